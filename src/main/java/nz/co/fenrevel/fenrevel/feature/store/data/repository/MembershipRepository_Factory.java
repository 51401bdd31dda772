/*
 * Builds MembershipRepository objects on demand: get fetches a FenreVelWrapper from the held
 * provider and hands it to newInstance, which calls the repository constructor.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for MembershipRepository, taking the shared FenreVelWrapper provider.
 */
@Instrumented
public final class MembershipRepository_Factory implements Factory<MembershipRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private MembershipRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public MembershipRepository get() {
    // The wrapper is requested at each call rather than at construction, and a new repository is
    // returned every time.
    return newInstance(wrapperProvider.get());
  }

  public static MembershipRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new MembershipRepository_Factory(wrapperProvider);
  }

  /**
   * Static entry point for callers that already hold a wrapper and need no provider.
   */
  public static MembershipRepository newInstance(FenreVelWrapper wrapper) {
    return new MembershipRepository(wrapper);
  }
}
