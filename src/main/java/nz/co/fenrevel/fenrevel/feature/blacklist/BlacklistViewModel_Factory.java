/*
 * Supplies BlacklistViewModel objects to the injection graph from a single FenreVelWrapper
 * dependency.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a new BlacklistViewModel on each get(), passing the FenreVelWrapper resolved at that
 * moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlacklistViewModel_Factory implements Factory<BlacklistViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  // Private, so a factory is obtained only through create.
  private BlacklistViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public BlacklistViewModel get() {
    // The wrapper is resolved before construction, so a failure in the provider leaves get()
    // before any view model exists.
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static BlacklistViewModel_Factory create(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new BlacklistViewModel_Factory(fenreVelWrapperProvider);
  }

  // Static, so a view model can be built from a wrapper already in hand without a factory.
  public static BlacklistViewModel newInstance(FenreVelWrapper fenreVelWrapper) {
    return new BlacklistViewModel(fenreVelWrapper);
  }
}
