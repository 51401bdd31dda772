/*
 * Adapts AutoSuccessFeeRefundViewModel_Factory to the view model's own Factory interface, so
 * callers pass only a listing id and the delegate supplies the remaining dependencies.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class AutoSuccessFeeRefundViewModel_Factory_Impl implements AutoSuccessFeeRefundViewModel.Factory {
  private final AutoSuccessFeeRefundViewModel_Factory delegateFactory;

  AutoSuccessFeeRefundViewModel_Factory_Impl(AutoSuccessFeeRefundViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoSuccessFeeRefundViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object.
   */
  public static Provider<AutoSuccessFeeRefundViewModel.Factory> createFactoryProvider(
      AutoSuccessFeeRefundViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AutoSuccessFeeRefundViewModel_Factory_Impl(delegateFactory));
  }
}
