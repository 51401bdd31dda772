/*
 * Supplies the GooglePlayServicesManagerInterface binding by resolving a Context and passing it to
 * the static AppModule.provideGooglePlayServicesManager. The binding is exposed as an interface
 * type, so the concrete class stays inside the module method. Each get() calls that method again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideGooglePlayServicesManagerFactory implements Factory<GooglePlayServicesManagerInterface> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideGooglePlayServicesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesManagerInterface get() {
    return provideGooglePlayServicesManager(contextProvider.get());
  }

  public static AppModule_ProvideGooglePlayServicesManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGooglePlayServicesManagerFactory(contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException, so users of the interface never
   * receive null.
   */
  public static GooglePlayServicesManagerInterface provideGooglePlayServicesManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideGooglePlayServicesManager(context));
  }
}
