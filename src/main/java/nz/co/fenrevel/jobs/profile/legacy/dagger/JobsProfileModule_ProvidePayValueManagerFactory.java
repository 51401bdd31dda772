/*
 * Supplies a PayValueManager that the static JobsProfileModule.providePayValueManager builds from
 * a ProfileManager. get() resolves the ProfileManager first, so any cost or failure in building it
 * shows up here before the module method runs. Nothing is cached between calls.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class JobsProfileModule_ProvidePayValueManagerFactory implements Factory<PayValueManager> {
  private final Provider<ProfileManager> profileManagerProvider;

  private JobsProfileModule_ProvidePayValueManagerFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PayValueManager get() {
    return providePayValueManager(profileManagerProvider.get());
  }

  public static JobsProfileModule_ProvidePayValueManagerFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new JobsProfileModule_ProvidePayValueManagerFactory(profileManagerProvider);
  }

  public static PayValueManager providePayValueManager(ProfileManager profileManager) {
    // A null PayValueManager from the module becomes an exception here and never reaches the code
    // it is injected into.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.providePayValueManager(profileManager));
  }
}
