/*
 * Extracts the address-verification sub-config from the app config through
 * AddressVerificationModule, resolving the AppConfig provider again on each get() call.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.config.subconfig.AddressVerificationSubConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressVerificationModule_ProvideAddressVerificationSubConfigFactory implements Factory<AddressVerificationSubConfig> {
  // Resolved lazily: nothing is read from this provider until get() runs.
  private final Provider<AppConfig> appConfigProvider;

  public AddressVerificationModule_ProvideAddressVerificationSubConfigFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddressVerificationSubConfig get() {
    return provideAddressVerificationSubConfig(appConfigProvider.get());
  }

  public static AddressVerificationModule_ProvideAddressVerificationSubConfigFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new AddressVerificationModule_ProvideAddressVerificationSubConfigFactory(appConfigProvider);
  }

  // Delegates to the module and rejects a null result with Preconditions.checkNotNull, which
  // throws with the message given, so this factory never hands out a null sub-config.
  public static AddressVerificationSubConfig provideAddressVerificationSubConfig(
      AppConfig appConfig) {
    return Preconditions.checkNotNull(AddressVerificationModule.provideAddressVerificationSubConfig(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
