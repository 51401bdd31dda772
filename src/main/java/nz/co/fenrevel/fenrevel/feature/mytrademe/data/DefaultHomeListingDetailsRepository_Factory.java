/*
 * Builds DefaultHomeListingDetailsRepository instances for Dagger from two providers held in final
 * fields. create only stores the providers; each get asks both for a value and passes them to
 * newInstance, which calls the constructor, so every get yields a new repository.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class DefaultHomeListingDetailsRepository_Factory implements Factory<DefaultHomeListingDetailsRepository> {
  private final Provider<HomeListingDetailsDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private DefaultHomeListingDetailsRepository_Factory(Provider<HomeListingDetailsDataSource> dataSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultHomeListingDetailsRepository get() {
    // Both providers are asked again on every call.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static DefaultHomeListingDetailsRepository_Factory create(Provider<HomeListingDetailsDataSource> dataSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultHomeListingDetailsRepository_Factory(dataSourceProvider, dispatcherProvider);
  }

  /**
   * Builds a repository from ready values, bypassing the providers.
   */
  public static DefaultHomeListingDetailsRepository newInstance(HomeListingDetailsDataSource dataSource, CoroutineDispatcher dispatcher) {
    return new DefaultHomeListingDetailsRepository(dataSource, dispatcher);
  }
}
