/*
 * Turns the store screen's Store into its state Observable. get fetches a store from the held
 * provider and passes it to StoreModule's storeStateObservable, whose result must not be null.
 */
package nz.co.fenrevel.fenrevel.feature.store.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.scaffold.Store;

/**
 * Provides the observable of the store screen's states, built over the store its provider gives.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_StoreStateObservableFactory implements Factory<Observable<StoreState>> {
  private final Provider<Store<StoreState, StoreEvent>> storeStoreProvider;

  private StoreModule_StoreStateObservableFactory(
      Provider<Store<StoreState, StoreEvent>> storeStoreProvider) {
    this.storeStoreProvider = storeStoreProvider;
  }

  @Override
  public Observable<StoreState> get() {
    // A store is requested on every get, so whether two observables share one store depends on
    // that provider's scoping.
    return storeStateObservable(storeStoreProvider.get());
  }

  public static StoreModule_StoreStateObservableFactory create(
      Provider<Store<StoreState, StoreEvent>> storeStoreProvider) {
    // Holds a provider, so unlike the provider-free module factories it is not kept as one shared
    // instance.
    return new StoreModule_StoreStateObservableFactory(storeStoreProvider);
  }

  public static Observable<StoreState> storeStateObservable(Store<StoreState, StoreEvent> storeStore) {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.storeStateObservable(storeStore));
  }
}
