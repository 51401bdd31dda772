/*
 * Builds LostStateMapper around the application Context. create keeps the provider, get takes a
 * context from it and newInstance passes it to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@Instrumented
public final class LostStateMapper_Factory implements Factory<LostStateMapper> {
  private final Provider<Context> appContextProvider;

  private LostStateMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LostStateMapper get() {
    // A new mapper is returned on every call, built with whatever context the provider returns
    // then.
    return newInstance(appContextProvider.get());
  }

  public static LostStateMapper_Factory create(Provider<Context> appContextProvider) {
    return new LostStateMapper_Factory(appContextProvider);
  }

  public static LostStateMapper newInstance(Context appContext) {
    return new LostStateMapper(appContext);
  }
}
