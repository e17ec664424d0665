/*
 * IDs of layout resources that an activity or fragment inflates to build its screen: activity_
 * layouts for whole screens, and fragment_ and layout_ ones for pieces such as list rows and
 * tutorial pages.
 */
package at.idev.spritpreise;

public final class R$layout {
    public R$layout() {
    }

    public static final int activity_about = 2131492892;
    /**
     * activity_detail and activity_main share their names with R$menu entries but hold different
     * numbers, so setting a content view and inflating a menu each need the constant from their
     * own class.
     */
    public static final int activity_detail = 2131492893;
    public static final int activity_location_search = 2131492894;
    public static final int activity_main = 2131492895;
    public static final int activity_premium = 2131492897;
    public static final int activity_route = 2131492898;
    public static final int activity_settings = 2131492899;
    public static final int activity_tank_diary = 2131492900;
    public static final int fragment_list = 2131492923;
    public static final int fragment_tutorial = 2131492925;
    public static final int layout_button_last_location = 2131492928;
    public static final int layout_in_app_product = 2131492929;
    /**
     * The plain, banner-ad and empty list rows are three distinct layouts, so each row kind is
     * inflated with its own ID.
     */
    public static final int layout_list_item = 2131492930;
    public static final int layout_list_item_banner_ad = 2131492931;
    public static final int layout_list_item_empty = 2131492932;
    public static final int layout_location_search_item = 2131492933;
    public static final int layout_route_item = 2131492939;
    public static final int layout_search_view = 2131492940;
    public static final int layout_tab_custom = 2131492941;
    public static final int layout_tutorial_gastype = 2131492942;
    public static final int layout_tutorial_header = 2131492943;
    public static final int layout_tutorial_location = 2131492944;
    public static final int simple_spinner_layout = 2131493021;
    public static final int start_route_item = 2131493022;
}
