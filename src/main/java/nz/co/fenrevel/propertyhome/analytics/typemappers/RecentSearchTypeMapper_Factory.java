/*
 * Builds RecentSearchTypeMapper instances for Dagger injection. create stores two providers. Each
 * get call pulls a CategoryManager and a PropertyMappingUtils from those providers and hands both
 * to newInstance, which calls the mapper's constructor. Nothing is cached here, so every get call
 * returns a new mapper.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

@Instrumented
public final class RecentSearchTypeMapper_Factory implements Factory<RecentSearchTypeMapper> {
  /**
   * This provider is asked again on every get call, so its own scoping decides whether different
   * mappers share one CategoryManager.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<PropertyMappingUtils> mappingUtilsProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private RecentSearchTypeMapper_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.mappingUtilsProvider = mappingUtilsProvider;
  }

  @Override
  public RecentSearchTypeMapper get() {
    // The arguments are fetched in constructor order: the category manager first, then the mapping
    // utilities.
    return newInstance(categoryManagerProvider.get(), mappingUtilsProvider.get());
  }

  public static RecentSearchTypeMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    return new RecentSearchTypeMapper_Factory(categoryManagerProvider, mappingUtilsProvider);
  }

  /**
   * This method is static, so code that already holds both dependencies can build a mapper without
   * going through the providers.
   */
  public static RecentSearchTypeMapper newInstance(CategoryManager categoryManager,
      PropertyMappingUtils mappingUtils) {
    return new RecentSearchTypeMapper(categoryManager, mappingUtils);
  }
}
