/*
 * String resource IDs read with getString, which returns the text for the current locale. A value
 * here is a handle, never the text itself.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string
{
    public static final int error_generic = 2132018580;
    public static final int listing_add_to_watchlist = 2132019405;
    public static final int listing_remove_from_watchlist = 2132019446;
}
