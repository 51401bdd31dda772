/*
 * Plain class, not data, so two instances compare by identity, not resource id.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import androidx.annotation.StringRes

class FirstNameField(
    @StringRes val errorMessageResource: Int = 0
) : InputField()
