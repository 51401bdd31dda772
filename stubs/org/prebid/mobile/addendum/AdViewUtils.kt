// Stands in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served): finds the size of a
// Prebid creative inside an ad view. No Prebid creative is ever served here, so the search fails.
package org.prebid.mobile.addendum

import android.view.View

class PbFindSizeError(val code: Int, val description: String) {
    override fun toString(): String = "PbFindSizeError($code, $description)"
}

object AdViewUtils {
    interface PbFindSizeListener {
        fun success(width: Int, height: Int)
        fun failure(error: PbFindSizeError)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun findPrebidCreativeSize(adView: View?, listener: PbFindSizeListener) {
        listener.failure(PbFindSizeError(NO_CREATIVE, "No Prebid creative in the view"))
    }

    private const val NO_CREATIVE = 1
}
