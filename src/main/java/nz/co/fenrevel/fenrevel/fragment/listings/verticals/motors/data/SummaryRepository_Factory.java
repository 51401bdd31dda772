/*
 * Builds SummaryRepository from a FenreVelWrapper. create stores the wrapper's provider, get draws
 * a wrapper from it and newInstance hands that wrapper to the repository constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SummaryRepository_Factory implements Factory<SummaryRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SummaryRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SummaryRepository get() {
    // A new repository comes out of every get; the wrapper inside it is whatever the provider
    // returns on that call, shared or not.
    return newInstance(wrapperProvider.get());
  }

  public static SummaryRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SummaryRepository_Factory(wrapperProvider);
  }

  public static SummaryRepository newInstance(FenreVelWrapper wrapper) {
    return new SummaryRepository(wrapper);
  }
}
