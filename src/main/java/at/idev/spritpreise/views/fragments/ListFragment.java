/*
 * Shows fuel station prices in a RecyclerView backed by a FastAdapter over itemAdapter, with
 * swipe-to-refresh and a loading view that offers up to three recent searches. While resumed, it
 * subscribes to the activity's spritClubResponseSubject with a kind-1 ListFragmentConsumer, which
 * fills itemAdapter. onPause disposes that subscription and any ad subscription. The instance is
 * retained across configuration changes, so the adapter and its items outlive views that
 * ButterKnife binds in onCreateView and unbinds in onDestroyView. A refresh gesture asks
 * MainActivity to start a new price search.
 */
package at.idev.spritpreise.views.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.adapter.items.SpritpreisItem$ViewHolder$OnItemClickListener;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.views.activities.main.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.ump.ConsentInformation;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.disposables.Disposable;

public class ListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SpritpreisItem$ViewHolder$OnItemClickListener {
    /**
     * ListFragmentConsumer clears and refills this list, and the consent listener inserts the
     * banner into it. Because it is final in a retained fragment, its items survive view
     * recreation.
     */
    public final ItemAdapter itemAdapter = new ItemAdapter<>();
    /**
     * Set in onResume and disposed in onPause without a null check, so onResume must run before
     * onPause.
     */
    public Disposable mSpritClubResponseDisposable;
    /**
     * Holds the banner-ad eligibility subscription that ListFragmentConsumer starts. It stays null
     * until a response with at least one station arrives.
     */
    public Disposable mAdDisposable;
    public View fragmentView;
    public Unbinder unbinder;
    /**
     * Created lazily in onViewCreated, so a recreated view reuses the same adapter and its items.
     */
    public FastAdapter adapter;
    /**
     * Set by ListFragmentAdsAllowedConsumer before the consent update and read later by
     * ListFragmentConsentFormDismissedListener.
     */
    public ConsentInformation consentInformation;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.mswiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.loading_container)
    LinearLayout loadingContainer;

    @BindView(R.id.loading)
    View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is kept, onViewCreated can skip the loading state when items are
        // already present.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent, so no layout params from the container are
        // applied to its root.
        fragmentView = inflater.inflate(R.layout.fragment_list, null);
        // The @BindView fields are null until this runs and again after unbind.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained instance outlives its view, so it lets go of the destroyed one.
        unbinder.unbind();
        fragmentView = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        mSpritClubResponseDisposable.dispose();

        if (mAdDisposable != null)
            mAdDisposable.dispose();

    }

    @Override
    public void onResume() {
        super.onResume();

        //subscribe to prices data
        mSpritClubResponseDisposable = ((MainActivity) getActivity()).spritClubResponseSubject
                .subscribe(new ListFragmentConsumer(this, 1),
                        new SharedCallbacks(10));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        //Initialize the fastadapter once a view has been created
        if (adapter == null) {
            adapter = FastAdapter.with(itemAdapter);
        }

        final MainActivity mainActivity = (MainActivity) getActivity();

        //recyclerview configuration
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Scrolling down hides the search button, scrolling up brings it back.
                if (dy > 0) {
                    mainActivity.fab.hide();
                } else if (dy < 0) {
                    mainActivity.fab.show();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent);

        // An empty list (first start, or a retained adapter that has no items yet) shows the
        // loading view with shortcut buttons. Otherwise the retained items are shown at once and
        // any spinner is stopped.
        if (adapter == null || adapter.getItemCount() <= 0) {
            loadingView.setVisibility(View.VISIBLE);

            //create buttons for the last searches
            final SharedPreferences sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext);

            // The preference defaults to true, so the buttons appear unless saving searches has
            // been turned off.
            if (sharedPref.getBoolean("save_last_locations", true)) {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                int i = 0;
                for (final LocationResult lastLocationResult : ServiceHelper.getInstance().getLastSearches()) {

                    // Caps the buttons at three; with five saved searches, only the first three in
                    // getLastSearches order get a button.
                    if (i >= 3) {
                        break;
                    }

                    Button button = (Button) layoutInflater.inflate(R.layout.button, loadingContainer, false);
                    button.setText(lastLocationResult.name);
                    button.setOnClickListener(v -> mainActivity.update(lastLocationResult, true));
                    loadingContainer.addView(button);
                    i++;
                }
            }

        } else {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        ((MainActivity)getActivity()).startPriceSearch();
    }

    public final void showLoading(boolean loading) {
        // The check covers calls made while no view is bound, since unbind clears this field.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(loading);
    }


}
