/*
 * Builds a DescriptionViewModel from a DescriptionState taken from the held provider, and create()
 * and the constructor only store that provider.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<DescriptionState> initialStateProvider;

  public DescriptionViewModel_Factory(Provider<DescriptionState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  /**
   * Asks the provider for a state on every call and wraps it in a new view model, so two calls
   * give two objects.
   */
  @Override
  public DescriptionViewModel get() {
    return new DescriptionViewModel(initialStateProvider.get());
  }

  public static DescriptionViewModel_Factory create(
      Provider<DescriptionState> initialStateProvider) {
    return new DescriptionViewModel_Factory(initialStateProvider);
  }
}
