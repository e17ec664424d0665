/*
 * Holds the one attribute ID, typeface, which every styleable array in R$styleable lists as its
 * only entry.
 */
package at.idev.spritpreise;

public final class R$attr {
    public R$attr() {
    }

    public static final int typeface = 2130969975;
}
