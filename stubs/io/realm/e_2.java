// Stand-in for Realm's BaseRealm: g is the thread that opened the instance, h its configuration,
// and o the per-thread object context that a proxy reads while it is built.
package io.realm;

public abstract class e_2 {
    public static final ThreadLocal<c_2> o = ThreadLocal.withInitial(c_2::new);

    public final Thread g = Thread.currentThread();
    public h0_2 h;
}
