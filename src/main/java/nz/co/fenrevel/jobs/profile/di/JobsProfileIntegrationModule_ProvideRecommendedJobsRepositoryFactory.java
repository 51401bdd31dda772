/*
 * Supplies a ProfileGamificationRepository by calling provideRecommendedJobsRepository on a
 * JobsProfileIntegrationModule instance with a data source, a profile creator and a localities
 * manager. get() takes one value from each of the three providers, in that order, and passes them
 * with the stored module to the static helper. The helper runs the module method and rejects a
 * null result. No built repository is kept, so each get() call returns whatever the module method
 * returns on that call.
 */
package nz.co.fenrevel.jobs.profile.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator;
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository;
import nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource;

@Instrumented
public final class JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory implements Factory<ProfileGamificationRepository> {
  /**
   * Kept because provideRecommendedJobsRepository is called on this module object, not as a static
   * method.
   */
  private final JobsProfileIntegrationModule module;

  private final Provider<JobsProfileDataSource> dataSourceProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<JobsProfileModuleLocalitiesManagerApi> localitiesManagerApiProvider;

  private JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory(
      JobsProfileIntegrationModule module,
      Provider<JobsProfileDataSource> dataSourceProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<JobsProfileModuleLocalitiesManagerApi> localitiesManagerApiProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.localitiesManagerApiProvider = localitiesManagerApiProvider;
  }

  @Override
  public ProfileGamificationRepository get() {
    return provideRecommendedJobsRepository(
        module, dataSourceProvider.get(), profileCreatorProvider.get(), localitiesManagerApiProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The providers are
   * stored unresolved, so nothing is fetched until get() runs.
   */
  public static JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory create(
      JobsProfileIntegrationModule module,
      Provider<JobsProfileDataSource> dataSourceProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<JobsProfileModuleLocalitiesManagerApi> localitiesManagerApiProvider) {
    return new JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory(module, dataSourceProvider, profileCreatorProvider, localitiesManagerApiProvider);
  }

  public static ProfileGamificationRepository provideRecommendedJobsRepository(
      JobsProfileIntegrationModule instance,
      JobsProfileDataSource dataSource,
      ProfileCreator profileCreator,
      JobsProfileModuleLocalitiesManagerApi localitiesManager) {
    // checkNotNullFromProvides throws if the module returns null, so a missing repository fails
    // here and not later in whatever code receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedJobsRepository(dataSource, profileCreator, localitiesManager));
  }
}
