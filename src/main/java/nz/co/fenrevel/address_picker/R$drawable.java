/*
 * Holds one compile-time int constant naming a drawable, ic_empty.
 */
package nz.co.fenrevel.address_picker;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_empty = 2131231777;
}
