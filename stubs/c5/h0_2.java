// Stand-in for ExoPlayer's util.Util under its obfuscated name h0_2: a is Util.SDK_INT.
package c5;

public final class h0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
