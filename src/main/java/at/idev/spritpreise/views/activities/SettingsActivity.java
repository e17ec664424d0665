/*
 * Hosts the settings screen. After inflating activity_settings, it installs toolbar_settings as an
 * up-enabled action bar titled with the settings string. It then puts a new SettingsFragment into
 * the content container through the framework fragment manager, not the support one.
 */
package at.idev.spritpreise.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.idev.spritpreise.R;
import at.idev.spritpreise.views.fragments.SettingsFragment;


public class SettingsActivity
extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_settings);
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar_settings));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(this.getText(R.string.MenuSettings));
        this.getFragmentManager().beginTransaction().replace(R.id.content, new SettingsFragment()).commit();
    }
}
