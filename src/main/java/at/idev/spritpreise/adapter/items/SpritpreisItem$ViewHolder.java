/*
 * Fills one gas station row from a SpritpreisItem: name and address, the city with its distance
 * from the last search, the price for the item's gas type, the saving, the price colour and the
 * favorite star. It also attaches the row's click listener, which opens the station details, and
 * its long-click listener, which toggles the favorite. All of this is read from the item, its
 * PriceInfo and ServiceHelper at bind time, so a rebind shows the current favorite state.
 * unbindView leaves the views as they are.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.model.LocationSearch;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;
import java.util.Locale;

public class SpritpreisItem$ViewHolder extends FastAdapter.ViewHolder<SpritpreisItem> {

    @BindView(R.id.name)
    public TextView nameText;
    @BindView(R.id.address)
    public TextView addressText;
    @BindView(R.id.price)
    public TextView priceText;
    @BindView(R.id.price_indicator)
    public View priceIndicator;
    @BindView(R.id.city)
    public TextView cityText;
    @BindView(R.id.saving)
    public TextView savingText;
    @BindView(R.id.layout_gasstation)
    public LinearLayout gastationLayout;
    @BindView(R.id.favorite)
    public ImageView favoriteImage;

    public SpritpreisItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(SpritpreisItem item, List payloads) {
        nameText.setText(item.gasStation.getName());
        addressText.setText(item.gasStation.getAddress());

        itemView.setOnClickListener(new SpritpreisItemClickListener(item, 0));
        itemView.setOnLongClickListener(new SpritpreisItemLongClickListener(item));

        SpritpreisItemClickListener clickListener = new SpritpreisItemClickListener(item, 1);
        priceText.setOnClickListener(clickListener);
        savingText.setOnClickListener(clickListener);
        String city = item.gasStation.getCity();
        // A zero latitude or longitude is taken as no position and adds no distance. With no last
        // search the suffix reads "0 km". Both distance calls take longitude before latitude, and
        // the result is appended as "City (distance)".
        if (item.gasStation.getLatitude() != 0 && item.gasStation.getLongitude() != 0) {
            LocationResult lastSearch = item.lastSearch;
            city += " (" + (lastSearch == null ? "0 km"
                    : LocationSearch.getFormattedDistance(LocationSearch.getDistance(item.gasStation.getLongitude(),
                            item.gasStation.getLatitude(), lastSearch.longitude, lastSearch.latitude))) + ")";
        }
        cityText.setText(city);

        priceText.setText("€ " + item.gasStation.getPrices().get(item.gasType).getPrice());
        float saving = item.priceInfo.calculateSaving(item.gasStation);
        priceIndicator.setBackgroundColor(item.priceInfo.getPriceIndicatorColor(item.gasStation));
        // Savings of 0.1 or less are hidden; INVISIBLE keeps the row's layout. Locale.US fixes the
        // decimal dot, so 0.153 shows as "€ 0.15" after the saving label.
        if (saving > 0.1f) {
            savingText.setVisibility(View.VISIBLE);
            savingText.setText(item.savingString + ": € " + String.format(Locale.US, "%.2f", saving));
        } else {
            savingText.setVisibility(View.INVISIBLE);
        }

        // This listener takes no item; it opens the price info dialog from the tapped view's
        // context.
        SpritpreisItemPriceInfoClickListener infoClickListener = new SpritpreisItemPriceInfoClickListener();
        priceText.setOnClickListener(infoClickListener);
        savingText.setOnClickListener(infoClickListener);

        // The favorite state is read on every bind, which is why the long-click listener refreshes
        // the adapter after toggling it.
        if (ServiceHelper.getInstance().isFavorite(item.gasStation.getId())) {
            favoriteImage.setVisibility(View.VISIBLE);
        } else {
            favoriteImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void unbindView(SpritpreisItem item) {

    }
}
