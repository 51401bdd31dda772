/*
 * Builds DefaultWonSummaryMapper objects for Dagger from four providers covering payment method,
 * payment status, payment options and won-summary resources. create() stores them in a new
 * factory. Each get() reads all four and passes them through newInstance() to the mapper
 * constructor. WonSummarySectionDelegate_Factory takes this mapper as a dependency, so building
 * that delegate can cascade into this factory's get().
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class DefaultWonSummaryMapper_Factory implements Factory<DefaultWonSummaryMapper> {
  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  private final Provider<PaymentStatusMapper> paymentStatusMapperProvider;

  /**
   * The same PaymentOptionsMapper type is also handed straight to WonSummarySectionDelegate, so a
   * value can reach the delegate both directly and inside this mapper, depending on the binding's
   * scope.
   */
  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<WonSummaryResourceProvider> resourceProvider;

  private DefaultWonSummaryMapper_Factory(
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentStatusMapper> paymentStatusMapperProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<WonSummaryResourceProvider> resourceProvider) {
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.paymentStatusMapperProvider = paymentStatusMapperProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultWonSummaryMapper get() {
    // The four providers are read left to right on every call; an exception from any one of them
    // aborts the build.
    return newInstance(paymentMethodMapperProvider.get(), paymentStatusMapperProvider.get(), paymentOptionsMapperProvider.get(), resourceProvider.get());
  }

  public static DefaultWonSummaryMapper_Factory create(
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentStatusMapper> paymentStatusMapperProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<WonSummaryResourceProvider> resourceProvider) {
    return new DefaultWonSummaryMapper_Factory(paymentMethodMapperProvider, paymentStatusMapperProvider, paymentOptionsMapperProvider, resourceProvider);
  }

  public static DefaultWonSummaryMapper newInstance(PaymentMethodMapper paymentMethodMapper,
      PaymentStatusMapper paymentStatusMapper, PaymentOptionsMapper paymentOptionsMapper,
      WonSummaryResourceProvider resourceProvider) {
    return new DefaultWonSummaryMapper(paymentMethodMapper, paymentStatusMapper, paymentOptionsMapper, resourceProvider);
  }
}
