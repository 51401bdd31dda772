/*
 * Supplies SearchStripeListingMapper objects to Dagger. create wraps a CategoryManager provider,
 * and every get() resolves it and constructs a separate mapper through newInstance.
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
public final class SearchStripeListingMapper_Factory implements Factory<SearchStripeListingMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  public SearchStripeListingMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SearchStripeListingMapper get() {
    // No mapper is cached here; two calls give two distinct SearchStripeListingMapper objects.
    return newInstance(categoryManagerProvider.get());
  }

  public static SearchStripeListingMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new SearchStripeListingMapper_Factory(categoryManagerProvider);
  }

  // Shared by get() and by callers that hold a CategoryManager and skip the provider.
  public static SearchStripeListingMapper newInstance(CategoryManager categoryManager) {
    return new SearchStripeListingMapper(categoryManager);
  }
}
