/*
 * Maps drawable names used by the point-of-interest feature to int resource identifiers, one
 * public static final constant each. The values are compile-time constants inlined at each use, so
 * they must stay in step with the app's resource table.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {

    public static final int basic_arrow_right_16 = 2131231093;

    public static final int ic_change = 2131231745;

    public static final int ic_close = 2131231756;

    public static final int ic_current_location = 2131231765;

    public static final int ic_earth = 2131231770;

    public static final int ic_kebab_menu = 2131231825;

    public static final int ic_map_pin_black_with_back = 2131231857;

    public static final int ic_map_pin_with_back = 2131231858;

    public static final int ic_outlined_question = 2131231897;

    public static final int ic_plus = 2131231905;

    public static final int travel_time_empty = 2131232646;
}
