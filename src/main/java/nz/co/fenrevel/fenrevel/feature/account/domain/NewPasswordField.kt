/*
 * Both properties are var, so mutating one changes equals and hashCode results.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class NewPasswordField(
    @StringRes var errorMessageResource: Int = 0,
    var minPasswordLength: Int? = null
) : InputField()
