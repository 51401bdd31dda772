/*
 * Builds ManageAddressesViewModel instances for the dependency injection graph from two providers,
 * one for a FenreVelWrapper and one for a DefaultDeliveryAddressManagerApi. create stores the
 * providers. Each call to get pulls a value from both providers and hands them to newInstance,
 * which runs the view model constructor.
 */
package nz.co.fenrevel.feature.delivery.address;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ManageAddressesViewModel_Factory implements Factory<ManageAddressesViewModel> {
   private final Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider;
   private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

   /**
    * The constructor is private, so callers must go through create. The argument order puts the
    * wrapper first, and newInstance and the view model constructor follow the same order.
    */
   private ManageAddressesViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider) {
      this.fenreVelWrapperProvider = fenreVelWrapperProvider;
      this.defaultDeliveryAddressManagerProvider = defaultDeliveryAddressManagerProvider;
   }

   @Override
   public ManageAddressesViewModel get() {
      // Each call asks both providers again, so whether view models share these dependencies
      // depends on how those providers are scoped.
      return newInstance(this.fenreVelWrapperProvider.get(), this.defaultDeliveryAddressManagerProvider.get());
   }

   public static ManageAddressesViewModel_Factory create(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider) {
      return new ManageAddressesViewModel_Factory(fenreVelWrapperProvider, defaultDeliveryAddressManagerProvider);
   }

   public static ManageAddressesViewModel newInstance(FenreVelWrapper fenreVelWrapper, DefaultDeliveryAddressManagerApi defaultDeliveryAddressManager) {
      return new ManageAddressesViewModel(fenreVelWrapper, defaultDeliveryAddressManager);
   }
}
