// Stand-in for ExoPlayer's Player interface under its obfuscated name y1_2 (the player a control view holds).
package c3;

public interface y1_2 {
}
