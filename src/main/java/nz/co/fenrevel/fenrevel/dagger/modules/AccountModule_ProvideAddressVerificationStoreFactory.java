/*
 * Supplies a Store of PaymentTemplateState and PaymentTemplateEvent by calling
 * provideAddressVerificationStore on the AccountModule instance it holds. That module method takes
 * no dependencies, so the factory keeps only the module.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;

public final class AccountModule_ProvideAddressVerificationStoreFactory implements Factory<Store<PaymentTemplateState, PaymentTemplateEvent>> {
  private final AccountModule module;

  public AccountModule_ProvideAddressVerificationStoreFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public Store<PaymentTemplateState, PaymentTemplateEvent> get() {
    return provideAddressVerificationStore(module);
  }

  public static AccountModule_ProvideAddressVerificationStoreFactory create(AccountModule module) {
    return new AccountModule_ProvideAddressVerificationStoreFactory(module);
  }

  public static Store<PaymentTemplateState, PaymentTemplateEvent> provideAddressVerificationStore(
      AccountModule instance) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressVerificationStore());
  }
}
