/*
 * Supplies the address-verification initial state from
 * AddressVerificationModule.provideInitialState, which takes no inputs. With no dependencies to
 * hold, one shared INSTANCE serves every create() call, while each get() still calls the module
 * method again.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressVerificationModule_ProvideInitialStateFactory implements Factory<AddressVerificationState> {
  private static final AddressVerificationModule_ProvideInitialStateFactory INSTANCE = new AddressVerificationModule_ProvideInitialStateFactory();

  @Override
  public AddressVerificationState get() {
    return provideInitialState();
  }

  public static AddressVerificationModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  // Throws from Preconditions.checkNotNull if the module returns null.
  public static AddressVerificationState provideInitialState() {
    return Preconditions.checkNotNull(AddressVerificationModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
