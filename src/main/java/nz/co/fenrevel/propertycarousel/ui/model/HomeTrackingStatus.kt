package nz.co.fenrevel.propertycarousel.ui.model

internal enum class HomeTrackingStatus {
    TRACKED,
    UNTRACKED,
    UNAVAILABLE,
    LOADING;

    companion object {
        // Convenience function to convert a boolean to tracked status
        fun fromBoolean(value: Boolean): HomeTrackingStatus {
            // Only ever yields TRACKED or UNTRACKED; UNAVAILABLE and LOADING must be set directly.
            return if (value) TRACKED else UNTRACKED
        }
    }
}
