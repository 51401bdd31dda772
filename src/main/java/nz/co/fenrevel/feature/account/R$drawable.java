/*
 * Holds int identifiers for the account package's drawable resources, for use with Android
 * drawable and image lookups. Each is a static final int literal, so the value is copied into any
 * code that reads it when that code is compiled. The values rise with the names in alphabetical
 * order.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int camera_plus = 2131231229;
    public static final int empty_state_transactions = 2131231478;
    public static final int grey_border = 2131231629;
    public static final int house = 2131231672;
    public static final int ic_clear = 2131231751;
    public static final int ic_fingerprint_error = 2131231790;
    public static final int ic_fingerprint_success = 2131231791;
    /**
     * The twelve kev_ month drawables follow alphabetical order, not calendar order: kev_january
     * is 2131232026 and kev_february is 2131232025. A month number therefore cannot be turned into
     * one of these by adding it to a base value; each month needs its own constant.
     */
    public static final int kev_april = 2131232022;
    public static final int kev_august = 2131232023;
    public static final int kev_december = 2131232024;
    public static final int kev_february = 2131232025;
    public static final int kev_january = 2131232026;
    public static final int kev_july = 2131232027;
    public static final int kev_june = 2131232028;
    public static final int kev_march = 2131232029;
    public static final int kev_may = 2131232030;
    public static final int kev_november = 2131232031;
    public static final int kev_october = 2131232032;
    public static final int kev_september = 2131232033;
    public static final int location_pin_outline = 2131232076;
    public static final int location_pin_with_tick = 2131232077;
    public static final int primary_border = 2131232337;
    public static final int security_key = 2131232413;
    public static final int vd_person = 2131232747;
    public static final int vd_phone = 2131232748;
}
