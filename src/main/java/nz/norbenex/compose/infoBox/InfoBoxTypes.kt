package nz.norbenex.compose.infoBox

/**
 * The kinds of info box; each has its own handle and card colours in TGInfoBoxProperties.
 */
enum class InfoBoxTypes {
    TYPE_NORMAL,
    TYPE_ACTION,
    TYPE_SUCCESS,
    TYPE_WARNING,
    TYPE_DANGER,
}
