/*
 * Supplies a KoruErrorInstrumentationInterceptor by handing a KoruSellAnalytics, taken from its
 * Provider, to provideSellApolloErrorInterceptor on the KoruModule.INSTANCE singleton. Because the
 * module is reached through that static instance, the factory stores only the analytics Provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.koru.interceptors.KoruErrorInstrumentationInterceptor;
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics;

public final class KoruModule_ProvideSellApolloErrorInterceptorFactory implements Factory<KoruErrorInstrumentationInterceptor> {
  private final Provider<KoruSellAnalytics> analyticsProvider;

  public KoruModule_ProvideSellApolloErrorInterceptorFactory(
      Provider<KoruSellAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KoruErrorInstrumentationInterceptor get() {
    // Each get resolves the analytics Provider and calls the module again, and no interceptor is
    // kept in this class.
    return provideSellApolloErrorInterceptor(analyticsProvider.get());
  }

  public static KoruModule_ProvideSellApolloErrorInterceptorFactory create(
      Provider<KoruSellAnalytics> analyticsProvider) {
    return new KoruModule_ProvideSellApolloErrorInterceptorFactory(analyticsProvider);
  }

  public static KoruErrorInstrumentationInterceptor provideSellApolloErrorInterceptor(
      KoruSellAnalytics analytics) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideSellApolloErrorInterceptor(analytics));
  }
}
