/*
 * Holds the icon, title and subtitle views of one location search row; the adapter fills them in
 * right after inflation.
 */
package at.idev.spritpreise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LocationSearchAdapter$LocationRequestViewholder extends RecyclerView.ViewHolder {
    /**
     * Assigned by onCreateViewHolder from the row's image, text and subtext views.
     */
    public ImageView imageView;
    public TextView subTextView;
    public TextView textView;

    public LocationSearchAdapter$LocationRequestViewholder(View v) {
        super(v);
    }
}
