/*
 * Supplies Dagger bindings for the car quick-sell photo picker: a plain photo manager presenter,
 * the car-sell presenter built on it, and the photo helper that both take. Dagger resolves the
 * PhotoHelper argument of the two presenter factories through provideImageHelper, so both
 * presenters get a helper built from the injected Context.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object CarSellPhotoPickerModule {
    
    /**
     * Builds the shared base presenter from the same wrapper, template manager, helper and timer
     * that the car-sell presenter also takes.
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
     * Passes true as autoOpenPhotoSelector, so every presenter built here starts with that flag
     * set.
     */
    @JvmStatic
    @Provides
    fun provideCarSellPhotoManagerPresenter(
        fenreVelWrapper: FenreVelWrapper,
        listingTemplateManager: ListingTemplateManager,
        carSellRepository: CarSellRepository,
        carSellAnalytics: CarSellAnalytics,
        photoHelper: PhotoHelper,
        timer: Timer,
        carSellLogger: CarSellLogger
    ): CarSellPhotoManagerPresenter = CarSellPhotoManagerPresenter(
        fenreVelWrapper,
        listingTemplateManager,
        carSellRepository,
        carSellAnalytics,
        photoHelper,
        timer,
        true,
        carSellLogger
    )

    /**
     * Wraps the injected Context in a new PhotoHelper on each call, since the provider has no
     * scope annotation.
     */
    @JvmStatic
    @Provides
    fun provideImageHelper(context: Context): PhotoHelper = PhotoHelper(context)
}
