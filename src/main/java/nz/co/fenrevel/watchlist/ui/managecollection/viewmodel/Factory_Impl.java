/*
 * Adapts ManageCollectionViewModel_Factory to the Factory interface of this package. It forwards
 * each create call, with its watchlist states and settings, to the delegate's get.
 * createFactoryProvider wraps a single adapter so injection sites receive that same instance each
 * time.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

import nz.co.fenrevel.watchlist.api.model.WatchlistState;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings;

/**
 * Implementation of {@link Factory} that delegates to {@link ManageCollectionViewModel_Factory}.
 */
@Instrumented
public final class Factory_Impl implements Factory {
  private final ManageCollectionViewModel_Factory delegateFactory;

  Factory_Impl(ManageCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageCollectionViewModel create(List<WatchlistState> watchlistStates,
      ManageCollectionSettings settings) {
    // watchlistStates becomes the delegate's initialState parameter; both arguments are forwarded
    // as given.
    return delegateFactory.get(watchlistStates, settings);
  }

  /**
   * The adapter is created here once and reused for every injection of Factory.
   */
  public static Provider<Factory> createFactoryProvider(
      ManageCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
