/*
 * Holds three int drawable ids: two appraisal images and an agent avatar placeholder.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int appraisal_email=0x7f08011b;
    public static final int appraisal_placeholder=0x7f08011d;
    public static final int ic_agent_avatar_placeholder=0x7f0803d6;
}
