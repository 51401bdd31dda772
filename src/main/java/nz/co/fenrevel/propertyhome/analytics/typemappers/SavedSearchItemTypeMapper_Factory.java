/*
 * Builds SavedSearchItemTypeMapper instances for Dagger injection. create keeps a provider for
 * each dependency. Each get call draws a fresh CategoryManager and a fresh PropertyMappingUtils
 * from those providers and passes them to newInstance, which runs the constructor. Nothing is
 * cached, so every get call yields a new mapper.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

@Instrumented
public final class SavedSearchItemTypeMapper_Factory implements Factory<SavedSearchItemTypeMapper> {
  /**
   * This provider is queried on every get call, so its scoping decides whether mappers share one
   * CategoryManager instance.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<PropertyMappingUtils> mappingUtilsProvider;

  /**
   * The constructor is private, which forces construction through create.
   */
  private SavedSearchItemTypeMapper_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.mappingUtilsProvider = mappingUtilsProvider;
  }

  @Override
  public SavedSearchItemTypeMapper get() {
    // The argument order matches the mapper's constructor: the category manager first, then the
    // mapping utilities.
    return newInstance(categoryManagerProvider.get(), mappingUtilsProvider.get());
  }

  public static SavedSearchItemTypeMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    return new SavedSearchItemTypeMapper_Factory(categoryManagerProvider, mappingUtilsProvider);
  }

  /**
   * This method is static, so callers that already hold both dependencies can construct a mapper
   * directly, bypassing the providers.
   */
  public static SavedSearchItemTypeMapper newInstance(CategoryManager categoryManager,
      PropertyMappingUtils mappingUtils) {
    return new SavedSearchItemTypeMapper(categoryManager, mappingUtils);
  }
}
