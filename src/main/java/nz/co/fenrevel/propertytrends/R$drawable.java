/*
 * Holds the integer resource ID for a single drawable, so code can refer to it by constant.
 */
package nz.co.fenrevel.propertytrends;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int chevron_suburb = 2131231285;
}
