/*
 * Configures the empty-results cell again on every bind. It first resets the action button,
 * because a recycled holder keeps whatever the previous state set. A search info that configures
 * its own empty state takes over all four views. Otherwise configureSearchEmptyState picks exactly
 * one state in a fixed order: no response, a customised deal promotion, a customised member
 * listing, or a plain search. The click listener reads the button's tag only at tap time, so the
 * tag set by whichever branch ran decides the action passed to onActionClicked.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelEmptyState
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.AddSellerToFavouritesAction
import nz.co.fenrevel.search.info.RefreshAction
import nz.co.fenrevel.search.info.SearchAllOnSaleItemsAction
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer

/**
 * The cell shown when a search has no results. A search info that configures its own empty state
 * (the My FenreVel lists) does so; otherwise the state follows the response and the search's
 * parameters: offline, deal promotion, member listings or a plain search. The button's tag is the
 * action handed back to the container when it is tapped.
 */
class EmptyStateViewHolder(
    private val binding: EmptyStateLayoutBinding,
    private val logger: Logger,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on each bind. The recyclerView is used only for its current height.
     */
    fun configure(
        model: SearchResultModelEmptyState,
        searchInfo: AbstractSearchInfo,
        isMyFenreVel: Boolean,
        recyclerView: RecyclerView,
        onActionClicked: (AbstractSearchInfo, Any) -> Unit,
    ) {
        // The cell fills the list, so the empty state is shown in the middle of the screen.
        itemView.minimumHeight = recyclerView.height

        // The visibility, tag and icon are reset here because branches that show no button rely on
        // them being cleared. The image, title and body need no reset, since every branch of
        // configureSearchEmptyState sets all three.
        val button = binding.emptyStateAction
        button.visibility = View.GONE
        button.tag = null
        button.icon = null
        // The tag is read when the button is tapped, not when the listener is set. A null tag
        // makes the tap do nothing.
        button.setOnClickListener { view -> view.tag?.let { onActionClicked(searchInfo, it) } }

        // The search info gets the button already hidden and untagged. It stays that way unless
        // the configurer shows it, and no built-in state is applied afterwards.
        if (searchInfo is SearchEmptyStateConfigurer) {
            searchInfo.configureEmptyState(
                binding.emptyStateImage,
                binding.emptyStateTitle,
                binding.emptyStateBody,
                button,
            )
            return
        }
        configureSearchEmptyState(model, searchInfo, button)
    }

    private fun configureSearchEmptyState(
        model: SearchResultModelEmptyState,
        searchInfo: AbstractSearchInfo,
        button: MaterialButton,
    ) {
        val image = binding.emptyStateImage
        val title = binding.emptyStateTitle
        val body = binding.emptyStateBody
        // Both parameters are looked up on every bind. Each one counts below only when
        // hasValueBeenCustomised is true, not merely when it is present.
        val memberListingParam = searchInfo.getParameter("member_listing")
        val dealPromotionParam = searchInfo.getParameter("deal_promotion_id")

        // A missing response takes priority over every other state and always offers a reload.
        if (!model.hasResponse) {
            image.setImageResource(R.drawable.empty_state_offline)
            title.setText(R.string.empty_state_offline_title)
            body.text = null
            button.visibility = View.VISIBLE
            button.setText(R.string.empty_state_offline_reload)
            button.tag = RefreshAction
        } else if (dealPromotionParam != null && dealPromotionParam.hasValueBeenCustomised()) {
            image.setImageResource(R.drawable.empty_state_search)
            val dealPromotionInfo = model.dealPromotionInfo
            // The promotion checks run in order: no promotion info, inactive, ended, and finally a
            // live promotion that simply has no results.
            if (dealPromotionInfo == null) {
                title.setText(R.string.empty_state_promotion_invalid_title)
                body.setText(R.string.empty_state_promotion_body)
            } else if (!dealPromotionInfo.isActive) {
                title.setText(R.string.empty_state_promotion_inactive_title)
                body.setText(R.string.empty_state_promotion_body)
            } else if (dealPromotionInfo.endDateTime.before(dealPromotionInfo.asAt)) {
                title.setText(R.string.empty_state_promotion_expired_title)
                body.setText(R.string.empty_state_promotion_body)
            } else {
                title.setText(R.string.empty_state_search_title)
                val searchStringParam = searchInfo.getParameter("search_string")
                // Filters outrank a keyword. When both are set, the body speaks of filters and no
                // button is shown.
                if (searchInfo.isSearchFiltered) {
                    body.setText(R.string.empty_state_body_filtered)
                } else if (searchStringParam != null && searchStringParam.hasValueBeenCustomised()) {
                    // The customised keyword is formatted into the body text, and the button
                    // offers to search all on-sale items.
                    body.text = itemView.resources.getString(R.string.empty_state_body_keyword, searchStringParam.value)
                    button.visibility = View.VISIBLE
                    button.tag = SearchAllOnSaleItemsAction
                    button.setText(R.string.empty_state_promotion_button_keyword)
                } else {
                    body.setText(R.string.empty_state_promotion_body)
                }
            }
        } else if (memberListingParam != null && memberListingParam.hasValueBeenCustomised()) {
            image.setImageResource(R.drawable.empty_state_member_listings)
            title.setText(R.string.empty_state_member_listings_title)
            body.setText(R.string.empty_state_member_listings_subtitle)
            button.visibility = View.VISIBLE
            button.tag = AddSellerToFavouritesAction
            button.setText(R.string.empty_state_member_listings_button)
            // Only this branch sets an icon. The icon = null reset in configure clears it on the
            // next bind.
            button.setIconResource(R.drawable.heart_plus)
            button.setIconTintResource(R.color.white_100pc)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        } else {
            image.setImageResource(R.drawable.empty_state_search)
            title.setText(R.string.empty_state_search_title)
            // This uses searchInfo.parameters.searchString through AbstractSearchInfo.emptyString,
            // not the "search_string" parameter's customised flag that the promotion branch
            // checks.
            if (!AbstractSearchInfo.emptyString(searchInfo.parameters.searchString)) {
                body.setText(R.string.empty_state_search_body_keywords)
            } else {
                body.setText(R.string.empty_state_search_body_refinements)
            }
        }
    }
}
