/*
 * Lists int identifiers for drawable resources. Each value is only a key: the image is loaded at
 * runtime through Android's resource lookup, so one identifier can yield different artwork for
 * different density or theme qualifiers. Every field is a static final int with a constant
 * initializer, so Java copies its value into each class that reads it, and a changed value reaches
 * those classes only when they are compiled again. Fields appear in name order, and their values
 * rise in the same order.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int armchair_24 = 2131231007;
    public static final int arrow_left_blue = 2131231024;
    public static final int basic_plus = 2131231097;
    public static final int basic_warning_framed_16 = 2131231101;
    public static final int bathroom_24 = 2131231106;
    public static final int beach_lounge_24 = 2131231108;
    public static final int bedroom_24 = 2131231115;
    public static final int calendar_tick_24 = 2131231221;
    /**
     * circle (2131231288) and circle_question_16 (2131231296) are separate identifiers; a shared
     * name prefix does not relate the resources they point to.
     */
    public static final int circle = 2131231288;
    public static final int circle_question_16 = 2131231296;
    public static final int coin_24 = 2131231314;
    public static final int contour_24 = 2131231362;
    public static final int decade_built_24 = 2131231390;
    public static final int desk_chair_24 = 2131231397;
    /**
     * empty_note (2131231457) and filled_note (2131231595) are independent identifiers. A caller
     * that switches between them picks one of two resources, and because both are constant
     * variables they can serve as case labels in a switch.
     */
    public static final int empty_note = 2131231457;
    public static final int expand = 2131231566;
    public static final int filled_note = 2131231595;
    public static final int heart_24 = 2131231641;
    public static final int house = 2131231672;
    public static final int house_appraisal = 2131231675;
    public static final int house_blueprint_24 = 2131231677;
    public static final int house_flood_24 = 2131231679;
    public static final int house_footprint_24 = 2131231680;
    public static final int house_land_area_24 = 2131231683;
    public static final int house_price_24 = 2131231691;
    public static final int ic_agent_avatar_placeholder = 2131231702;
    public static final int ic_alert = 2131231703;
    public static final int ic_alert_gradient = 2131231704;
    public static final int ic_eye_24 = 2131231786;
    public static final int ic_map_layers = 2131231856;
    public static final int ic_profile_24 = 2131231910;
    public static final int ic_property_file = 2131231917;
    public static final int ic_speech_bubble_money_24 = 2131231941;
    public static final int ic_tick_outlined = 2131231949;
    public static final int map_pin = 2131232126;
    public static final int modem_24 = 2131232177;
    /**
     * no_smoking_24 (2132232263) and smoking_24 (2131232478) are two unrelated keys, not one
     * resource with a state, so the caller must choose the right field for each case.
     */
    public static final int no_smoking_24 = 2131232263;
    public static final int ownership_type = 2131232284;
    public static final int paper_plane = 2131232293;
    public static final int paw_print_24 = 2131232296;
    public static final int profile_framed_house_24 = 2131232353;
    public static final int property_brandmark_icon = 2131232361;
    public static final int rentitrademeicon = 2131232379;
    public static final int roof_24 = 2131232384;
    public static final int rva_24 = 2131232390;
    public static final int shop = 2131232459;
    public static final int shower_24 = 2131232470;
    public static final int smoking_24 = 2131232478;
    public static final int toilet_24 = 2131232631;
    public static final int users_24 = 2131232674;
    public static final int vd_email = 2131232720;
    public static final int vd_phone = 2131232748;
    public static final int vehicle_car_front_24 = 2131232772;
    public static final int vehicle_covered_24 = 2131232773;
    public static final int view_more_card_background = 2131232799;
    public static final int wall_material_24 = 2131232802;
    public static final int window_24 = 2131232823;
}
