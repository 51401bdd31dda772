/*
 * Adapts CollectionDetailViewModel_Factory to the Factory interface: create(brarelio) forwards to
 * the wrapped factory's get. createFactoryProvider wraps a single adapter in an InstanceFactory,
 * so each lookup returns that same adapter, while each create call still builds a new view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final CollectionDetailViewModel_Factory delegateFactory;

  Factory_Impl(CollectionDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionDetailViewModel create(String brarelio) {
    return delegateFactory.get(brarelio);
  }

  public static Provider<Factory> createFactoryProvider(
      CollectionDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
