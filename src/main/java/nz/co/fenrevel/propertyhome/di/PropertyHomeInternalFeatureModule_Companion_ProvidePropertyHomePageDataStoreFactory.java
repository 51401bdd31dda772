/*
 * Builds the PropertyHomePageDataStore from six dependencies, each held as a provider: the
 * RetrofitService, the CategoryManager, a CoroutineDispatcher, and the PropertyHomeActionButtons,
 * PropertyHomeGuidesAndArticles and PropertyHomeEnableSoldSearch values. create stores the
 * providers, and get resolves all six in a fixed order and passes them to the static method. That
 * method calls the module's companion directly, so no module instance is held. A null data store
 * is refused rather than handed on.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.network.client.RetrofitService;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory implements Factory<PropertyHomePageDataStore> {
  /**
   * Providers are kept rather than values, so each dependency is resolved only when get runs, not
   * when the factory is created.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PropertyHomeActionButtons> actionButtonsProvider;

  private final Provider<PropertyHomeGuidesAndArticles> guidesAndArticlesProvider;

  private final Provider<PropertyHomeEnableSoldSearch> enableSoldSearchProvider;

  private PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PropertyHomeActionButtons> actionButtonsProvider,
      Provider<PropertyHomeGuidesAndArticles> guidesAndArticlesProvider,
      Provider<PropertyHomeEnableSoldSearch> enableSoldSearchProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.actionButtonsProvider = actionButtonsProvider;
    this.guidesAndArticlesProvider = guidesAndArticlesProvider;
    this.enableSoldSearchProvider = enableSoldSearchProvider;
  }

  @Override
  public PropertyHomePageDataStore get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from retrofitServiceProvider to enableSoldSearchProvider. If one provider throws, the rest
    // are not resolved and no data store is built.
    return providePropertyHomePageDataStore(retrofitServiceProvider.get(), categoryManagerProvider.get(), dispatcherProvider.get(), actionButtonsProvider.get(), guidesAndArticlesProvider.get(), enableSoldSearchProvider.get());
  }

  public static PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PropertyHomeActionButtons> actionButtonsProvider,
      Provider<PropertyHomeGuidesAndArticles> guidesAndArticlesProvider,
      Provider<PropertyHomeEnableSoldSearch> enableSoldSearchProvider) {
    return new PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory(retrofitServiceProvider, categoryManagerProvider, dispatcherProvider, actionButtonsProvider, guidesAndArticlesProvider, enableSoldSearchProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the data store without wrapping
   * each dependency in a provider. The values are passed in the same order to the companion
   * method, and a null result there becomes a NullPointerException.
   */
  public static PropertyHomePageDataStore providePropertyHomePageDataStore(
      RetrofitService retrofitService, CategoryManager categoryManager,
      CoroutineDispatcher dispatcher, PropertyHomeActionButtons actionButtons,
      PropertyHomeGuidesAndArticles guidesAndArticles,
      PropertyHomeEnableSoldSearch enableSoldSearch) {
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.providePropertyHomePageDataStore(retrofitService, categoryManager, dispatcher, actionButtons, guidesAndArticles, enableSoldSearch));
  }
}
