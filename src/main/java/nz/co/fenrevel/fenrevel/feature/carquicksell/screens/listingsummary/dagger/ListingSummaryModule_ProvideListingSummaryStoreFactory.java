/*
 * Supplies a Store typed on ListingSummaryState and ListingSummaryEvent, built by
 * ListingSummaryModule.provideListingSummaryStore from an initial state pulled from a provider.
 * Each get() reads that provider and calls the module again, so any reuse of one store must come
 * from scoping outside this class.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryEvent;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState;

public final class ListingSummaryModule_ProvideListingSummaryStoreFactory implements Factory<Store<ListingSummaryState, ListingSummaryEvent>> {
  private final Provider<ListingSummaryState> initialStateProvider;

  public ListingSummaryModule_ProvideListingSummaryStoreFactory(
      Provider<ListingSummaryState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<ListingSummaryState, ListingSummaryEvent> get() {
    return provideListingSummaryStore(initialStateProvider.get());
  }

  public static ListingSummaryModule_ProvideListingSummaryStoreFactory create(
      Provider<ListingSummaryState> initialStateProvider) {
    return new ListingSummaryModule_ProvideListingSummaryStoreFactory(initialStateProvider);
  }

  /**
   * Same null guard as the state factory: a null store from the module raises a
   * NullPointerException with the given message instead of being returned.
   */
  public static Store<ListingSummaryState, ListingSummaryEvent> provideListingSummaryStore(
      ListingSummaryState initialState) {
    return Preconditions.checkNotNull(ListingSummaryModule.provideListingSummaryStore(initialState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
