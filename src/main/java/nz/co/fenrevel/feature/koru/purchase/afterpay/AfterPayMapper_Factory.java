/*
 * Builds AfterPayMapper instances for dependency injection from a provider of
 * AfterpayInfoResourceProvider. create() wraps that provider, get() resolves it and passes the
 * result to newInstance, and newInstance builds a mapper from a resource provider the caller
 * already holds.
 */
package nz.co.fenrevel.feature.koru.purchase.afterpay;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class AfterPayMapper_Factory implements Factory<AfterPayMapper> {
  private final Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

  private AfterPayMapper_Factory(Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProviderProvider) {
    this.afterpayInfoResourceProvider = afterpayInfoResourceProviderProvider;
  }

  @Override
  public AfterPayMapper get() {
    // The dependency is resolved on each call rather than in the constructor, so each mapper gets
    // whatever the provider yields at that moment.
    return newInstance(afterpayInfoResourceProvider.get());
  }

  public static AfterPayMapper_Factory create(
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProviderProvider) {
    return new AfterPayMapper_Factory(afterpayInfoResourceProviderProvider);
  }

  public static AfterPayMapper newInstance(
      AfterpayInfoResourceProvider afterpayInfoResourceProvider) {
    return new AfterPayMapper(afterpayInfoResourceProvider);
  }
}
