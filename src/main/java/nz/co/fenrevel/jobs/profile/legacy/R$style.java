/*
 * Identifiers of two style resources; 2132082704 is 0x7F150010, with type byte 0x15 and entry
 * 0x0010.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int AppTheme_FullScreenDialog = 2132082704;
    public static final int AutoSizeDialogAnimation = 2132082706;
}
