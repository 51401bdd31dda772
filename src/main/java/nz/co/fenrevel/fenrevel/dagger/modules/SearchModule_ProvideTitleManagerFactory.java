/*
 * Supplies a TitleManager from SearchModule using the category manager, a SearchInfoManager,
 * Android resources and a PropertySearchConfig. SearchInfoManager is the type produced by
 * SearchModule_ProvideSearchInfoManagerFactory in this package, so when this provider leads to
 * that factory, each get() here also triggers its seven-dependency build. create() stores the four
 * providers, and get() resolves them in declared order and passes them through the static
 * provideTitleManager, which null-checks the module's result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class SearchModule_ProvideTitleManagerFactory implements Factory<TitleManager> {
  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * This input is itself a composed object, so resolving it can be the costliest step of get() and
   * can fail for reasons that belong to its own dependencies.
   */
  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  private SearchModule_ProvideTitleManagerFactory(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  @Override
  public TitleManager get() {
    // Resolves the category manager, search info manager, resources and property config in that
    // order; if an earlier provider throws, no TitleManager is built.
    return provideTitleManager(categoryManagerProvider.get(), searchInfoManagerProvider.get(), resourcesProvider.get(), propertySearchConfigProvider.get());
  }

  public static SearchModule_ProvideTitleManagerFactory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    return new SearchModule_ProvideTitleManagerFactory(categoryManagerProvider, searchInfoManagerProvider, resourcesProvider, propertySearchConfigProvider);
  }

  public static TitleManager provideTitleManager(CategoryManager categoryManager,
      SearchInfoManager searchInfoManager, Resources resources,
      PropertySearchConfig propertySearchConfig) {
    // Throws a NullPointerException when the module method returns null, so callers never receive
    // a null TitleManager.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideTitleManager(categoryManager, searchInfoManager, resources, propertySearchConfig));
  }
}
