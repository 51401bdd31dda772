/*
 * Supplies RegistrationEncryptionHelper by fetching AppPreferences and passing it to the static
 * AppModule.provideRegistrationEncryptionHelper. The constructor is private, so instances come
 * only from create(), and each get() rebuilds the value through the null-checking static proxy.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class AppModule_ProvideRegistrationEncryptionHelperFactory implements Factory<RegistrationEncryptionHelper> {
  /**
   * Stored unresolved, so building the factory never touches AppPreferences and the first access
   * happens inside get().
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private AppModule_ProvideRegistrationEncryptionHelperFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RegistrationEncryptionHelper get() {
    // Each call fetches AppPreferences and invokes AppModule anew. Any reuse of a single helper
    // must come from a wrapper outside this class.
    return provideRegistrationEncryptionHelper(appPreferencesProvider.get());
  }

  public static AppModule_ProvideRegistrationEncryptionHelperFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideRegistrationEncryptionHelperFactory(appPreferencesProvider);
  }

  /**
   * Proxies {@link AppModule#provideRegistrationEncryptionHelper(AppPreferences)}.
   */
  public static RegistrationEncryptionHelper provideRegistrationEncryptionHelper(AppPreferences appPreferences) {
    // A null from AppModule becomes a NullPointerException here rather than an unchecked null
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationEncryptionHelper(appPreferences));
  }
}
