package nz.co.fenrevel.fenrevel.feature.settings.emailpreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a new EmailPreferencesViewModel on every get(), with the wrapper its provider gives at
 * that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailPreferencesViewModel_Factory implements Factory<EmailPreferencesViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private EmailPreferencesViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public EmailPreferencesViewModel get() {
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static EmailPreferencesViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new EmailPreferencesViewModel_Factory(fenreVelWrapperProvider);
  }

  public static EmailPreferencesViewModel newInstance(FenreVelWrapper fenreVelWrapper) {
    return new EmailPreferencesViewModel(fenreVelWrapper);
  }
}
