/*
 * Lists the results of validating a plate number or odometer entry, each mapping to a TGInputState
 * and an optional error string resource. The companion validators pick one constant per input, and
 * only the error constants carry a message.
 */
package nz.co.fenrevel.valuemycar.ui

import android.text.TextUtils

import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.textfields.TGInputState

enum class InputState {
    DEFAULT {
        override fun state(): TGInputState = TGInputState.DEFAULT
        override fun errorTextResId(): Int? = null
    },
    /**
     * This has the same field state and no message, like DEFAULT; the two differ only as
     * constants.
     */
    VALID {
        override fun state(): TGInputState = TGInputState.DEFAULT
        override fun errorTextResId(): Int? = null
    },
    ERROR_REMOVE_SPACES {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId() = R.string.error_message_remove_spaces
    },
    ERROR_NO_PLATE_NUMBER {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId() = R.string.error_message_no_number_plate
    },
    ERROR_NO_VALID_PLATE_NUMBER {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId() = R.string.error_message_no_valid_plate_number
    },
    ERROR_NO_ODOMETER {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId() = R.string.error_message_no_odometer
    },
    ERROR_NO_VALID_ODOMETER {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId() = R.string.error_message_contain_number_only
    };

    abstract fun state(): TGInputState
    abstract fun errorTextResId(): Int?

    companion object {
        // The checks run in order, so a spaces-only input reports ERROR_REMOVE_SPACES rather than
        // a missing plate, and an empty one gives ERROR_NO_PLATE_NUMBER; seven characters, such as
        // ABC1234, are too long.
        fun validatePlateNumberInput(input: String): InputState =
            if (input.contains(" "))  ERROR_REMOVE_SPACES
            else if (input.isBlank()) ERROR_NO_PLATE_NUMBER
            else if (input.length > 6) ERROR_NO_VALID_PLATE_NUMBER
            else VALID

        // This uses the same order as the plate check; TextUtils.isDigitsOnly rejects signs and
        // decimal points, so 12.5 gives ERROR_NO_VALID_ODOMETER.
        fun validateOdometerInput(input: String): InputState =
            if (input.contains(" ")) ERROR_REMOVE_SPACES
            else if (input.isBlank()) ERROR_NO_ODOMETER
            else if (!TextUtils.isDigitsOnly(input)) ERROR_NO_VALID_ODOMETER
            else VALID
    }
}
