/*
 * Decides which pages a wizard shows, and in what order, from flags fixed at construction. getList
 * picks one of five template lists, or a fresh empty one. It then removes the pages that the flags
 * or the achieved minimum-quality items rule out, and every public lookup goes through it. The
 * templates are mutable fields edited in place. Each removal depends only on constructor values,
 * so repeated calls give the same result.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.JobProfileMinimumQuality
import nz.co.fenrevel.wrapper.model.MinimumQuality

/**
 * useSingleClickProfileEditDetails overrides every other flag. Otherwise applyOnly takes priority
 * over showApplicationPage.
 */
class WizardPageListManager(
    private val applicationPageLast: Boolean, // can either be first page or last page
    private val showApplicationPage: Boolean,
    private val showSkillsPage: Boolean,
    private val showCVPage: Boolean,
    private val useCloseTheLoopJobProfileFlow: Boolean,
    private val minimumQuality: JobProfileMinimumQuality?,
    private val hasThirdPartyUrl: Boolean,
    private val useSingleClickProfileEditDetails: Boolean,
    private val applyOnly: Boolean,
    private val hasQuestions: Boolean,
) {
    private val baseProfileCreationList =
        mutableListOf(
            PageType.SplashScreen,
            PageType.PersonalDetails,
            PageType.NextRolePreference,
            PageType.WorkExperience,
            PageType.Skills,
            PageType.CV,
        )

    private val applicationStartProfile =
        mutableListOf(
            PageType.DefaultApplicationPage,
            PageType.PersonalDetails,
            PageType.NextRolePreference,
            PageType.WorkExperience,
            PageType.Skills,
            PageType.CV,
        )

    /**
     * Used when the application page goes last, so the profile pages come first, then the
     * questions, then the application page.
     */
    private val applicationEndProfile =
        mutableListOf(
            PageType.SplashScreen,
            PageType.PersonalDetails,
            PageType.NextRolePreference,
            PageType.WorkExperience,
            PageType.Skills,
            PageType.CV,
            PageType.QuestionsPage,
            PageType.DefaultApplicationPage,
        )

    private val singleClickProfileEditDetails =
        mutableListOf(
            PageType.PersonalDetails,
        )

    private val applicationAlone =
        mutableListOf(
            PageType.QuestionsPage,
            PageType.DefaultApplicationPage,
        )

    /**
     * An out-of-range or negative index gives null instead of throwing.
     */
    fun getPageAtIndex(index: Int): PageType? = getList().getOrNull(index)

    fun getPageCount(): Int = getList().count()

    fun isPositionApplication(index: Int): Boolean = getPageAtIndex(index) == PageType.DefaultApplicationPage

    private fun getList(): MutableList<PageType> {
        // The single-click edit flow is shown as is, without any page filtering
        if (useSingleClickProfileEditDetails) return singleClickProfileEditDetails

        val list: MutableList<PageType>
        when {
            applyOnly -> {
                // A third-party URL in apply-only mode yields a fresh empty list, so the page
                // count is 0.
                list = if (hasThirdPartyUrl) {
                    mutableListOf()
                } else {
                    applicationAlone
                }
            }

            showApplicationPage -> {
                list =
                    if (applicationPageLast) {
                        applicationEndProfile
                    } else {
                        applicationStartProfile
                    }
            }

            else -> {
                list = baseProfileCreationList
            }
        }

        // Each remove does nothing when the page is absent, so every filter can run against every
        // template.
        if (!hasQuestions) list.remove(PageType.QuestionsPage)
        if (!showSkillsPage) list.remove(PageType.Skills)
        if (!useCloseTheLoopJobProfileFlow) list.remove(PageType.SplashScreen)
        if (!showCVPage) list.remove(PageType.CV)

        // Achieved required items drop their pages only when an application page or a third-party
        // URL is involved, and in the plain profile flow they stay. Example: showApplicationPage
        // and applicationPageLast are on, hasQuestions is false, and skills, CV and close-the-loop
        // are on. Only basicsState is MINIMUM_ACHIEVED, and isMinimumQualityAchieved is false. The
        // result is SplashScreen, NextRolePreference, WorkExperience, Skills, CV and
        // DefaultApplicationPage, so the count is 6.
        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.basicsState == MinimumQuality.MINIMUM_ACHIEVED) list.remove(PageType.PersonalDetails)
        }
        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.workPreferenceState == MinimumQuality.MINIMUM_ACHIEVED) list.remove(PageType.NextRolePreference)
        }
        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.workExperienceState == MinimumQuality.MINIMUM_ACHIEVED) list.remove(PageType.WorkExperience)
        }
        // An overall achieved minimum quality drops the splash screen in every flow, even when
        // close-the-loop is on.
        if (minimumQuality?.isMinimumQualityAchieved == true) list.remove(PageType.SplashScreen)

        return list
    }

    /**
     * Gives null for DefaultApplicationPage, QuestionsPage and any out-of-range index, so callers
     * must handle pages without a title.
     */
    fun getTitleResource(pageIndex: Int): Int? {
        return when (getPageAtIndex(pageIndex)) {
            PageType.SplashScreen -> R.string.wizard_splash_screen_title
            PageType.PersonalDetails -> R.string.wizard_personal_details_title
            PageType.NextRolePreference -> R.string.work_preference_title
            PageType.WorkExperience -> R.string.wizard_work_experience_title
            PageType.Skills -> R.string.wizard_skills_title
            PageType.CV -> R.string.wizard_cv_title
            else -> null
        }
    }
}
