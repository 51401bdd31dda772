/*
 * Builds an UpdateSkillsPresenter from a ProfileManager. @JvmStatic makes the method a static
 * method on the object when called from Java.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di

import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateSkillsModule {

    @JvmStatic
    fun provideUpdateSkillsPresenter(profileManager: ProfileManager): UpdateSkillsPresenter {
        return UpdateSkillsPresenter(profileManager)
    }
}
