/*
 * Photo manager presenter for the car sell flow, backed by the shared CarSellRepository. save()
 * replaces the base save: it copies the current photos into the repository, then pushes a
 * next-screen event tagged with the photo picker type. sendScreenViewEvent builds its analytics
 * screen view from the same repository, which is public so the fragment can report upload state
 * into it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.presentation

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Photo manager of the car sell flow: saving hands the photos to the car sell repository and moves
 * the flow on, instead of writing the listing template and closing.
 */
class CarSellPhotoManagerPresenter(
    fenreVelWrapper: FenreVelWrapper,
    listingTemplateManager: ListingTemplateManager,
    val carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    photoHelper: PhotoHelper,
    timer: Timer
) : PhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer) {

    override fun save() {
        // getPhoto is called for each index from 0 to photoCount-1. With 3 photos the repository
        // gets [getPhoto(0), getPhoto(1), getPhoto(2)], and with 0 photos it gets an empty list,
        // replacing whatever was stored before.
        carSellRepository.photos = (0 until photoCount).map { getPhoto(it) }
        // This comes after the photos are stored, so anything reacting to the event already sees
        // the new list.
        carSellRepository.navigateToNextScreenObservable.onNext(NextScreenEvent(CarSellScreenType.PHOTO_PICKER))
    }

    fun sendScreenViewEvent() {
        // With no selected bundle, the bundle id is logged as -1. Listing type and approximate
        // price are read from the repository when the event is sent.
        carSellAnalytics.logScreenView(
            Screen.ScreenView.CarSellPhotoPicker(
                carSellRepository.listingType,
                carSellRepository.selectedBundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }
}
