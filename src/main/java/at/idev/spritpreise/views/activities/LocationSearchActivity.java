/*
 * Lets the user pick a location and returns it to the calling activity. onCreate sets up the
 * toolbar, the keyboard and a vertical list, and hands the search field's text changes and editor
 * actions to a LocationSearchAdapter that also holds the recent searches, a location provider and
 * this activity as listener. onLocationClicked stores the chosen location as a recent search, then
 * finishes with RESULT_OK and the location under the "locationRequest" extra.
 */
package at.idev.spritpreise.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.adapter.LocationSearchAdapter;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import at.idev.spritpreise.locationutils.RxLocationProvider;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;

/**
 * Location search Activity.
 * User can search a location by address.
 * Shows a list of last locations and a list of locations to the search text during filtering.
 */
public class LocationSearchActivity extends AppCompatActivity {
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The keyboard is forced visible only when the search field actually took focus.
        if (searchEditText.requestFocus()) {
            Window window = this.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<LocationResult> lastSearches;
        // With "save_last_locations" turned off (it defaults to on), the adapter starts with an
        // empty recent list instead of the stored searches.
        if (PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext).getBoolean("save_last_locations", true)) {
            lastSearches = ServiceHelper.getInstance().getLastSearches();
        } else {
            lastSearches = new ArrayList<>();
        }

        LocationSearchAdapter adapter = new LocationSearchAdapter();
        adapter.showLastSearches = true;
        adapter.lastSearches = lastSearches;
        adapter.locations = new ArrayList<>();
        adapter.listener = this;
        // the adapter filters the locations while the user types
        searchEditText.addTextChangedListener(adapter);
        searchEditText.setOnEditorActionListener(adapter);
        Context context = searchEditText.getContext();
        adapter.mLocationProvider = new RxLocationProvider(context);
        // A gray 24 dp location pin icon for the adapter's rows.
        adapter.locationImage = new IconicsDrawable(searchEditText.getContext(), GoogleMaterial.Icon.gmd_location_on).color(Color.GRAY).sizeDp(24);
        recyclerView.setAdapter(adapter);
    }

    public void onLocationClicked(LocationResult request) {
        // A location without a name takes its address as name, so it is stored and returned with a
        // label.
        if (request.name == null) {
            request.name = request.address;
        }

        // The location is stored through ServiceHelper before the result is set and the activity
        // finishes.
        ServiceHelper.getInstance().addLocationSearch(request);

        Intent intent = new Intent();
        intent.putExtra("locationRequest", request);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Up just finishes, which hands the caller RESULT_CANCELED since no result was
                // set.
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
