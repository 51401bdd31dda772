/*
 * Supplies the point-of-interest repository by taking a data store from its provider and handing
 * it to the module's providePOIRepository method. get asks for a data store on every call, so
 * whether repositories share one store depends on how that provider is scoped.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;

public final class InternalPOIModule_ProvidePOIRepositoryFactory implements Factory<POIRepository> {
  private final InternalPOIModule module;

  private final Provider<POIDataStore> dataSourceProvider;

  private InternalPOIModule_ProvidePOIRepositoryFactory(InternalPOIModule module,
      Provider<POIDataStore> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public POIRepository get() {
    return providePOIRepository(module, dataSourceProvider.get());
  }

  public static InternalPOIModule_ProvidePOIRepositoryFactory create(InternalPOIModule module,
      Provider<POIDataStore> dataSourceProvider) {
    return new InternalPOIModule_ProvidePOIRepositoryFactory(module, dataSourceProvider);
  }

  public static POIRepository providePOIRepository(InternalPOIModule instance,
      POIDataStore dataSource) {
    // A null from the module surfaces here as a NullPointerException rather than as a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providePOIRepository(dataSource));
  }
}
