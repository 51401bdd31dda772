/*
 * Dagger factory that builds a StoreViewModel from six dependency providers. create stores the
 * providers without resolving any of them. Each get call then asks every provider for an instance
 * and passes the results to newInstance, which calls the view model constructor. newInstance can
 * also be called directly with ready-made dependencies, bypassing the providers.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common2.arch.EventModel;
import nz.co.fenrevel.favourites.updatefavourites.Favourites;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreAlertEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreModel;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreNavigationEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
    /**
     * Providers are held instead of instances, so the scoping of each provider decides whether
     * successive view models share a dependency.
     */
    private final Provider<StoreModel> storeModelProvider;

    private final Provider<EventModel<StoreAlertEvent>> storeAlertModelProvider;

    private final Provider<EventModel<StoreNavigationEvent>> storeNavigationModelProvider;

    private final Provider<Favourites> favouritesProvider;

    private final Provider<WrapperErrorManager> wrapperErrorManagerProvider;

    private final Provider<Store<StoreState, StoreEvent>> storeStoreProvider;

    /**
     * Private, so instances are obtained through create.
     */
    private StoreViewModel_Factory(Provider<StoreModel> storeModelProvider,
            Provider<EventModel<StoreAlertEvent>> storeAlertModelProvider,
            Provider<EventModel<StoreNavigationEvent>> storeNavigationModelProvider,
            Provider<Favourites> favouritesProvider,
            Provider<WrapperErrorManager> wrapperErrorManagerProvider,
            Provider<Store<StoreState, StoreEvent>> storeStoreProvider) {
        this.storeModelProvider = storeModelProvider;
        this.storeAlertModelProvider = storeAlertModelProvider;
        this.storeNavigationModelProvider = storeNavigationModelProvider;
        this.favouritesProvider = favouritesProvider;
        this.wrapperErrorManagerProvider = wrapperErrorManagerProvider;
        this.storeStoreProvider = storeStoreProvider;
    }

    @Override
    public StoreViewModel get() {
        // The arguments must follow newInstance's parameter order; the two EventModel providers
        // differ only in their type argument, so swapping them fails to compile rather than
        // misrouting events.
        return newInstance(storeModelProvider.get(), storeAlertModelProvider.get(),
                storeNavigationModelProvider.get(), favouritesProvider.get(),
                wrapperErrorManagerProvider.get(), storeStoreProvider.get());
    }

    /**
     * No provider is called here, so dependencies are resolved only when get runs.
     */
    public static StoreViewModel_Factory create(Provider<StoreModel> storeModelProvider,
            Provider<EventModel<StoreAlertEvent>> storeAlertModelProvider,
            Provider<EventModel<StoreNavigationEvent>> storeNavigationModelProvider,
            Provider<Favourites> favouritesProvider,
            Provider<WrapperErrorManager> wrapperErrorManagerProvider,
            Provider<Store<StoreState, StoreEvent>> storeStoreProvider) {
        return new StoreViewModel_Factory(storeModelProvider, storeAlertModelProvider,
                storeNavigationModelProvider, favouritesProvider, wrapperErrorManagerProvider,
                storeStoreProvider);
    }

    /**
     * Passes its arguments straight to the constructor, with no null checks and no provider
     * lookup.
     */
    public static StoreViewModel newInstance(StoreModel storeModel,
            EventModel<StoreAlertEvent> storeAlertModel,
            EventModel<StoreNavigationEvent> storeNavigationModel, Favourites favourites,
            WrapperErrorManager wrapperErrorManager, Store<StoreState, StoreEvent> storeStore) {
        return new StoreViewModel(storeModel, storeAlertModel, storeNavigationModel, favourites,
                wrapperErrorManager, storeStore);
    }
}
