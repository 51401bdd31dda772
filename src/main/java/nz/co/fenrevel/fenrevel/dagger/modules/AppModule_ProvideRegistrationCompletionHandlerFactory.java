/*
 * Builds the RegistrationCallback binding by reading AppPreferences from a provider and passing it
 * to the static AppModule.provideRegistrationCompletionHandler. Every get() call repeats that
 * lookup and call, and the static proxy fails fast on a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.registration.callbacks.RegistrationCallback;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class AppModule_ProvideRegistrationCompletionHandlerFactory implements Factory<RegistrationCallback> {
  /**
   * Resolved lazily on each get(), not at construction, so create() can be called before
   * AppPreferences is available.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private AppModule_ProvideRegistrationCompletionHandlerFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static AppModule_ProvideRegistrationCompletionHandlerFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideRegistrationCompletionHandlerFactory(appPreferencesProvider);
  }

  @Override
  public RegistrationCallback get() {
    // No result is kept between calls, so two get() calls run AppModule twice.
    return provideRegistrationCompletionHandler(appPreferencesProvider.get());
  }

  /** Proxies {@link AppModule#provideRegistrationCompletionHandler(AppPreferences)}. */
  public static RegistrationCallback provideRegistrationCompletionHandler(
      AppPreferences appPreferences) {
    // Throws NullPointerException if AppModule returns null, because the provides method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationCompletionHandler(appPreferences));
  }
}
