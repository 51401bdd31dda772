/*
 * Dagger module that builds the car sell photo page's two presenters and the PhotoHelper they both
 * need. The two presenter providers take a PhotoHelper, which provideImageHelper creates from the
 * graph's Context. The car sell presenter gets the same wrapper, template manager and timer as the
 * base one, plus the car sell repository and analytics. No provider carries a scope annotation, so
 * each injection builds a new object.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Presenters of the car sell photo page; every provider is static.
 */
@Module
object CarSellPhotoPickerModule {

    /**
     * Binds the plain base presenter, so code that asks for PhotoManagerPresenter gets this one
     * and not the car sell subclass.
     */
    @JvmStatic
    @Provides
    fun providePhotoManagerPresenter(
        fenreVelWrapper: FenreVelWrapper,
        listingTemplateManager: ListingTemplateManager,
        photoHelper: PhotoHelper,
        timer: Timer
    ): PhotoManagerPresenter = PhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer)

    /**
     * The arguments are passed in the order the subclass constructor declares them: the base
     * presenter's arguments with repository and analytics placed before photoHelper.
     */
    @JvmStatic
    @Provides
    fun provideCarSellPhotoManagerPresenter(
        fenreVelWrapper: FenreVelWrapper,
        listingTemplateManager: ListingTemplateManager,
        carSellRepository: CarSellRepository,
        carSellAnalytics: CarSellAnalytics,
        photoHelper: PhotoHelper,
        timer: Timer
    ): CarSellPhotoManagerPresenter = CarSellPhotoManagerPresenter(
        fenreVelWrapper,
        listingTemplateManager,
        carSellRepository,
        carSellAnalytics,
        photoHelper,
        timer
    )

    /**
     * This is the only PhotoHelper source in the module, and both presenter providers above take
     * their PhotoHelper from it.
     */
    @JvmStatic
    @Provides
    fun provideImageHelper(context: Context): PhotoHelper = PhotoHelper(context)
}
