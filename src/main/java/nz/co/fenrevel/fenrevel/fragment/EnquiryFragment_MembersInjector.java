/*
 * Assigns the wrapper and analytics dependencies directly to the fragment's package-private
 * fields; each method sets one field and keeps no state of its own.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class EnquiryFragment_MembersInjector {

    public static void injectFenreVelWrapper(EnquiryFragment instance, FenreVelWrapper fenreVelWrapper) {
        instance.fenreVelWrapper = fenreVelWrapper;
    }

    public static void injectAnalytics(EnquiryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
