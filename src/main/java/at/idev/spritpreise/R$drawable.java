/*
 * Single ID for the drawable resource bg_button; the int is a handle, not the image.
 */
package at.idev.spritpreise;

public final class R$drawable {
    public R$drawable() {
    }

    public static final int bg_button = 2131230846;
}
