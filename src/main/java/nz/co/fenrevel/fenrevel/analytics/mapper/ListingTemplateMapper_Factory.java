/*
 * Creates ListingTemplateMapper instances for Dagger, asking the stored CategoryManager provider
 * for a value on every get call and handing it to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

public final class ListingTemplateMapper_Factory
    implements Factory<ListingTemplateMapper> {
  private final Provider<CategoryManager> categoryManagerProvider;

  public ListingTemplateMapper_Factory(Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public ListingTemplateMapper get() {
    // Each call fetches from the provider again, so how CategoryManager is scoped decides whether
    // mappers share one instance.
    return newInstance(categoryManagerProvider.get());
  }

  public static ListingTemplateMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider) {
    return new ListingTemplateMapper_Factory(categoryManagerProvider);
  }

  public static ListingTemplateMapper newInstance(CategoryManager categoryManager) {
    return new ListingTemplateMapper(categoryManager);
  }
}
