/*
 * Supplies RecentSearchMapper instances to Dagger. create wraps a Context provider in a factory,
 * and each get call asks that provider for a Context and passes it to newInstance, which calls the
 * mapper's constructor.
 */
package nz.co.fenrevel.motorshome.recentsearch;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class RecentSearchMapper_Factory implements Factory<RecentSearchMapper> {
  private final Provider<Context> appContextProvider;

  private RecentSearchMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RecentSearchMapper get() {
    // Nothing is cached, so each get builds a separate mapper.
    return newInstance(appContextProvider.get());
  }

  public static RecentSearchMapper_Factory create(Provider<Context> appContextProvider) {
    return new RecentSearchMapper_Factory(appContextProvider);
  }

  public static RecentSearchMapper newInstance(Context appContext) {
    return new RecentSearchMapper(appContext);
  }
}
