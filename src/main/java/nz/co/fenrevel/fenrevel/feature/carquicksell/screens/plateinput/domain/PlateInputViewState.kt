package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

/**
 * Represents the viewstate exposed by the views VIEW model.
 */
class PlateInputViewState(
    val errorType: PlateInputErrorType?,
    val loading: Boolean
)
