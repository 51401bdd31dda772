/*
 * Data-class InputField carrying a string resource id, defaulting to 0 when omitted.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class ConfirmPasswordField(
    @StringRes val errorMessageResource: Int = 0
) : InputField()
