/*
 * Binds the store header row from a StoreHeaderViewProps: it loads the banner and the circular
 * store photo with Glide, sets the name and short description, and connects the two buttons to the
 * callbacks carried in the props. Click handlers read the same details captured at bind time, so
 * rebinding replaces them.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import android.view.View

import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreHeaderItemBinding

@Suppress("MagicNumber")
@Instrumented
internal class StoreHeaderViewHolder(
    private val binding: StoreHeaderItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<StoreHeaderViewProps> {

    override fun bind(data: StoreHeaderViewProps) {
        val (
            details,
            onAboutStoreClicked,
            onSearchStoreClicked
        ) = data

        with(binding) {
            // The banner is loaded only when a large banner URL exists; with no URL, no Glide
            // request is made for this view.
            details.largeBannerImage?.large?.let {
                Glide.with(bannerImageView)
                    .load(it)
                    .placeholder(R.color.white)
                    .error(R.drawable.error_loading_image_wide)
                    .into(bannerImageView)
            }
            // The photo is cropped to a circle, and the avatar drawable is shown both while it
            // loads and if it fails.
            Glide.with(storeImageView)
                .load(details.photo)
                .circleCrop()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(storeImageView)

            storeNameTextView.text = details.name
            descriptionTextView.text = details.shortDescription
            aboutStoreButton.setOnClickListener { onAboutStoreClicked(details.member!!, details.pages.orEmpty()) }
            // The search callback gets the member id, which may be null, and a label that falls
            // back to the store name when there is no nickname.
            searchStoreButton.setOnClickListener { onSearchStoreClicked(details.memberId, details.nickname ?: details.name) }
        }
    }
}
