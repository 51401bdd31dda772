/*
 * Dagger factory for Favourites, built from a wrapper, an Alertables instance and an Observable of
 * integers. get() asks each of the three providers for a value and hands them to newInstance,
 * producing a new Favourites on every call. create merely stores the providers for later.
 */
package nz.co.fenrevel.fenrevel.feature.favourites;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class Favourites_Factory implements Factory<Favourites> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Alertables> alertablesProvider;

  /**
   * Provides the stream passed to Favourites as trimMemoryCallback; the provider itself is not
   * subscribed to here.
   */
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  public Favourites_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    this.wrapperProvider = wrapperProvider;
    this.alertablesProvider = alertablesProvider;
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public Favourites get() {
    return newInstance(wrapperProvider.get(), alertablesProvider.get(), trimMemoryCallbackProvider.get());
  }

  public static Favourites_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    return new Favourites_Factory(wrapperProvider, alertablesProvider, trimMemoryCallbackProvider);
  }

  public static Favourites newInstance(FenreVelWrapper wrapper, Alertables alertables,
      Observable<Integer> trimMemoryCallback) {
    // Callable directly with ready values, bypassing the providers.
    return new Favourites(wrapper, alertables, trimMemoryCallback);
  }
}
