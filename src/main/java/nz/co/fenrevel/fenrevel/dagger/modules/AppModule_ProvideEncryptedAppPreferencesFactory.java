package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;

/**
 * Calls an instance method of the module, so it keeps the module object.
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideEncryptedAppPreferencesFactory implements Factory<EncryptedAppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideEncryptedAppPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedAppPreferences get() {
    return provideEncryptedAppPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideEncryptedAppPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideEncryptedAppPreferencesFactory(module, contextProvider);
  }

  public static EncryptedAppPreferences provideEncryptedAppPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedAppPreferences(context));
  }
}
