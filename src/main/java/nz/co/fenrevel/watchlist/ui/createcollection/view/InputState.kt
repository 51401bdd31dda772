package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.annotation.StringRes
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.textfields.TGInputState

/**
 * Validation state of a collection name as it is typed.
 */
enum class InputState {
    DEFAULT,
    VALID,
    EMPTY,
    TOO_LONG;

    /**
     * The colour set of the input field: an invalid name shows the error colours.
     */
    fun state(): TGInputState = when (this) {
        DEFAULT, VALID -> TGInputState.DEFAULT
        EMPTY, TOO_LONG -> TGInputState.ERROR
    }

    @StringRes
    fun errorTextResId(): Int? = when (this) {
        DEFAULT, VALID -> null
        EMPTY -> R.string.character_limit_minimum
        TOO_LONG -> R.string.character_limit_reached
    }

    companion object {
        /**
         * A name needs at least one character and at most [maxLength].
         */
        fun validateInput(length: Int, maxLength: Int): InputState = when {
            length == 0 -> EMPTY
            length > maxLength -> TOO_LONG
            else -> VALID
        }
    }
}
