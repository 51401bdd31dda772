package nz.co.fenrevel.feature.track.property.viewmodel

/**
 * One-off events for the track property activity, carried in the state until replaced.
 */
sealed class UIEvent {
    object None : UIEvent()

    object Finish : UIEvent()

    data class Success(
        val trackedAddress: String?,
        val trackingReasonKey: String,
        val propertyId: String,
    ) : UIEvent()

    data class OpenMap(val searchText: String) : UIEvent()

    /**
     * Not a data class, so two errors in a row are two distinct events and each shows its toast.
     */
    class Error(val isFatal: Boolean) : UIEvent()
}
