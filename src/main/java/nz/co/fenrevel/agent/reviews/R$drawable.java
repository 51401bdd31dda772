/*
 * Holds two compile-time int constants naming drawables for the agent reviews package.
 */
package nz.co.fenrevel.agent.reviews;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_rate_my_agent = 2131231919;
    public static final int tm_circle_kev_logo_yapp = 2131232630;
}
