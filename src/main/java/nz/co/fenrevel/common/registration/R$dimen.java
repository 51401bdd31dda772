/*
 * Holds a single generated dimension resource id as a compile-time constant.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$dimen {
    public static final int popup_elevation = 2131166643;
}
