/*
 * A property's tracking state; fromBoolean gives only TRACKED or UNTRACKED.
 */
package nz.co.fenrevel.propertytrackhome.data.model

enum class PropertyTrackingStatus {
    TRACKED,
    UNTRACKED,
    UNAVAILABLE,
    LOADING;

    companion object {
        fun fromBoolean(value: Boolean): PropertyTrackingStatus = if (value) TRACKED else UNTRACKED
    }
}
