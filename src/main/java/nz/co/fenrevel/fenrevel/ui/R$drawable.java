/*
 * Integer resource identifiers for the drawables referenced from this package, used as constants
 * instead of looking resources up by name.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int anonymous_avatar = 2131230994;
    public static final int avatar = 2131231049;
    public static final int buyer_protection_logo = 2131231208;
    public static final int edit_bullet_list = 2131231439;
    /**
     * The feedback_ drawables take ascending values in the text order of their names, not the
     * numeric order of their suffixes: feedback_10000 is followed by feedback_1500. Code that
     * picks one from a count must therefore map counts to these constants explicitly rather than
     * by adding offsets to an id.
     */
    public static final int feedback_0 = 2131231575;
    public static final int feedback_1 = 2131231576;
    public static final int feedback_10 = 2131231577;
    public static final int feedback_100 = 2131231578;
    public static final int feedback_1000 = 2131231579;
    public static final int feedback_10000 = 2131231580;
    public static final int feedback_1500 = 2131231581;
    public static final int feedback_200 = 2131231582;
    public static final int feedback_2000 = 2131231583;
    public static final int feedback_20000 = 2131231584;
    public static final int feedback_3000 = 2131231585;
    public static final int feedback_30000 = 2131231586;
    public static final int feedback_4000 = 2131231587;
    public static final int feedback_40000 = 2131231588;
    public static final int feedback_50 = 2131231589;
    public static final int feedback_500 = 2131231590;
    public static final int feedback_5000 = 2131231591;
    public static final int feedback_50000 = 2131231592;
    public static final int function_tick = 2131231616;
    public static final int ic_basic_arrow_right_16 = 2131231714;
    public static final int location_2 = 2131232067;
    public static final int monotone_kev = 2131232180;
    public static final int monotone_kev_wide = 2131232181;
    public static final int seller_photo_background = 2131232429;
    public static final int watchlist_add = 2131232810;
    public static final int watchlist_fold_background = 2131232813;
}
