/*
 * Holds the car-sell flow's navigation state as an immutable, parcelable value and computes each
 * next state from a NavigationEvent. A default instance starts on the first screen, with metadata
 * loading and funds unknown.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.FundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.PhotoUploadState
import nz.co.fenrevel.fenrevel.feature.carsell.data.UnknownFundsState

@Parcelize
data class NavigationState(
    val currentScreen: CarSellScreenType = CarSellScreenType.FIRST_SCREEN,
    val metadataState: MetadataState = MetadataState.Loading,
    val fundsState: FundsState = UnknownFundsState(),
    val photoUploadState: PhotoUploadState = PhotoUploadState(false)
): ParcelableState<NavigationEvent, NavigationState> {

    /**
     * Each branch returns a copy that changes one field. Metadata events set a fixed
     * MetadataState, while the other events copy in the value they carry.
     */
    override fun reduce(event: NavigationEvent) = when (event) {
        is MetadataLoadingEvent -> copy(metadataState = MetadataState.Loading)
        is MetadataLoadedEvent -> copy(metadataState = MetadataState.Loaded)
        is MetadataErrorEvent -> copy(metadataState = MetadataState.Error)
        is SectionChangedEvent -> copy(currentScreen = event.selectedScreen)
        is FundsEvent -> copy(fundsState = event.fundsState)
        is PhotoUploadStateChangedEvent -> copy(photoUploadState = event.photoUploadState)
    }
}
