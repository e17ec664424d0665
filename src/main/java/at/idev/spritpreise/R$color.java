/*
 * Integer IDs for the color resources: a caller passes one to a resource lookup to get the actual
 * color, because the numbers are handles and not ARGB values. Each field is a static compile-time
 * constant, so Java copies the number into every class that uses it, and a class compiled against
 * an older value keeps that value.
 */
package at.idev.spritpreise;

public final class R$color {
    public R$color() {
    }

    public static final int accent = 2131099693;
    public static final int background = 2131099698;
    public static final int background_white = 2131099703;
    public static final int bg_address = 2131099704;
    public static final int bg_grey = 2131099705;
    public static final int black = 2131099706;
    public static final int card_ui_bg = 2131099721;
    public static final int cheap = 2131099726;
    public static final int colorAccent = 2131099727;
    public static final int colorPrimary = 2131099728;
    public static final int colorPrimaryDark = 2131099729;
    public static final int color_closed = 2131099731;
    public static final int color_opened = 2131099732;
    /**
     * IDs are not contiguous: conversion is 2131099744 while grey, the next name, is 2131099791,
     * so no color ID can be found by adding an offset to another.
     */
    public static final int conversion = 2131099744;
    public static final int grey = 2131099791;
    public static final int holo_red = 2131099794;
    public static final int overlay_white = 2131100904;
    public static final int premium = 2131100905;
    /**
     * price_high, price_low and price_medium get IDs 2131100906, 2131100907 and 2131100908 in
     * alphabetical order of their names, so the ID order says nothing about which price level a
     * color stands for.
     */
    public static final int price_high = 2131100906;
    public static final int price_low = 2131100907;
    public static final int price_medium = 2131100908;
    public static final int primary = 2131100909;
    public static final int primary_dark = 2131100910;
    public static final int red = 2131100920;
    public static final int text_transparent_white = 2131100933;
    public static final int theme_accent = 2131100934;
    public static final int theme_default_primary = 2131100935;
    public static final int theme_default_primary_dark = 2131100936;
    public static final int theme_window_background = 2131100937;
    public static final int transparent_white = 2131100940;
    public static final int white = 2131100941;
    public static final int white_matt = 2131100942;
}
