/*
 * Yields MemberProfileAnalytics by passing an Analytics instance to
 * MemberProfileModule.provideMemberProfileAnalytics. The module is held for the factory's
 * lifetime, and Analytics is taken from its provider at each get. Because nothing is cached, the
 * module method runs once per get rather than once per factory.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileAnalyticsFactory implements Factory<MemberProfileAnalytics> {
  private final MemberProfileModule module;

  private final Provider<Analytics> analyticsProvider;

  private MemberProfileModule_ProvideMemberProfileAnalyticsFactory(MemberProfileModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MemberProfileAnalytics get() {
    return provideMemberProfileAnalytics(module, analyticsProvider.get());
  }

  public static MemberProfileModule_ProvideMemberProfileAnalyticsFactory create(
      MemberProfileModule module, Provider<Analytics> analyticsProvider) {
    return new MemberProfileModule_ProvideMemberProfileAnalyticsFactory(module, analyticsProvider);
  }

  public static MemberProfileAnalytics provideMemberProfileAnalytics(MemberProfileModule instance,
      Analytics analytics) {
    // Null results from the module method are rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileAnalytics(analytics));
  }
}
