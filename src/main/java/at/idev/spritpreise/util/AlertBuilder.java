/*
 * Creates alert dialogs in the app's dialog style, each with one OK button that only closes the
 * dialog. The dialogs are returned unshown, so the caller must show them.
 */
package at.idev.spritpreise.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import at.idev.spritpreise.R;
import at.idev.spritpreise.config.Config;

public class AlertBuilder {

    public static AppCompatDialog showGasPriceInfoDialog(Context context) {
        SharedPreferences preferences = Config.getConfig();
        // The stored tank volume, or 50 when none is saved, is passed as text to the message's
        // format string, so a stored 60 appears as "60".
        int tankVolume = preferences.getInt("tank_volume", 50);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogStyle);
        builder.setTitle(context.getString(R.string.set_tank_volume_title));
        builder.setMessage(String.format(context.getString(R.string.set_tank_volume_message), String.valueOf(tankVolume)));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();

    }

    public static AppCompatDialog showDefaultDialog(Context context, final String title, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogStyle);
        // A null title is skipped, so the dialog shows only the message.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
