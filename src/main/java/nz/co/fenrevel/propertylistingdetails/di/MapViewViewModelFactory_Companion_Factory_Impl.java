/*
 * Adapts MapViewViewModel_Factory to the MapViewViewModelFactory.Companion.Factory interface so
 * callers can pass a listing id at creation time. createFactoryProvider wraps one adapter in an
 * InstanceFactory, so every get on that provider returns the same adapter, and each create call
 * forwards its id to the delegate.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel_Factory;

@Instrumented
public final class MapViewViewModelFactory_Companion_Factory_Impl implements MapViewViewModelFactory.Companion.Factory {
  private final MapViewViewModel_Factory delegateFactory;

  MapViewViewModelFactory_Companion_Factory_Impl(MapViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapViewViewModel create(String listingId) {
    // Returns whatever the delegate's get yields for this listing id; no value is kept between
    // calls.
    return delegateFactory.get(listingId);
  }

  public static Provider<MapViewViewModelFactory.Companion.Factory> createFactoryProvider(
      MapViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapViewViewModelFactory_Companion_Factory_Impl(delegateFactory));
  }
}
