package at.idev.spritpreise.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.idev.spritpreise.views.fragments.SettingsFragment;

import com.mikepenz.materialize.R;

public class SettingsActivity
extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131492899);
        this.setSupportActionBar((Toolbar)this.findViewById(2131296908));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(this.getText(2131886117));
        // replace rather than add, so a fragment restored after recreation is swapped for a fresh
        // SettingsFragment instead of stacking under it.
        this.getFragmentManager().beginTransaction().replace(R.id.content, new SettingsFragment()).commit();
    }
}
