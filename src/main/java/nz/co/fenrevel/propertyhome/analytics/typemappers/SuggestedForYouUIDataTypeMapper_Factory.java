/*
 * Builds SuggestedForYouUIDataTypeMapper instances for Dagger injection. create captures two
 * providers. Each get call pulls a CategoryManager and a PropertyMappingUtils from them and passes
 * both to newInstance, which calls the constructor. Because nothing is cached, every get call
 * produces a separate mapper.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

@Instrumented
public final class SuggestedForYouUIDataTypeMapper_Factory implements Factory<SuggestedForYouUIDataTypeMapper> {
  /**
   * This provider is called on each get, so its scoping determines whether different mappers
   * receive the same CategoryManager.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<PropertyMappingUtils> mappingUtilsProvider;

  /**
   * The constructor is private, so the only way to obtain a factory is through create.
   */
  private SuggestedForYouUIDataTypeMapper_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.mappingUtilsProvider = mappingUtilsProvider;
  }

  @Override
  public SuggestedForYouUIDataTypeMapper get() {
    // The dependencies are fetched in the order the mapper's constructor takes them: the category
    // manager, then the mapping utilities.
    return newInstance(categoryManagerProvider.get(), mappingUtilsProvider.get());
  }

  public static SuggestedForYouUIDataTypeMapper_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<PropertyMappingUtils> mappingUtilsProvider) {
    return new SuggestedForYouUIDataTypeMapper_Factory(categoryManagerProvider, mappingUtilsProvider);
  }

  /**
   * This method is static, so code holding both dependencies can build a mapper without going
   * through any provider.
   */
  public static SuggestedForYouUIDataTypeMapper newInstance(CategoryManager categoryManager,
      PropertyMappingUtils mappingUtils) {
    return new SuggestedForYouUIDataTypeMapper(categoryManager, mappingUtils);
  }
}
