/*
 * Supplies SearchInfoMapper objects to Dagger. Each get() resolves the stored CategoryManager
 * provider and passes the result to newInstance, which constructs a new mapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInfoMapper_Factory implements Factory<SearchInfoMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  public SearchInfoMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SearchInfoMapper get() {
    // Resolves the CategoryManager on each call rather than once in the constructor.
    return newInstance(categoryManagerProvider.get());
  }

  public static SearchInfoMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new SearchInfoMapper_Factory(categoryManagerProvider);
  }

  // Lets code that already holds a CategoryManager build the mapper directly.
  public static SearchInfoMapper newInstance(CategoryManager categoryManager) {
    return new SearchInfoMapper(categoryManager);
  }
}
