/*
 * Set of views that DynamicAdViewHolder draws into, which lets one holder serve more than one cell
 * layout. The two native layouts are nullable so each implementation can supply just one.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding

interface DynamicAdViewBinder {
    val contentView: View
    val nativeWideLayout: CellSearchcardNativeAdWideBinding?
    val nativeCompactLayout: CellSearchcardNativeAdCompactBinding?
    val bannerLayout: CellAdBannerBinding
    val videoLayout: CellAdVideoBinding
}
