/*
 * Supplies ListingMapper objects to the dependency graph. The constructor keeps a CategoryManager
 * provider, and each get() call resolves it and builds a new mapper through newInstance, so
 * nothing is cached here.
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
public final class ListingMapper_Factory implements Factory<ListingMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  public ListingMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public ListingMapper get() {
    // The provider is resolved at call time, so a scoped CategoryManager may be shared across
    // mappers while an unscoped one is created afresh.
    return newInstance(categoryManagerProvider.get());
  }

  public static ListingMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new ListingMapper_Factory(categoryManagerProvider);
  }

  public static ListingMapper newInstance(CategoryManager categoryManager) {
    return new ListingMapper(categoryManager);
  }
}
