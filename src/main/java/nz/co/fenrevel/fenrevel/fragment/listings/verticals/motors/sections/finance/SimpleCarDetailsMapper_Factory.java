/*
 * Builds SimpleCarDetailsMapper from the application Context. create stores the context provider,
 * get draws a context and newInstance passes it to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@Instrumented
public final class SimpleCarDetailsMapper_Factory implements Factory<SimpleCarDetailsMapper> {
  private final Provider<Context> appContextProvider;

  private SimpleCarDetailsMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SimpleCarDetailsMapper get() {
    // Each call asks the provider again and wraps the result in a new mapper.
    return newInstance(appContextProvider.get());
  }

  public static SimpleCarDetailsMapper_Factory create(Provider<Context> appContextProvider) {
    return new SimpleCarDetailsMapper_Factory(appContextProvider);
  }

  public static SimpleCarDetailsMapper newInstance(Context appContext) {
    return new SimpleCarDetailsMapper(appContext);
  }
}
