/*
 * Builds ManageAddressesViewModel instances for Dagger from one provider per constructor
 * dependency. create wraps the two providers, get draws one value from each, and newInstance calls
 * the constructor with them.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.delivery.DefaultDeliveryAddressManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ManageAddressesViewModel_Factory implements Factory<ManageAddressesViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<DefaultDeliveryAddressManager> defaultDeliveryAddressManagerProvider;

  public ManageAddressesViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<DefaultDeliveryAddressManager> defaultDeliveryAddressManagerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.defaultDeliveryAddressManagerProvider = defaultDeliveryAddressManagerProvider;
  }

  @Override
  public ManageAddressesViewModel get() {
    // Each call asks both providers again, so every get returns a new view model; whether the
    // wrapper and address manager are shared depends on how those providers are scoped.
    return newInstance(fenreVelWrapperProvider.get(), defaultDeliveryAddressManagerProvider.get());
  }

  public static ManageAddressesViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<DefaultDeliveryAddressManager> defaultDeliveryAddressManagerProvider) {
    return new ManageAddressesViewModel_Factory(fenreVelWrapperProvider, defaultDeliveryAddressManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it builds the view model without going
   * through any provider.
   */
  public static ManageAddressesViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      DefaultDeliveryAddressManager defaultDeliveryAddressManager) {
    return new ManageAddressesViewModel(fenreVelWrapper, defaultDeliveryAddressManager);
  }
}
