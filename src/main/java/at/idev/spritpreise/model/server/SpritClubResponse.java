/*
 * Serializable container for one server reply: a list of stations plus summary numbers for
 * response time, cheapest price, time and maximum saving. Every field starts at zero or an empty
 * list, so a fresh instance reads as an empty result.
 */
package at.idev.spritpreise.model.server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpritClubResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private long responseTime = 0;
	private float cheapestPrice = 0.0f;
	private double time = 0.0;
	private float maxSaving = 0.0f;
	/**
	 * The getter returns this list itself and the setter swaps the reference, so edits made by
	 * callers change the response.
	 */
	private List<GasStation> gasstations = new ArrayList<GasStation>();
	
	// Getter ------------------------------------------------------------------
	
	public float getCheapestPrice() {
		return cheapestPrice;
	}
	
	public List<GasStation> getGasstations() {
		return gasstations;
	}
	
	public float getMaxSaving() {
		return maxSaving;
	}

	public long getResponseTime() {
		return responseTime;
	}
	
	public double getTime() {
		return time;
	}

	// Setter ------------------------------------------------------------------

	public void setCheapestPrice(float cheapestPrice) {
		this.cheapestPrice = cheapestPrice;
	}

	public void setGasstations(List<GasStation> gasstations) {
		this.gasstations = gasstations;
	}

	public void setMaxSaving(float maxSaving) {
		this.maxSaving = maxSaving;
	}
	
	public void setResponseTime(long responseTime) {
		this.responseTime = responseTime;
	}

	public void setTime(double time) {
		this.time = time;
	}
}
