/*
 * IDs of the two margin dimension resources, horizontal and vertical, read as handles through the
 * resource system.
 */
package at.idev.spritpreise;

public final class R$dimen {
    public R$dimen() {
    }

    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
}
