/*
 * Declares one theme attribute id. It names a value that is looked up in the current theme, not a
 * resource in its own right.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$attr {
    /**
     * Resolve this through Theme.resolveAttribute. Passing it straight to getColor or getDrawable
     * as if it were a colour or drawable id fails at runtime.
     */
    public static final int searchCardBackground = 2130969990;
}
