/*
 * Resource id is private, so callers can't read it, yet it still drives equals.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class MobileField(
    @StringRes private val errorMessageResource: Int = 0
) : InputField()
