/*
 * Declares the shared Dagger graph for the legacy jobs profile screens. It injects the category
 * and location selection dialog fragments directly. It also creates child components for pay
 * selection and for updating certificates, personal details, education, skills, experience and
 * work preferences. Fragments reach it through the extension functions in DaggerUtil, which look
 * for an existing instance or fall back to a JobsProfileComponent, a subtype of this interface.
 * Each child is made by passing its module object to plus, except experience and work preference,
 * which take no argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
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

@Instrumented
interface BaseJobsProfileComponent : DaggerComponent {

    /**
     * Used by the selection dialogs, whose component usually comes from their target fragment's
     * component through getBaseJobsProfileComponent.
     */
    fun inject(fragment: CategorySelectionAutoSizeMVPDialogFragment)
    fun inject(fragment: LocationSelectionAutoSizeMVPDialogFragment)

    /**
     * The plus operators allow component + Module at call sites, and the overload is chosen by the
     * module's type, so each module type can map to only one child here.
     */
    operator fun plus(module: PaySelectorModule): PaySelectorComponent
    operator fun plus(module: UpdateCertificateModule): UpdateCertificateComponent
    operator fun plus(module: UpdatePersonalDetailsModule): UpdatePersonalDetailsComponent
    operator fun plus(module: UpdateEducationModule): UpdateEducationComponent
    operator fun plus(module: UpdateSkillsModule): UpdateSkillsComponent
    /**
     * Kotlin cannot overload on return type alone, so a second no-argument child cannot also be
     * named plus, which is why work preference uses its own name.
     */
    fun plus(): UpdateExperienceComponent

    fun plusWorkPreference(): UpdateWorkPreferenceComponent
}
