/*
 * Supplies digit group lengths for spacing account numbers; null means no grouping.
 */
package nz.co.fenrevel.fenrevel.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface AccountNumberGroupingProvider
{
    int[] getDigitGroupLengths(final String input);
}
