/*
 * Holds int identifiers for the feature's two raw resources, a dark and a light map style.
 */
package nz.co.fenrevel.feature.property.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {

    public static final int poi_custom_map_style_dark = 2131951630;

    public static final int poi_custom_map_style_light = 2131951631;
}
