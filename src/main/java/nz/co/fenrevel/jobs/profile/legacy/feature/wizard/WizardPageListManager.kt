/*
 * Decides which wizard pages to show, and in what order, from flags fixed at construction. Every
 * public query rebuilds the page list through getList. getList picks one of the template lists and
 * then strips pages that the flags or the profile's minimum-quality state make unneeded. The
 * templates are fields that getList edits in place, so removals persist between calls. Because the
 * flags never change, each call removes the same pages and returns the same sequence.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.JobProfileMinimumQuality
import nz.co.fenrevel.wrapper.model.MinimumQuality

class WizardPageListManager(
    private val applicationPageLast: Boolean,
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

    /**
     * getList only ever removes pages from these templates, so the relative order written here is
     * the order shown.
     */
    private val baseProfileCreationList = mutableListOf(
        PageType.SplashScreen,
        PageType.PersonalDetails,
        PageType.NextRolePreference,
        PageType.WorkExperience,
        PageType.Skills,
        PageType.CV
    )

    private val applicationStartProfile = mutableListOf(
        PageType.DefaultApplicationPage,
        PageType.PersonalDetails,
        PageType.NextRolePreference,
        PageType.WorkExperience,
        PageType.Skills,
        PageType.CV
    )

    private val applicationEndProfile = mutableListOf(
        PageType.SplashScreen,
        PageType.PersonalDetails,
        PageType.NextRolePreference,
        PageType.WorkExperience,
        PageType.Skills,
        PageType.CV,
        PageType.QuestionsPage,
        PageType.DefaultApplicationPage
    )

    private val singleClickProfileEditDetails = mutableListOf(
        PageType.PersonalDetails
    )

    private val applicationAlone = mutableListOf(
        PageType.QuestionsPage,
        PageType.DefaultApplicationPage
    )

    /**
     * Out-of-range indices give null rather than throwing, and so does any index on the empty
     * apply-only list.
     */
    fun getPageAtIndex(index: Int): PageType? {
        return getList().getOrNull(index)
    }

    fun getPageCount(): Int {
        return getList().size
    }

    /**
     * False for indices outside the list, since getPageAtIndex then returns null.
     */
    fun isPositionApplication(index: Int): Boolean {
        return getPageAtIndex(index) == PageType.DefaultApplicationPage
    }

    /**
     * Single-click editing skips all filtering and always yields just PersonalDetails. Apply-only
     * with a third-party URL gives a new empty list on each call. The three per-item
     * minimum-quality checks apply only when there is a third-party URL or the application page is
     * shown, and a null minimumQuality counts as not achieved. Example: application page first, no
     * questions, skills and CV shown, close-the-loop off, basics achieved gives
     * DefaultApplicationPage, NextRolePreference, WorkExperience, Skills, CV, which is five pages
     * with the application at index 0. The returned list is the stored template itself, not a
     * copy.
     */
    private fun getList(): MutableList<PageType> {
        if (useSingleClickProfileEditDetails) {
            return singleClickProfileEditDetails
        }

        val pageList = when {
            applyOnly && !hasThirdPartyUrl -> {
                applicationAlone
            }
            applyOnly && hasThirdPartyUrl -> {
                mutableListOf<PageType>()
            }
            showApplicationPage -> {
                if (applicationPageLast) {
                    applicationEndProfile
                } else {
                    applicationStartProfile
                }
            }
            else -> baseProfileCreationList
        }

        if (!hasQuestions) {
            pageList.remove(PageType.QuestionsPage)
        }

        if (!showSkillsPage) {
            pageList.remove(PageType.Skills)
        }

        // The splash page is only shown in the close-the-loop profile flow
        if (!useCloseTheLoopJobProfileFlow) {
            pageList.remove(PageType.SplashScreen)
        }

        if (!showCVPage) {
            pageList.remove(PageType.CV)
        }

        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.basicsState == MinimumQuality.MINIMUM_ACHIEVED) {
                pageList.remove(PageType.PersonalDetails)
            }
        }

        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.workPreferenceState == MinimumQuality.MINIMUM_ACHIEVED) {
                pageList.remove(PageType.NextRolePreference)
            }
        }

        if (hasThirdPartyUrl || showApplicationPage) {
            if (minimumQuality?.minimumQualityRequiredItems?.workExperienceState == MinimumQuality.MINIMUM_ACHIEVED) {
                pageList.remove(PageType.WorkExperience)
            }
        }

        // Reaching overall minimum quality drops the splash page in every flow, including the
        // close-the-loop one.
        if (minimumQuality?.isMinimumQualityAchieved == true) {
            pageList.remove(PageType.SplashScreen)
        }

        return pageList
    }

    /**
     * Each individual step page has a name to display to the user
     */
    fun getTitleResource(pageIndex: Int): Int? {
        // Application and questions pages have no title and give null, as do out-of-range indices.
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
