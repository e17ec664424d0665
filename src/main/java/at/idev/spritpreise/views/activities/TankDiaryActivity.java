/*
 * Shows activity_tank_diary with an options menu inflated from a literal menu resource id.
 * Choosing action_settings is consumed with no further action; any other item goes to the default
 * AppCompatActivity handling.
 */
package at.idev.spritpreise.views.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import at.idev.spritpreise.R;

public class TankDiaryActivity
extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tank_diary);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(0x7F0E0002, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning true marks the item as handled, so the superclass never sees it.
        if (menuItem.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
