/*
 * Gives Dagger a PaymentViewResourceProvider. Each get pulls a Context from its provider and hands
 * it, with the module, to the static providePaymentViewResourceProvider. That method calls the
 * module and rejects a null result. The constructor is private, so create is the way to obtain the
 * factory.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider;

@Instrumented
public final class PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory implements Factory<PaymentViewResourceProvider> {
  private final PaymentSelectionModule module;

  private final Provider<Context> contextProvider;

  private PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory(
      PaymentSelectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentViewResourceProvider get() {
    // Nothing is cached, so every call fetches a Context and runs the module method again.
    return providePaymentViewResourceProvider(module, contextProvider.get());
  }

  public static PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory create(
      PaymentSelectionModule module, Provider<Context> contextProvider) {
    // Stores both arguments as given, without null checks, so a null provider fails only when get
    // is called.
    return new PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory(module, contextProvider);
  }

  public static PaymentViewResourceProvider providePaymentViewResourceProvider(
      PaymentSelectionModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentViewResourceProvider(context));
  }
}
