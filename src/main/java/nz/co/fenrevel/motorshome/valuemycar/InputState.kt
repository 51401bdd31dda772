/*
 * Sorts plate-number and odometer text into validation outcomes. Each outcome carries a text-field
 * display state and an optional error string resource. The companion validators return an entry,
 * and callers read state() and errorTextResId() from it to render the field.
 */
package nz.co.fenrevel.motorshome.valuemycar

import android.text.TextUtils
import androidx.annotation.StringRes
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.textfields.TGInputState

internal enum class InputState {

    DEFAULT {
        override fun state() = TGInputState.DEFAULT
        override fun errorTextResId() = null
    },

    /**
     * Has the same display state and null error text as DEFAULT, so only the entry itself shows
     * that a field has passed validation.
     */
    VALID {
        override fun state() = TGInputState.DEFAULT
        override fun errorTextResId() = null
    },

    ERROR_REMOVE_SPACES {
        override fun state() = TGInputState.ERROR
        @StringRes
        override fun errorTextResId() = R.string.error_message_remove_spaces
    },

    ERROR_NO_PLATE_NUMBER {
        override fun state() = TGInputState.ERROR
        @StringRes
        override fun errorTextResId() = R.string.error_message_no_number_plate
    },

    ERROR_NO_VALID_PLATE_NUMBER {
        override fun state() = TGInputState.ERROR
        @StringRes
        override fun errorTextResId() = R.string.error_message_no_valid_plate_number
    },

    ERROR_NO_ODOMETER {
        override fun state() = TGInputState.ERROR
        @StringRes
        override fun errorTextResId() = R.string.error_message_no_odometer
    },

    ERROR_NO_VALID_ODOMETER {
        override fun state() = TGInputState.ERROR
        @StringRes
        override fun errorTextResId() = R.string.error_message_contain_number_only
    };

    abstract fun state(): TGInputState

    @StringRes
    abstract fun errorTextResId(): Int?

    companion object {
        // The checks run in order, so "   " gives ERROR_REMOVE_SPACES rather than
        // ERROR_NO_PLATE_NUMBER. An empty string counts as blank, and "ABC1234" (seven characters)
        // fails the length limit.
        fun validatePlateNumberInput(input: String): InputState =
            when {
                " " in input -> ERROR_REMOVE_SPACES
                input.isBlank() -> ERROR_NO_PLATE_NUMBER
                input.length > 6 -> ERROR_NO_VALID_PLATE_NUMBER
                else -> VALID
            }

        fun validateOdometerInput(input: String): InputState =
            when {
                " " in input -> ERROR_REMOVE_SPACES
                input.isBlank() -> ERROR_NO_ODOMETER
                // Only non-blank text without spaces gets here: "12a" gives
                // ERROR_NO_VALID_ODOMETER, while "120000" is VALID.
                !TextUtils.isDigitsOnly(input) -> ERROR_NO_VALID_ODOMETER
                else -> VALID
            }
    }
}
