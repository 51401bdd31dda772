/*
 * Builds AlertMapper objects for Dagger. create wraps a Context provider, and get asks that
 * provider for the context on each call and passes it to newInstance, which constructs a new
 * AlertMapper, so every get yields a fresh mapper.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@Instrumented
public final class AlertMapper_Factory implements Factory<AlertMapper> {
  private final Provider<Context> appContextProvider;

  private AlertMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AlertMapper get() {
    return newInstance(appContextProvider.get());
  }

  public static AlertMapper_Factory create(Provider<Context> appContextProvider) {
    return new AlertMapper_Factory(appContextProvider);
  }

  public static AlertMapper newInstance(Context appContext) {
    return new AlertMapper(appContext);
  }
}
