/*
 * Sorts form-field input into validation outcomes and maps each outcome to a text-field visual
 * state and an optional error string resource. Callers run a companion validator on the raw text
 * or its length, then read state() and errorTextResId() from the returned entry to render the
 * field. DEFAULT and VALID both render as the default state with no error text, so only the ERROR_
 * entries change how a field looks.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import android.util.Patterns
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.textfields.TGInputState

internal enum class InputState {
    DEFAULT {
        override fun state(): TGInputState = TGInputState.DEFAULT

        override fun errorTextResId(): Int? = null
    },
    VALID {
        override fun state(): TGInputState = TGInputState.DEFAULT

        override fun errorTextResId(): Int? = null
    },
    ERROR_MIN {
        override fun state(): TGInputState = TGInputState.ERROR

        override fun errorTextResId(): Int = R.string.private_seller_enquiry_form_required_field
    },
    ERROR_MAX {
        override fun state(): TGInputState = TGInputState.ERROR

        override fun errorTextResId(): Int = R.string.private_seller_enquiry_form_character_limit_reached
    },
    ERROR_EMAIL {
        override fun state(): TGInputState = TGInputState.ERROR

        override fun errorTextResId(): Int = R.string.private_seller_enquiry_form_enter_valid_email
    },
    ERROR_PHONE {
        override fun state(): TGInputState = TGInputState.ERROR

        override fun errorTextResId(): Int = R.string.private_seller_enquiry_form_enter_valid_phone
    };

    abstract fun errorTextResId(): Int?

    abstract fun state(): TGInputState

    companion object {

        /**
         * Length 0 gives ERROR_MIN, 1 to maxChar inclusive gives VALID, and anything else gives
         * ERROR_MAX; with maxChar 500, a 501-character message is ERROR_MAX. If maxChar is below 1
         * the range is empty, so every nonzero length is ERROR_MAX.
         */
        fun validateMessageInput(charLength: Int, maxChar: Int): InputState {
            return when (charLength) {
                0 -> ERROR_MIN
                in 1..maxChar -> VALID
                else -> ERROR_MAX
            }
        }

        /**
         * Blank input counts as VALID, so the field may be left empty; only nonblank text that
         * fails the platform email pattern gives ERROR_EMAIL.
         */
        fun validateEmailInput(input: String): InputState {
            return if (input.isBlank() || Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                VALID
            } else {
                ERROR_EMAIL
            }
        }

        /**
         * Whitespace is removed before matching, so "021 555 1234" becomes ten digits and passes,
         * while a leading "+" or any dash fails; blank input is VALID.
         */
        fun validatePhoneInput(input: String): InputState {
            val pattern = "^$|^[0-9]{6,22}$".toPattern()
            return if (input.isBlank() ||
                pattern.matcher(input.replace("\\s".toRegex(), "")).matches()
            ) {
                VALID
            } else {
                ERROR_PHONE
            }
        }
    }

}
