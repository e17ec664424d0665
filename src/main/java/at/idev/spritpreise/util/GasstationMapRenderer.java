/*
 * Draws custom map markers for gas stations grouped by Google Maps clustering. A single station
 * gets a pin-shaped bitmap showing its price for the fuel kind read once from the "gastype"
 * preference, coloured with the accent colour if it is a favourite and otherwise by PriceInfo's
 * price indicator. A group of more than three stations gets a rectangular label with the count, a
 * "starting at" text and the lowest price, placed at the cheapest station. The three Paint objects
 * are shared by all draws, and fillPaint's colour is reset before each fill.
 */
package at.idev.spritpreise.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import at.idev.spritpreise.util.CommonUtils;

public final class GasstationMapRenderer extends DefaultClusterRenderer {
	public final Context context;
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final Paint textPaint;
	/**
	 * Groups of four or more render as clusters; three or fewer are drawn as individual pins.
	 */
	public final int clusterSize;
	public final String startingAtString;
	public final float textSize;
	public final GasType type;
	public final PriceInfo mPriceInfo;
	
	public GasstationMapRenderer(FragmentActivity context, GoogleMap map, ClusterManager clusterManager, PriceInfo priceInfo) {
		super(context, map, clusterManager);

		this.context = context;
		this.clusterSize = 3;
		// "starting at" label
		this.startingAtString = context.getString(R.string.RouteStartingAt);
		mPriceInfo = priceInfo;
		
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setAlpha(125);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(context.getResources().getColor(R.color.holo_red));

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setAlpha(125);
		strokePaint.setStrokeWidth(CommonUtils.getPixelForDPI(context, 1));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(context.getResources().getColor(R.color.white));

		this.textSize = CommonUtils.getPixelForDPI(context, 18);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setColor(context.getResources().getColor(R.color.white));
		textPaint.setTextSize(textSize);
		
		// When nothing is stored the default is UNKNOWN; every rendered station needs a price
		// entry for this type, because both render methods dereference get(type) directly.
		type = GasType.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString("gastype", "UNKNOWN"));
	}

	@Override
	public final boolean shouldRenderAsCluster(Cluster cluster) {
		// For example, size 4 is above 3 and becomes a cluster, while size 3 shows three pins.
		return cluster.getSize() > clusterSize;
	}

	@Override
	public final void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
		GasStation item = (GasStation) clusterItem;
		super.onBeforeClusterItemRendered(item, markerOptions);

		float price = item.getPrices().get(type).getPrice();
		// Favourite status overrides the price colour.
		int bgRessource = ServiceHelper.getInstance().isFavorite(item.getId()) ? R.color.accent : mPriceInfo.getPriceIndicatorResource(item);
		String text = "" + price;
		Context context = this.context;

		// Set default width and height for text: Bitmap.Config.ARGB_4444 => 2
		// Bytes per Pixel
		// Sizes in DP
		int width = (int) CommonUtils.getPixelForDPI(context, 60);
		int height = (int) CommonUtils.getPixelForDPI(context, 40);
		// The pin body covers the top two thirds; for example, a height of 120 px gives 120 - 40 =
		// 80 px.
		int slimHeight = height - (height / 3);

		int pinWidth = (int) CommonUtils.getPixelForDPI(context, 60);
		int pinHeight = (int) CommonUtils.getPixelForDPI(context, 40);
		int pinSlimHeight = pinHeight - (pinHeight / 3);
		int pinWidthHalfed = pinWidth / 2;
		// With pinWidth 180 px, half is 90 and the foot is 30, so the pointed tip spans x 60 to
		// 120 at the body bottom and meets at x 90 on the bitmap's lower edge.
		int pinFootWidth = pinWidth / 6;

		Bitmap bm = Bitmap.createBitmap(pinWidth, pinHeight,
				Bitmap.Config.ARGB_4444);

		Canvas canvas = new Canvas(bm);
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(pinWidth, 0);
		path.lineTo(pinWidth, pinSlimHeight);
		path.lineTo(pinWidthHalfed + pinFootWidth, pinSlimHeight);
		path.lineTo(pinWidthHalfed, pinHeight);
		path.lineTo(pinWidthHalfed - pinFootWidth, pinSlimHeight);
		path.lineTo(0, pinSlimHeight);
		path.close();

		int color = context.getResources().getColor(bgRessource);

		fillPaint.setColor(color);
		// Fill first, then stroke, so the white outline sits on top of the coloured area.
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		Canvas textCanvas = new Canvas(bm);
		// x centres the text horizontally; y puts the baseline about half the text size below the
		// middle of the pin body, raised by the stroke width.
		textCanvas.drawText(text,
				(width - textPaint.measureText(text)) / 2,
				(slimHeight / 2) + textSize / 2 - strokePaint.getStrokeWidth(),
				textPaint);

		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bm));
		// The snippet carries the station id rather than the address from getSnippet.
		markerOptions.snippet(item.getId());
		markerOptions.position(item.getPosition());
	}
	
	@Override
	public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
		super.onBeforeClusterRendered(cluster, markerOptions);

		// Starting bound: only a price below 1337 can replace it, and a strict less-than keeps the
		// earlier station on ties, so at least one station must price below it.
		float cheapest = 1337;
		GasStation cheapestStation = null;
		for (Object clusterItem : cluster.getItems()) {
			GasStation gasstation = (GasStation) clusterItem;
			float price = gasstation.getPrices().get(type).getPrice();
			
			if (price < cheapest) {
				cheapest = price;
				cheapestStation = gasstation;
			}			
		}

		int bgRessource = mPriceInfo.getPriceIndicatorResource(cheapestStation);
		float price = cheapestStation.getPrices().get(type).getPrice();
		String text = cluster.getSize() + " " + startingAtString + " " + price;
		Context context = this.context;
		
		int padding = (int) CommonUtils.getPixelForDPI(context, 8);
		// The text width plus padding on both sides; for example, 24 px padding and 200 px text
		// give 248 px.
		int width = padding + padding + (int) textPaint.measureText(text);
		// The box height is 20 dp of text room plus one padding.
		int height = padding + (int) CommonUtils.getPixelForDPI(context, 20);

		Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

		Canvas canvas = new Canvas(bm);
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(width, 0);
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.close();

		int color = context.getResources().getColor(bgRessource);

		fillPaint.setColor(color);
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		// Draw text
		canvas.drawText(text, padding, (height / 2) - (padding / 4) + textSize / 2 - strokePaint.getStrokeWidth(), textPaint);

		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bm));
		markerOptions.snippet(cheapestStation.getId());
		// The cluster marker sits at the cheapest station's position, not at the cluster's centre.
		markerOptions.position(cheapestStation.getPosition());
	}
}
