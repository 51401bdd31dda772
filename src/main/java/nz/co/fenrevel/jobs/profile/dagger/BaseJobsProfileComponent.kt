/*
 * Declares the injection and child-component entry points shared by the jobs profile graph. Two
 * selection dialog fragments are injected directly, and each profile update screen and the pay
 * selector gets its own component through a plus method. The DaggerUtil getters find an
 * implementation of this interface on the nearest fragment, activity or application, then call
 * these methods. Each feature component is therefore built on whichever graph that lookup
 * returned.
 */
package nz.co.fenrevel.jobs.profile.dagger

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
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

interface BaseJobsProfileComponent : DaggerComponent {

    fun inject(fragment: LocationSelectionAutoSizeMVPDialogFragment)

    fun inject(fragment: CategorySelectionAutoSizeMVPDialogFragment)

    fun plus(): UpdateExperienceComponent

    /**
     * Callers pass the module object itself, for example plus(UpdateEducationModule), as do the
     * certificate, details, skills and pay variants below.
     */
    fun plus(updateEducationModule: UpdateEducationModule): UpdateEducationComponent

    fun plus(updateCertificateModule: UpdateCertificateModule): UpdateCertificateComponent

    /**
     * Named differently because only one no-argument plus overload can exist, and
     * UpdateExperienceComponent already uses it.
     */
    fun plusWorkPreference(): UpdateWorkPreferenceComponent
    fun plus(updatePersonalDetailsModule: UpdatePersonalDetailsModule): UpdatePersonalDetailsComponent

    fun plus(updateSkillsModule: UpdateSkillsModule): UpdateSkillsComponent

    fun plus(paySelectorModule: PaySelectorModule): PaySelectorComponent
}
