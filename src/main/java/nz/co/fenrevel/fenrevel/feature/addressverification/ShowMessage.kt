/*
 * A view event whose text is built from Resources, with shouldHideLoading defaulting to true.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import android.content.res.Resources

data class ShowMessage(val message: (Resources) -> String, val shouldHideLoading: Boolean = true) : AddressVerificationViewEvent()
