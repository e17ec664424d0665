/*
 * IDs of the three menu resources, for the detail, main and tank diary screens, that an activity
 * inflates into its options menu.
 */
package at.idev.spritpreise;

public final class R$menu {
    public R$menu() {
    }

    public static final int activity_detail = 2131623936;
    public static final int activity_main = 2131623937;
    public static final int menu_tank_diary = 2131623938;
}
