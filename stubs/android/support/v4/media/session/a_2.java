// Stand-in for a string-concatenation helper that the code shrinker outlined into this class.
package android.support.v4.media.session;

public class a_2 {
    public static String o(String a, String b, String c) {
        return a + b + c;
    }
}
