/*
 * IDs of two boolean resources whose names start with ga_; code reads the flag values through
 * these handles.
 */
package at.idev.spritpreise;

public final class R$bool {
    public R$bool() {
    }

    public static final int ga_autoActivityTracking = 2131034117;
    public static final int ga_reportUncaughtExceptions = 2131034118;
}
