/*
 * Supplies DealerEnquiryAnalyticsDataMapper objects to Dagger. create stores a CategoryManager
 * provider, and each get() resolves that provider and builds a new mapper through newInstance.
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
public final class DealerEnquiryAnalyticsDataMapper_Factory implements Factory<DealerEnquiryAnalyticsDataMapper> {
  // Read only inside get(), so no CategoryManager is fetched until a mapper is actually requested.
  private final Provider<CategoryManager> categoryManagerProvider;

  public DealerEnquiryAnalyticsDataMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public DealerEnquiryAnalyticsDataMapper get() {
    // Calls the provider on every call, and each call constructs a separate mapper.
    return newInstance(categoryManagerProvider.get());
  }

  public static DealerEnquiryAnalyticsDataMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new DealerEnquiryAnalyticsDataMapper_Factory(categoryManagerProvider);
  }

  // Static path for callers that already hold a CategoryManager and need no provider.
  public static DealerEnquiryAnalyticsDataMapper newInstance(CategoryManager categoryManager) {
    return new DealerEnquiryAnalyticsDataMapper(categoryManager);
  }
}
