/*
 * Lists layout resource ids for the search feature's result cards, ad cells, refine dialogs,
 * fragments and collection items. Each is turned into views with LayoutInflater.inflate.
 * RecyclerView item layouts are inflated with the RecyclerView as parent and attachToRoot false.
 * That keeps the root's layout params valid without adding the view, because RecyclerView adds
 * item views itself and throws IllegalStateException for a view that already has a parent.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int action_bar_cart_count = 2131558442;
    public static final int category_dialog_category_caret = 2131558493;
    public static final int category_dialog_category_imagery = 2131558494;
    public static final int category_dialog_category_radio = 2131558495;
    /**
     * cell_ad_banner, cell_ad_dynamic, cell_ad_dynamic_gallery and cell_ad_video are four separate
     * layouts. Each view type an adapter reports must map to exactly one of them.
     */
    public static final int cell_ad_banner = 2131558497;
    public static final int cell_ad_dynamic = 2131558498;
    public static final int cell_ad_dynamic_gallery = 2131558499;
    public static final int cell_ad_video = 2131558500;
    public static final int cell_chip_selection = 2131558518;
    public static final int cell_dialog_checkbox = 2131558529;
    public static final int cell_dialog_exclusive_selection = 2131558530;
    public static final int cell_dialog_exclusive_text_checkboxes = 2131558531;
    public static final int cell_dialog_radiobutton = 2131558532;
    public static final int cell_dialog_range = 2131558533;
    public static final int cell_dialog_single_select = 2131558534;
    public static final int cell_dialog_text_with_checkbox = 2131558537;
    public static final int cell_divider = 2131558539;
    public static final int cell_new_listing_footer = 2131558672;
    public static final int cell_new_listing_header = 2131558673;
    public static final int cell_progress = 2131558685;
    public static final int cell_refine_push = 2131558691;
    public static final int cell_refine_travel_time = 2131558692;
    public static final int cell_search_property_platinum_recommendations = 2131558693;
    /**
     * The compact and wide search card layouts are separate resources. An adapter that picks one
     * by view type must keep that view type and its holder in step. Otherwise a holder written for
     * one shape receives the other, and its lookups of ids missing from that layout return null.
     */
    public static final int cell_searchcard_featured_used_car = 2131558694;
    public static final int cell_searchcard_general_compact = 2131558695;
    public static final int cell_searchcard_general_shipping_compact = 2131558696;
    public static final int cell_searchcard_general_shipping_wide = 2131558697;
    public static final int cell_searchcard_general_sponosored_listing_wide = 2131558698;
    public static final int cell_searchcard_general_wide = 2131558699;
    public static final int cell_searchcard_jobs = 2131558702;
    public static final int cell_searchcard_jobs_generic = 2131558703;
    public static final int cell_searchcard_jobs_wide = 2131558704;
    public static final int cell_searchcard_motors_compact = 2131558705;
    public static final int cell_searchcard_motors_vehicle = 2131558706;
    public static final int cell_searchcard_motors_wide = 2131558707;
    public static final int cell_searchcard_native_ad_compact = 2131558708;
    public static final int cell_searchcard_native_ad_motors_compact = 2131558709;
    public static final int cell_searchcard_native_ad_wide = 2131558710;
    public static final int cell_searchcard_ncs_recommendations_skeleton = 2131558711;
    public static final int cell_searchcard_property_compact = 2131558712;
    public static final int cell_searchcard_property_wide = 2131558713;
    public static final int cell_searchcard_super_feature_list = 2131558714;
    public static final int cell_selling_card_compact = 2131558719;
    public static final int cell_single_select_refinement = 2131558734;
    public static final int cell_text_with_checkbox = 2131558739;
    public static final int dialog_filter_list_layout = 2131558809;
    public static final int dialog_multi_select_list = 2131558820;
    public static final int dialog_price_histogram = 2131558826;
    /**
     * drop_down_range shares a name, but not a value, with the view id R$id.dropDownRange. Inflate
     * with this one and look views up with that one.
     */
    public static final int drop_down_range = 2131558835;
    public static final int dropdown_item = 2131558837;
    /**
     * Two alternative container layouts. Code that inflates one must look up only ids that layout
     * declares, since ids found only in the other come back null.
     */
    public static final int fragment_search_container_promotions = 2131558967;
    public static final int fragment_search_container_standard = 2131558968;
    public static final int item_search_auto_category_jump = 2131559058;
    public static final int item_search_card_collection = 2131559059;
    public static final int item_search_did_you_mean = 2131559060;
    public static final int item_search_onboarding_banner = 2131559061;
    public static final int item_whats_new_banner = 2131559068;
    /**
     * listings_collection_header and listings_collection_item go with the dimension
     * listings_collection_item_header_image_size. The wide_ item layouts below have their own
     * wide_ header size.
     */
    public static final int listings_collection_header = 2131559080;
    public static final int listings_collection_item = 2131559081;
    public static final int local_search_filter_dialog = 2131559084;
    public static final int multiselect_fragment_layout = 2131559244;
    public static final int multiselect_selection_layout = 2131559245;
    public static final int multiselect_tab_layout = 2131559246;
    public static final int promos_collection_item = 2131559314;
    public static final int promoted_listing_bullet = 2131559315;
    /**
     * The layout for a refinement chip. The view id with a similar name, R$id.refinementChip, is a
     * different value.
     */
    public static final int refinement_chip = 2131559339;
    public static final int single_select_layout = 2131559370;
    public static final int stores_collection_item = 2131559389;
    public static final int thumbnail_item = 2131559406;
    public static final int watchlist_corner_button_view = 2131559443;
    public static final int watchlist_corner_flag_view = 2131559444;
    /**
     * Wide variants of listings_collection_item, promos_collection_item and
     * stores_collection_item. Each is a separate layout, so a change made in one variant is not
     * seen in the other.
     */
    public static final int wide_listings_collection_item = 2131559446;
    public static final int wide_promos_collection_item = 2131559447;
    public static final int wide_stores_collection_item = 2131559448;
}
