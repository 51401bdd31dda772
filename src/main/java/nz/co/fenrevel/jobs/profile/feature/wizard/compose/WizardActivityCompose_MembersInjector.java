/*
 * Sets up a WizardActivityCompose by writing straight into its fields. It supplies six view-model
 * factories, one for the wizard itself and one each for work preference, experience, personal
 * details, skills and documents, plus a remote config manager. The class keeps no state of its
 * own. Its static methods do not depend on each other, so they can run in any order on the same
 * instance.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentViewModel;
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel;
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel;
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel.WizardViewModel;

public final class WizardActivityCompose_MembersInjector {
  public static void injectWorkPreferenceModelFactory(WizardActivityCompose instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> workPreferenceModelFactory) {
    // The field is assigned directly from another class, so it must stay visible to this package.
    // There is no null check, and a later call replaces an earlier value.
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
    // Unlike the six factory setters, this one hands the activity the config manager object itself
    // rather than a ViewModelFactory that builds something later.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
