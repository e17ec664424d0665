/*
 * Integer handles for four array resources, grouped by name into a gastype pair and an order pair,
 * each pair holding an Array ID and a Values ID.
 */
package at.idev.spritpreise;

public final class R$array {
    public R$array() {
    }

    public static final int gastypeArray = 2130903040;
    public static final int gastypeValues = 2130903041;
    public static final int orderArray = 2130903042;
    public static final int orderValues = 2130903043;
}
