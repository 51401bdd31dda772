/*
 * Supplies the CategoryTreeDataSource that CategoryTreeModule builds from a CategoryDao. create()
 * stores the module and a dao provider; get() reads a dao and calls the module method through the
 * static helper, which rejects a null result.
 */
package nz.co.fenrevel.feature.categorytree.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeDataSource;

@Instrumented
public final class CategoryTreeModule_ProvideCategoryTreeDataSourceFactory
    implements Factory<CategoryTreeDataSource> {
  private final CategoryTreeModule module;

  private final Provider<CategoryDao> categoryDaoProvider;

  private CategoryTreeModule_ProvideCategoryTreeDataSourceFactory(
      CategoryTreeModule module, Provider<CategoryDao> categoryDaoProvider) {
    this.module = module;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryTreeDataSource get() {
    return provideCategoryTreeDataSource(module, categoryDaoProvider.get());
  }

  public static CategoryTreeModule_ProvideCategoryTreeDataSourceFactory create(
      CategoryTreeModule module, Provider<CategoryDao> categoryDaoProvider) {
    return new CategoryTreeModule_ProvideCategoryTreeDataSourceFactory(
        module, categoryDaoProvider);
  }

  public static CategoryTreeDataSource provideCategoryTreeDataSource(
      CategoryTreeModule instance, CategoryDao categoryDao) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing data source
    // fails here, at injection, rather than reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryTreeDataSource(categoryDao));
  }
}
