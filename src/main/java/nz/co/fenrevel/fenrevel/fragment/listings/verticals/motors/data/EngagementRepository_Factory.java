/*
 * Supplies EngagementRepository to the dependency graph. create keeps a provider of the
 * FenreVelWrapper, and each get call takes one wrapper from it and passes it to newInstance, which
 * calls the repository constructor directly.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class EngagementRepository_Factory implements Factory<EngagementRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private EngagementRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public EngagementRepository get() {
    // The provider is asked again on every call, so whether two repositories share a wrapper
    // depends on how that provider is scoped, not on this factory.
    return newInstance(wrapperProvider.get());
  }

  public static EngagementRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new EngagementRepository_Factory(wrapperProvider);
  }

  public static EngagementRepository newInstance(FenreVelWrapper wrapper) {
    return new EngagementRepository(wrapper);
  }
}
