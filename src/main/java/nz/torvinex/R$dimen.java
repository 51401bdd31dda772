/*
 * Holds dimension resource IDs, which Resources.getDimensionPixelSize turns into pixels for the
 * current screen density.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int mrec_placeholder_image_height = 2131166400;
    public static final int offer_icon_padding = 2131166629;
    public static final int offer_icon_size = 2131166630;
}
