/*
 * Binds one favourite-seller cell, showing the nickname, the feedback text, a pluralised listing
 * count and the mail icon. Row clicks and mail-icon clicks go to the listener in the props, along
 * with the root view and the seller's favourite ID. The row index from the props is stored in the
 * root tag.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import android.view.View
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellFavouriteSellerBinding
import nz.co.fenrevel.fenrevel.util.FeedbackUtil

class FavouriteSellerViewHolder(
    private val binding: CellFavouriteSellerBinding,
    override val containerView: View = binding.root
) :
    ViewHolder<nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSellerViewProps> {

    override fun bind(data: nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSellerViewProps) {
        with(binding) {
            textViewAboutMemberUsername.text = data.seller.member.nickname
            FeedbackUtil.setFeedbackText(textViewAboutMemberFeedbackCount, data.seller.member)

            // The count picks the plural form and is also its format argument, so 1 takes the
            // singular string and 3 the plural one.
            val listingCount = data.seller.currentListingCount.toInt()
            textViewAboutMemberListingCount.text =
                root.resources.getQuantityString(R.plurals.member_profile_listings, listingCount, listingCount)

            root.tag = data.position

            root.setOnClickListener {
                // Sellers have no search, so null goes where search cells pass their SearchInfo.
                data.listener.onFavouriteItemClick(containerView, data.seller.favouriteId, null)
            }

            imageViewIconSelectEmailOption.setOnClickListener {
                val favouriteId = data.seller.favouriteId
                val emailOptions = data.seller.emailOptions

                data.listener.onEmailClick(
                    containerView,
                    favouriteId,
                    emailOptions,
                    data.seller.favouritePushFrequency,
                    data.seller.option
                )
            }

            relativeLayoutCellFavourite.setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(root.context, R.attr.colorSurface))
            // Only the value "0" shows the crossed mail icon, and every other value shows the
            // indicator.
            val emailsOnNew = data.seller.emailOptions == "0"
            imageViewIconSelectEmailOption.setImageResource(if (emailsOnNew) R.drawable.mail_cross else R.drawable.mail_with_indicator)
        }
    }
}
