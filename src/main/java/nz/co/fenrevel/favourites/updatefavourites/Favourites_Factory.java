/*
 * Builds a Favourites from a FenreVelWrapper and an Alertables taken from two providers. Each get
 * queries both providers and constructs a new Favourites, so any sharing of instances depends on
 * the providers. newInstance is the same construction without providers, for callers that already
 * hold the two values.
 */
package nz.co.fenrevel.favourites.updatefavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class Favourites_Factory implements Factory<Favourites> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Alertables> alertablesProvider;

  private Favourites_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider) {
    this.wrapperProvider = wrapperProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public Favourites get() {
    // The wrapper is fetched before the alertables, which matters only if either provider has side
    // effects.
    return newInstance(wrapperProvider.get(), alertablesProvider.get());
  }

  public static Favourites_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider) {
    return new Favourites_Factory(wrapperProvider, alertablesProvider);
  }

  public static Favourites newInstance(FenreVelWrapper wrapper, Alertables alertables) {
    return new Favourites(wrapper, alertables);
  }
}
