/*
 * Exposes the UpdateSkillsModule presenter binding as a factory. get() resolves a ProfileManager
 * from its provider and passes it to the module's static provideUpdateSkillsPresenter(), so the
 * module method, not this class, decides how the presenter is built.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory implements Factory<UpdateSkillsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSkillsPresenter get() {
    return provideUpdateSkillsPresenter(profileManagerProvider.get());
  }

  public static UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(profileManagerProvider);
  }

  /**
   * Wraps the module's result in checkNotNullFromProvides, which throws a NullPointerException if
   * the module method returns null. Callers of this path therefore either get a presenter or an
   * exception, never a null presenter.
   */
  public static UpdateSkillsPresenter provideUpdateSkillsPresenter(ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(UpdateSkillsModule.provideUpdateSkillsPresenter(profileManager));
  }
}
