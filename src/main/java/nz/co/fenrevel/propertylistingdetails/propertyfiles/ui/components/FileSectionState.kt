package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

/**
 * What the property files section header shows: the agent's profile, or that a request was sent.
 */
enum class FileSectionState {
    PROFILE,
    REQUEST_SENT,
}
