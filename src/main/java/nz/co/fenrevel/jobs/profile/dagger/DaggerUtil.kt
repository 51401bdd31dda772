/*
 * Works out which dependency graph a profile screen should use and builds its feature components
 * from it. A fragment lookup tries the fragment's own component first, then, for dialog fragments,
 * the chain of target fragments. It then tries the hosting activity and finally the
 * application-level JobsProfileComponent, and the first candidate that implements the wanted
 * interface is used. The getters at the end all start from getBaseJobsProfileComponent and then
 * call the matching plus method. Activities skip the search and go straight to the application
 * graph.
 */
package nz.co.fenrevel.jobs.profile.dagger

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent

/**
 * Only a DaggerFragment checks its own component and only a DaggerDialogFragment walks its target
 * chain, so a plain Fragment goes straight to the activity and application fallback.
 */
fun Fragment.getBaseJobsProfileComponent(): BaseJobsProfileComponent {
    // Check own hierarchy first
    var component: DaggerComponent? = null
    if (this is DaggerFragment) {
        component = this.component
        if (component is BaseJobsProfileComponent) {
            return component
        }
    } else if (this is DaggerDialogFragment) {
        // go up hierarchy to find one with right component tyoe
        var targetFragment = this.targetFragment
        // Plain fragments in the chain are skipped but still followed. For example, take a dialog
        // whose target is a plain Fragment that targets a DaggerFragment holding a
        // BaseJobsProfileComponent: the first pass moves on and the second returns that component.
        while (targetFragment != null) {
            if (targetFragment is DaggerFragment) {
                component = targetFragment.component
                if (component is BaseJobsProfileComponent) {
                    return component
                }
            }
            targetFragment = targetFragment.targetFragment
        }
    }

    // Default to activity
    activity?.let {
        if (it !is DaggerActivity) {
            // A non-Dagger activity, a DaggerActivity whose component is of another type, and a
            // missing activity all end at the application graph.
            component = requireContext().getProfileComponent()
        } else {
            component = it.component
            if (component !is BaseJobsProfileComponent) {
                // Default to application
                component = requireContext().getProfileComponent()
            }
        }
    } ?: run {
        // Default to application
        component = requireContext().getProfileComponent()
    }

    // The cast cannot fail here, because component either passed the is-check or is a
    // JobsProfileComponent, which extends BaseJobsProfileComponent.
    return component as BaseJobsProfileComponent
}

/**
 * Runs the same search as above, but the application fallback is not itself a
 * ProfileDetailsComponent, so it is extended with plus(ProfileDetailsModule) to build one.
 */
fun Fragment.getProfileDetailsComponent(): ProfileDetailsComponent {
    // Check own hierarchy first
    var component: DaggerComponent? = null
    if (this is DaggerFragment) {
        component = this.component
        if (component is ProfileDetailsComponent) {
            return component
        }
    } else if (this is DaggerDialogFragment) {
        // go up hierarchy to find one with right component tyoe
        var targetFragment = this.targetFragment
        while (targetFragment != null) {
            if (targetFragment is DaggerFragment) {
                component = targetFragment.component
                if (component is ProfileDetailsComponent) {
                    return component
                }
            }
            targetFragment = targetFragment.targetFragment
        }
    }

    // Default to activity
    activity?.let {
        if (it !is DaggerActivity) {
            component = requireContext().getProfileComponent().plus(ProfileDetailsModule)
        } else {
            component = it.component
            if (component !is ProfileDetailsComponent) {
                // Default to application
                component = requireContext().getProfileComponent().plus(ProfileDetailsModule)
            }
        }
    } ?: run {
        // Default to application
        component = requireContext().getProfileComponent().plus(ProfileDetailsModule)
    }

    return component as ProfileDetailsComponent
}

/**
 * Throws IllegalArgumentException when the application context is not a DaggerApplication.
 * Otherwise the application creates the JobsProfileComponent from its class.
 */
fun Context.getProfileComponent(): JobsProfileComponent {
    val application = this.applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${JobsProfileComponent::class.java.name}")
    return application.createSubComponent(JobsProfileComponent::class.java)
}

/**
 * Uses the activity only as a Context, so the activity's own component is never consulted, unlike
 * in the fragment lookups.
 */
fun Activity.getWizardComponent(): WizardComponent =
    this.getProfileComponent().plusWizard()

fun Fragment.getUpdateExperienceComponent(): UpdateExperienceComponent =
    this.getBaseJobsProfileComponent().plus()

fun Fragment.getUpdateEducationComponent(): UpdateEducationComponent =
    this.getBaseJobsProfileComponent().plus(UpdateEducationModule)

fun Fragment.getUpdateCertificateComponent(): UpdateCertificateComponent =
    this.getBaseJobsProfileComponent().plus(UpdateCertificateModule)

fun Fragment.getUpdateSkillsComponent(): UpdateSkillsComponent =
    this.getBaseJobsProfileComponent().plus(UpdateSkillsModule)

fun Fragment.getProfileUpdatePersonalDetailsComponent(): UpdatePersonalDetailsComponent =
    this.getBaseJobsProfileComponent().plus(UpdatePersonalDetailsModule)

fun Fragment.getProfileUpdateWorkPreferencesComponent(): UpdateWorkPreferenceComponent =
    this.getBaseJobsProfileComponent().plusWorkPreference()

fun Fragment.getProfilePaySelectorComponent(): PaySelectorComponent =
    this.getBaseJobsProfileComponent().plus(PaySelectorModule)
