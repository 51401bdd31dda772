/*
 * Supplies a Store over ListingSummaryState and ListingSummaryEvent, built by
 * ListingSummaryModule.provideListingSummaryStore() from an initial state. That state is pulled
 * from the held provider on each get() and handed to the static method, which also serves callers
 * that already have a state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryEvent;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState;

public final class ListingSummaryModule_ProvideListingSummaryStoreFactory implements Factory<Store<ListingSummaryState, ListingSummaryEvent>> {
  private final Provider<ListingSummaryState> initialStateProvider;

  public ListingSummaryModule_ProvideListingSummaryStoreFactory(
      Provider<ListingSummaryState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  /**
   * Every call asks for a fresh initial state and returns whatever store the module builds from
   * it, and nothing is kept between calls.
   */
  @Override
  public Store<ListingSummaryState, ListingSummaryEvent> get() {
    return provideListingSummaryStore(initialStateProvider.get());
  }

  public static ListingSummaryModule_ProvideListingSummaryStoreFactory create(
      Provider<ListingSummaryState> initialStateProvider) {
    return new ListingSummaryModule_ProvideListingSummaryStoreFactory(initialStateProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static Store<ListingSummaryState, ListingSummaryEvent> provideListingSummaryStore(
      ListingSummaryState initialState) {
    return Preconditions.checkNotNull(ListingSummaryModule.provideListingSummaryStore(initialState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
