/*
 * Integer ids of string resources for the carousel. A caller resolves each one through Android's
 * resource lookup to get the text for the device's locale.
 */
package nz.co.fenrevel.propertycarousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int content_description_track_home = 2132018070;

    public static final int content_description_untrack_home = 2132018071;

    public static final int estimate = 2132018659;

    public static final int for_rent = 2132018915;

    public static final int for_sale = 2132018917;

    public static final int sold_on = 2132021308;

}
