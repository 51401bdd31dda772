/*
 * Supplies BuyingViewModel instances through Dagger's Factory interface. create captures six
 * Providers, and each get() pulls one value from every provider and hands them to newInstance in
 * the order the view model's constructor expects: repository, default delivery address manager,
 * session manager, resource provider, alertables, then store.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingEvent;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider;

public final class BuyingViewModel_Factory implements Factory<BuyingViewModel> {
  @Override
  public BuyingViewModel get() {
    // Providers are read on every call, so each get() builds a new view model; whether its
    // dependencies are shared depends on what each provider returns.
    return newInstance(buyingRepositoryProvider.get(), defaultDeliveryAddressManagerProvider.get(), sessionManagerProvider.get(), resourceProvider.get(), alertablesProvider.get(), buyingStoreProvider.get());
  }

  public static BuyingViewModel_Factory create(
      Provider<BuyingRepository> buyingRepositoryProvider,
      Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BuyingViewResourceProvider> resourceProvider,
      Provider<Alertables> alertablesProvider,
      Provider<Store<BuyingState, BuyingEvent>> buyingStoreProvider) {
    return new BuyingViewModel_Factory(buyingRepositoryProvider, defaultDeliveryAddressManagerProvider, sessionManagerProvider, resourceProvider, alertablesProvider, buyingStoreProvider);
  }

  /**
   * Constructs the view model directly from values and skips the providers. The argument order
   * here and in get() must follow BuyingViewModel's constructor.
   */
  public static BuyingViewModel newInstance(BuyingRepository buyingRepository,
      DefaultDeliveryAddressManagerApi defaultDeliveryAddressManager,
      SessionManager sessionManager, BuyingViewResourceProvider resourceProvider, Alertables alertables,
      Store<BuyingState, BuyingEvent> buyingStore) {
    return new BuyingViewModel(buyingRepository, defaultDeliveryAddressManager, sessionManager, resourceProvider, alertables, buyingStore);
  }

  private final Provider<BuyingRepository> buyingRepositoryProvider;
  private final Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<BuyingViewResourceProvider> resourceProvider;
  private final Provider<Alertables> alertablesProvider;
  /**
   * The store is typed by state and event, so this provider must yield a Store of exactly
   * BuyingState and BuyingEvent.
   */
  private final Provider<Store<BuyingState, BuyingEvent>> buyingStoreProvider;

  /**
   * Private, so instances come only from create; the six providers are stored and not read until
   * get() runs.
   */
  private BuyingViewModel_Factory(Provider<BuyingRepository> buyingRepositoryProvider,
      Provider<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BuyingViewResourceProvider> resourceProvider,
      Provider<Alertables> alertablesProvider,
      Provider<Store<BuyingState, BuyingEvent>> buyingStoreProvider) {
    this.buyingRepositoryProvider = buyingRepositoryProvider;
    this.defaultDeliveryAddressManagerProvider = defaultDeliveryAddressManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceProvider = resourceProvider;
    this.alertablesProvider = alertablesProvider;
    this.buyingStoreProvider = buyingStoreProvider;
  }
}
