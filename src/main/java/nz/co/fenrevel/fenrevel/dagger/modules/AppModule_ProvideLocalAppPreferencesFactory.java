/*
 * A Dagger factory for the AppPreferences binding from the preferences.api package. get() takes a
 * Context from its provider and passes it to the static AppModule.provideLocalAppPreferences, then
 * checks the result for null. The public static provideLocalAppPreferences can be called directly
 * by anyone who already holds a Context.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideLocalAppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideLocalAppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideLocalAppPreferences(contextProvider.get());
  }

  public static AppModule_ProvideLocalAppPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalAppPreferencesFactory(contextProvider);
  }

  public static AppPreferences provideLocalAppPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideLocalAppPreferences(context));
  }
}
