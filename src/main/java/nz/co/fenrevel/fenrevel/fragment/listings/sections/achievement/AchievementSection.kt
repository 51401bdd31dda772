/*
 * Binds the achievement card cell in listing details, taking the card from the holder's delegate
 * data rather than from the AdditionalInfo argument. When there is data, it fills in the icon and
 * title and a body formatted with the listing's bidder and watcher count. Otherwise it hides the
 * whole root. newInstance inflates the binding without attaching it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAchievementSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class AchievementSection(private val binding: CellListingDetailsAchievementSectionBinding) :
    ListingDetailViewHolder<AdditionalInfo>(
        binding.root
    ) {

    override fun updateView(context: Context, listing: Listing, data: AdditionalInfo?) {
        // A null delegate or null data hides the card. The cast throws if the delegate's data is
        // not an Achievement.
        delegate?.data?.let { achievement ->
            binding.showAchievement(achievement as Achievement, listing)
        } ?: binding.hideAchievement()
    }

    private fun CellListingDetailsAchievementSectionBinding.showAchievement(
        achievement: Achievement,
        listing: Listing
    ) {
        // Visibility is set back to VISIBLE because the same holder may have been hidden by an
        // earlier bind.
        root.visibility = View.VISIBLE
        cardLogoImageView.setImageResource(achievement.icon)
        cardTitleTextView.text = content.resources.getString(achievement.titleText)
        with(cardBodyTextView) {
            when (achievement.type) {
                AchievementType.WATCHLIST -> {
                    // The count is a format argument: for example, 7 bidders and watchers puts 7
                    // into the body text.
                    text = content.resources.getString(
                        achievement.contentText, listing.getBidderAndWatchers()
                    )
                }
            }
        }
    }

    private fun CellListingDetailsAchievementSectionBinding.hideAchievement() {
        root.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, parent: ViewGroup): AchievementSection {
            // attachToParent is false, so the parent supplies only layout params and the list
            // attaches the view itself.
            val cellListingDetailsAchievementSectionBinding =
                CellListingDetailsAchievementSectionBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            return AchievementSection(cellListingDetailsAchievementSectionBinding)
        }
    }

}
