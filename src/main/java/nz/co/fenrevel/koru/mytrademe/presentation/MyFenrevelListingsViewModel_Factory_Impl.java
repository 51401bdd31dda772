/*
 * Adapts MyFenrevelListingsViewModel_Factory to the MyFenrevelListingsViewModel.Factory interface.
 * create forwards both arguments to the delegate's get, so each call yields a new view model.
 * createFactoryProvider wraps one adapter in an InstanceFactory, which returns that same adapter
 * every time.
 */
package nz.co.fenrevel.koru.mytrademe.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.configuration.DatasourceType;

@Instrumented
public final class MyFenrevelListingsViewModel_Factory_Impl implements MyFenrevelListingsViewModel.Factory {
  private final MyFenrevelListingsViewModel_Factory delegateFactory;

  MyFenrevelListingsViewModel_Factory_Impl(MyFenrevelListingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyFenrevelListingsViewModel create(ListingsType listingsType,
      DatasourceType dataSourceType) {
    return delegateFactory.get(listingsType, dataSourceType);
  }

  public static Provider<MyFenrevelListingsViewModel.Factory> createFactoryProvider(
      MyFenrevelListingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyFenrevelListingsViewModel_Factory_Impl(delegateFactory));
  }
}
