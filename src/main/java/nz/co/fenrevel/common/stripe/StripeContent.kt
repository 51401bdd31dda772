/*
 * Abstract parcelable stripe model that carries per-stripe view state, such as scrollState, beside
 * its item count.
 */
package nz.co.fenrevel.common.stripe

import android.os.Parcelable

abstract class StripeContent(
    var intValue: Int,
    var title: String? = null
) : Parcelable {
    var displayLogged: Boolean = false
    @Transient var failedToLoad: Boolean = false
    var scrollState: Parcelable? = null

    abstract val itemCount: Int

    var displayIndex = 0
}
