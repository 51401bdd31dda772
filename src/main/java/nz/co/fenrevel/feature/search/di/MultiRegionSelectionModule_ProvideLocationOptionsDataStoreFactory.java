/*
 * Supplies a LocationOptionsDataStore built from a RetrofitService and a CoroutineDispatcher.
 * get() takes one value from each provider, service first, and hands both to the module's shared
 * INSTANCE. If the result is null, checkNotNullFromProvides throws. The RetrofitService is the
 * type the location Retrofit service factory in this package produces, and this store type is what
 * the options repository factory consumes.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;

@Instrumented
public final class MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory implements Factory<LocationOptionsDataStore> {
  public final Provider<RetrofitService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory(
      Provider<RetrofitService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationOptionsDataStore get() {
    // Each call queries both providers and calls the module again; this factory does not keep the
    // store it returns.
    return provideLocationOptionsDataStore(serviceProvider.get(), dispatcherProvider.get());
  }

  public static MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory create(
      Provider<RetrofitService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory(serviceProvider, dispatcherProvider);
  }

  public static LocationOptionsDataStore provideLocationOptionsDataStore(RetrofitService service,
      CoroutineDispatcher dispatcher) {
    // The module is reached through its static INSTANCE, which is why no module field exists here.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationOptionsDataStore(service, dispatcher));
  }
}
