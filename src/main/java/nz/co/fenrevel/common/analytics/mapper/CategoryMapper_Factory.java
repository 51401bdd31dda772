/*
 * Supplies CategoryMapper objects for Dagger injection: create() wraps a CategoryManager provider,
 * and each get() asks that provider for a manager and passes it to newInstance, which calls the
 * constructor directly.
 */
package nz.co.fenrevel.common.analytics.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

@Instrumented
public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private CategoryMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryMapper get() {
    // Every call builds a new CategoryMapper; whether its CategoryManager is shared between calls
    // depends only on what the provider returns.
    return newInstance(categoryManagerProvider.get());
  }

  public static CategoryMapper_Factory create(Provider<CategoryManager> categoryManagerProvider) {
    return new CategoryMapper_Factory(categoryManagerProvider);
  }

  public static CategoryMapper newInstance(CategoryManager categoryManager) {
    return new CategoryMapper(categoryManager);
  }
}
