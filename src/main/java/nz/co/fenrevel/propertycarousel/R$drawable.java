/*
 * Integer ids of two drawable resources, passed to Android resource lookups to load the images.
 */
package nz.co.fenrevel.propertycarousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int agent_profile_placeholder = 2131230989;

    public static final int homes_logo = 2131231668;

}
