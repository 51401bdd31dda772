/*
 * Compact form of the dynamic ad cell views. It exposes the root, banner, video and compact native
 * layouts of the dynamic ad layout. It leaves the wide native layout null, so a native ad is only
 * drawn with the compact layout in this cell.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdDynamicBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding

class DynamicAdVCompactViewBindings(
    private val binding: CellAdDynamicBinding,
    override val contentView: View = binding.root,
    override val nativeWideLayout: CellSearchcardNativeAdWideBinding? = null,
    override val nativeCompactLayout: CellSearchcardNativeAdCompactBinding? = binding.nativeLayout,
    override val bannerLayout: CellAdBannerBinding = binding.bannerLayout,
    override val videoLayout: CellAdVideoBinding = binding.videoLayout,
) : DynamicAdViewBinder
