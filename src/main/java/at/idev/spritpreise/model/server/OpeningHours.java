/*
 * Serializable record of one day's opening period: a numeric day with its display label, and begin
 * and end kept as unparsed strings. toString joins them into one line for station debug output.
 */
package at.idev.spritpreise.model.server;

import java.io.Serializable;

public class OpeningHours implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int day;
	private String dayLabel;
	private String begin;
	private String end;

	public String getBegin() {
		return begin;
	}

	public int getDay() {
		return day;
	}

	public String getDayLabel() {
		return dayLabel;
	}

	public String getEnd() {
		return end;
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDayLabel(String dayLabel) {
		this.dayLabel = dayLabel;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	@Override
	public String toString() {
		// Unset fields print as "null", for example "null: null - null".
		return dayLabel + ": " + begin + " - " + end;
	}
}
