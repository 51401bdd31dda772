/*
 * Adapts WatchlistCreationPromptViewModel_Factory to the WatchlistCreationPromptViewModel.Factory
 * interface by forwarding each create(listingId) call to its get method. createFactoryProvider
 * wraps one adapter instance so the graph can inject it.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implementation of {@link WatchlistCreationPromptViewModel.Factory} that delegates to
 * {@link WatchlistCreationPromptViewModel_Factory}.
 */
@Instrumented
public final class WatchlistCreationPromptViewModel_Factory_Impl implements WatchlistCreationPromptViewModel.Factory {
  private final WatchlistCreationPromptViewModel_Factory delegateFactory;

  WatchlistCreationPromptViewModel_Factory_Impl(
      WatchlistCreationPromptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WatchlistCreationPromptViewModel create(String listingId) {
    // The id passes through untouched; the delegate resolves the remaining dependencies.
    return delegateFactory.get(listingId);
  }

  /**
   * InstanceFactory hands back this one adapter on every request rather than building a new one.
   */
  public static Provider<WatchlistCreationPromptViewModel.Factory> createFactoryProvider(
      WatchlistCreationPromptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WatchlistCreationPromptViewModel_Factory_Impl(delegateFactory));
  }
}
