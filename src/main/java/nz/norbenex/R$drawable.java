/*
 * Drawable resource IDs for icons and backgrounds, handed to calls such as
 * ContextCompat.getDrawable or ImageView.setImageResource, which load the image only when asked.
 * Each field is a compile-time constant, so callers carry their own copy of the number and must be
 * rebuilt if it changes. Names sort in ASCII order, which puts the tg_ entries after the tangram_
 * ones, and the IDs ascend with the names.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable
{
    public static final int alert_16 = 2131230990;
    public static final int basic_plus_framed = 2131231098;
    public static final int bin = 2131231125;
    public static final int binoculars = 2131231128;
    public static final int box = 2131231148;
    public static final int calendar = 2131231214;
    public static final int copy = 2131231363;
    public static final int devices_desktop = 2131231404;
    public static final int drop_down_background = 2131231434;
    public static final int edit = 2131231438;
    public static final int edit_rotate = 2131231443;
    /**
     * A size suffix such as 24 in eye_24 or 16 in alert_16 is part of the name, and names without
     * one, such as bin, carry none.
     */
    public static final int eye_24 = 2131231571;
    public static final int heart_plus = 2131231650;
    public static final int heart_tick = 2131231653;
    public static final int house_24 = 2131231674;
    public static final int house_modern_24 = 2131231685;
    public static final int house_plus = 2131231688;
    public static final int house_tick = 2131231692;
    public static final int ic_arrow_up_filled = 2131231711;
    /**
     * Along with the plain binoculars entry, these minus, plus and tick variants give four
     * separate IDs that a caller can swap between.
     */
    public static final int ic_binoculars_minus = 2131231725;
    public static final int ic_binoculars_plus = 2131231726;
    public static final int ic_binoculars_tick = 2131231727;
    public static final int ic_clock_16 = 2131231754;
    public static final int ic_send_16 = 2131231930;
    public static final int ic_vd_call = 2131231964;
    public static final int link_external = 2131232055;
    public static final int location_1 = 2131232065;
    public static final int mail = 2131232114;
    public static final int phone = 2131232304;
    public static final int profile = 2131232340;
    public static final int send = 2131232430;
    public static final int speech_bubble = 2131232512;
    public static final int speech_bubble_1 = 2131232513;
    public static final int speech_bubble_money = 2131232523;
    /**
     * The compact input backgrounds come as default, error and success, alongside the
     * tg_input_field_error and tg_input_field_success icons below.
     */
    public static final int tangram_input_field_background_compact = 2131232575;
    public static final int tangram_input_field_background_compact_error = 2131232576;
    public static final int tangram_input_field_background_compact_success = 2131232577;
    public static final int tg_arrow_back = 2131232583;
    public static final int tg_bathroom_24 = 2131232585;
    public static final int tg_bedroom_24 = 2131232586;
    public static final int tg_caret = 2131232588;
    public static final int tg_clock = 2131232592;
    public static final int tg_close = 2131232594;
    public static final int tg_devices_smartphone = 2131232595;
    public static final int tg_history = 2131232596;
    /**
     * A color field has the same name with the value 2131101299. These are separate resources with
     * different IDs, and the enclosing class decides which one a reference means.
     */
    public static final int tg_input_field_error = 2131232597;
    public static final int tg_input_field_success = 2131232598;
    public static final int tg_map = 2131232599;
    public static final int tg_more_vert = 2131232601;
    public static final int tg_parking_24 = 2131232602;
    public static final int tg_refine = 2131232603;
    public static final int tg_remove = 2131232604;
    public static final int tg_search = 2131232605;
    public static final int tg_tick = 2131232607;
    public static final int tg_truck_delivery = 2131232608;
    public static final int tg_view_bullet_list = 2131232609;
    public static final int tg_view_bullet_list_framed = 2131232610;
    public static final int tg_view_gallery_framed = 2131232611;
    public static final int tg_warning = 2131232612;
    /**
     * The lost and tick trophy drawables are separate IDs, one above the other.
     */
    public static final int trophy_lost = 2131232652;
    public static final int trophy_tick = 2131232653;
    public static final int vd_share = 2131232756;
}
