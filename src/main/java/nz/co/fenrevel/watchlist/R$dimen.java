/*
 * Holds one int resource ID for a dimension, read by name.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int mrec_placeholder_image_height = 2131166400;
}
