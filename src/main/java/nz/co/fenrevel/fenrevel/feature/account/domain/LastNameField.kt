/*
 * Plain class like FirstNameField, so equality is identity rather than resource id.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import androidx.annotation.StringRes

class LastNameField(
    @StringRes val errorMessageResource: Int = 0
) : InputField()
