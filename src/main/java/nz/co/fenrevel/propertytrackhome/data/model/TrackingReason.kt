package nz.co.fenrevel.propertytrackhome.data.model

/**
 * A reason the user can give for tracking a home; key is what is sent to the server and name is
 * the text shown.
 */
data class TrackingReason(
    val key: String,
    val name: String,
)
