/*
 * Supplies a MemberFeedbackAnalyticsProvider by delegating to
 * MemberFeedbackModule.provideAnalytics$app_release, with the module fixed when create runs and
 * the Analytics dependency fetched on each call. get and the static helper share one path: get
 * resolves analyticsProvider, then the helper calls the module method and null-checks its result.
 */
package nz.co.fenrevel.fenrevel.feature.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;

@Instrumented
public final class MemberFeedbackModule_ProvideAnalytics$app_releaseFactory implements Factory<MemberFeedbackAnalyticsProvider> {
  private final MemberFeedbackModule module;

  private final Provider<Analytics> analyticsProvider;

  private MemberFeedbackModule_ProvideAnalytics$app_releaseFactory(MemberFeedbackModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MemberFeedbackAnalyticsProvider get() {
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static MemberFeedbackModule_ProvideAnalytics$app_releaseFactory create(
      MemberFeedbackModule module, Provider<Analytics> analyticsProvider) {
    return new MemberFeedbackModule_ProvideAnalytics$app_releaseFactory(module, analyticsProvider);
  }

  public static MemberFeedbackAnalyticsProvider provideAnalytics$app_release(
      MemberFeedbackModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(analytics));
  }
}
