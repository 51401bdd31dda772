/*
 * Holds the handle for a listings label whose wording changes with a count.
 */
package nz.co.fenrevel.feature.favourites.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int listings_label = 2131886126;
}
