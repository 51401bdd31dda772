/*
 * Supplies the address-verification Store by passing an initial state to
 * AddressVerificationModule.provideAddressVerificationStore. get() resolves the state from its
 * provider on every call, so each store is built from whatever state that provider returns at that
 * moment. The public static provide method can also be called directly with a state already in
 * hand.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationEvent;
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressVerificationModule_ProvideAddressVerificationStoreFactory implements Factory<Store<AddressVerificationState, AddressVerificationEvent>> {
  private final Provider<AddressVerificationState> initialStateProvider;

  public AddressVerificationModule_ProvideAddressVerificationStoreFactory(
      Provider<AddressVerificationState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<AddressVerificationState, AddressVerificationEvent> get() {
    return provideAddressVerificationStore(initialStateProvider.get());
  }

  public static AddressVerificationModule_ProvideAddressVerificationStoreFactory create(
      Provider<AddressVerificationState> initialStateProvider) {
    return new AddressVerificationModule_ProvideAddressVerificationStoreFactory(initialStateProvider);
  }

  // Wraps the module result in Preconditions.checkNotNull, so a null store fails here with the
  // given message instead of reaching a class that receives it.
  public static Store<AddressVerificationState, AddressVerificationEvent> provideAddressVerificationStore(
      AddressVerificationState initialState) {
    return Preconditions.checkNotNull(AddressVerificationModule.provideAddressVerificationStore(initialState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
