/*
 * Lists every page kind that WizardPageListManager can place in a wizard flow.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

enum class PageType {
    SplashScreen,
    DefaultApplicationPage,
    QuestionsPage,
    PersonalDetails,
    NextRolePreference,
    WorkExperience,
    Skills,
    CV,
}
