/*
 * Names each kind of page that WizardPageListManager can put into a wizard page list.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard

enum class PageType {
    SplashScreen,
    DefaultApplicationPage,
    QuestionsPage,
    PersonalDetails,
    NextRolePreference,
    WorkExperience,
    Skills,
    CV
}
