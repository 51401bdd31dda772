/*
 * Builds the SearchSupportAPI for the Dagger graph by combining a SearchInfoManager, a
 * CoroutineDispatcher and a ParameterListConfig in the module's
 * provideSearchInformation$app_release method. create captures the module and the three providers.
 * get resolves all three on each call and passes them through the static helper, which rejects a
 * null from the module. No instance is kept between calls.
 */
package nz.co.fenrevel.fenrevel.integration.searchsupport.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class SearchSupportModule_ProvideSearchInformation$app_releaseFactory implements Factory<SearchSupportAPI> {
  private final SearchSupportModule module;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  /**
   * The dispatcher handed to the module; whichever binding supplies it decides which threads it
   * represents.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the parameter list configuration that the module receives as its third argument.
   */
  private final Provider<ParameterListConfig> parameterListConfigProvider;

  private SearchSupportModule_ProvideSearchInformation$app_releaseFactory(
      SearchSupportModule module, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.module = module;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  /**
   * Resolves the providers left to right (manager, dispatcher, config) before the module runs. If
   * any provider throws, the module method is never called.
   */
  @Override
  public SearchSupportAPI get() {
    return provideSearchInformation$app_release(module, searchInfoManagerProvider.get(), dispatcherProvider.get(), parameterListConfigProvider.get());
  }

  public static SearchSupportModule_ProvideSearchInformation$app_releaseFactory create(
      SearchSupportModule module, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    return new SearchSupportModule_ProvideSearchInformation$app_releaseFactory(module, searchInfoManagerProvider, dispatcherProvider, parameterListConfigProvider);
  }

  /**
   * Parameter order mirrors the module method, so adding a dependency means changing create, the
   * constructor, get and this helper together.
   */
  public static SearchSupportAPI provideSearchInformation$app_release(SearchSupportModule instance,
      SearchInfoManager searchInfoManager, CoroutineDispatcher dispatcher,
      ParameterListConfig parameterListConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInformation$app_release(searchInfoManager, dispatcher, parameterListConfig));
  }
}
