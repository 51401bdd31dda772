/*
 * Builds a CategoryTreeRepository for Dagger from three inputs: a CategoryTreeDataSource, a
 * CategoryManager and a RetrofitService. create() keeps a provider for each input, and every get()
 * call reads all three and passes them to newInstance(), which calls the repository constructor
 * with them in that same order.
 */
package nz.co.fenrevel.feature.categorytree.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.categorytree.network.RetrofitService;

@Instrumented
public final class CategoryTreeRepository_Factory implements Factory<CategoryTreeRepository> {
  private final Provider<CategoryTreeDataSource> dataSourceProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private CategoryTreeRepository_Factory(
      Provider<CategoryTreeDataSource> dataSourceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public CategoryTreeRepository get() {
    // The providers are read in argument order on each call: data source, then category manager,
    // then Retrofit service. The repository is new every time, and whether its inputs are shared
    // depends on how each provider is scoped.
    return newInstance(
        dataSourceProvider.get(),
        categoryManagerProvider.get(),
        retrofitServiceProvider.get());
  }

  public static CategoryTreeRepository_Factory create(
      Provider<CategoryTreeDataSource> dataSourceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new CategoryTreeRepository_Factory(
        dataSourceProvider, categoryManagerProvider, retrofitServiceProvider);
  }

  public static CategoryTreeRepository newInstance(
      CategoryTreeDataSource dataSource,
      CategoryManager categoryManager,
      RetrofitService retrofitService) {
    return new CategoryTreeRepository(dataSource, categoryManager, retrofitService);
  }
}
