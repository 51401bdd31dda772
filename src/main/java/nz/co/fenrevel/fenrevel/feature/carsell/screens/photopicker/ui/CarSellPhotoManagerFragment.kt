package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.ui

import javax.inject.Inject
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPagerScreen
import nz.co.fenrevel.fenrevel.feature.carsell.data.PhotoUploadState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter
import nz.co.fenrevel.fenrevel.fragment.sell2.PhotoManagerFragment

/**
 * The photo page of the car sell flow; Next saves the photos, and the upload state is shared with
 * the flow so it can hold the bottom bar while photos upload.
 */
class CarSellPhotoManagerFragment : PhotoManagerFragment(), CarSellViewPagerScreen {

    @Inject
    lateinit var presenterInjected: CarSellPhotoManagerPresenter

    override fun getPresenter(): CarSellPhotoManagerPresenter = presenterInjected

    override fun onNextSelected() {
        presenterInjected.onSaveClicked()
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewEventIfVisible()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenViewEventIfVisible()
    }

    private fun sendScreenViewEventIfVisible() {
        if (userVisibleHint && view != null) {
            presenterInjected.sendScreenViewEvent()
        }
    }

    // The flow's bottom bar shows the upload in place of the sell activity's progress.
    override fun showLoadingProgress() {
        presenterInjected.carSellRepository.setPhotoUploadState(PhotoUploadState(true))
    }

    override fun hideLoadingProgress() {
        presenterInjected.carSellRepository.setPhotoUploadState(PhotoUploadState(false))
    }
}
