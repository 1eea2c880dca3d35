// Stands in for an R8-outlined string helper that the shrinker put under io.realm.internal (not a
// Realm class): e appends an int and a tail and returns the text, m concatenates two strings.
package io.realm.internal;

public final class r_2 {

    public static String e(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String m(String a, String b) {
        return a + b;
    }
}
