/*
 * Attribute arrays and index constants for fifteen Roboto view types. Each array holds one entry,
 * the typeface attribute ID 2130969975 from R$attr. A custom view passes its array to
 * obtainStyledAttributes and reads the typeface value at the paired index. That index is 0 for all
 * fifteen, since each array has exactly one element.
 */
package at.idev.spritpreise;

public final class R$styleable {
    /**
     * The element must equal R$attr.typeface; if the numbers drifted apart, index 0 of the styled
     * attributes would hold some other attribute's value or none at all.
     */
    public static final int[] RobotoAutoCompleteTextView = new int[]{2130969975};
    public static final int RobotoAutoCompleteTextView_typeface = 0;
    public static final int[] RobotoButton = new int[]{2130969975};
    public static final int RobotoButton_typeface = 0;
    public static final int[] RobotoCheckBox = new int[]{2130969975};
    public static final int RobotoCheckBox_typeface = 0;
    public static final int[] RobotoCheckedTextView = new int[]{2130969975};
    public static final int RobotoCheckedTextView_typeface = 0;
    public static final int[] RobotoChronometer = new int[]{2130969975};
    public static final int RobotoChronometer_typeface = 0;
    public static final int[] RobotoCompoundButton = new int[]{2130969975};
    public static final int RobotoCompoundButton_typeface = 0;
    public static final int[] RobotoDigitalClock = new int[]{2130969975};
    public static final int RobotoDigitalClock_typeface = 0;
    public static final int[] RobotoEditText = new int[]{2130969975};
    public static final int RobotoEditText_typeface = 0;
    public static final int[] RobotoExtractEditText = new int[]{2130969975};
    public static final int RobotoExtractEditText_typeface = 0;
    public static final int[] RobotoMultiAutoCompleteTextView = new int[]{2130969975};
    public static final int RobotoMultiAutoCompleteTextView_typeface = 0;
    public static final int[] RobotoRadioButton = new int[]{2130969975};
    public static final int RobotoRadioButton_typeface = 0;
    public static final int[] RobotoSwitch = new int[]{2130969975};
    public static final int RobotoSwitch_typeface = 0;
    public static final int[] RobotoTextClock = new int[]{2130969975};
    public static final int RobotoTextClock_typeface = 0;
    public static final int[] RobotoTextView = new int[]{2130969975};
    public static final int RobotoTextView_typeface = 0;
    /**
     * Adding a second attribute to any of these arrays would need a new index constant, 1, beside
     * the existing 0 for that view type.
     */
    public static final int[] RobotoToggleButton = new int[]{2130969975};
    public static final int RobotoToggleButton_typeface = 0;

    public R$styleable() {
    }
}
