/*
 * Assigns each dependency of WizardActivityCompose straight into the matching field on the given
 * activity instance, with one static method per field. Six methods store ViewModelFactory objects,
 * one for each screen's view model, and one stores the remote config manager. None of them checks
 * its argument or returns anything, so a null is stored as is. Nothing ties the calls to each
 * other, but they must all run before the activity reads these fields, or it will see unset
 * values.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel.WizardViewModel;

@Instrumented
public final class WizardActivityCompose_MembersInjector {
  public static void injectWorkPreferenceModelFactory(WizardActivityCompose instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> workPreferenceModelFactory) {
    // The direct field write compiles only while the field is not private and this class shares
    // the activity's package; making the field private breaks this line.
    instance.workPreferenceModelFactory = workPreferenceModelFactory;
  }

  public static void injectViewModelFactory(WizardActivityCompose instance,
      ViewModelFactory<WizardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperienceViewModelFactory(WizardActivityCompose instance,
      ViewModelFactory<UpdateExperienceViewModel> experienceViewModelFactory) {
    instance.experienceViewModelFactory = experienceViewModelFactory;
  }

  public static void injectPersonalDetailsViewModelFactory(WizardActivityCompose instance,
      ViewModelFactory<UpdatePersonalDetailsViewModel> personalDetailsViewModelFactory) {
    instance.personalDetailsViewModelFactory = personalDetailsViewModelFactory;
  }

  public static void injectAddSkillsViewModelFactory(WizardActivityCompose instance,
      ViewModelFactory<AddSkillsViewModel> addSkillsViewModelFactory) {
    instance.addSkillsViewModelFactory = addSkillsViewModelFactory;
  }

  public static void injectDocumentViewModelFactory(WizardActivityCompose instance,
      ViewModelFactory<DocumentViewModel> documentViewModelFactory) {
    instance.documentViewModelFactory = documentViewModelFactory;
  }

  public static void injectRemoteConfigManager(WizardActivityCompose instance,
      JobsProfileRemoteConfigManager remoteConfigManager) {
    // Unlike the other six methods, this one stores a plain manager rather than a
    // ViewModelFactory.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
