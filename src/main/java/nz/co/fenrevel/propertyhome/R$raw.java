/*
 * Integer id of one raw resource, which is read as a stream through Android's resources.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int homeowner_onboarding = 2131951623;

}
