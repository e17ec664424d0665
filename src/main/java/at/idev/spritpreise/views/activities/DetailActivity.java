/*
 * Shows one gas station's details, chosen by the "_id" intent extra, and offers navigation,
 * sharing and favorites for it. onCreate builds a lookup that tries the last location search, then
 * the last route, then a by-id server request, and delivers the first match on the main thread.
 * The subscriber fills the price, opening hours, address, payment and map views and stores the
 * station in state. The navigation and favorite handlers do nothing until state.station is set.
 * onDestroy cancels the lookup through mDisposable, and supportFinishAfterTransition falls back to
 * a plain finish after an odd number of configuration changes.
 */
package at.idev.spritpreise.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.LocationSearch;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.OpeningHours;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.util.AlertBuilder;
import at.idev.spritpreise.util.CommonUtils;
import at.idev.spritpreise.views.fragments.DetailMapFragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;


import timber.log.Timber;

public class DetailActivity extends AppCompatActivity {
    private static final String TAG = "DetailActivity";
    /**
     * Within this activity, state.stationId holds the requested station id and
     * state.station holds the loaded GasStation. state.station stays null until the lookup delivers
     * a station, and the menu, navigation and favorite code read the station from there.
     */
    public final State state;
    /**
     * Created only when the station arrives; it gets the station and populateMap before it is
     * added to R.id.activity_detail_map.
     */
    public DetailMapFragment mapFragment;

    /** The requested station id and, once found, the station. */
    public static final class State {
        public String stationId;
        public GasStation station;
    }
    /**
     * Holds only the main lookup subscription started in onCreate; the savings subscription made
     * later is not kept here.
     */
    public Disposable mDisposable;
    /**
     * Last search location read once at creation; the subscriber measures the station's distance
     * from its longitude and latitude.
     */
    public LocationResult lastSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.priceCard)
    View priceCard;
    @BindView(R.id.openingHoursCard)
    View openingHoursCard;
    @BindView(R.id.acceptedPaymentsCard)
    View acceptedPaymentsCard;
    @BindViews({R.id.detail_gas_station, R.id.detail_gas_type, R.id.detail_gas_price, R.id.acceptedPaymentsCard})
    List<View> animatedViews;
    /**
     * Flipped on every onConfigurationChanged call, so it is true after an odd number of changes:
     * one rotation gives true, rotating back gives false again.
     */
    public boolean mOrientationChanged = false;

    /**
     * The station starts as null so handlers can tell a pending lookup from a loaded station;
     * state itself is final and never replaced.
     */
    public DetailActivity() {
        State state = new State();
        state.station = null;
        this.state = state;
    }

    @Override
    public void onBackPressed() {
        // One fade instance, from full to zero alpha over 300 ms with an accelerating curve, is
        // shared by all animated views; super.onBackPressed runs right after starting it, so the
        // fade plays while the activity leaves.
        AlphaAnimation fadeOut = new AlphaAnimation(1.f, 0.f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(300);
        for (View v : animatedViews) {
            v.startAnimation(fadeOut);
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mOrientationChanged = !mOrientationChanged;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        state.stationId = intent.getStringExtra("_id");
        lastSearch = ServiceHelper.getInstance().getLastSearch();

        ServiceHelper serviceHelper = ServiceHelper.getInstance();
        String stationId = state.stationId;
        // A one-element id list, as the by-id server request takes a list.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(stationId);
        // picks the gas station with the requested id out of a response
        Function<SpritClubResponse, Observable<GasStation>> findById = response -> {
            for (GasStation candidate : response.getGasstations()) {
                if (candidate.getId().equals(stationId)) {
                    return Observable.just(candidate);
                }
            }
            return Observable.empty();
        };
        LocationResult search = serviceHelper.getLastSearch();
        Observable<GasStation> observable;
        // Without a last search the lookup fails at once, so the error handler shows a toast and
        // closes the screen.
        if (search == null) {
            observable = Observable.error(new NullPointerException("no last search found"));
        } else {
            // defer builds the last-search source only when the chain is subscribed, not while
            // onCreate assembles it.
            Observable<GasStation> fromLastSearch = Observable.defer(new ServiceHelper.DeferredStations(serviceHelper, search)).concatMap(findById);
            // The last route is read once here and a null route becomes an empty source. concat
            // subscribes to each source only after the previous one completes, so the server
            // request is subscribed only when both earlier sources give nothing; firstOrError
            // takes the first station and turns an all-empty result into a NoSuchElementException
            // for the error handler.
            SpritClubResponse lastRoute = serviceHelper.lastRoute;
            // the first source that contains the station wins: last search, last route, then the server
            observable = Observable.concat(fromLastSearch,
                    (lastRoute == null ? Observable.<SpritClubResponse>empty() : Observable.just(lastRoute)).concatMap(findById),
                    serviceHelper.mSpritClubApiLight.getGasStationsById(ids).concatMap(findById))
                    .firstOrError().toObservable();
        }

        // Work runs on a new thread and results are delivered on the main thread, where views may
        // be touched. The Disposable is kept so onDestroy can cancel it.
        mDisposable = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(station -> {
                    // Results are posted to the main thread, so this runs after onCreate has
                    // returned and the toolbar is already set up.
                    state.station = station;
                    if (station == null) {
                        Log.w(TAG, "could not find gastation with id " + state.stationId);
                    } else {
                        TextView nameTextView = findViewById(R.id.detail_gas_station);
                        TextView gasPriceView = findViewById(R.id.detail_gas_price);
                        TextView gasPriceInfoTextView = findViewById(R.id.detail_gas_price_info);
                        TextView openingHoursTextView = findViewById(R.id.detail_opening_hours_status);
                        TextView openingHoursView = findViewById(R.id.detail_opening_hours);
                        TextView acceptedPaymentsView = findViewById(R.id.acceptedPayments);
                        TextView addressTextView = findViewById(R.id.detail_address_info);

                        // add on navigate click
                        addressTextView.setOnClickListener(v -> onNavigateClick());

                        if (nameTextView != null) {
                            nameTextView.setText(station.getName());
                        }

                        if (openingHoursTextView != null && openingHoursView != null) {
                            Date date = new Date();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                            // Turns Calendar's Sunday=1..Saturday=7 into 0..6 counted from Monday,
                            // and the increment makes Monday 1 and Sunday 7: Sunday gives
                            // ((1-2)%7+7)%7 = 6, then 7; Monday gives 0, then 1. The +7 lifts
                            // Java's negative remainder for Sunday back into range.
                            dayOfWeek = (((dayOfWeek - 2) % 7) + 7) % 7;
                            dayOfWeek++;

                            OpeningHours openingHour = null;
                            // Takes the first entry for today; if none matches, neither
                            // opening-hours view is changed.
                            for (OpeningHours entry : station.getOpeningHours()) {
                                if (entry.getDay() == dayOfWeek) {
                                    openingHour = entry;
                                    break;
                                }
                            }

                            if (openingHour != null) {
                                // Both times are shown as stored, e.g. "06:00 - 22:00".
                                String value = openingHour.getBegin() + " - " + openingHour.getEnd();
                                openingHoursView.setText(value);
                                try {
                                    // Both bounds are today's date with only hour and minute
                                    // replaced, so they keep the current seconds and milliseconds
                                    // of calendar.
                                    Calendar begin = Calendar.getInstance();
                                    begin.setTime(date);
                                    String beginString = openingHour.getBegin();
                                    // The colon index comes from value, which begins with the
                                    // begin string, so it marks the begin time's colon. The end
                                    // time is split at its own colon, so "6:00 - 22:00" works too.
                                    begin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(beginString.substring(0, value.indexOf(":"))));
                                    begin.set(Calendar.MINUTE, Integer.parseInt(beginString.substring(value.indexOf(":") + 1)));

                                    Calendar end = Calendar.getInstance();
                                    end.setTime(date);
                                    String endString = openingHour.getEnd();
                                    end.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endString.substring(0, endString.indexOf(":"))));
                                    end.set(Calendar.MINUTE, Integer.parseInt(endString.substring(endString.indexOf(":") + 1)));

                                    // Open only strictly between the bounds: with 06:00 - 22:00,
                                    // 21:59 is open and 22:00 is not, and during 06:00 itself now
                                    // equals begin, so it shows not open.
                                    if (calendar.before(end) && calendar.after(begin)) {
                                        openingHoursTextView.setText(getResources().getString(R.string.open));
                                        openingHoursTextView.setTextColor(getResources().getColor(R.color.open));
                                    } else {
                                        openingHoursTextView.setText(getResources().getString(R.string.open_not_now));
                                        openingHoursTextView.setTextColor(getResources().getColor(R.color.not_open));
                                    }
                                } catch (NumberFormatException ex) {
                                    // A non-numeric hour or minute leaves the status text as it
                                    // was and only changes its color.
                                    openingHoursTextView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                }

                            }
                        }

                        if (gasPriceView != null) {
                            // The "gastype" preference must hold a GasType constant name, or
                            // valueOf throws IllegalArgumentException; it is read afresh each time
                            // a station loads.
                            GasType preferredGasType = GasType.valueOf(PreferenceManager.getDefaultSharedPreferences(DetailActivity.this).getString("gastype", "UNKNOWN"));
                            gasPriceView.setText("\u20ac " + station.getPrices().get(preferredGasType).getPrice());
                        }

                        String address = station.getAddress() + ", " + station.getCity();
                        // get distance
                        if (station.getLatitude() != 0 && station.getLongitude() != 0) {
                            double distance = LocationSearch.getDistance(station.getLongitude(), station.getLatitude(), lastSearch.longitude, lastSearch.latitude);
                            address += " (" + LocationSearch.getFormattedDistance(distance) + ")";
                        }
                        addressTextView.setText(address);

                        if (acceptedPaymentsView != null && station.getPaymentMethods() != null && station.getPaymentMethods().size() > 0) {
                            acceptedPaymentsCard.setVisibility(View.VISIBLE);

                            // Sorts the list returned by getPaymentMethods in place by natural
                            // order; the loop below reads that same list again.
                            Collections.sort(station.getPaymentMethods());

                            String value = "";
                            // Puts ", " only between items, so three methods give "A, B, C" with
                            // no trailing separator.
                            for (int i = 0; i < station.getPaymentMethods().size(); i++) {
                                value += station.getPaymentMethods().get(i);

                                if (i < station.getPaymentMethods().size() - 1) {
                                    value += ", ";
                                }
                            }

                            acceptedPaymentsView.setText(value);
                        } else {
                            acceptedPaymentsCard.setVisibility(View.GONE);
                        }

                        // The savings figure is computed from all stations of the last search
                        // against this station; %.2f with Locale.US always uses a dot, e.g. 1.234
                        // becomes "1.23".
                        LocationResult loc = serviceHelper.getLastSearch();
                        // This subscription isn't stored in mDisposable, so onDestroy does not
                        // cancel it. Its handlers get this activity, the station and
                        // gasPriceInfoTextView.
                        Observable.defer(new ServiceHelper.DeferredStations(serviceHelper, loc))
                                .map(response -> new PriceInfo(DetailActivity.this, response.getGasstations()))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(priceInfo -> gasPriceInfoTextView.setText(getString(R.string.GasStationsSavingsInfo,
                                                String.format(Locale.US, "%.2f", priceInfo.calculateSaving(station)))),
                                        new RouteActivityFunction(2, gasPriceInfoTextView));

                        // A fresh dialog is built on every tap.
                        priceCard.setOnClickListener(view -> AlertBuilder.showGasPriceInfoDialog(DetailActivity.this).show());

                        StringBuilder openingHoursBuilder = new StringBuilder();
                        // Each entry becomes "label: " plus two tabs and "begin - end", joined by
                        // newlines with no leading or trailing one; the text is fixed here, so the
                        // dialog shows the hours as loaded now.
                        for (OpeningHours entry : station.getOpeningHours()) {
                            String openingHourEntry = entry.getDayLabel() + ": \t\t" + entry.getBegin() + " - " + entry.getEnd();
                            if (openingHoursBuilder.length() > 0) {
                                openingHoursBuilder.append("\n");
                            }
                            openingHoursBuilder.append(openingHourEntry);
                        }

                        String openingHoursInfoMessage = openingHoursBuilder.toString();
                        openingHoursCard.setOnClickListener(view -> {
                            AlertDialog.Builder mBuilder = new AlertDialog.Builder(DetailActivity.this, R.style.AppTheme_MaterialAlertDialog);
                            mBuilder.setMessage(openingHoursInfoMessage);
                            mBuilder.setPositiveButton(android.R.string.ok, null);
                            mBuilder.create().show();
                        });

                        // commitAllowingStateLoss lets the transaction go through even after the
                        // activity state has been saved, where commit would throw.
                        mapFragment = new DetailMapFragment();
                        mapFragment.gasStation = state.station;
                        mapFragment.populateMap();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.add(R.id.activity_detail_map, mapFragment);
                        ft.commitAllowingStateLoss();
                    }
                }, throwable -> {
                    // Reached when there is no last search or no source holds the id; the user
                    // gets a long toast and the screen closes.
                    Timber.e(throwable);
                    Toast.makeText(DetailActivity.this, getResources().getString(R.string.error_retrieving_gasstation), Toast.LENGTH_LONG).show();
                    finish();
                });

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Up is handled in onOptionsItemSelected, where it finishes this activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_detail, menu);

        MenuItem share = menu.findItem(R.id.action_share);
        share.setIcon(new IconicsDrawable(this, FontAwesome.Icon.faw_whatsapp)
                .actionBar()
                .color(Color.WHITE));

        MenuItem navigate = menu.findItem(R.id.action_route);
        navigate.setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_directions)
                .actionBar()
                .color(Color.WHITE));

        MenuItem favorites = menu.findItem(R.id.action_favorite);
        // Filled star when the loaded station is a favorite, outline otherwise, which includes the
        // time before the station arrives; invalidateOptionsMenu after a toggle rebuilds this
        // choice.
        if (state != null && state.station != null && ServiceHelper.getInstance().isFavorite(state.station.getId())) {
            favorites.setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_star)
                    .actionBar()
                    .color(Color.WHITE));
        } else {
            favorites.setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_star_border)
                    .actionBar()
                    .color(Color.WHITE));
        }

        return super.onCreateOptionsMenu(menu);
    }

    public void onNavigateClick() {
        if (state != null && state.station != null) {
            // The coordinates go in as "latitude,longitude", e.g. 48.2 and 16.37 give
            // "google.navigation:q=48.2,16.37".
            Intent navigate = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + state.station.getLatitude() + "," + state.station.getLongitude()));
            startActivity(navigate);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share: {
                // Captures detail_cardview at its current size into an ARGB bitmap, saves it as
                // share.jpg in the share folder of the external cache and shares the returned Uri;
                // if saving fails, share(null) sends text only.
                String path = getExternalCacheDir() + "/share/";
                View view = findViewById(R.id.detail_cardview);
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                CommonUtils.saveImage(path, "share.jpg", bitmap)
                        .subscribe(this::share, throwable -> share(null));
                return true;
            }
            case R.id.action_route: {
                onNavigateClick();
                return true;
            }
            case R.id.action_favorite: {
                // Does nothing before the station is loaded.
                if (state.station == null) {
                    return true;
                }
                // Toggles membership by station id in ServiceHelper and confirms with a short
                // snackbar; invalidateOptionsMenu then redraws the star through
                // onCreateOptionsMenu.
                if (ServiceHelper.getInstance().isFavorite(state.station.getId())) {
                    ServiceHelper.getInstance().removeFavorite(state.station.getId());
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.removed_from_favorites), Snackbar.LENGTH_SHORT).show();
                } else {
                    ServiceHelper.getInstance().addFavorite(state.station.getId());
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.added_to_favorites), Snackbar.LENGTH_SHORT).show();
                }

                invalidateOptionsMenu();
                return true;
            }
            case android.R.id.home: {
                // Up finishes this activity rather than starting a parent.
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here also drops a lookup still in flight. onCreate alone starts it, so it is
        // cancelled only when the screen goes, not when it pauses.
        mDisposable.dispose();
    }

    public void share(Uri path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getText(R.string.share_message));
        if (path != null) {
            intent.putExtra(Intent.EXTRA_STREAM, path);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        this.startActivity(Intent.createChooser(intent, this.getText(R.string.share_title)));
    }

    @Override
    public void supportFinishAfterTransition() {
        // After an odd number of configuration changes the transition is skipped and the activity
        // just finishes.
        if (mOrientationChanged) {
            finish();
        } else {
            super.supportFinishAfterTransition();
        }
    }
}
