package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a RecommendedJobsRepository from a provided FenreVelWrapper. Each get() call asks the
 * provider again and constructs a new repository; nothing is cached here.
 */
public final class RecommendedJobsRepository_Factory implements Factory<RecommendedJobsRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public RecommendedJobsRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RecommendedJobsRepository get() {
    return newInstance(wrapperProvider.get());
  }

  public static RecommendedJobsRepository_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new RecommendedJobsRepository_Factory(wrapperProvider);
  }

  /**
   * Direct construction path that skips the provider, usable wherever the wrapper is already in
   * hand.
   */
  public static RecommendedJobsRepository newInstance(FenreVelWrapper wrapper) {
    return new RecommendedJobsRepository(wrapper);
  }
}
