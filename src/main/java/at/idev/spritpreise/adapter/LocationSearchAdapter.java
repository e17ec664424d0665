/*
 * Drives a location search list from a text field: it watches the typed text, switches between
 * recent searches and geocoded matches, and binds rows for either mode. Text of three or more
 * characters starts a background geocode, whose addresses are filtered to supported countries and
 * shown on the main thread. Shorter text shows the recent searches behind a current-position row.
 * Row clicks and the keyboard search action hand the chosen place to the search activity held as
 * listener. The mode flag and both lists are shared by the count, view type and binding methods,
 * so the lists, provider and listener must be assigned before the adapter is used.
 */
package at.idev.spritpreise.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.locationutils.GeocodeNameCallable;
import at.idev.spritpreise.locationutils.RxLocationProvider;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.views.activities.LocationSearchActivity;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import at.idev.spritpreise.util.CommonUtils;
import timber.log.Timber;

public final class LocationSearchAdapter extends RecyclerView.Adapter implements TextWatcher, TextView.OnEditorActionListener {
    /**
     * Two-letter country codes compared with Address.getCountryCode; an address whose code is
     * missing or not in this set is dropped from the matches.
     */
    public static final HashSet SUPPORTED_COUNTRIES = new HashSet<>(Arrays.asList("DE", "AT", "FR", "ES", "IT"));
    /**
     * Receives picked places, or result code 24942 with an empty intent when the current-position
     * row is tapped.
     */
    public LocationSearchActivity listener;
    /**
     * Geocoded matches for the latest finished lookup, cleared and refilled in place each time.
     */
    public ArrayList<LocationResult> locations;
    /**
     * Earlier searches, shown one row below their index because the current-position row comes
     * first.
     */
    public ArrayList<LocationResult> lastSearches;
    /**
     * One icon object shared by every geocoded match row.
     */
    public IconicsDrawable locationImage;
    /**
     * Handed to each geocode lookup started from onTextChanged.
     */
    public RxLocationProvider mLocationProvider;
    /**
     * True while the query is shorter than three characters; set on every text change.
     */
    public boolean showLastSearches;

    /**
     * With two stored searches the recent mode shows three rows; with five matches the search mode
     * shows five.
     */
    @Override
    public int getItemCount() {
        // The count follows whichever list the current mode shows, so the mode flag and the lists
        // must change together before a refresh. The last searches follow the current-position row.
        return showLastSearches ? this.lastSearches.size() + 1 : this.locations.size();
    }

    /**
     * Picks title, subtitle, icon, margins and click action from the current mode and position,
     * then writes them onto the recycled row, so every field is set again on each bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationSearchAdapter$LocationRequestViewholder requestViewholder = (LocationSearchAdapter$LocationRequestViewholder) holder;
        TextView textView = requestViewholder.textView;
        TextView subTextView = requestViewholder.subTextView;
        ImageView imageView = requestViewholder.imageView;
        View.OnClickListener onClickListener;
        Context context = requestViewholder.itemView.getContext();
        // Eight density-independent pixels converted to pixels, used for all row margins.
        int int8dp = (int) CommonUtils.getPixelForDPI(context, 8);
        // The row's existing layout params are changed here and assigned back at the end so the
        // new margins apply.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) requestViewholder.itemView.getLayoutParams();
        if (showLastSearches) {
            String title;
            IconicsDrawable drawable = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_access_time).sizeDp(24).color(Color.GRAY);
            String subtitle;
            if (position == 0) {
                // The first row offers the current position instead of a stored search
                title = context.getResources().getString(R.string.SearchCurrentLocation);
                subtitle = "";
                drawable = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_my_location).sizeDp(24).color(Color.BLUE);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No place is passed for this row; the activity gets only the result code
                        // and then closes.
                        listener.setResult(24942, new Intent());
                        listener.finish();
                    }
                };
                // Margins on all four sides set this row apart from the stored searches below it.
                layoutParams.setMargins(int8dp, int8dp, int8dp, int8dp);
            } else {
                // Shifted by one for the current-position row, so position 3 reads lastSearches
                // index 2.
                final LocationResult result = this.lastSearches.get(position - 1);
                title = result.address;
                // A blank or missing street address falls back to the city name.
                if (title == null || title.trim().length() == 0) {
                    title = result.city;
                }
                String prefix = "";
                if (result.city != null) {
                    prefix = result.city + ", ";
                }
                // City "Graz" with country "AT" gives "Graz, AT"; without a city only the country
                // is shown.
                subtitle = prefix + result.country;
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLocationClicked(result);
                    }
                };
                // Stored rows get side margins only, so they stack without vertical gaps.
                layoutParams.setMargins(int8dp, 0, int8dp, 0);
            }
            textView.setText(title);
            // Only the current-position row leaves the subtitle empty, so its second line is
            // hidden; other rows make it visible again after recycling.
            if (!subtitle.isEmpty()) {
                subTextView.setVisibility(View.VISIBLE);
                subTextView.setText(subtitle);
            } else {
                subTextView.setVisibility(View.GONE);
            }
            imageView.setImageDrawable(drawable);
        } else {
            // Search mode has no leading row, so the position indexes the matches directly.
            final LocationResult result = this.locations.get(position);
            String address = result.address;
            String city = result.city;
            if (address == null || address.trim().length() == 0) {
                address = city;
            }
            textView.setText(address);
            textView.setTypeface(null, Typeface.NORMAL);
            String prefix = "";
            if (city != null) {
                prefix = city + ", ";
            }
            subTextView.setText(prefix + result.country);
            // Match rows keep a top gap but no bottom margin.
            layoutParams.setMargins(int8dp, int8dp, int8dp, 0);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.black));
            imageView.setImageDrawable(this.locationImage);
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLocationClicked(result);
                }
            };
        }
        holder.itemView.setLayoutParams(layoutParams);
        // Replaced on every bind so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types use this one layout, so viewType is not consulted.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_search_item, parent, false);
        LocationSearchAdapter$LocationRequestViewholder locationRequestViewholder = new LocationSearchAdapter$LocationRequestViewholder(inflate);
        locationRequestViewholder.imageView = inflate.findViewById(R.id.image);
        locationRequestViewholder.textView = inflate.findViewById(R.id.text);
        locationRequestViewholder.subTextView = inflate.findViewById(R.id.subtext);
        return locationRequestViewholder;
    }

    /** Shows the places found, keeping those in a supported country. */
    public void onAddressesFound(List<Address> addresses) {
        // Clearing first means a lookup that finds no supported country leaves the list empty.
        locations.clear();
        for (Address address : addresses) {
            if (SUPPORTED_COUNTRIES.contains(address.getCountryCode())) {
                locations.add(new LocationResult(address));
            }
        }
        // The whole list is redrawn, since matches are replaced rather than diffed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the current-position row, 2 a stored search and 3 a geocoded match.
        if (this.showLastSearches) {
            return position == 0 ? 0 : 2;
        }
        return 3;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Queries shorter than three characters show the recent searches instead of a lookup
        boolean showLastSearch = s.length() < 3;
        this.showLastSearches = showLastSearch;
        if (!showLastSearch) {
            RxLocationProvider locationProvider = this.mLocationProvider;
            String query = s.toString();
            // The lookup runs on the io scheduler and its addresses reach onAddressesFound on the
            // main thread; a failure is only logged and the list stays as it was.
            GeocodeNameCallable searchCallable = new GeocodeNameCallable(locationProvider, query);
            Observable observable = Observable.fromCallable(searchCallable);
            Scheduler ioScheduler = Schedulers.io();
            observable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addresses -> onAddressesFound((List<Address>) addresses),
                            error -> Timber.e((Throwable) error, "location search failed"));
            // The refresh is left to onAddressesFound once results arrive.
            return;
        }
        // Short queries refresh at once to show the recent searches.
        notifyDataSetChanged();
    }

    /**
     * The keyboard search action picks the first match; returning false for any other action or an
     * empty list lets the text field handle the key itself.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ArrayList<LocationResult> list = this.locations;
        if (actionId != EditorInfo.IME_ACTION_SEARCH || list.isEmpty())
            return false;
        LocationResult searchLocationResult = list.get(0);
        // A null first entry is treated like no match.
        if (searchLocationResult == null) {
            return false;
        }
        this.listener.onLocationClicked(searchLocationResult);
        return true;
    }
}
