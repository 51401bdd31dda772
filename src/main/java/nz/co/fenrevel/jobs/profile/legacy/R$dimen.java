/*
 * Dimension resource identifiers as int constants sharing type byte 0x07; 2131165289 is
 * 0x7F070069, and the multi_level entries sit later in that range at 0x7F070588 onward.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int auto_size_dialog_bottom_bar_layout_height = 2131165289;
    public static final int auto_size_dialog_min_height = 2131165290;
    public static final int auto_size_dialog_min_width = 2131165291;
    public static final int multi_level_auto_size_dialog_min_height = 2131166600;
    public static final int multi_level_auto_size_dialog_min_width = 2131166601;
}
