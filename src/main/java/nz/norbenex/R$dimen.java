/*
 * Dimension resource IDs, read with calls such as Resources.getDimensionPixelSize, which turn the
 * stored size into pixels for the current screen density.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen
{
    /**
     * Large and small end paddings each have a reverse twin, four chip text paddings in all.
     */
    public static final int chip_text_end_large_padding = 2131165335;
    public static final int chip_text_end_large_reverse_padding = 2131165336;
    public static final int chip_text_end_small_padding = 2131165337;
    public static final int chip_text_end_small_reverse_padding = 2131165338;
    /**
     * The top padding of the drop-down edit text has one variant with a hint and one without.
     */
    public static final int drop_down_edit_text_top_padding_with_hint = 2131165466;
    public static final int drop_down_edit_text_top_padding_without_hint = 2131165467;
    public static final int first_keyline = 2131165515;
    public static final int margin_element = 2131166236;
    public static final int margin_standard = 2131166242;
    public static final int second_keyline = 2131166732;
    public static final int square_button_size = 2131166757;
}
