/*
 * Supplies the profile managers and the two selection presenters. FenreVelWrapper feeds
 * ProfileManager, which in turn feeds PayValueManager, and each presenter wraps the manager it is
 * given.
 */
package nz.co.fenrevel.jobs.profile.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object JobsProfileModule {

    @JvmStatic
    @Provides
    fun provideProfileManager(
        fenreVelWrapper: FenreVelWrapper
    ): ProfileManager = ProfileManager(fenreVelWrapper)

    @JvmStatic
    @Provides
    fun providePayValueManager(
        profileManager: ProfileManager
    ): PayValueManager = PayValueManager(profileManager)

    @JvmStatic
    @Provides
    fun provideLocationSelectionPresenter(
        localitiesManager: JobsProfileLocalitiesManagerApi
    ) = LocationSelectionPresenter(localitiesManager)

    @JvmStatic
    @Provides
    fun provideCategorySelectionPresenter(
        categoryManager: JobsProfileCategoriesManager
    ) = CategorySelectionPresenter(categoryManager)
}
