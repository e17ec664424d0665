/*
 * Single ID for the launcher icon mipmap, ic_launcher.
 */
package at.idev.spritpreise;

public final class R$mipmap {
    public R$mipmap() {
    }

    public static final int ic_launcher = 2131689472;
}
