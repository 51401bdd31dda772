/*
 * Gallery form of the dynamic ad cell views. It hands the gallery layout's root, banner, video and
 * wide native layouts to DynamicAdViewHolder. It leaves the compact native layout null, so a
 * native ad in this cell is only drawn with the wide layout.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdDynamicGalleryBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding

class DynamicAdGalleryViewBindings(
    private val binding: CellAdDynamicGalleryBinding,
    override val contentView: View = binding.root,
    override val nativeWideLayout: CellSearchcardNativeAdWideBinding? = binding.nativeLayout,
    override val nativeCompactLayout: CellSearchcardNativeAdCompactBinding? = null,
    override val bannerLayout: CellAdBannerBinding = binding.bannerLayout,
    override val videoLayout: CellAdVideoBinding = binding.videoLayout
) : DynamicAdViewBinder
