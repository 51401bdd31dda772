/*
 * Supplies ListingMapper objects for Dagger injection: create() wraps a CategoryManager provider,
 * and each get() asks that provider for a manager and passes it to newInstance, which calls the
 * constructor directly.
 */
package nz.co.fenrevel.common.analytics.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

@Instrumented
public final class ListingMapper_Factory implements Factory<ListingMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private ListingMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public ListingMapper get() {
    // Every call builds a new ListingMapper; whether its CategoryManager is shared between calls
    // depends only on what the provider returns.
    return newInstance(categoryManagerProvider.get());
  }

  public static ListingMapper_Factory create(Provider<CategoryManager> categoryManagerProvider) {
    return new ListingMapper_Factory(categoryManagerProvider);
  }

  public static ListingMapper newInstance(CategoryManager categoryManager) {
    return new ListingMapper(categoryManager);
  }
}
