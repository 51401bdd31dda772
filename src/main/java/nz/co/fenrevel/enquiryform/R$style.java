/*
 * Holds one int style id constant, FullScreenDialog, for code to reference.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int FullScreenDialog=0x7f150227;
}
