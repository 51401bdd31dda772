/*
 * Extension functions that give fragments and activities the Dagger component they need for the
 * legacy jobs profile. Lookup for the base and profile details components goes in order. It first
 * checks the fragment's own component if it is a DaggerFragment, or, for a DaggerDialogFragment,
 * walks its chain of target fragments. It then checks the host activity's component, and finally
 * falls back to a new JobsProfileComponent from the DaggerApplication. The other helpers take
 * whichever base component is found and create the matching child from it, and this code keeps no
 * reference to any component it obtains.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorModule
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent

/**
 * Get the nearest Dagger component for the current fragment.
 * Traverses: this -> target fragments -> activity. If it doesn't exist, it will create a subcomponent.
 */
fun Fragment.getBaseJobsProfileComponent(): BaseJobsProfileComponent {
    // Check the current fragment or its chain of target fragments
    var component: DaggerComponent? = null
    // A DaggerFragment checks only its own component, and its target fragments are never searched,
    // so a mismatch goes straight to the activity check.
    if (this is DaggerFragment) {
        component = this.component
        if (component is BaseJobsProfileComponent) {
            return component
        }
    } else if (this is DaggerDialogFragment) {
        // For a dialog, for example dialog -> list fragment -> profile fragment, the first
        // DaggerFragment in the chain whose component matches wins. Fragments without Dagger are
        // skipped, but their own targetFragment is still followed.
        var fragment: Fragment? = this.targetFragment
        while (fragment != null) {
            if (fragment is DaggerFragment) {
                component = fragment.component
                if (component is BaseJobsProfileComponent) {
                    return component
                }
            }
            fragment = fragment.targetFragment
        }
    }

    // Check the parent activity
    this.activity?.let { activity ->
        component = if (activity is DaggerActivity) {
            // Activities that are not DaggerActivity contribute null, which fails the type check
            // below.
            activity.component
        } else {
            null
        }
        // The explicit cast is needed because component is a var captured and reassigned inside
        // the lambda, so Kotlin will not smart-cast it.
        if (component is BaseJobsProfileComponent) {
            return component as BaseJobsProfileComponent
        }
    } ?: run {
        // Runs only when activity is null. If activity is present, the let block yields Unit,
        // which is non-null, so run is skipped. requireContext throws IllegalStateException when
        // the fragment has no context.
        component = this.requireContext().getProfileComponent()
        return component as BaseJobsProfileComponent
    }

    // Otherwise, create a new component
    component = this.requireContext().getProfileComponent()
    // Reached when there is an activity but it holds no matching component, and a new profile
    // component is requested from the application.
    return component as BaseJobsProfileComponent
}

/**
 * Same lookup as getBaseJobsProfileComponent but matches ProfileDetailsComponent. The fallback
 * creates a details child from a new JobsProfileComponent.
 */
fun Fragment.getProfileDetailsComponent(): ProfileDetailsComponent {
    // Check the current fragment or its chain of target fragments
    var component: DaggerComponent? = null
    if (this is DaggerFragment) {
        component = this.component
        if (component is ProfileDetailsComponent) {
            return component
        }
    } else if (this is DaggerDialogFragment) {
        var fragment: Fragment? = this.targetFragment
        while (fragment != null) {
            if (fragment is DaggerFragment) {
                component = fragment.component
                if (component is ProfileDetailsComponent) {
                    return component
                }
            }
            fragment = fragment.targetFragment
        }
    }

    // Check the parent activity
    this.activity?.let { activity ->
        component = if (activity is DaggerActivity) {
            activity.component
        } else {
            null
        }
        if (component is ProfileDetailsComponent) {
            return component as ProfileDetailsComponent
        }
    } ?: run {
        // With no activity, the details child is built from a new profile component instead of
        // being found.
        component = this.requireContext().getProfileComponent()
            .plus(ProfileDetailsModule)
        return component as ProfileDetailsComponent
    }

    // Otherwise, create a new component
    component = this.requireContext().getProfileComponent()
        .plus(ProfileDetailsModule)
    return component as ProfileDetailsComponent
}

/**
 * Uses applicationContext, so any Context works. It throws IllegalArgumentException when the
 * application is not a DaggerApplication.
 */
fun Context.getProfileComponent(): JobsProfileComponent {
    val app = this.applicationContext
    if (app is DaggerApplication) {
        return app.createSubComponent(JobsProfileComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${JobsProfileComponent::class.java.name}")
}

/**
 * Activities skip the lookup and always get a wizard child of a profile component from the
 * application.
 */
fun Activity.getWizardComponent(): WizardComponent =
    getProfileComponent().plusWizard()

/**
 * Each helper below first resolves the base component with the lookup above, then asks it for a
 * new child component on every call.
 */
fun Fragment.getUpdateExperienceComponent(): UpdateExperienceComponent =
    getBaseJobsProfileComponent().plus()

fun Fragment.getUpdateEducationComponent(): UpdateEducationComponent =
    getBaseJobsProfileComponent().plus(UpdateEducationModule)

fun Fragment.getUpdateCertificateComponent(): UpdateCertificateComponent =
    getBaseJobsProfileComponent().plus(UpdateCertificateModule)

fun Fragment.getUpdateSkillsComponent(): UpdateSkillsComponent =
    getBaseJobsProfileComponent().plus(UpdateSkillsModule)

fun Fragment.getProfileUpdatePersonalDetailsComponent(): UpdatePersonalDetailsComponent =
    getBaseJobsProfileComponent().plus(UpdatePersonalDetailsModule)

/**
 * Work preference has its own method name because the no-argument plus is already taken by the
 * experience component.
 */
fun Fragment.getProfileUpdateWorkPreferencesComponent(): UpdateWorkPreferenceComponent =
    getBaseJobsProfileComponent().plusWorkPreference()

fun Fragment.getProfilePaySelectorComponent(): PaySelectorComponent =
    getBaseJobsProfileComponent().plus(PaySelectorModule)
