package nz.co.fenrevel.fenrevel.feature.store.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.scaffold.Store;

/**
 * Provides the store screen's Store from StoreModule; each get() builds a new one, so sharing
 * comes from the scope the graph wraps this factory in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_StoreStoreFactory implements Factory<Store<StoreState, StoreEvent>> {
  @Override
  public Store<StoreState, StoreEvent> get() {
    return storeStore();
  }

  public static StoreModule_StoreStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Store<StoreState, StoreEvent> storeStore() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.storeStore());
  }

  private static final class InstanceHolder {
    static final StoreModule_StoreStoreFactory INSTANCE = new StoreModule_StoreStoreFactory();
  }
}
