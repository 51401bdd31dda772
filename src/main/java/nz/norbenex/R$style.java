/*
 * Style and theme overlay IDs, where underscores stand for the dots in style names such as
 * Widget.Tangram.Chip.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style
{
    public static final int ThemeOverlay_Tangram_BottomSheet = 2132083985;
    public static final int Widget_Tangram_Chip = 2132084436;
    public static final int Widget_Tangram_Chip_Bold = 2132084437;
}
