/*
 * Registers two backup helpers when the platform's backup service creates the agent. One covers
 * the saved location-search file and the other the app's default shared preferences file. The key
 * each helper is added under names its data set in the backup and is used to route that data back
 * to the same helper on restore.
 */
package at.idev.spritpreise.model;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.util.Log;

import at.idev.spritpreise.Spritpreise;

public class SpritpreiseBackupAgent extends BackupAgentHelper {

    static final String PREFS_BACKUP_KEY = "spritpreise_prefs";
    static final String FILES_BACKUP_KEY = "spritpreise_files_location_search";

    private static final String TAG = SpritpreiseBackupAgent.class.getSimpleName();

    @Override
    public void onCreate() {

        Log.i(TAG, "backing up file locationsearches.json");
        FileBackupHelper fileHelper = new FileBackupHelper(this, "locationsearches.json");
        addHelper(FILES_BACKUP_KEY, fileHelper);

        Log.i(TAG, "backing up preferences");
        SharedPreferencesBackupHelper prefsHelper = new SharedPreferencesBackupHelper(this,
                Spritpreise._appContext.getPackageName() + "_preferences");
        // The preferences helper is keyed by the file name itself, not by PREFS_BACKUP_KEY. That
        // name, the package name plus "_preferences", is the file behind PreferenceManager's
        // default shared preferences.
        addHelper(Spritpreise._appContext.getPackageName() + "_preferences", prefsHelper);
    }

    @Override
    public void onRestoreFinished() {

        Log.i(TAG, "restore finished");
        super.onRestoreFinished();
    }
}
