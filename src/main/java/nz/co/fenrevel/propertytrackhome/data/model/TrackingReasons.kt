package nz.co.fenrevel.propertytrackhome.data.model

/**
 * The tracking reasons offered for one property, with the key selected by default.
 */
data class TrackingReasons(
    val propertyId: String,
    val reasons: List<TrackingReason>,
    val selectedReasonKey: String?,
    val isTrackingCallInProgress: Boolean = false,
) {
    /**
     * The reason whose key is selected, or null when none is selected or the key is not offered.
     */
    fun selectedReason(): TrackingReason? = reasons.firstOrNull { it.key == selectedReasonKey }
}
