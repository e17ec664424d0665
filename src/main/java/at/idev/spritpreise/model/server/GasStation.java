/*
 * Serializable record of one gas station that also serves as a map cluster item, so the same
 * object feeds both list data and Google Maps clustering. Identity rests on the id alone: equals
 * and hashCode ignore every other field, so two objects with the same id but different prices
 * count as the same station in sets and maps. Prices are kept per fuel kind in a map keyed by
 * GasType, and the map renderer reads a single entry from it for the chosen fuel. The getters hand
 * out the live lists and map, so edits through them change this station.
 */
package at.idev.spritpreise.model.server;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GasStation implements Serializable, ClusterItem {
	private static final int PRECISION = 9;
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String name;
	private List<OpeningHours> openingHours = new ArrayList<OpeningHours>();

	private List<String> paymentMethods = new ArrayList<String>();
	private double latitude;
	private double longitude;
	private String mail;
	private boolean automat;
	private boolean service;
	private String serviceText;
	private String address;
	private String postalCode;
	private String city;
	/**
	 * At most one price per fuel kind; putting a second GasPrice under the same key replaces the
	 * first.
	 */
	private HashMap<GasType, GasPrice> prices = new HashMap<GasType, GasPrice>();
	
	// Methods -----------------------------------------------------------------

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a plain GasStation with the same id.
		if (o == null || getClass() != o.getClass())
			return false;

		GasStation that = (GasStation) o;

		// The id must be set before equals or hashCode is called, because both dereference it.
		return id.equals(that.id);
	}

	@Override
	public int hashCode() {
		// Based on id alone to stay consistent with equals.
		return id.hashCode();
	}

	// Getter ------------------------------------------------------------------

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getId() {
		return id;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getMail() {
		return mail;
	}

	public String getName() {
		return name;
	}

	public List<OpeningHours> getOpeningHours() {
		return openingHours;
	}

	public List<String> getPaymentMethods() {
		return paymentMethods;
	}

	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * Returns the field itself, not a copy.
	 */
	public HashMap<GasType, GasPrice> getPrices() {
		return prices;
	}

	public String getServiceText() {
		return serviceText;
	}

	public boolean isAutomat() {
		return automat;
	}

	public boolean isService() {
		return service;
	}

	// Setter ------------------------------------------------------------------

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAutomat(boolean automat) {
		this.automat = automat;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpeningHours(List<OpeningHours> openingHours) {
		this.openingHours = openingHours;
	}

	public void setPaymentMethods(List<String> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPrices(HashMap<GasType, GasPrice> prices) {
		this.prices = prices;
	}

	public void setService(boolean service) {
		this.service = service;
	}

	public void setServiceText(String serviceText) {
		this.serviceText = serviceText;
	}

	// Debugging ---------------------------------------------------------------
	
	@Override
	public String toString() {
		// Builds a multi-line debug text: a header line, then indented lines for prices, opening
		// hours and payment methods.
		String result = name + " (" + id + "): " + address + ", " + postalCode
				+ " " + city;

		// HashMap gives no fixed iteration order, so the price lines may appear in any order.
		for (GasPrice price : prices.values())
			result += "\n\t\t" + price.getGasType() + ": " + price.getPrice();

		result = result.concat("\n\tOpening hours:");
		for (OpeningHours openingTimes : openingHours)
			result += "\n\t\t" + openingTimes.toString();

		result = result.concat("\n\tPayment methods:");
		for (String paymentMethod : paymentMethods)
			result += "\n\t\t" + paymentMethod;

		return result;
	}
	
	// ClusterItem -------------------------------------------------------------

	@Override
	public LatLng getPosition() {
		// Creates a fresh LatLng from the stored coordinates on each call.
		return new LatLng(latitude, longitude);
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public String getSnippet() {
		// The renderer overrides this on the marker and stores the id in the snippet instead.
		return address;
	}

	/**
	 * Always reports z-index 0, so no station marker is drawn above the others by this value.
	 */
	public Float getZIndex() {
		return 0f;
	}
}
