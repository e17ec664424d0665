/*
 * IDs of six style resources, four named themes plus PopupText and floating_action_button, that an
 * activity or view applies by ID.
 */
package at.idev.spritpreise;

public final class R$style {
    public R$style() {
    }

    public static final int AboutTheme = 2131951621;
    public static final int AppTheme = 2131951633;
    public static final int BaseTheme = 2131951915;
    public static final int MyDialogTheme = 2131951978;
    public static final int PopupText = 2131951993;
    public static final int floating_action_button = 2131952901;
}
