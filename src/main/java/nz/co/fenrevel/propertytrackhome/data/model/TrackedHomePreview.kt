package nz.co.fenrevel.propertytrackhome.data.model

/**
 * The summary of a home shown while the user picks a reason to track it.
 */
data class TrackedHomePreview(
    val photoUrl: String?,
    val displayCity: String,
    val displayAddressShort: String,
    val displayPrice: String?,
    val displayBedrooms: String?,
    val displayBathrooms: String?,
)
