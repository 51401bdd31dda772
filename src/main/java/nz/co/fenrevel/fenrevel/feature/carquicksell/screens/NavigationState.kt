/*
 * Holds the car sell flow's current screen, metadata phase, funds and photo upload status. Reduce
 * folds each event into a new copy, and Parcel saves and restores the whole state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.FundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.PhotoUploadState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.UnknownFundsState

data class NavigationState(
    val currentScreen: CarSellScreenType = CarSellScreenType.FIRST_SCREEN,
    val metadataState: MetadataState = MetadataState.Loading,
    val fundsState: FundsState = UnknownFundsState(),
    val photoUploadState: PhotoUploadState = PhotoUploadState(false)
) : ParcelableState<NavigationEvent, NavigationState>, Parcelable {

    /**
     * Each event replaces exactly one field through copy and keeps the rest; for example, reducing
     * MetadataLoadedEvent on a default state stays on FIRST_SCREEN with metadataState Loaded. A
     * new NavigationEvent subclass needs its own branch here.
     */
    override fun reduce(event: NavigationEvent): NavigationState =
        when (event) {
            is MetadataLoadingEvent -> copy(metadataState = MetadataState.Loading)
            is MetadataLoadedEvent -> copy(metadataState = MetadataState.Loaded)
            is MetadataErrorEvent -> copy(metadataState = MetadataState.Error)
            is SectionChangedEvent -> copy(currentScreen = event.selectedScreen)
            is FundsEvent -> copy(fundsState = event.fundsState)
            is PhotoUploadStateChangedEvent -> copy(photoUploadState = event.photoUploadState)
        }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, and both enums are
        // stored by name.
        parcel.writeString(currentScreen.name)
        parcel.writeString(metadataState.name)
        parcel.writeParcelable(fundsState, flags)
        // Written inline without a class name, so createFromParcel reads it through
        // PhotoUploadState.CREATOR, not readParcelable.
        photoUploadState.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<NavigationState> {
        override fun createFromParcel(parcel: Parcel): NavigationState {
            // Reads fields in write order; valueOf throws on an unknown name, and !! throws on a
            // null string or parcelable.
            return NavigationState(
                CarSellScreenType.valueOf(parcel.readString()!!),
                MetadataState.valueOf(parcel.readString()!!),
                parcel.readParcelable(NavigationState::class.java.classLoader)!!,
                PhotoUploadState.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NavigationState?> {
            return arrayOfNulls(size)
        }
    }
}
