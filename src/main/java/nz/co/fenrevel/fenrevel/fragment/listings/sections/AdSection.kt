/*
 * Binds a sponsor banner row in the listing details screen. newInstance inflates the row and reads
 * its title and subtitle from remote config, then updateView fills the row from the sponsor
 * response. The row is filled only when the sponsor has a web page URL and the configured title is
 * non-empty. getImageUrl picks the sponsor image for the screen density, and whether an image is
 * found decides where the text starts. Tapping the row opens the sponsor page in AdWebFragment
 * when a connection is available, and shows a snackbar otherwise.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsAdSectionBinding
import nz.co.fenrevel.fenrevel.fragment.AdWebFragment
import nz.co.fenrevel.fenrevel.util.ColourUtil
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.setDebouncedOnClickListener
import nz.co.fenrevel.wrapper.model.ImageDefinitionType
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SponsorResponse
import nz.co.fenrevel.wrapper.network.util.hasInternet

/**
 * Instances come only from newInstance. The title is never null but may be empty, while the
 * subtitle and the sponsor response may be null.
 */
class AdSection private constructor(
    private val binding: CellListingDetailsAdSectionBinding,
    private val sponsorAdInListingTitle: String,
    private val sponsorAdInListingSubtitle: String?,
    private val sponsorResponse: SponsorResponse?,
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {
    /**
     * This is resolved from the app component on first use, which happens on the first tap made
     * with a connection.
     */
    private val analytics: Analytics by lazy {
        FenreVelApp.instance.component.getAnalytics()
    }

    /**
     * listing and additionalInfo are not read here; all content comes from the values passed to
     * the constructor.
     */
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?,
    ) {
        sponsorResponse?.let { sponsorSection ->
            // We don't have a fallback image or webPageURL
            val webPageUrl = sponsorSection.webPageUrl
            if (webPageUrl.isNullOrEmpty()) {
                return
            }

            val imageUrl = getImageUrl(context, sponsorSection.imageDefinition)
            val title = sponsorAdInListingTitle
            val subtitle = sponsorAdInListingSubtitle
            // An empty title means the config was missing or blank. For example, a missing
            // sub-config gives "" in newInstance, so the row is left unfilled.
            if (title.isEmpty()) {
                return
            }

            // A null or empty URL, or one containing "1pixel", counts as no image: the icon is
            // hidden and the text starts at the first keyline. Any other URL is loaded into the
            // icon by Glide, and the text starts at the second keyline.
            val textLeftMarginDimenRes: Int =
                if (imageUrl.isNullOrEmpty() || imageUrl.contains("1pixel")) {
                    // If we don't have an image, text should start right after the first keyline
                    binding.iconImageView.visibility = View.GONE
                    R.dimen.first_keyline
                } else {
                    Glide.with(context)
                        .load(imageUrl)
                        .into(binding.iconImageView)
                    // If we have an image, text should start after the second keyline
                    binding.iconImageView.visibility = View.VISIBLE
                    R.dimen.second_keyline
                }

            // The chosen dimension is converted to whole pixels and written into the primary
            // text's existing layout params.
            val marginStartPx = context.resources.getDimensionPixelSize(textLeftMarginDimenRes)
            (binding.primaryTextView.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                marginStartPx
            binding.primaryTextView.text = title
            // A null subtitle leaves the secondary text empty.
            binding.secondaryTextView.text = subtitle

            binding.container.setDebouncedOnClickListener {
                // Connectivity is checked when the row is tapped, not when it is bound.
                if (context.hasInternet()) {
                    analytics.track(Event.ViewMortgageCalculator)
                    // The web page opens with the configured title, with external links sent to
                    // the browser, and with the sponsor's banner colour converted for use as the
                    // tint.
                    AdWebFragment.start(
                        context,
                        title,
                        sponsorSection.webPageUrl,
                        true,
                        ColourUtil.getColor(sponsorSection.bannerColour),
                    )
                } else {
                    SnackbarUtil.showSnackbar(
                        binding.container,
                        R.string.connection_unavailable,
                    )
                }
            }
        }
    }

    private fun getImageUrl(
        context: Context,
        imageDefinition: ImageDefinitionType?,
    ): String? {
        // With no image definition, the result is null, so updateView hides the icon.
        if (imageDefinition == null) {
            return null
        }

        // Picks the smallest bucket whose threshold is reached: a density of 2.6 gives
        // xhdpi and 3.0 gives xxhdpi. The screen density is used, so the user's font scale
        // does not affect which image is selected.
        val displayDensity =
            context.resources.displayMetrics.density
        // Thresholds are checked from highest to lowest, so the first match wins; a density of 1.0
        // falls through to dpi.
        return when {
            displayDensity >= 4f -> imageDefinition.xxxhdpi
            displayDensity >= 3f -> imageDefinition.xxhdpi
            displayDensity >= 2f -> imageDefinition.xhdpi
            displayDensity >= 1.5f -> imageDefinition.hdpi
            else -> imageDefinition.dpi
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            appConfig: RemoteConfig,
            sponsorResponse: SponsorResponse?,
        ): AdSection {
            val binding =
                CellListingDetailsAdSectionBinding.inflate(LayoutInflater.from(context), parent, false)

            // The sub-config may be absent. In that case the title falls back to an empty string
            // and the subtitle stays null.
            val subConfig = appConfig.getSubConfig(PropertyListingDetailsSubConfig::class)
            val title = subConfig?.sponsorAdInListingTitle.orEmpty()
            val subtitle = subConfig?.sponsorAdInListingSubtitle

            return AdSection(binding, title, subtitle, sponsorResponse)
        }
    }
}
