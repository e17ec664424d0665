/*
 * Runs the main screen, which shows a station list and a map in a two-page pager under a toolbar,
 * with a search button, and starts price lookups for a place. On first creation it makes a fresh
 * MainActivityState and counts launches; on recreation it reads that state back from the saved
 * bundle. A place comes either from LocationSearchActivity through onActivityResult or from the
 * device position in getLocation, and goes to MainPresenter.loadData. Results come back through
 * setData into spritClubResponseSubject. Changes to gas type, order or tank volume rerun the last
 * search, except while the tutorial dialog is visible.
 */
package at.idev.spritpreise.views.activities.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.customviews.SpritClubFont;
import at.idev.spritpreise.locationutils.LocationSource;
import at.idev.spritpreise.locationutils.RxLocationProvider;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.MainActivityState;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.model.server.SpritClubResponse;
import at.idev.spritpreise.util.RetryWithDelay;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.PremiumActivity;
import at.idev.spritpreise.views.activities.RouteActivity;
import at.idev.spritpreise.views.activities.SettingsActivity;
import at.idev.spritpreise.views.fragments.ListFragment;
import at.idev.spritpreise.views.fragments.SharedCallbacks;
import at.idev.spritpreise.views.fragments.TutorialFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, MainContract$View {

    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    /**
     * A BehaviorSubject keeps the latest response, so a subscriber that arrives after setData has
     * run still receives the last result.
     */
    public final BehaviorSubject<SpritClubResponse> spritClubResponseSubject = BehaviorSubject.create();

    public ViewPagerAdapter pagerAdapter;
    public MainPresenter mPresenter;
    /**
     * Written under key "state" in onSaveInstanceState and read back in onCreate; it holds the
     * restored tab and the last chosen place.
     */
    public MainActivityState state;
    /** The device-position lookup of getLocation; disposed when the screen goes. */
    public Disposable mLocationDisposable;

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );

        ButterKnife.bind( this );
        setSupportActionBar( mToolbar );

        getSupportActionBar().setHomeButtonEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

        // The presenter must exist before the lookups started at the end of onCreate, because each
        // of them ends in mPresenter.loadData.
        if ( mPresenter == null ) {
            initPresenter();
        }

        if ( savedInstanceState == null ) {
            ServiceHelper.getInstance();

            state = new MainActivityState();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( Spritpreise._appContext );
            // The launch count only grows on a fresh start, not on recreation. For example, on the
            // third fresh start the stored 2 becomes 3, and apply updates the in-memory value at
            // once, so the review check further down already sees 3.
            int count = prefs.getInt( "pref_launch_count", 0 );
            prefs.edit().putInt( "pref_launch_count", count + 1 ).apply();

        } else {
            state = (MainActivityState) savedInstanceState.getSerializable( "state" );
        }

        fab.setImageDrawable( new IconicsDrawable( this, GoogleMaterial.Icon.gmd_search ).color( Color.WHITE ).sizeDp( 32 ).paddingDp( 5) );
        fab.setOnClickListener( v -> {
            openLocationSearch();
        } );

        FragmentManager fragmentManager = getSupportFragmentManager();

        pagerAdapter = new ViewPagerAdapter( fragmentManager );
        pagerAdapter.mContext = this;
        viewPager.setAdapter( pagerAdapter );
        // Restores the tab saved in state before the tabs are wired to the pager.
        viewPager.setCurrentItem(  state.currentTab);
        mTabLayout.setupWithViewPager(viewPager );
        viewPager.addOnPageChangeListener( new MainActivityPageChangeListener( this ) );

        // This runs after setupWithViewPager, so getTabAt finds a tab for each page. Page 0 gets a
        // list icon and page 1 a map icon in place of the default tab view.
        for ( int i = 0 ; i < pagerAdapter.getCount() ; i++ ) {
            ImageView imageButton = (ImageView) LayoutInflater.from( this ).inflate( R.layout.main_tab, null );

            IconicsDrawable drawable = null;
            if ( i == 0 ) {
                drawable = new IconicsDrawable( pagerAdapter.mContext, GoogleMaterial.Icon.gmd_view_list ).color( Color.WHITE ).sizeDp( 22 );
            } else if ( i == 1 ) {
                drawable = new IconicsDrawable( pagerAdapter.mContext, GoogleMaterial.Icon.gmd_map ).color( Color.WHITE ).sizeDp( 22 );
            }
            imageButton.setImageDrawable( drawable );

            TabLayout.Tab tab = mTabLayout.getTabAt( i );
            tab.setCustomView( imageButton );
        }

        // A stored gas type still equal to UNKNOWN means none was chosen, so the tutorial opens
        // instead of a search. Otherwise, with no saved place the device position is requested
        // with a spinner, and with a saved place that place is loaded again without one.
        if ( GasType.valueOf( PreferenceManager.getDefaultSharedPreferences( this ).getString( "gastype", GasType.UNKNOWN.name() ) ) == GasType.UNKNOWN ) {
            TutorialFragment dialog = new TutorialFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            dialog.show( ft, "tutorial" );

        } else if (state.locationResult == null) {
            update(null, true);
        } else {
            getLocation( state.locationResult, false );
        }

        // Once the fresh-start count reaches three, the review flow is requested on every later
        // fresh start, and it launches only if the request task succeeds.
        if (PreferenceManager.getDefaultSharedPreferences( Spritpreise._appContext ).getInt( "pref_launch_count", 0 ) >= 3){
            ReviewManager reviewManager = ReviewManagerFactory.create( this );
            reviewManager.requestReviewFlow()
                    .addOnCompleteListener( task -> {
                        if ( task.isSuccessful() ) {
                            reviewManager.launchReviewFlow( this, task.getResult() );
                        }
                    } );
        }

    }

    private void initPresenter() {

        mPresenter = new MainPresenter( this );

    }

    /**
     * With no place given, the fine-location permission is asked first. If it is granted, the
     * device position is looked up; if it is refused, the location search opens instead. Errors
     * from the permission stream go to SharedCallbacks(7). A given place skips the permission
     * request.
     */
    public final void update( LocationResult result, boolean showLoading ) {

        if (result == null) {

            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(g -> {
                        if (g){
                            getLocation(null, showLoading);
                        } else {
                            openLocationSearch();
                        }
                    }, new SharedCallbacks( 7 ));

        } else {
            getLocation( result, showLoading );
        }

    }

    /**
     * With a null result, the device position is looked up through RxLocationProvider and
     * LocationSource, retried via RetryWithDelay, run on the io scheduler and delivered on the
     * main thread. On success it goes to loadData with true; on failure it is logged and the
     * location search opens. With a given place, that place is stored and loaded with false.
     */
    public final void getLocation( LocationResult result, boolean showLoading ) {

        if ( showLoading ) {
            showLoading( true );
        }

        if ( result == null ) {


            RxLocationProvider client = new RxLocationProvider( this );

            // Kept so onDestroy can dispose of the lookup. state.locationResult is left unchanged
            // on this path, so startPriceSearch keeps using the device position.
            mLocationDisposable = client.getCurrentLocation()
                    .toObservable()
                    .flatMap( new LocationSource( client, 2 ) )
                    .map( new SharedCallbacks( 8 ) )
                    .retryWhen( new RetryWithDelay( 3, 100 ) )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( r -> {
                        mPresenter.loadData( (LocationResult) r, true );
                    },
                        e -> {

                            Timber.e( (Throwable) e );
                            openLocationSearch();

                        } );

        } else {

            TutorialFragment dialog = (TutorialFragment) getSupportFragmentManager().findFragmentByTag( "tutorial" );
            if ( dialog != null && dialog.isVisible() ) {
                // Tells a tutorial dialog that is still showing that a search has already been
                // started.
                dialog.mUpdateCalled = true;
            }

            getSupportActionBar().setTitle( result.name );

            // Stored so that startPriceSearch and a recreated screen reload this same place.
            state.locationResult = result;

            mPresenter.loadData( result, false );

        }

    }

    /** Loads the current place again: the chosen one, or the device position when none was chosen. */
    public final void startPriceSearch() {
        update( state.locationResult, true );
    }

    @Override
    public final void setData( SpritClubResponse result ) {
        spritClubResponseSubject.onNext( result );
    }

    @Override
    public final void hideLoading() {
        showLoading( false );
    }

    /** The list's banner row requests its own ads, so nothing is shown here. */
    @Override
    public final void showAds( AdRequest request ) {
    }

    @Override
    public final void openLocationSearch() {
        Intent intent = new Intent( this, LocationSearchActivity.class );
        // This request code is matched in onActivityResult to take the search's answer.
        startActivityForResult( intent, 10647 );
    }

    @Override
    public final void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        // The state must be Serializable to go into the bundle; onCreate reads it under the same
        // key.
        outState.putSerializable( "state", state );
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.main_activity, menu );

        menu.findItem( R.id.action_route ).setIcon( new IconicsDrawable( this, SpritClubFont.Icon.sca_iconmonstr_navigation_11 ).actionBar().color( Color.WHITE ) );
        menu.findItem( R.id.action_share ).setIcon( new IconicsDrawable( this, GoogleMaterial.Icon.gmd_share ).actionBar().color( Color.WHITE ) );
        menu.findItem( R.id.action_premium ).setIcon( new IconicsDrawable( this, GoogleMaterial.Icon.gmd_card_giftcard ).actionBar().color( Color.WHITE ) );

        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem item ) {

        // Each branch tests a different id, so at most one starts an activity. The item is then
        // still passed to the superclass.
        int id = item.getItemId();

        if ( id == R.id.action_route ) {
            Intent intent = new Intent( this, RouteActivity.class );
            startActivity( intent );
        }

        if ( id == R.id.action_settings ) {
            Intent intent = new Intent( this, SettingsActivity.class );
            startActivity( intent );
        }

        if ( id == R.id.action_share ) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction( Intent.ACTION_SEND );
            // The shared text is the app's store link string, sent as plain text through a
            // chooser.
            sharingIntent.putExtra( Intent.EXTRA_TEXT, getText( R.string.google_play_link ) );
            sharingIntent.setType( "text/plain" );
            startActivity( Intent.createChooser( sharingIntent, getText( R.string.menu_share ) ) );
        }

        if ( id == R.id.action_premium ) {
            Intent intent = new Intent( this, PremiumActivity.class );
            startActivity( intent );
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public final void onResume() {
        // Pairs with the unregister call in onDestroy. Settings changed on other screens reach
        // onSharedPreferenceChanged while this activity still exists.
        PreferenceManager.getDefaultSharedPreferences( getApplicationContext() )
                .registerOnSharedPreferenceChangeListener( this );
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // A destroyed screen takes no more preference changes, positions or stations.
        PreferenceManager.getDefaultSharedPreferences( getApplicationContext() )
                .unregisterOnSharedPreferenceChangeListener( this );
        // Null when no device-position lookup has run, for example when a chosen place was loaded
        // instead.
        if ( mLocationDisposable != null ) {
            mLocationDisposable.dispose();
        }
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key ) {

        // Settings written while the tutorial dialog is visible start no search from here.
        TutorialFragment dialog = (TutorialFragment) getSupportFragmentManager().findFragmentByTag( "tutorial" );
        if ( dialog != null && dialog.isVisible() ) {
            return;
        }

        if ( key.equals( "gastype" ) || key.equals( "order" ) || key.equals( "tank_volume" ) ) {
            // Reruns the place from ServiceHelper's last search with a spinner. If that is null,
            // update goes through the permission request and the device position.
            update( ServiceHelper.getInstance().getLastSearch(), true );
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( requestCode == 0 ) {
            switch ( resultCode ) {
                case Activity.RESULT_OK:
                    Timber.d( "" );
                    update( null, false );
                    break;
                case Activity.RESULT_CANCELED:
                    Timber.d( "" );
                    openLocationSearch();
            }

        }

        // Answers from the location search started by openLocationSearch.
        if (requestCode == 10647){
            switch (resultCode) {
                case 24942:
                    // location search asked for the current location
                    update(null, true);
                    break;
                case Activity.RESULT_OK:
                    // The chosen place arrives as the Serializable extra "locationRequest" and is
                    // loaded with a spinner.
                    update( (LocationResult) data.getSerializableExtra( "locationRequest" ), true );
                    break;
                default:
                    // Any other result, such as a cancelled search, only hides the spinner.
                    showLoading( false );
                    break;
            }

        }


    }

    @Override
    public final void onStart() {

        // Stores the install date once and counts launches in the rating preferences
        SharedPreferences ratePrefs = getSharedPreferences( "RateThisApp", MODE_PRIVATE );
        SharedPreferences.Editor editor = ratePrefs.edit();
        // A zero value means no install date was stored yet, so the date is written once and kept
        // on later starts.
        if ( ratePrefs.getLong( "rta_install_date", 0L ) == 0L ) {
            Date installDate = new Date();
            editor.putLong( "rta_install_date", installDate.getTime() );
        }
        // Counts every start of the screen. For example, a stored 4 becomes 5.
        editor.putInt( "rta_launch_times", ratePrefs.getInt( "rta_launch_times", 0 ) + 1 );
        // commit writes synchronously.
        editor.commit();

        super.onStart();
    }

    /**
     * The flag shows the loading state when true and hides it when false. It is passed to each
     * ListFragment that the adapter's getItem returns; the map page is skipped.
     */
    public final void showLoading( boolean update ) {

        for ( int i = 0 ; i < pagerAdapter.getCount() ; i++ ) {
            Fragment fragment = pagerAdapter.getItem( i );
            if ( fragment instanceof ListFragment ) {
                ( (ListFragment) fragment ).showLoading( update );
            }
        }

    }

}
