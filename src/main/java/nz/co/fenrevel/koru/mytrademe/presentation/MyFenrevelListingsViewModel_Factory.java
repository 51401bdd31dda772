/*
 * Builds a MyFenrevelListingsViewModel from two kinds of input. The listings type and data source
 * type are known only at the call site. The other four dependencies come from Dagger providers.
 * create stores the four providers. get takes the two call-site values, resolves the providers and
 * passes everything to newInstance, which calls the constructor directly. The class has no
 * no-argument get and implements no Factory interface, so it is reached through
 * MyFenrevelListingsViewModel_Factory_Impl.
 */
package nz.co.fenrevel.koru.mytrademe.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.koru.configuration.DatasourceType;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository;

@Instrumented
public final class MyFenrevelListingsViewModel_Factory {
  private final Provider<MyFenrevelListingsRepository> repositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MyFenrevelListingsViewModel_Factory(
      Provider<MyFenrevelListingsRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call resolves all four providers afresh. Two view models share a repository, alertables,
   * remote config or dispatcher only if those providers are scoped. listingsType and
   * dataSourceType pass through unchanged, in the positions the constructor expects.
   */
  public MyFenrevelListingsViewModel get(ListingsType listingsType,
      DatasourceType dataSourceType) {
    return newInstance(repositoryProvider.get(), listingsType, dataSourceType, alertablesProvider.get(), remoteConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static MyFenrevelListingsViewModel_Factory create(
      Provider<MyFenrevelListingsRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyFenrevelListingsViewModel_Factory(repositoryProvider, alertablesProvider, remoteConfigProvider, ioDispatcherProvider);
  }

  /**
   * The arguments follow the constructor's order exactly, so reordering constructor parameters
   * means reordering them here too.
   */
  public static MyFenrevelListingsViewModel newInstance(MyFenrevelListingsRepository repository,
      ListingsType listingsType, DatasourceType dataSourceType, Alertables alertables,
      RemoteConfig remoteConfig, CoroutineDispatcher ioDispatcher) {
    return new MyFenrevelListingsViewModel(repository, listingsType, dataSourceType, alertables, remoteConfig, ioDispatcher);
  }
}
