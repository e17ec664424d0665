/*
 * Integer IDs that name views and menu items inside layouts, used to find a view in an inflated
 * layout or to tell which menu item was picked. Each field is a compile-time constant, so Java
 * inlines the number into every class that references it. What matters is that each value matches
 * the resource it names and stays distinct from every other ID, because lookups compare these
 * numbers directly.
 */
package at.idev.spritpreise;

public final class R$id {
    public R$id() {
    }

    /**
     * action_settings and the menu_ entries below are item IDs compared against a selected item;
     * they differ from the menu resource IDs in R$menu, which name whole menus.
     */
    public static final int action_settings = 2131296333;
    public static final int ad_view_container = 2131296337;
    public static final int address = 2131296339;
    public static final int appbar = 2131296353;
    public static final int banner_item = 2131296364;
    public static final int blocks_now = 2131296371;
    public static final int blocks_ruler = 2131296372;
    public static final int button_activate_gps = 2131296384;
    public static final int button_container = 2131296385;
    public static final int button_continue = 2131296386;
    public static final int button_enter_location = 2131296387;
    public static final int button_gps = 2131296391;
    public static final int card_openinghours = 2131296399;
    public static final int card_price = 2131296400;
    /**
     * The six checkbox_ IDs use the same fuel codes, DIE, E10, E85, GPL, SPP and SUP, as the
     * container_ IDs below and the SettingsFuelType strings in R$string. Code handling one fuel
     * type can therefore pick the matching checkbox, container and label by that code.
     * SettingsFuelTypeSUPP has a string but no checkbox or container here.
     */
    public static final int checkbox_DIE = 2131296410;
    public static final int checkbox_E10 = 2131296411;
    public static final int checkbox_E85 = 2131296412;
    public static final int checkbox_GPL = 2131296413;
    public static final int checkbox_SPP = 2131296414;
    public static final int checkbox_SUP = 2131296415;
    public static final int city = 2131296419;
    /**
     * The fuel containers run from 2131296430 to 2131296435 in the same code order as the
     * checkboxes at 2131296410 to 2131296415, so each container happens to sit 20 above its
     * checkbox. For example, DIE is 2131296410 and 2131296430. The gap is a fact of these values
     * only, so pair IDs by name, not by arithmetic.
     */
    public static final int container_DIE = 2131296430;
    public static final int container_E10 = 2131296431;
    public static final int container_E85 = 2131296432;
    public static final int container_GPL = 2131296433;
    public static final int container_SPP = 2131296434;
    public static final int container_SUP = 2131296435;
    public static final int container_detail_bottom = 2131296436;
    public static final int container_from = 2131296438;
    public static final int container_map = 2131296439;
    public static final int container_products = 2131296440;
    public static final int container_to = 2131296443;
    public static final int content = 2131296444;
    public static final int content_container = 2131296446;
    public static final int coordinator_layout = 2131296451;
    public static final int dialog_discard_confirm = 2131296473;
    public static final int dialog_moderator = 2131296474;
    public static final int dialog_wave = 2131296475;
    public static final int edittext_search = 2131296499;
    public static final int fab = 2131296512;
    public static final int favorite = 2131296516;
    public static final int feedback_item = 2131296517;
    public static final int gastype = 2131296536;
    public static final int header = 2131296545;
    public static final int image = 2131296563;
    public static final int layout_empty = 2131296577;
    public static final int layout_feedback = 2131296578;
    public static final int layout_gasstation = 2131296579;
    public static final int layout_route_item = 2131296580;
    public static final int loading_container = 2131296600;
    public static final int loading_info_progressbar = 2131296601;
    public static final int loading_info_text = 2131296602;
    public static final int loading_view = 2131296603;
    public static final int map = 2131296605;
    /**
     * menu_navigate through menu_star are six consecutive IDs, 2131296633 to 2131296638; a click
     * handler matches the selected item's ID against these constants one by one.
     */
    public static final int menu_navigate = 2131296633;
    public static final int menu_premium = 2131296634;
    public static final int menu_route = 2131296635;
    public static final int menu_settings = 2131296636;
    public static final int menu_share = 2131296637;
    public static final int menu_star = 2131296638;
    public static final int name = 2131296672;
    public static final int native_ad_item = 2131296673;
    public static final int price = 2131296736;
    public static final int price_box = 2131296737;
    public static final int price_indicator = 2131296738;
    public static final int product_cta = 2131296739;
    public static final int product_description = 2131296740;
    public static final int product_price_period = 2131296741;
    public static final int product_price_value = 2131296742;
    public static final int product_title = 2131296743;
    public static final int recyclerview = 2131296750;
    public static final int remove_ad = 2131296751;
    /**
     * Twenty IDs, sixteen roboto_ and four robotoslab_, each named for one font weight and style;
     * as plain ints they carry no font data.
     */
    public static final int roboto_black = 2131296760;
    public static final int roboto_black_italic = 2131296761;
    public static final int roboto_bold = 2131296762;
    public static final int roboto_bold_italic = 2131296763;
    public static final int roboto_condensed = 2131296764;
    public static final int roboto_condensed_bold = 2131296765;
    public static final int roboto_condensed_bold_italic = 2131296766;
    public static final int roboto_condensed_italic = 2131296767;
    public static final int roboto_italic = 2131296768;
    public static final int roboto_light = 2131296769;
    public static final int roboto_light_italic = 2131296770;
    public static final int roboto_medium = 2131296771;
    public static final int roboto_medium_italic = 2131296772;
    public static final int roboto_regular = 2131296773;
    public static final int roboto_thin = 2131296774;
    public static final int roboto_thin_italic = 2131296775;
    public static final int robotoslab_bold = 2131296776;
    public static final int robotoslab_light = 2131296777;
    public static final int robotoslab_regular = 2131296778;
    public static final int robotoslab_thin = 2131296779;
    public static final int saving = 2131296785;
    /**
     * simple_spinner_layout, start_route_item and layout_route_item also exist in R$layout with
     * other numbers. The spinner, for example, is 2131296813 here and 2131493021 there. The R$id
     * constant finds a view inside a layout, while the R$layout constant inflates the layout
     * itself, so using one in place of the other looks up the wrong kind of resource.
     */
    public static final int simple_spinner_layout = 2131296813;
    public static final int spritpreis_item = 2131296830;
    public static final int start_route_item = 2131296841;
    public static final int subtext = 2131296849;
    public static final int swipe_to_refresh = 2131296851;
    public static final int tab = 2131296852;
    public static final int tablayout = 2131296854;
    public static final int text = 2131296869;
    public static final int text_accepted_payments = 2131296876;
    public static final int text_address = 2131296877;
    public static final int text_box = 2131296878;
    public static final int text_destination = 2131296879;
    public static final int text_name = 2131296883;
    public static final int text_opened = 2131296884;
    public static final int text_openinghours = 2131296885;
    public static final int text_payment = 2131296886;
    public static final int text_price = 2131296887;
    public static final int text_saving = 2131296888;
    public static final int text_source = 2131296889;
    public static final int text_time = 2131296890;
    public static final int title_container = 2131296901;
    public static final int title_logo = 2131296902;
    public static final int title_text = 2131296904;
    /**
     * toolbar, toolbar_about and toolbar_settings are three separate IDs, 2131296906 to
     * 2131296908, so finding toolbar never returns the about or settings view.
     */
    public static final int toolbar = 2131296906;
    public static final int toolbar_about = 2131296907;
    public static final int toolbar_settings = 2131296908;
    public static final int upgrade_1 = 2131296928;
    public static final int viewpager = 2131296937;
    public static final int viewpager_indicator = 2131296938;
}
