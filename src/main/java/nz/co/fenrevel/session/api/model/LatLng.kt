package nz.co.fenrevel.session.api.model

/**
 * A position of the member; isDefault is true when it is a stand-in rather than where the member
 * is.
 */
data class LatLng(val latitude: Double, val longitude: Double, val isDefault: Boolean)
