/*
 * Supplies CategoryRepository instances to Dagger by pulling a CategoryManager from the held
 * provider on each get and passing it to newInstance, which calls the repository constructor.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

@Instrumented
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private CategoryRepository_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryRepository get() {
    // Each call builds a new repository from whatever the provider returns at that moment.
    return newInstance(categoryManagerProvider.get());
  }

  public static CategoryRepository_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new CategoryRepository_Factory(categoryManagerProvider);
  }

  public static CategoryRepository newInstance(CategoryManager categoryManager) {
    return new CategoryRepository(categoryManager);
  }
}
