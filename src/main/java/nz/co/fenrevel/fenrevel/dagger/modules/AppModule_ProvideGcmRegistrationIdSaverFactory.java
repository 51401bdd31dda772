/*
 * Supplies a GcmRegistrationIdSaver by resolving AppPreferences from the manager.apppreferences
 * package and passing it to the static AppModule.provideGcmRegistrationIdSaver. The factory holds
 * only that provider, so every get() reads the preferences again and builds through the module
 * method again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideGcmRegistrationIdSaverFactory implements Factory<GcmRegistrationIdSaver> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private AppModule_ProvideGcmRegistrationIdSaverFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GcmRegistrationIdSaver get() {
    return provideGcmRegistrationIdSaver(appPreferencesProvider.get());
  }

  public static AppModule_ProvideGcmRegistrationIdSaverFactory create(Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideGcmRegistrationIdSaverFactory(appPreferencesProvider);
  }

  /**
   * A null saver from the module is rejected with NullPointerException rather than returned.
   */
  public static GcmRegistrationIdSaver provideGcmRegistrationIdSaver(AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideGcmRegistrationIdSaver(appPreferences));
  }
}
