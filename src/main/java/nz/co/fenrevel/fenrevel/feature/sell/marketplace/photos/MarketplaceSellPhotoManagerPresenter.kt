/*
 * Extends the shared photo manager presenter so that each upload success, move and delete is
 * copied into the listing template held by the manager. Each override runs the parent behaviour
 * first and then overwrites the template's photos with the current list. This keeps the template
 * in the same order as the screen after every change.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.photos

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.FenreVelWrapper

class MarketplaceSellPhotoManagerPresenter constructor(
    fenreVelWrapper: FenreVelWrapper,
    private val listingTemplateManager: ListingTemplateManager,
    photoHelper: PhotoHelper,
    timer: Timer
) : PhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer) {

    override fun handlePhotoUploadedSuccess(photo: Photo) {
        super.handlePhotoUploadedSuccess(photo)

        // Photos that failed to upload are dropped here, so they are never written into the
        // template.
        photos.removeAll(failedToUploadPhotos)
        savePhotoChangesImmediately()
    }

    override fun movePhoto(fromPosition: Int, toPosition: Int) {
        super.movePhoto(fromPosition, toPosition)

        savePhotoChangesImmediately()
    }

    override fun onDeleteButtonClicked() {
        super.onDeleteButtonClicked()

        savePhotoChangesImmediately()
    }

    /**
     *  Replaces the listing template's photos with the current photo list.
     */
    private fun savePhotoChangesImmediately() {
        listingTemplateManager.getListingTemplate()
            .photos
            .run {
                // Clearing before adding replaces the template's list rather than merging, so a
                // photo is never duplicated.
                clear()
                addAll(photos)
            }
    }
}
