/*
 * Runs the car quick-sell photo picker on top of the shared photo manager presenter, keeping its
 * working photo list apart from the list held in CarSellRepository. The constructor seeds the list
 * from the repository, user edits change only the working list, and save() writes it back before
 * emitting a back-navigation event. The repository's back stream, subscribed in onStart and
 * dropped in onStop, sends back presses to onBackSelected. That method compares the two lists and
 * either asks the fragment to confirm discarding the changes or navigates back without saving.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundleOptions
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest

/**
 * The repository is the only state shared with the rest of the car-sell flow: photos, template,
 * metadata and both navigation streams all come from it.
 */
class CarSellPhotoManagerPresenter(
    fenreVelWrapper: FenreVelWrapper,
    listingTemplateManager: ListingTemplateManager,
    val carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    photoHelper: PhotoHelper,
    timer: Timer,
    var autoOpenPhotoSelector: Boolean,
    private val carSellLogger: CarSellLogger
) : PhotoManagerPresenter(
    fenreVelWrapper,
    listingTemplateManager,
    photoHelper,
    timer
) {

    /**
     * Photo limit used when no matching feature bundle is selected.
     */
    private val defaultMaxPhotoCount = 20

    /**
     * Owns every Rx subscription made here; it is disposed only in onDestroy.
     */
    private var subscriptions = CompositeDisposable()
    private var navigationSubscription: Disposable? = null

    /**
     * The working list starts as a copy of the repository's photos, so hasPhotosChanged reports
     * false until the user edits.
     */
    init {
        // Store a cache of all the photos
        photos.addAll(carSellRepository.photos)
    }

    /**
     * Each call adds a new back-press subscription and remembers it, so onStop can remove it
     * before the next onStart.
     */
    fun onStart() {
        val subscription = carSellRepository.backObservable
            .subscribe {
                onBackSelected()
            }
        subscriptions.add(subscription)
        navigationSubscription = subscription
    }

    /**
     * CompositeDisposable.remove also disposes the subscription, so back presses stop reaching
     * onBackSelected while the screen is stopped.
     */
    fun onStop() {
        navigationSubscription?.let { subscriptions.remove(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        subscriptions.dispose()
    }

    /**
     * Failed photos are removed after each successful upload, which also changes photoCount as
     * seen by hasPhotosChanged.
     */
    override fun handlePhotoUploadedSuccess(photo: Photo) {
        super.handlePhotoUploadedSuccess(photo)

        // Drop any photos that failed to upload from the photo list
        photos.removeAll(failedToUploadPhotos)
    }

    /**
     * Writes first so the screen handling the back event reads the updated photos.
     */
    override fun save() {
        savePhotoChangesImmediately()

        carSellRepository.navigateObservable.onNext(BackScreenEvent(CarSellScreenType.PHOTO_PICKER))
    }

    /**
     * Example: repository [a, b] and working list [b, a] have equal sizes, but index 0 compares b
     * with a, so the result is true.
     */
    override fun hasPhotosChanged(): Boolean = when {
        // Different counts, images were either removed or more added
        carSellRepository.photos.toList().size != photoCount -> true
        // Order of photos has changed
        carSellRepository.photos.toList().withIndex().any { getPhoto(it.index) != it.value } -> true
        else -> false
    }

    override fun onAddImagesButtonClicked() {
        carSellLogger.log(CarSellLoggerEvent.AddPhotos())

        // Let super handle the request
        super.onAddImagesButtonClicked()
    }

    override fun onDeleteButtonClicked() {
        carSellLogger.log(CarSellLoggerEvent.DeletePhotos())

        // Let super class handle the request
        super.onDeleteButtonClicked()
    }

    override fun onStartDrag(index: Int) {
        carSellLogger.log(CarSellLoggerEvent.RearrangePhotos())

        // Let super class handle the request
        super.onStartDrag(index)
    }

    /**
     * Expects cachedMetadata to be loaded whenever the template holds a FeatureBundleRequest. The
     * bundle id selects the option whose photo limit applies; with no request or no matching
     * option, the limit is 20.
     */
    override fun getMaxFreePhotoCount(): Int {
        val bundle = carSellRepository.template.listingDetails.listingFeatures?.featureBundle

        if (bundle is FeatureBundleRequest) {
            val selectedId = bundle.bundleId
            val topOptions = carSellRepository.cachedMetadata!!.getBundleOptions()
            val selectedOption = topOptions.firstOrNull { it.id == selectedId }

            if (selectedOption != null) {
                return selectedOption.maxNumberOfPhotos
            }
        }

        return defaultMaxPhotoCount
    }

    /**
     * Publishes the working list to the repository, where the rest of the flow reads it.
     */
    private fun savePhotoChangesImmediately() {
        carSellRepository.photos = photos
    }

    /**
     * Reports -1 as the bundle id when no bundle has been selected.
     */
    fun sendScreenViewEvent() {
        val featureBundleRequest = carSellRepository.selectedBundle

        carSellAnalytics.logScreenView(
            Screen.ScreenView.CarQuickSellPhotoPicker(
                carSellRepository.getListingType(),
                featureBundleRequest?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * The dialog is shown only if the attached view is a CarSellPhotoManagerFragment; with any
     * other view, a changed list makes this a no-op.
     */
    fun onBackSelected() {
        if (hasPhotosChanged()) {
            (view as? CarSellPhotoManagerFragment)?.showConfirmDiscardDialog()
        } else {
            navigateBack()
        }
    }

    /**
     * Emits the same event as save() but leaves the repository's photos unchanged, so the edits
     * are discarded.
     */
    fun navigateBack() {
        carSellRepository.navigateObservable.onNext(BackScreenEvent(CarSellScreenType.PHOTO_PICKER))
    }
}
