/*
 * Dagger module supplying the skills presenter, built from the ProfileManager the graph provides;
 * having no scope annotation, each request gets a new presenter.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager

@Instrumented
@Module
object UpdateSkillsModule {

    @Provides
    @JvmStatic
    fun provideUpdateSkillsPresenter(profileManager: ProfileManager) = UpdateSkillsPresenter(profileManager)
}
