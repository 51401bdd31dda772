/*
 * Supplies the store directory Store, which pairs StoreDirectoryState with StoreDirectoryEvent, to
 * Dagger. get() pulls an initial state from the injected provider and passes it to
 * StoreDirectoryModule.provideStoreDirectoryStore. The factory keeps no Store of its own, so each
 * get() calls both the provider and the module again.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.storedirectory.domain.StoreDirectoryEvent;
import nz.co.fenrevel.fenrevel.feature.storedirectory.domain.StoreDirectoryState;

public final class StoreDirectoryModule_ProvideStoreDirectoryStoreFactory implements Factory<Store<StoreDirectoryState, StoreDirectoryEvent>> {
  private final Provider<StoreDirectoryState> initialStateProvider;

  public StoreDirectoryModule_ProvideStoreDirectoryStoreFactory(
      Provider<StoreDirectoryState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<StoreDirectoryState, StoreDirectoryEvent> get() {
    // The state is fetched when get() runs, not at construction, so the provider is not touched
    // until a Store is requested.
    return provideStoreDirectoryStore(initialStateProvider.get());
  }

  public static StoreDirectoryModule_ProvideStoreDirectoryStoreFactory create(
      Provider<StoreDirectoryState> initialStateProvider) {
    return new StoreDirectoryModule_ProvideStoreDirectoryStoreFactory(initialStateProvider);
  }

  public static Store<StoreDirectoryState, StoreDirectoryEvent> provideStoreDirectoryStore(
      StoreDirectoryState initialState) {
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(StoreDirectoryModule.provideStoreDirectoryStore(initialState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
