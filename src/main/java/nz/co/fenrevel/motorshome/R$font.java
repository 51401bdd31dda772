/*
 * Holds the id of the single font resource this class names.
 */
package nz.co.fenrevel.motorshome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$font {

    public static final int barlow_condensed=2131296256;
}
