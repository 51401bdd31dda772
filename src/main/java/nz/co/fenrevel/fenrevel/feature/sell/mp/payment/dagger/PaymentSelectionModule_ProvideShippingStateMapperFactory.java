/*
 * Gives Dagger a PaymentSelectionStateMapper. get fetches a PaymentViewResourceProvider from the
 * injected provider and passes it, with the module, to the static provideShippingStateMapper. That
 * method calls the module and rejects a null result. This factory depends on the resource provider
 * that the module also supplies, so resolving the mapper first resolves that resource provider.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider;

@Instrumented
public final class PaymentSelectionModule_ProvideShippingStateMapperFactory implements Factory<PaymentSelectionStateMapper> {
  private final PaymentSelectionModule module;

  private final Provider<PaymentViewResourceProvider> resourceProvider;

  private PaymentSelectionModule_ProvideShippingStateMapperFactory(PaymentSelectionModule module,
      Provider<PaymentViewResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PaymentSelectionStateMapper get() {
    // The resource provider is resolved on each call rather than once in the constructor, so no
    // mapper is built until it is first asked for.
    return provideShippingStateMapper(module, resourceProvider.get());
  }

  public static PaymentSelectionModule_ProvideShippingStateMapperFactory create(
      PaymentSelectionModule module, Provider<PaymentViewResourceProvider> resourceProvider) {
    // The private constructor leaves create as the entry point; the arguments are stored
    // unchecked.
    return new PaymentSelectionModule_ProvideShippingStateMapperFactory(module, resourceProvider);
  }

  public static PaymentSelectionStateMapper provideShippingStateMapper(
      PaymentSelectionModule instance, PaymentViewResourceProvider resourceProvider) {
    // Fails with a NullPointerException if the module returns null, so injected mappers are
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingStateMapper(resourceProvider));
  }
}
