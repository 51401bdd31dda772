/*
 * Supplies the store screen's navigation event model from StoreModule, through a single shared
 * factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.store.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common2.arch.EventModel;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreNavigationEvent;

/**
 * Provides a new event model for the store screen's navigation events on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_StoreNavigationEventModelFactory implements Factory<EventModel<StoreNavigationEvent>> {
  @Override
  public EventModel<StoreNavigationEvent> get() {
    return storeNavigationEventModel();
  }

  public static StoreModule_StoreNavigationEventModelFactory create() {
    // Always the same instance; the holder class delays building it until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static EventModel<StoreNavigationEvent> storeNavigationEventModel() {
    // A null from the module method fails here with an exception rather than being passed on to
    // whatever asked for the model.
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.storeNavigationEventModel());
  }

  private static final class InstanceHolder {
    static final StoreModule_StoreNavigationEventModelFactory INSTANCE = new StoreModule_StoreNavigationEventModelFactory();
  }
}
