/*
 * Turns a LocationOptionsDataStore into a LocationOptionsRepository through the module's shared
 * INSTANCE. It holds one provider and asks it for a store on every get(). It returns whatever the
 * module builds and throws a NullPointerException if that is null. Its input is the data store
 * factory's output type, giving the chain service, then store, then repository.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;

@Instrumented
public final class MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory implements Factory<LocationOptionsRepository> {
  public final Provider<LocationOptionsDataStore> dataStoreProvider;

  public MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory(
      Provider<LocationOptionsDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocationOptionsRepository get() {
    // The module is called on every request; whether the store is shared depends only on what
    // dataStoreProvider returns.
    return provideLocationOptionsRepository(dataStoreProvider.get());
  }

  public static MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory create(
      Provider<LocationOptionsDataStore> dataStoreProvider) {
    return new MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory(dataStoreProvider);
  }

  public static LocationOptionsRepository provideLocationOptionsRepository(
      LocationOptionsDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationOptionsRepository(dataStore));
  }
}
