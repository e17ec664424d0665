/*
 * Stores a text-entry preference as an int rather than a string, converting the value on both read
 * and write.
 */
package at.idev.spritpreise.customviews;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class IntEditTextPreference extends EditTextPreference {

    public IntEditTextPreference(Context context) {
        super(context);
    }

    public IntEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final String getPersistedString(String defaultReturnValue) {
        // The given default is ignored; when nothing has been stored, this returns "-1".
        return String.valueOf(getPersistedInt(-1));
    }

    @Override
    public final boolean persistString(String value) {
        // The text must parse as an int. Empty or non-numeric text is not persisted.
        try {
            // For example, "42" is stored as the int 42, while "" or "abc" throws
            // NumberFormatException, so false is returned.
            return persistInt(Integer.valueOf(value));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
