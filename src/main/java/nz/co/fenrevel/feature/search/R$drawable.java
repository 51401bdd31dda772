/*
 * Lists drawable resource ids for badges, shipping and vehicle icons, empty-state art,
 * placeholders and checkbox images used by the search screens. Drawables loaded from the same id
 * share constant state. Call mutate() on one before tinting it or changing its alpha, or the
 * change also shows on other views drawn from that resource.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int available_to_order_icon = 2131231047;
    public static final int basic_arrow_right = 2131231092;
    public static final int brand_new_sparkles_24 = 2131231156;
    /**
     * checkbox_off and checkbox_on are two independent ids. Showing the other state means setting
     * the other drawable, because neither id carries the pair as states.
     */
    public static final int checkbox_off = 2131231276;
    public static final int checkbox_on = 2131231277;
    public static final int edit_gallery = 2131231442;
    /**
     * These empty_state_ images pair by name with empty_state_ strings in R$string, but the values
     * differ. Each must be read from its own class.
     */
    public static final int empty_state_member_listings = 2131231469;
    public static final int empty_state_offline = 2131231472;
    public static final int empty_state_search = 2131231475;
    public static final int error_loading_image = 2131231482;
    public static final int ex_demo_car_24 = 2131231484;
    public static final int ic_agent_avatar_placeholder = 2131231702;
    public static final int ic_arrow_right = 2131231709;
    public static final int ic_box_tick_16 = 2131231728;
    public static final int ic_caret_no_padding = 2131231742;
    public static final int ic_close = 2131231756;
    public static final int ic_envelope = 2131231782;
    public static final int ic_free_shipping_truck = 2131231793;
    public static final int ic_inside_view = 2131231822;
    public static final int ic_local_search = 2131231846;
    public static final int ic_location_16 = 2131231848;
    public static final int ic_marker = 2131231859;
    public static final int ic_shipping_onboarding = 2131231934;
    public static final int ic_shipping_truck = 2131231935;
    public static final int ic_truck_16 = 2131231959;
    public static final int ic_video_play = 2131231968;
    public static final int in_transit_icon = 2131232006;
    /**
     * instavid360badge is also a view id in R$id, with the value 2131363528. Use this one with
     * drawable loaders and the other with findViewById.
     */
    public static final int instavid360badge = 2131232009;
    public static final int map_icon = 2131232124;
    public static final int platinum_no_photo_property = 2131232327;
    public static final int return_caret = 2131232382;
    public static final int store_search_suggestion_logo_border = 2131232550;
    public static final int vehicle_engine = 2131232776;
    public static final int vehicle_odometer_24 = 2131232780;
    public static final int whatsnew_banner_illustration = 2131232819;
}
