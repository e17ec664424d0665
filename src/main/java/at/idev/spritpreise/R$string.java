/*
 * Integer IDs for the string resources, grouped by name prefix into features such as gas station
 * lists, station details, routes, search, settings, subscriptions and the tutorial. Code passes an
 * ID to a resource lookup to get the text for the current configuration; the number itself holds
 * no text. Java names are case-sensitive, and two entries differ only in the case of their first
 * letter.
 */
package at.idev.spritpreise;

public final class R$string {
    public R$string() {
    }

    /**
     * The capitalized names from AppName to UnexpectedError take one unbroken run of 144 IDs,
     * 2131886080 to 2131886223, in alphabetical order. The lowercase names after them have gaps;
     * category_customization, for example, jumps to 2131886267.
     */
    public static final int AppName = 2131886080;
    public static final int DetailsTitle = 2131886081;
    public static final int FavoriteAdd = 2131886082;
    public static final int FavoriteRemove = 2131886083;
    public static final int FavoritesTitle = 2131886084;
    /**
     * The GasStationDetailActionOpenNavigation entries give a title, a message and three option
     * labels, Apple, Google and Cancel, each its own ID, so a chooser built from them needs all
     * five.
     */
    public static final int GasStationDetailActionOpenNavigationMessage = 2131886085;
    public static final int GasStationDetailActionOpenNavigationOptionApple = 2131886086;
    public static final int GasStationDetailActionOpenNavigationOptionCancel = 2131886087;
    public static final int GasStationDetailActionOpenNavigationOptionGoogle = 2131886088;
    public static final int GasStationDetailActionOpenNavigationTitle = 2131886089;
    public static final int GasStationDetailClosed = 2131886090;
    public static final int GasStationDetailFavorite = 2131886091;
    public static final int GasStationDetailNavigate = 2131886092;
    public static final int GasStationDetailOpened = 2131886093;
    public static final int GasStationDetailPaymentMethods = 2131886094;
    public static final int GasStationDetailPaymentMethodsOk = 2131886095;
    /**
     * GasStations entries label the station list states, such as loading, no connection, no
     * result, empty favorites and last updated, each as its own string.
     */
    public static final int GasStationsEta = 2131886096;
    public static final int GasStationsFavoritesEmtpySet = 2131886097;
    public static final int GasStationsFavoritesNotAllFavoritesAvailable = 2131886098;
    public static final int GasStationsLastUpdated = 2131886099;
    public static final int GasStationsLoadingGasStations = 2131886100;
    public static final int GasStationsLocationPermission = 2131886101;
    public static final int GasStationsNoConnection = 2131886102;
    public static final int GasStationsNoResult = 2131886103;
    public static final int GasStationsRemoveAds = 2131886104;
    public static final int GasStationsRouteDestination = 2131886105;
    public static final int GasStationsRouteOrigin = 2131886106;
    public static final int GasStationsRowActionFavorite = 2131886107;
    public static final int GasStationsSavings = 2131886108;
    public static final int GasStationsSavingsInfo = 2131886109;
    public static final int GasStationsSearchHeader = 2131886110;
    public static final int GasStationsSponsored = 2131886111;
    public static final int GeneralCurrentLocationNotFound = 2131886112;
    public static final int Keywords = 2131886113;
    public static final int MenuAbout = 2131886114;
    public static final int MenuCurrentSearch = 2131886115;
    public static final int MenuLastSearches = 2131886116;
    public static final int MenuSettings = 2131886117;
    public static final int NearbyTitle = 2131886118;
    public static final int PremiumBought = 2131886119;
    public static final int PremiumMission = 2131886120;
    public static final int PremiumSubscriptionInfo = 2131886121;
    public static final int PremiumTitle = 2131886122;
    public static final int PremiumWhyPremium = 2131886123;
    public static final int PremiumYear = 2131886124;
    public static final int PurchaseFooterInformation = 2131886125;
    public static final int PurchaseInformationOk = 2131886126;
    public static final int PurchaseInformationTitle = 2131886127;
    public static final int RouteIndexPrefix = 2131886128;
    public static final int RouteLoadingAd = 2131886129;
    /**
     * The RoutePremiumVersionOption entries give a title, a message and three option labels. The
     * lowercase routePremiumVersionOptionUpgradeOption further down is a separate ID, 2131889107
     * against 2131886134, so referring to one instead of the other resolves a different string.
     */
    public static final int RoutePremiumVersionOptionAdOption = 2131886130;
    public static final int RoutePremiumVersionOptionCancel = 2131886131;
    public static final int RoutePremiumVersionOptionMessage = 2131886132;
    public static final int RoutePremiumVersionOptionTitle = 2131886133;
    public static final int RoutePremiumVersionOptionUpgradeOption = 2131886134;
    public static final int RouteResultInformation = 2131886135;
    public static final int RouteRouteDescription = 2131886136;
    public static final int RouteSearch = 2131886137;
    public static final int RouteSearchDescription = 2131886138;
    public static final int RouteSearchDestinationPlaceholder = 2131886139;
    public static final int RouteSearchOriginPlaceholder = 2131886140;
    public static final int RouteSearchingGasStations = 2131886141;
    public static final int RouteSearchingRoutes = 2131886142;
    public static final int RouteStartingAt = 2131886143;
    public static final int RouteTitle = 2131886144;
    public static final int SearchCancel = 2131886145;
    public static final int SearchCurrentLocation = 2131886146;
    public static final int SearchEnterLocation = 2131886147;
    public static final int SearchIndexPrefix = 2131886148;
    public static final int SearchInvalidCountry = 2131886149;
    public static final int SearchSectionCurrentSearch = 2131886150;
    public static final int SearchSectionHistory = 2131886151;
    public static final int SearchTitle = 2131886152;
    public static final int SettingsAgbUrl = 2131886153;
    public static final int SettingsBasicSettings = 2131886154;
    public static final int SettingsFacebook = 2131886155;
    public static final int SettingsFeedbackMailRecipient = 2131886156;
    public static final int SettingsFeedbackMailSubject = 2131886157;
    public static final int SettingsFuelTypeAdditonalInfo = 2131886158;
    /**
     * The SettingsFuelType codes DIE, E10, E85, GPL, SPP and SUP match the checkbox_ and
     * container_ IDs in R$id, which lets a fuel code lead to its label. SUPP has a label here but
     * no checkbox or container there.
     */
    public static final int SettingsFuelTypeDIE = 2131886159;
    public static final int SettingsFuelTypeE10 = 2131886160;
    public static final int SettingsFuelTypeE85 = 2131886161;
    public static final int SettingsFuelTypeGPL = 2131886162;
    public static final int SettingsFuelTypeInformation = 2131886163;
    public static final int SettingsFuelTypeSPP = 2131886164;
    public static final int SettingsFuelTypeSUP = 2131886165;
    public static final int SettingsFuelTypeSUPP = 2131886166;
    public static final int SettingsFuelTypeSubtitel = 2131886167;
    public static final int SettingsFuelTypeTitle = 2131886168;
    public static final int SettingsInformationUrl = 2131886169;
    public static final int SettingsNewPurchase = 2131886170;
    public static final int SettingsOrder = 2131886171;
    public static final int SettingsOrderDistance = 2131886172;
    public static final int SettingsOrderPrice = 2131886173;
    public static final int SettingsPremium = 2131886174;
    public static final int SettingsPrivacyUrl = 2131886175;
    public static final int SettingsPurchaseMonthlyPrice = 2131886176;
    public static final int SettingsPurchaseNotAvailable = 2131886177;
    public static final int SettingsRateUrl = 2131886178;
    public static final int SettingsRowAGB = 2131886179;
    public static final int SettingsRowFaceboolChatbot = 2131886180;
    public static final int SettingsRowFeedback = 2131886181;
    public static final int SettingsRowInAppPurchaseRestore = 2131886182;
    public static final int SettingsRowInformation = 2131886183;
    public static final int SettingsRowOpenSource = 2131886184;
    public static final int SettingsRowPrivacy = 2131886185;
    public static final int SettingsRowRate = 2131886186;
    public static final int SettingsRowSettings = 2131886187;
    public static final int SettingsRowTwitter = 2131886188;
    public static final int SettingsSaveLastSearches = 2131886189;
    public static final int SettingsSectionFollow = 2131886190;
    public static final int SettingsSectionGeneral = 2131886191;
    public static final int SettingsSectionInAppPurchase = 2131886192;
    public static final int SettingsSectionInformation = 2131886193;
    public static final int SettingsSectionLike = 2131886194;
    public static final int SettingsShare = 2131886195;
    public static final int SettingsShareText = 2131886196;
    public static final int SettingsShareUrl = 2131886197;
    public static final int SettingsShareVia = 2131886198;
    public static final int SettingsTitle = 2131886199;
    /**
     * The SettingsVolume entries cover the description, the OK and Cancel options and two value
     * strings for one volume setting, each looked up separately.
     */
    public static final int SettingsVolume = 2131886200;
    public static final int SettingsVolumeDescription = 2131886201;
    public static final int SettingsVolumeSelectionOptionCancel = 2131886202;
    public static final int SettingsVolumeSelectionOptionOK = 2131886203;
    public static final int SettingsVolumeSelectionValue = 2131886204;
    public static final int SettingsVolumeValue = 2131886205;
    /**
     * The Subscription entries label the subscription screen: titles per term, best deal,
     * processing, terms and privacy links.
     */
    public static final int SubscriptionBestDeal = 2131886206;
    public static final int SubscriptionHalfYearTitle = 2131886207;
    public static final int SubscriptionInformation = 2131886208;
    public static final int SubscriptionPrivacyPolicy = 2131886209;
    public static final int SubscriptionProcessing = 2131886210;
    public static final int SubscriptionSubTitle = 2131886211;
    public static final int SubscriptionTermsOfUse = 2131886212;
    public static final int SubscriptionTitle = 2131886213;
    public static final int SubscriptionYearTitle = 2131886214;
    /**
     * The Tutorial entries pair with the layout_tutorial_ layouts in R$layout and with
     * button_activate_gps and button_enter_location in R$id by name.
     */
    public static final int TutorialActivateGPS = 2131886215;
    public static final int TutorialDone = 2131886216;
    public static final int TutorialEnterLocation = 2131886217;
    public static final int TutorialIndicator = 2131886218;
    public static final int TutorialLocationGPSCheck = 2131886219;
    public static final int TutorialLocationInfo = 2131886220;
    public static final int TutorialLocationTitle = 2131886221;
    public static final int TutorialNext = 2131886222;
    public static final int UnexpectedError = 2131886223;
    public static final int category_customization = 2131886267;
    /**
     * facebook_app_id, ga_trackingId and maps_key are only IDs of string resources; their text
     * lives in the resources, not in these constants.
     */
    public static final int facebook_app_id = 2131886544;
    public static final int ga_trackingId = 2131886554;
    public static final int iapInformation_club_sprit_spritpreiseappiOS_withoutads = 2131886557;
    public static final int maps_key = 2131888995;
    public static final int routePremiumVersionOptionUpgradeOption = 2131889107;
    public static final int strSubsciptionPremiumBenefits = 2131889123;
}
