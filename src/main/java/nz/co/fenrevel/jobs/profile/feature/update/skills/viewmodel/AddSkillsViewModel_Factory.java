/*
 * Creates AddSkillsViewModel instances for Dagger from four providers: a SkillsRepository, a
 * JobProfileRepository, a ProfileCreator and an IO CoroutineDispatcher. Each get() resolves all
 * four in constructor order and constructs a fresh view model through newInstance.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.feature.update.skills.data.SkillsRepository;
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator;

public final class AddSkillsViewModel_Factory implements Factory<AddSkillsViewModel> {
  private final Provider<SkillsRepository> skillsRepositoryProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores providers only, and none is called until get(). The order in which those bindings are
   * set up therefore has no effect here.
   */
  public AddSkillsViewModel_Factory(Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.skillsRepositoryProvider = skillsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddSkillsViewModel get() {
    // Returns a new view model per call. If the SkillsRepository provider is a plain
    // SkillsRepository_Factory, a new repository and data source are also built each time, because
    // that factory constructs a new repository on every get().
    return newInstance(skillsRepositoryProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get());
  }

  public static AddSkillsViewModel_Factory create(
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddSkillsViewModel_Factory(skillsRepositoryProvider, profileRepositoryProvider, profileCreatorProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction from resolved values, in the same argument order that get() uses.
   */
  public static AddSkillsViewModel newInstance(SkillsRepository skillsRepository,
      JobProfileRepository profileRepository, ProfileCreator profileCreator,
      CoroutineDispatcher ioDispatcher) {
    return new AddSkillsViewModel(skillsRepository, profileRepository, profileCreator, ioDispatcher);
  }
}
