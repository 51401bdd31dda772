/*
 * Builds WonStateMapper from the application Context. create stores the provider, get takes a
 * context from it and newInstance passes it to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class WonStateMapper_Factory implements Factory<WonStateMapper> {
  private final Provider<Context> appContextProvider;

  private WonStateMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WonStateMapper get() {
    // The provider is asked on each call, and each call returns a new mapper.
    return newInstance(appContextProvider.get());
  }

  public static WonStateMapper_Factory create(Provider<Context> appContextProvider) {
    return new WonStateMapper_Factory(appContextProvider);
  }

  public static WonStateMapper newInstance(Context appContext) {
    return new WonStateMapper(appContext);
  }
}
