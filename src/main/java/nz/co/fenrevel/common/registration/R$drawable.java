/*
 * Holds generated drawable resource ids as int constants; each value is distinct, and values rise
 * in declaration order.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$drawable {
    public static final int address_box = 2131230982;
    public static final int date_box = 2131231387;
    /**
     * These two fields hold adjacent values, 2131231970 and 2131231971, but neither is derived
     * from the other.
     */
    public static final int ic_visibility = 2131231970;
    public static final int ic_visibility_off = 2131231971;
    public static final int illustration_username = 2131232000;
    public static final int phone_illustration = 2131232307;
    public static final int verify_upgrade = 2131232788;
}
