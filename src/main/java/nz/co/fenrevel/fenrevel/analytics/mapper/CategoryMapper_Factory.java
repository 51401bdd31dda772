/*
 * Supplies CategoryMapper objects to the dependency graph. The constructor only stores a
 * CategoryManager provider. Each get() call then resolves that provider and builds a new mapper
 * through newInstance, so this class never caches a mapper.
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
public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  public CategoryMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryMapper get() {
    // The manager is looked up on every call, not at construction, so whether mappers share one
    // manager depends on how its provider is scoped.
    return newInstance(categoryManagerProvider.get());
  }

  public static CategoryMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new CategoryMapper_Factory(categoryManagerProvider);
  }

  public static CategoryMapper newInstance(CategoryManager categoryManager) {
    return new CategoryMapper(categoryManager);
  }
}
