/*
 * Maps each drawable name used by the watchlist code to a fixed int resource ID, and callers pass
 * these ints to resource lookups instead of names. The values rise in the order the constants are
 * listed but leave gaps, so no ID may be computed from another.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it,
     * and changing one here without rebuilding those readers leaves them holding the old number.
     */
    public static final int add_to_collection_disabled = 2131230981;
    public static final int calendar_plus = 2131231217;
    public static final int caret_16 = 2131231258;
    public static final int collections_box_invalid = 2131231318;
    public static final int collections_box_join = 2131231319;
    public static final int empty_collection = 2131231456;
    public static final int format_list_bulleted = 2131231610;
    public static final int ic_add_to_collection = 2131231700;
    public static final int ic_bathroom = 2131231718;
    public static final int ic_bedroom = 2131231719;
    public static final int ic_bin = 2131231723;
    public static final int ic_car = 2131231739;
    public static final int ic_collections_watchlist = 2131231761;
    public static final int ic_edit = 2131231771;
    public static final int ic_edit_16 = 2131231772;
    public static final int ic_feedback = 2131231788;
    public static final int ic_house = 2131231810;
    public static final int ic_house_land = 2131231812;
    public static final int ic_info = 2131231820;
    public static final int ic_plus_24 = 2131231906;
    public static final int ic_share_link = 2131231932;
    public static final int ic_sharing = 2131231933;
    public static final int ic_warning_triangle = 2131231974;
    public static final int no_image = 2131232249;
    public static final int no_photo_jobs = 2131232251;
    public static final int no_photo_marketplace = 2131232253;
    /**
     * no_photo_jobs is 2131232251 and this is 2131232253, a step of 2, so adding 1 to a
     * neighbour's ID does not reach the next image.
     */
    public static final int no_photo_motors = 2131232255;
    public static final int no_photo_property = 2131232257;
    public static final int no_photo_services = 2131232259;
    public static final int no_photo_small = 2131232261;
    public static final int options_menu = 2131232280;
    public static final int people_24 = 2131232303;
    public static final int placeholder_ad = 2131232317;
    public static final int plus_24 = 2131232329;
    public static final int profile_plus_24 = 2131232356;
    public static final int tick = 2131232621;
    public static final int watchlist_listings_error = 2131232814;
}
