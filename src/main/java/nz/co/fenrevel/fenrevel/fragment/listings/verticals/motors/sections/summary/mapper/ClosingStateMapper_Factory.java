/*
 * Builds ClosingStateMapper from the application Context. create stores the context provider, get
 * draws a context from it and newInstance passes that context to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@Instrumented
public final class ClosingStateMapper_Factory implements Factory<ClosingStateMapper> {
  private final Provider<Context> appContextProvider;

  private ClosingStateMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClosingStateMapper get() {
    // The provider is asked again on each call, and each call yields a new mapper.
    return newInstance(appContextProvider.get());
  }

  public static ClosingStateMapper_Factory create(Provider<Context> appContextProvider) {
    return new ClosingStateMapper_Factory(appContextProvider);
  }

  public static ClosingStateMapper newInstance(Context appContext) {
    return new ClosingStateMapper(appContext);
  }
}
