/*
 * Holds one compile-time int constant naming a drawable, ic_close_black_24dp.
 */
package nz.co.fenrevel.alpha;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_close_black_24dp = 2131231758;
}
