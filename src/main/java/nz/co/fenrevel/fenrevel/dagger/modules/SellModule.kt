/*
 * Dagger module that builds the sell-flow presenters and the photo helper they need. Its arguments
 * are resolved from the graph: the wrapper, managers, preferences, remote config, timer and
 * context come from elsewhere, while PhotoHelper is made here and passed on to
 * providePhotoManagerPresenter. No method carries a scope annotation, so each injection gets a new
 * instance. Being an object, the module lets Dagger call its provide methods without creating it.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.presenter.sell2.SellPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object SellModule {

    @Provides
    fun provideSellPresenter(
        fenreVelWrapper: FenreVelWrapper,
        listingTemplateManager: ListingTemplateManager,
        appPreferences: AppPreferences,
        categoryManager: CategoryManager,
        appConfig: RemoteConfig,
        timer: Timer,
        appContext: Context
    ): SellPresenter {
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return SellPresenter(
            fenreVelWrapper,
            listingTemplateManager,
            appPreferences,
            categoryManager,
            appConfig,
            timer,
            appContext
        )
    }

    @Provides
    fun providePhotoManagerPresenter(
        fenreVelWrapper: FenreVelWrapper,
        listingTemplateManager: ListingTemplateManager,
        photoHelper: PhotoHelper,
        timer: Timer
    ): PhotoManagerPresenter {
        // The photoHelper here comes from provideImageHelper below.
        return PhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer)
    }

    @Provides
    internal fun provideImageHelper(context: Context): PhotoHelper {
        return PhotoHelper(context)
    }
}
