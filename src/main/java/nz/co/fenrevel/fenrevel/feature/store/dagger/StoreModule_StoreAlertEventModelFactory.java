/*
 * Supplies the store screen's alert event model by delegating to StoreModule and rejecting a null
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.store.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common2.arch.EventModel;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreAlertEvent;

/**
 * Provides a new event model for the store screen's alert events on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_StoreAlertEventModelFactory implements Factory<EventModel<StoreAlertEvent>> {
  @Override
  public EventModel<StoreAlertEvent> get() {
    return storeAlertEventModel();
  }

  public static StoreModule_StoreAlertEventModelFactory create() {
    // Every call returns the same factory, made when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static EventModel<StoreAlertEvent> storeAlertEventModel() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.storeAlertEventModel());
  }

  private static final class InstanceHolder {
    static final StoreModule_StoreAlertEventModelFactory INSTANCE = new StoreModule_StoreAlertEventModelFactory();
  }
}
