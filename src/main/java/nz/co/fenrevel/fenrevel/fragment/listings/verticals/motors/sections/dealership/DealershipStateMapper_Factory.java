/*
 * Builds DealershipStateMapper from the application Context. create keeps the context provider,
 * get takes a context from it and newInstance passes that context to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@Instrumented
public final class DealershipStateMapper_Factory implements Factory<DealershipStateMapper> {
  private final Provider<Context> appContextProvider;

  private DealershipStateMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DealershipStateMapper get() {
    // A new mapper is made on every call; the context it receives is whatever the provider gives
    // on that call.
    return newInstance(appContextProvider.get());
  }

  public static DealershipStateMapper_Factory create(Provider<Context> appContextProvider) {
    return new DealershipStateMapper_Factory(appContextProvider);
  }

  public static DealershipStateMapper newInstance(Context appContext) {
    return new DealershipStateMapper(appContext);
  }
}
