/*
 * Lists view ids used by the search screen layouts to find views with findViewById. An id is only
 * a label: the same id may be declared in many layouts. findViewById returns the first match found
 * under the view it is called on, or null when there is none, so a lookup must start from a view
 * whose layout declares that id. Each field is a constant variable, so javac copies its value into
 * every class that reads it. Reading it never touches R$id at runtime, and callers compiled
 * against an old value keep that value until they are recompiled.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int adBadgeTextView = 2131361904;
    public static final int adButton = 2131361905;
    public static final int adContainer = 2131361906;
    public static final int adLayout = 2131361909;
    public static final int adMediaView = 2131361911;
    /**
     * The adPlaceholder ids have values distinct from the plain bodyTextView, headlineTextView and
     * imageView ids. A lookup with one set returns null in a layout that declares only the other,
     * so the binder must use the set of the layout actually inflated.
     */
    public static final int adPlaceholderBadgeTextview = 2131361912;
    public static final int adPlaceholderBodyTextview = 2131361913;
    public static final int adPlaceholderHeadlineTextview = 2131361914;
    public static final int adPlaceholderImageview = 2131361915;
    public static final int adPlaceholderShimmerLayout = 2131361917;
    public static final int adTitle = 2131361919;
    public static final int advertiserTextView = 2131361967;
    public static final int answerQuestionButton = 2131362029;
    public static final int appBarLayout = 2131362036;
    public static final int autoCategoryJumpTextView = 2131362066;
    public static final int bannerCardView = 2131362116;
    public static final int bannerClickDescription = 2131362117;
    public static final int bannerCloseButton = 2131362118;
    public static final int bannerImageView = 2131362120;
    public static final int bannerLayout = 2131362121;
    public static final int bannerSubtitle = 2131362122;
    public static final int bannerTitle = 2131362123;
    public static final int bidText = 2131362138;
    public static final int bodyTextView = 2131362151;
    public static final int bottomLineView = 2131362170;
    public static final int branding_compose = 2131362186;
    public static final int bulletPointLinearLayout = 2131362195;
    public static final int bulletTextView = 2131362196;
    public static final int buttonDialogGenericCancel = 2131362203;
    public static final int buttonDialogGenericConfirm = 2131362204;
    /**
     * buttonOption0 and buttonOption1 are separate constants. Code choosing a button by index
     * names each field explicitly.
     */
    public static final int buttonOption0 = 2131362210;
    public static final int buttonOption1 = 2131362211;
    public static final int buttonSearchFavourites = 2131362218;
    public static final int buyNowLayout = 2131362251;
    public static final int buyerFeeIcon = 2131362259;
    public static final int buyerFeeLayout = 2131362261;
    public static final int buyerFeeTextView = 2131362262;
    public static final int cell_bedrooms_bathrooms = 2131362329;
    public static final int checkBox = 2131362358;
    public static final int chipSelectionRecyclerView = 2131362374;
    public static final int chipsContainer = 2131362377;
    public static final int chipsRecyclerView = 2131362378;
    public static final int collectionTitleTextView = 2131362434;
    /**
     * composeView and compose_view are distinct ids, 2131362533 and 2131362537. A view declared
     * with one is not found by a lookup with the other.
     */
    public static final int composeView = 2131362533;
    public static final int compose_view = 2131362537;
    /**
     * This content id is not android.R.id.content, which names the window's content frame. The two
     * values differ, and mixing them finds a different view or none.
     */
    public static final int content = 2131362609;
    public static final int contentInclude = 2131362610;
    public static final int contentLayout = 2131362611;
    public static final int count = 2131362635;
    public static final int countTextView = 2131362637;
    public static final int ctaTextView = 2131362666;
    public static final int dealerBrandingBarrier = 2131362695;
    public static final int dealerBrandingImageView = 2131362696;
    public static final int dealerBrandingTextView = 2131362697;
    public static final int deferredPaymentText = 2131362766;
    public static final int descriptionTextView = 2131362813;
    public static final int detailsInclude = 2131362828;
    public static final int details_section_compose = 2131362830;
    public static final int dialogProgress = 2131362832;
    public static final int didYouMeanTextView = 2131362835;
    public static final int disableClickMessage = 2131362839;
    public static final int distanceTitleTextView = 2131362852;
    /**
     * Short generic names such as divider, guideline, header, list and content are the likeliest
     * to be declared in several included layouts. A lookup from too high a parent can return the
     * copy from the wrong include.
     */
    public static final int divider = 2131362854;
    /**
     * dropDownRange is a view id. The layout file with the matching name is
     * R$layout.drop_down_range, with another value, and is inflated rather than looked up.
     */
    public static final int dropDownRange = 2131362890;
    public static final int expectedDeliveryTextView = 2131363091;
    public static final int filter_category_button = 2131363160;
    public static final int filtersRecyclerView = 2131363165;
    public static final int floating_search_view = 2131363268;
    public static final int flow = 2131363269;
    public static final int footerTextView = 2131363274;
    public static final int footer_compose = 2131363275;
    public static final int footer_layout = 2131363276;
    public static final int freeShippingTextView = 2131363328;
    public static final int guideline = 2131363373;
    public static final int header = 2131363379;
    public static final int headerImageView = 2131363385;
    public static final int header_compose = 2131363390;
    public static final int headlineTextView = 2131363400;
    public static final int highlightBarLeft = 2131363411;
    public static final int highlightBarRight = 2131363412;
    public static final int imageBackground = 2131363442;
    public static final int imageSearchThumbnailImageView = 2131363449;
    public static final int imageView = 2131363451;
    public static final int imageViewCheckboxCellCheckbox = 2131363457;
    public static final int imageViewSearchCardCellBathrooms = 2131363484;
    public static final int imageViewSearchCardCellBedrooms = 2131363485;
    /**
     * imageViewSearchCardCellListing and roundedImageViewSearchCardCellListing are not aliases. A
     * card binder must use whichever one the inflated card layout declares, or it gets null.
     */
    public static final int imageViewSearchCardCellListing = 2131363488;
    /**
     * instavid360badge also exists in R$drawable, with the value 2131232009. This one is for
     * finding the view, the other for loading the image.
     */
    public static final int instavid360badge = 2131363528;
    public static final int itemInclude = 2131363549;
    public static final int itemsRecyclerView = 2131363554;
    public static final int koruIcon = 2131363579;
    public static final int layoutSearchCardCell = 2131363641;
    public static final int layoutSearchCardCellDetail = 2131363642;
    public static final int linearLayout = 2131363735;
    /**
     * Distinct from android.R.id.list. A view declared with this id is not found by code that
     * looks up the framework list id.
     */
    public static final int list = 2131363745;
    public static final int listViewDialogFilter = 2131363756;
    public static final int listing_count_textview = 2131363775;
    /**
     * location is also a string id in R$string, with the value 2132019481. Passing this one to
     * getString throws Resources.NotFoundException instead of returning text.
     */
    public static final int location = 2131363803;
    public static final int locationTextView = 2131363811;
    public static final int logoBrandImageView = 2131363824;
    public static final int logoImageView = 2131363826;
    public static final int logoViewContainerLayout = 2131363828;
    public static final int mainCta = 2131363834;
    public static final int mapHintTextView = 2131363857;
    public static final int mapView = 2131363859;
    public static final int map_layout_container = 2131363861;
    public static final int map_search_experiment_cta = 2131363862;
    public static final int maxDropDown = 2131363903;
    public static final int menuAddToFavourites = 2131363952;
    public static final int menuGoToCart = 2131363956;
    /**
     * menu_searchview is also a menu resource in R$menu, with the value 2131689495. Inflate the
     * menu with that one and find the item or view with this one.
     */
    public static final int menu_searchview = 2131363975;
    public static final int minDropDown = 2131363988;
    public static final int modelDetailTextView = 2131363991;
    public static final int motionLayout = 2131364004;
    public static final int myLocationButton = 2131364042;
    public static final int myLocationButtonCenter = 2131364043;
    public static final int nativeContentAdView = 2131364062;
    public static final int nativeLayout = 2131364063;
    public static final int nearMeLayout = 2131364087;
    public static final int noFiltersTextView = 2131364112;
    public static final int nowPriceTextView = 2131364142;
    public static final int odometerTextView = 2131364152;
    public static final int overlay_imageview = 2131364214;
    public static final int overlay_text_viewgroup = 2131364215;
    public static final int overlay_textview = 2131364216;
    public static final int parameterItemsRecyclerView = 2131364237;
    public static final int photoImageView = 2131364303;
    public static final int pickUpTextView = 2131364320;
    public static final int placeholderCard = 2131364370;
    public static final int placeholderContainer = 2131364371;
    public static final int placeholderHeader = 2131364374;
    public static final int placeholderImageView = 2131364376;
    public static final int placeholderInclude = 2131364377;
    public static final int priceDescriptionTextView = 2131364403;
    /**
     * progressBar and progressbar differ only in case and are distinct ids, 2131364440 and
     * 2131364453. progressBarCellProgress is a third, separate id.
     */
    public static final int progressBar = 2131364440;
    public static final int progressBarCellProgress = 2131364441;
    public static final int progressbar = 2131364453;
    public static final int promoCardView = 2131364454;
    public static final int promos_backdrop_imageview = 2131364455;
    public static final int promos_header_container_linearlayout = 2131364456;
    public static final int promos_subtitle_textview = 2131364458;
    public static final int promos_title_textview = 2131364459;
    public static final int radioButton = 2131364496;
    public static final int radioButtonLayout = 2131364497;
    public static final int radiusTextView = 2131364503;
    public static final int rangeTitle = 2131364504;
    public static final int recyclerView = 2131364528;
    /**
     * Matches the layout R$layout.refinement_chip in name only. This view id has a different
     * value, so it cannot be passed to an inflater.
     */
    public static final int refinementChip = 2131364543;
    public static final int resultCountTextview = 2131364607;
    public static final int ribbonTextView = 2131364617;
    public static final int ribbonTipImageView = 2131364618;
    public static final int roundedImageViewSearchCardCellListing = 2131364635;
    public static final int saveSearchFAB = 2131364650;
    public static final int scrollTransition = 2131364664;
    public static final int searchAreaMarkerView = 2131364671;
    public static final int searchCardBadges = 2131364674;
    public static final int searchContentCoordinator = 2131364677;
    public static final int searchCountSection = 2131364678;
    public static final int searchHeaderMotionLayout = 2131364682;
    /**
     * searchResultsRecyclerView, recyclerView, itemsRecyclerView and the other RecyclerView ids
     * are all separate values. An adapter must be set on the view found with the id its screen's
     * layout declares.
     */
    public static final int searchResultsRecyclerView = 2131364686;
    public static final int searchView = 2131364690;
    public static final int searchViewDivider = 2131364691;
    public static final int search_header_loading_text = 2131364703;
    public static final int search_header_view_toggle = 2131364704;
    public static final int search_view_background = 2131364713;
    public static final int seeAllButton = 2131364733;
    public static final int seekBar = 2131364736;
    public static final int selectedChipsRecyclerView = 2131364749;
    public static final int shippingPriceTextView = 2131364818;
    public static final int shipping_location_rural_disclaimer = 2131364832;
    public static final int singleSelectCell = 2131364849;
    public static final int sortByTextViewContent = 2131364873;
    public static final int sortByTextViewPrefix = 2131364874;
    public static final int sponsored_listing_card_view = 2131364902;
    public static final int subCountTextView = 2131364963;
    public static final int subtitleTextView = 2131364977;
    public static final int super_feature_count_textview = 2131365001;
    public static final int super_featured_listings_recyclerview = 2131365002;
    public static final int swipeRefreshLayout = 2131365006;
    public static final int switch_compat = 2131365013;
    public static final int tabLayout = 2131365019;
    public static final int tabLayoutSpacer = 2131365020;
    public static final int textViewBottomCaption = 2131365097;
    public static final int textViewCheckboxCellTitle = 2131365109;
    public static final int textViewExclGST = 2131365119;
    /**
     * Any card layout that omits one of the textViewSearchCardCell ids gives null from
     * findViewById with that id. Code that binds several card layouts checks each result before
     * setting text on it.
     */
    public static final int textViewSearchCardCellArea = 2131365178;
    public static final int textViewSearchCardCellAvailable = 2131365179;
    public static final int textViewSearchCardCellAvailableText = 2131365181;
    public static final int textViewSearchCardCellBathrooms = 2131365182;
    public static final int textViewSearchCardCellBedrooms = 2131365183;
    public static final int textViewSearchCardCellBidCount = 2131365184;
    public static final int textViewSearchCardCellBuyNow = 2131365185;
    public static final int textViewSearchCardCellBuyNowText = 2131365186;
    public static final int textViewSearchCardCellClosingTime = 2131365187;
    public static final int textViewSearchCardCellCompany = 2131365188;
    public static final int textViewSearchCardCellEssential = 2131365189;
    public static final int textViewSearchCardCellLocation = 2131365191;
    public static final int textViewSearchCardCellPercentageOff = 2131365194;
    public static final int textViewSearchCardCellReserve = 2131365195;
    public static final int textViewSearchCardCellSalary = 2131365196;
    public static final int textViewSearchCardCellStartPrice = 2131365197;
    public static final int textViewSearchCardCellSubtitle = 2131365198;
    public static final int textViewSearchCardCellTitle = 2131365199;
    public static final int textViewSearchCardCellWasPrice = 2131365200;
    /**
     * textViewSearchCardLocation and textViewSearchCardCellLocation are two different ids,
     * 2131365201 and 2131365191. A binder using one does not fill a view declared with the other.
     */
    public static final int textViewSearchCardLocation = 2131365201;
    public static final int textViewSearchCardSpecialOffer = 2131365202;
    public static final int textViewSearchCardSummary = 2131365203;
    public static final int textViewSponsoredListing = 2131365211;
    public static final int thumbnailImageView = 2131365280;
    public static final int thumbnailsLinearLayout = 2131365282;
    public static final int thumbnailsRecyclerView = 2131365283;
    public static final int titleTextView = 2131365292;
    public static final int toolbar = 2131365300;
    public static final int travelTimeNewTag = 2131365398;
    public static final int unansweredQuestionCount = 2131365401;
    public static final int unansweredQuestionLayout = 2131365402;
    public static final int valueTextView = 2131365439;
    public static final int videoButtonContainer = 2131365461;
    public static final int videoContainer = 2131365462;
    public static final int videoLayout = 2131365464;
    public static final int videoPlaceholderView = 2131365465;
    public static final int viewHighlight = 2131365478;
    public static final int viewPager = 2131365484;
    public static final int viewText = 2131365492;
    public static final int viewsAndWatchersCounters = 2131365518;
    public static final int wasPriceTextView = 2131365539;
    /**
     * watchListFoldView and watchlistCornerFlagImageView differ in the case of "list" as well as
     * in meaning. Java names are case-sensitive, so each must be written exactly as declared.
     */
    public static final int watchListFoldView = 2131365540;
    public static final int watchersText = 2131365542;
    public static final int watchlistCornerFlagImageView = 2131365547;
}
