/*
 * Supplies the pages of a profile wizard to a ViewPager as fragments, along with each page's
 * title, subtitle, button labels and indicator settings. Every per-position query first maps the
 * position to a PageType through getPageType. That mapping depends on two things: whether the
 * application comes after the profile, and whether an intro page exists. getItem creates each
 * page's fragment from the profile the callback returns, and records it so getRegisteredFragment
 * can return it later. The intro page's texts and fragment come from WizardIntroPage, and the
 * other pages read theirs from string resources.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import nz.co.fenrevel.common.widget.HackyViewPager
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardIntroPage
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.cvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Adapter to provide the various pages in the wizard
 */
open class WizardPagerAdapter(
    private val context: Context,
    private val callback: WizardItemCallback,
    fragmentManager: FragmentManager,
    private val wizardIntroPage: WizardIntroPage?,
    private val applicationAfterProfile: Boolean,
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Holds the fragment last built by getItem for each position. Positions that getItem has not
     * built yet return null from getRegisteredFragment.
     */
    private var registeredFragments: SparseArray<Fragment> = SparseArray()

    /**
     * Number of pages counted by the page indicator. An intro page that is saved once is not
     * counted.
     */
    fun getPageIndicatorCount(): Int {
        // For example, with an intro page that is saved once and five pages, the indicator counts
        // four.
        val isSaveOnce = wizardIntroPage != null && wizardIntroPage.saveOnce
        return if (isSaveOnce) count - 1 else count
    }

    /**
     * Position shown by the page indicator. It is shifted back by one when the intro page is saved
     * once and the application does not come after the profile.
     */
    fun getPageIndicatorPosition(position: Int) : Int {
        val isSaveOnce = wizardIntroPage != null && wizardIntroPage.saveOnce
        // For example, position 2 shows as 1 when the intro page is saved once and the application
        // does not come after the profile. When the application comes after the profile, the
        // position is used unchanged.
        return if (isSaveOnce && !applicationAfterProfile) position - 1 else position
    }

    override fun getItem(position: Int): Fragment {
        // The profile is read from the callback on each call, so a newly built page is seeded with
        // whatever profile the callback holds at that moment.
        val originalProfile = callback.originalProfile

        val fragment = when (getPageType(position)) {
            // This is null when no intro page was given, and that null reaches the throw below.
            PageType.DefaultApplicationPage -> wizardIntroPage?.fragment
            PageType.PersonalDetails -> UpdatePersonalDetailsAutoSizeMVPDialogFragment.newInstance(
                profileId = originalProfile.profileId,
                jobProfileBasics = originalProfile.basics,
                confirmButtonText = if (applicationAfterProfile) null else wizardIntroPage?.confirmationText,
                isWizard = true
            )
            PageType.WorkPreference ->
                UpdateWorkPreferencesAutoSizeMVPDialogFragment.newInstance(
                    profileId = originalProfile.profileId,
                    jobWorkPreference = originalProfile.workPreference,
                    isWizard = true
                )
            PageType.WorkExperience -> UpdateExperienceAutoSizeMVPDialogFragment
                .newInstance(
                    profileId = originalProfile.profileId,
                    workExperience = originalProfile.workExperiences?.firstOrNull(),
                    isWizard = true,
                    enableAllFields = true
                )

            PageType.CV -> UpdateCVAutoSizeMVPDialogFragment
                .newInstance(
                    profileId = originalProfile.profileId,
                    cv = originalProfile.cvJobResource,
                    isWizard = true
                )
        }

        registeredFragments.put(position, fragment)
        // A null fragment, such as a missing intro page fragment, ends in
        // IndexOutOfBoundsException instead of reaching the pager.
        return fragment ?: throw IndexOutOfBoundsException()
    }

    override fun getCount(): Int {
        val maxPages = PageType.values().size
        // The five page types give five pages, or four when there is no intro page.
        return if (wizardIntroPage == null) maxPages - 1 else maxPages
    }

    override fun getPageTitle(position: Int): CharSequence {
        val resources = context.resources

        return when (getPageType(position)) {
            // This falls back to an empty title when the intro page or its title is absent.
            PageType.DefaultApplicationPage -> wizardIntroPage?.title ?: ""
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_title)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_title)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_title)
            PageType.CV -> resources.getString(R.string.wizard_cv_title)
        }
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position)
    }

    fun getPageSubTitle(position: Int): String {
        val resources = context.resources

        return when (getPageType(position)) {
            PageType.DefaultApplicationPage -> wizardIntroPage?.subTitle ?: ""
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_sub_title)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_sub_title)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_sub_title)
            PageType.CV -> resources.getString(R.string.wizard_cv_sub_title)
        }
    }

    fun getPageBackButtonText(position: Int): String? {
        val resources = context.resources

        return when (getPageType(position)) {
            // The intro page never shows a back button label.
            PageType.DefaultApplicationPage -> null
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_back)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_back)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_back)
            PageType.CV -> resources.getString(R.string.wizard_cv_back)
        }
    }

    fun getPageNextButtonText(position: Int): String? {
        val resources = context.resources

        return when (getPageType(position)) {
            PageType.DefaultApplicationPage -> wizardIntroPage?.nextButtonText
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_next)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_next)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_next)
            PageType.CV -> resources.getString(R.string.wizard_cv_next)
        }
    }

    /**
     * This returns null only when the position maps to the intro page and no intro page exists.
     * Every other page type always shows the indicator.
     */
    fun shouldShowPagesIndicator(position: Int): Boolean? {
        return when (getPageType(position)) {
            PageType.DefaultApplicationPage -> wizardIntroPage?.showPagesIndicator
            else -> true
        }
    }

    /**
     * Positions that PageType cannot map for the current flags are treated as the work experience
     * page.
     */
    fun getPageType(position: Int) =
        PageType.getPageTypeForIndex(position, applicationAfterProfile, wizardIntroPage != null)
            ?: PageType.WorkExperience // If page type not found in list, default to work experience.

    /**
     * The intro index is computed with the same two flags as getPageType, so this check agrees
     * with how positions are mapped.
     */
    fun isWizardIntroPage(position: Int) =
        position == PageType.DefaultApplicationPage.getIndex(
            applicationAfterProfile,
            wizardIntroPage != null
        )

    /**
     * This is null when there is no intro page.
     */
    fun isWizardIntroPageSavableOnce() = wizardIntroPage?.saveOnce

    /**
     * instantiateItem returns the intro fragment already attached to the pager, or builds it
     * through getItem. The payload is null when that fragment does not implement WizardPage.
     */
    fun getIntroPagePayload(fragmentsViewPager: HackyViewPager): Parcelable? =
        (instantiateItem(
            fragmentsViewPager,
            PageType.DefaultApplicationPage
                .getIndex(applicationAfterProfile, wizardIntroPage != null)
        ) as? WizardPage)
            ?.payload

    /**
     * Provides the profile that seeds every editing page built by getItem.
     */
    interface WizardItemCallback {
        val originalProfile: JobProfile
    }
}
