/*
 * Integer IDs for two array resources, read through Resources lookups such as obtainTypedArray.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$array
{
    public static final int avatar_view_background_colors = 2130903043;
    public static final int avatar_view_foreground_colors = 2130903044;
}
