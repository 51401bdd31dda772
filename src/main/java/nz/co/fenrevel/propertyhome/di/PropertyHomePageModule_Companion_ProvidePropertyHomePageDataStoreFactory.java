/*
 * Supplies a PropertyHomePageDataStore built by
 * PropertyHomePageModule.Companion.providePropertyHomePageDataStore from six inputs: a Retrofit
 * service, a category manager, a coroutine dispatcher and three property-home settings objects.
 * The constructor only stores providers; nothing is resolved until get(), which pulls one value
 * from each provider and passes them on in a fixed order. The static provide method lets a caller
 * skip providers and pass values directly.
 */
package nz.co.fenrevel.propertyhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.network.client.RetrofitService;

public final class PropertyHomePageModule_Companion_ProvidePropertyHomePageDataStoreFactory implements Factory<PropertyHomePageDataStore> {
  /**
   * Each dependency is held as a Provider, so it is looked up late and again on every get(), not
   * when the factory is built.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PropertyHomeActionButtons> actionButtonsProvider;

  private final Provider<PropertyHomeGuidesAndArticles> guidesAndArticlesProvider;

  private final Provider<PropertyHomeEnableSoldSearch> enableSoldSearchProvider;

  public PropertyHomePageModule_Companion_ProvidePropertyHomePageDataStoreFactory(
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
    // Calls every provider each time, in the module method's parameter order, with no caching
    // here; whether one data store is reused depends on how the graph scopes this factory.
    return providePropertyHomePageDataStore(retrofitServiceProvider.get(), categoryManagerProvider.get(), dispatcherProvider.get(), actionButtonsProvider.get(), guidesAndArticlesProvider.get(), enableSoldSearchProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments; it only stores the providers
   * and resolves nothing.
   */
  public static PropertyHomePageModule_Companion_ProvidePropertyHomePageDataStoreFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PropertyHomeActionButtons> actionButtonsProvider,
      Provider<PropertyHomeGuidesAndArticles> guidesAndArticlesProvider,
      Provider<PropertyHomeEnableSoldSearch> enableSoldSearchProvider) {
    return new PropertyHomePageModule_Companion_ProvidePropertyHomePageDataStoreFactory(retrofitServiceProvider, categoryManagerProvider, dispatcherProvider, actionButtonsProvider, guidesAndArticlesProvider, enableSoldSearchProvider);
  }

  public static PropertyHomePageDataStore providePropertyHomePageDataStore(
      RetrofitService retrofitService, CategoryManager categoryManager,
      CoroutineDispatcher dispatcher, PropertyHomeActionButtons actionButtons,
      PropertyHomeGuidesAndArticles guidesAndArticles,
      PropertyHomeEnableSoldSearch enableSoldSearch) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException here
    // instead of reaching consumers of the data store.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.providePropertyHomePageDataStore(retrofitService, categoryManager, dispatcher, actionButtons, guidesAndArticles, enableSoldSearch));
  }
}
