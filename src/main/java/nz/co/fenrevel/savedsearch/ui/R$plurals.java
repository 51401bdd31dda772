/*
 * Holds one plurals resource ID, resolved with a quantity through Android's plural string lookup.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int new_listings_v2 = 2131886135;
}
