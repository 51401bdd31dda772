/*
 * Plain assignment into the lateinit analytics field; until it has run, the fragment's tracking
 * calls throw UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

/**
 * Field setter the listing component calls after construction.
 */
@Instrumented
public final class ContactUsModalFragment_MembersInjector {
  public static void injectAnalytics(ContactUsModalFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
