/*
 * Wraps AccountModule's provideAddressVerificationStore$account_release method as a Factory of a
 * Store typed over PaymentTemplateState and PaymentTemplateEvent. It needs no other dependencies:
 * get() calls the static helper with the stored module, and the helper null-checks the module's
 * result.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideAddressVerificationStore$account_releaseFactory implements Factory<Store<PaymentTemplateState, PaymentTemplateEvent>> {
  private final AccountModule module;

  private AccountModule_ProvideAddressVerificationStore$account_releaseFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public Store<PaymentTemplateState, PaymentTemplateEvent> get() {
    // Each call goes back to the module, so whether one store is reused depends on the module
    // method, not on this factory.
    return provideAddressVerificationStore$account_release(module);
  }

  public static AccountModule_ProvideAddressVerificationStore$account_releaseFactory create(
      AccountModule module) {
    return new AccountModule_ProvideAddressVerificationStore$account_releaseFactory(module);
  }

  public static Store<PaymentTemplateState, PaymentTemplateEvent> provideAddressVerificationStore$account_release(
      AccountModule instance) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressVerificationStore$account_release());
  }
}
