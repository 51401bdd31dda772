/*
 * Builds AddSkillsViewModel instances for Dagger from four providers: skills repository, profile
 * repository, ProfileCreator and a coroutine dispatcher. Each get() call reads every provider once
 * and passes the values to newInstance in constructor order, and newInstance calls the
 * AddSkillsViewModel constructor. The constructor is private, so create() is how a factory is
 * obtained. The factory keeps no view model of its own, so whether two get() calls share a
 * repository or dispatcher depends on how the providers behave.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;

@Instrumented
public final class AddSkillsViewModel_Factory implements Factory<AddSkillsViewModel> {
  private final Provider<SkillsRepository> skillsRepositoryProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AddSkillsViewModel_Factory(Provider<SkillsRepository> skillsRepositoryProvider,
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
    // Providers are read here at get() time, not in the constructor. The argument order must match
    // newInstance's parameters, which follow the AddSkillsViewModel constructor, so change both
    // together when a dependency is added.
    return newInstance(skillsRepositoryProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get());
  }

  public static AddSkillsViewModel_Factory create(
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddSkillsViewModel_Factory(skillsRepositoryProvider, profileRepositoryProvider, profileCreatorProvider, ioDispatcherProvider);
  }

  public static AddSkillsViewModel newInstance(SkillsRepository skillsRepository,
      JobProfileRepository profileRepository, ProfileCreator profileCreator,
      CoroutineDispatcher ioDispatcher) {
    return new AddSkillsViewModel(skillsRepository, profileRepository, profileCreator, ioDispatcher);
  }
}
