/*
 * Supplies a CategoriesSheetRepository by taking a CategoriesSheetDataSource from its provider and
 * passing it to CategoriesSheetModule.provideCategoriesSheetRepository. When its provider is the
 * data-source factory, each repository request leads to a data-source request, which in turn
 * fetches a Database. Instances come only from create, because the constructor is private.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetDataSource;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetRepository;

@Instrumented
public final class CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory implements Factory<CategoriesSheetRepository> {
  private final CategoriesSheetModule module;

  private final Provider<CategoriesSheetDataSource> dataSourceProvider;

  private CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory(
      CategoriesSheetModule module, Provider<CategoriesSheetDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CategoriesSheetRepository get() {
    // The data-source provider is asked again on each call, so the repository receives whatever
    // instance that provider hands out at that moment.
    return provideCategoriesSheetRepository(module, dataSourceProvider.get());
  }

  public static CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory create(
      CategoriesSheetModule module,
      Provider<CategoriesSheetDataSource> dataSourceProvider) {
    return new CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory(module, dataSourceProvider);
  }

  public static CategoriesSheetRepository provideCategoriesSheetRepository(
      CategoriesSheetModule instance, CategoriesSheetDataSource dataSource) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesSheetRepository(dataSource));
  }
}
