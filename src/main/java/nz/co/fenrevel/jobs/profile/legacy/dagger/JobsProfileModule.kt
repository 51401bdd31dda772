/*
 * Dagger module whose static providers build the profile managers and selection presenters.
 * ProfileManager wraps FenreVelWrapper, PayValueManager is built on a ProfileManager, and the two
 * selection presenters receive the localities or categories manager. None of the providers is
 * scoped, so every injection gets a new instance, and a PayValueManager does not share the
 * ProfileManager injected elsewhere.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionPresenter
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
@Module
object JobsProfileModule {

    @Provides
    @JvmStatic
    fun provideProfileManager(fenreVelWrapper: FenreVelWrapper): ProfileManager {
        return ProfileManager(fenreVelWrapper)
    }

    @Provides
    @JvmStatic
    fun providePayValueManager(profileManager: ProfileManager): PayValueManager {
        return PayValueManager(profileManager)
    }

    /**
     * JobsProfileLocalitiesManagerApi has to be bound somewhere in the graph that includes this
     * module, or the graph cannot be generated.
     */
    @Provides
    @JvmStatic
    fun provideLocationSelectionPresenter(
        localitiesManager: JobsProfileLocalitiesManagerApi
    ): LocationSelectionPresenter {
        return LocationSelectionPresenter(localitiesManager)
    }

    @Provides
    @JvmStatic
    fun provideCategorySelectionPresenter(
        categoryManager: JobsProfileCategoriesManager
    ): CategorySelectionPresenter {
        return CategorySelectionPresenter(categoryManager)
    }
}
