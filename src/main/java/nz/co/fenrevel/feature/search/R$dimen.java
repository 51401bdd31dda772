/*
 * Lists dimension resource ids for search card margins and image widths, banner ad sizes and
 * collection header images. getDimension returns pixels as a float. getDimensionPixelSize rounds
 * to a whole pixel, and never to zero for a non-zero size. getDimensionPixelOffset truncates. For
 * example, a 10dp value on a 1.75 density screen gives 17.5 from getDimension, 18 from
 * getDimensionPixelSize and 17 from getDimensionPixelOffset.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    /**
     * The six banner_ad_ entries are separate ids with no link between them. Code that sizes an ad
     * slot picks the one matching the ad shown, and a wrong pick still compiles.
     */
    public static final int banner_ad_height = 2131165299;
    public static final int banner_ad_height_custom = 2131165300;
    public static final int banner_ad_height_full = 2131165301;
    public static final int banner_ad_height_mrec = 2131165302;
    public static final int banner_ad_margin_container = 2131165303;
    public static final int banner_ad_margin_container_big = 2131165304;
    public static final int category_imagery_size = 2131165329;
    public static final int default_material_cell_height = 2131165401;
    public static final int display_restricted_width = 2131165463;
    public static final int display_restricted_width_large = 2131165464;
    public static final int divider_height = 2131165465;
    /**
     * Pairs by name with wide_listings_collection_item_header_image_size further down. The two
     * have different values, so a wide collection item that reads this one gets the narrow size.
     */
    public static final int listings_collection_item_header_image_size = 2131165614;
    public static final int margin_element = 2131166236;
    public static final int margin_elements_large = 2131166239;
    public static final int margin_standard = 2131166242;
    /**
     * Only the motors card image width is a dimension. The motors card top and bottom insets live
     * in R$integer, so they come back from getInteger with no density scaling, unlike this value.
     */
    public static final int motors_searchcard_image_width = 2131166390;
    public static final int search_fab_clearance = 2131166682;
    public static final int search_side_margin = 2131166688;
    public static final int search_stripe_cut = 2131166690;
    public static final int searchcard_horizontal_margin = 2131166693;
    public static final int searchcard_image_jobs_padding = 2131166695;
    /**
     * searchcard_image_width, searchcard_platinum_image_width and searchcard_super_feature_width
     * are three distinct ids. A card layout sized with one does not follow changes made to the
     * others.
     */
    public static final int searchcard_image_width = 2131166696;
    public static final int searchcard_platinum_image_width = 2131166702;
    public static final int searchcard_platinum_margin_gallery_view = 2131166703;
    public static final int searchcard_platinum_margin_list_view = 2131166704;
    public static final int searchcard_sponsored_listing_padding = 2131166708;
    public static final int searchcard_super_feature_width = 2131166713;
    public static final int searchcard_vertical_margin = 2131166714;
    public static final int searchcard_wide_image_aspect_ratio = 2131166726;
    public static final int searchcard_wide_image_min_width = 2131166730;
    public static final int searchcard_wide_margin = 2131166731;
    public static final int thumbnail_edge_item_card_margin = 2131166787;
    public static final int thumbnail_item_card_margin = 2131166789;
    public static final int video_ad_aspect_ratio = 2131166811;
    /**
     * Wide counterpart of listings_collection_item_header_image_size. It goes with the wide_
     * collection item layouts in R$layout.
     */
    public static final int wide_listings_collection_item_header_image_size = 2131166815;
}
