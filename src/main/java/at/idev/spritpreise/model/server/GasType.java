/*
 * Fuel kinds keyed in station price maps; UNKNOWN is the renderer's preference default.
 */
package at.idev.spritpreise.model.server;

public enum GasType {
	UNKNOWN,
	DIE,
	SUP,
	E10,
	SPP,
	GPL,
	E85;

	@Override
	public String toString() {
		return this.name().toUpperCase();
	}
}
