/*
 * Holds one fuel price for a station, turning the server's raw type and price strings into a
 * GasType constant and a float.
 */
package at.idev.spritpreise.model.server;

import java.io.Serializable;

public class GasPrice implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private GasType gasType;
	private float price;
	
	public GasPrice(String type, String price) {
		super();
		
		// The type is upper-cased before lookup, so "die" maps to DIE; a name with no matching
		// constant makes valueOf throw IllegalArgumentException, and non-numeric price text makes
		// parseFloat throw NumberFormatException.
		this.gasType = GasType.valueOf(type.toUpperCase());
		this.price = Float.parseFloat(price);
	}

	// Getter ------------------------------------------------------------------

	public GasType getGasType() {
		return gasType;
	}

	public float getPrice() {
		return price;
	}

	// Setter ------------------------------------------------------------------

	public void setGasType(GasType gasType) {
		this.gasType = gasType;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}
