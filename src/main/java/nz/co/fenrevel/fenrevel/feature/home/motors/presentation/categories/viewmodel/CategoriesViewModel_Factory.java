/*
 * Builds CategoriesViewModel objects from five providers: a store typed to CategoriesState and
 * CategoriesEvent, the motors home repository, the category manager, remote config and alertables.
 * The providers are kept from construction. Each get call resolves all five and passes them to
 * newInstance, which calls the view model constructor in that same order. The create method and
 * the constructor take the providers in the same order, so a change to the view model's parameters
 * has to be made in all four places.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.home.motors.domain.MotorsHomeRepository;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
    private final Provider<Alertables> alertablesProvider;
    private final Provider<RemoteConfig> appConfigProvider;
    private final Provider<CategoryManager> categoryManagerProvider;
    private final Provider<MotorsHomeRepository> motorsHomeRepositoryProvider;
    /**
     * Typed by both state and event, so only a store of CategoriesState and CategoriesEvent can be
     * supplied here.
     */
    private final Provider<Store<CategoriesState, CategoriesEvent>> storeProvider;

    public CategoriesViewModel_Factory(Provider<Store<CategoriesState, CategoriesEvent>> storeProvider, Provider<MotorsHomeRepository> motorsHomeRepositoryProvider, Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> appConfigProvider, Provider<Alertables> alertablesProvider) {
        this.storeProvider = storeProvider;
        this.motorsHomeRepositoryProvider = motorsHomeRepositoryProvider;
        this.categoryManagerProvider = categoryManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.alertablesProvider = alertablesProvider;
    }

    @Override
    public CategoriesViewModel get() {
        // Every call resolves each provider again. If the store provider hands out new objects,
        // each view model gets its own store.
        return newInstance(this.storeProvider.get(), this.motorsHomeRepositoryProvider.get(), this.categoryManagerProvider.get(), this.appConfigProvider.get(), this.alertablesProvider.get());
    }

    public static CategoriesViewModel_Factory create(Provider<Store<CategoriesState, CategoriesEvent>> storeProvider, Provider<MotorsHomeRepository> motorsHomeRepositoryProvider, Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> appConfigProvider, Provider<Alertables> alertablesProvider) {
        return new CategoriesViewModel_Factory(storeProvider, motorsHomeRepositoryProvider, categoryManagerProvider, appConfigProvider, alertablesProvider);
    }

    public static CategoriesViewModel newInstance(Store<CategoriesState, CategoriesEvent> store, MotorsHomeRepository motorsHomeRepository, CategoryManager categoryManager, RemoteConfig appConfig, Alertables alertables) {
        return new CategoriesViewModel(store, motorsHomeRepository, categoryManager, appConfig, alertables);
    }
}
