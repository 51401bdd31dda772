/*
 * A card view for one recommended listing, which inflates its binding into itself at construction.
 * Callers either toggle a shimmer skeleton through showShimmer or fill the card through
 * showListing. showListing goes through updateContent, which takes colours from agency branding
 * with resource fallbacks and then sets the agent name, logo, suburb, main image and room counts.
 * The main image loads through Glide when the listing has a picture URL; otherwise the image view
 * is cleared. clearImage lets a caller release the image, for example when a view is recycled.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.fenrevel.util.glide.GlidePlaceholderSize
import nz.co.fenrevel.fenrevel.util.glide.errorForCategory
import nz.co.fenrevel.fenrevel.util.glide.placeholderForCategory
import nz.co.fenrevel.fenrevel.util.glide.animation.sizeAdjustingCrossFade
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.HomepagePlatinumRecommendationListingBinding
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent

 class HomepagePlatinumListingLayout constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

     val layoutRes: Int
         get() = R.layout.homepage_platinum_recommendation_listing

     /**
      * Id of the listing last passed to showListing; null until the first call.
      */
     private var previousListingId:String? = null

    /**
     * Medium weight typeface for the agent name; the default typeface is only used when
     * displaying the private listing text.
     */
    private val mediumWeightTypeface: Typeface =
        Typeface.create("sans-serif-medium", Typeface.NORMAL)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout as soon as it is constructed.
     */
    private val binding = HomepagePlatinumRecommendationListingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

     /**
      * true shows the skeleton shimmer and hides the card cell, and false does the reverse; the
      * shimmer group is assigned on every call either way.
      */
     fun showShimmer(isVisible: Boolean, shimmerGroup: ShimmerGroup) {
        binding.layoutHomepagePlatinumCardCell.isVisible = !isVisible
        binding.platinumSkeletonLayout.platinumSkeletonShimmerLayout.isVisible = isVisible
        binding.platinumSkeletonLayout.platinumSkeletonShimmerLayout.shimmerGroup = shimmerGroup
    }

     fun showListing(
        listing: RecommendationsStripeContent,
        appContext: Context
    ) {
         updateContent(listing, appContext)

         previousListingId = listing.listingId
    }

     /**
      * An empty string gives null, so callers fall back to a resource colour; a non-empty string
      * that Color.parseColor cannot read makes it throw IllegalArgumentException.
      */
     private fun parseColorIfNotEmpty(color: String): Int? {
        return if (color.isNotEmpty()) {
            Color.parseColor(color)
        } else {
            null
        }
    }

     private fun updateContent(listing: RecommendationsStripeContent, appContext: Context) {
        val branding = listing.agency?.branding

        // A null branding, a null colour or an empty string all fall through the elvis to the
        // resource colour; for example, backgroundColor "" gives null from parseColorIfNotEmpty,
        // so property_open_home_foreground is used.
        val backgroundColour = branding?.backgroundColor?.let { parseColorIfNotEmpty(it) }
            ?: ContextCompat.getColor(
                context,
                R.color.property_open_home_foreground
            )
        val agentTextColour = branding?.textColor?.let { parseColorIfNotEmpty(it) }
            ?: ContextCompat.getColor(context, R.color.black)
        val agentName = listing.toAgentName()

        configureAgentName(context, agentName, binding.agentTextView, agentTextColour)

        val agencyLogo = listing.premiumBranding?.image

        configureBrandingLogo(
            context, agencyLogo, binding.agencyLogoImageView
        )

        binding.layoutHomepagePlatinumCardCell.setBackgroundColor(backgroundColour)

        binding.locationTextView.text = listing.suburb

        binding.brandingContainerView.setBackgroundColor(backgroundColour)

        listing.configureImage(
            binding.homepagePlatinumCardCellListingImageView, appContext = appContext
        )



        listing.configureImage(
            binding.homepagePlatinumCardCellListingImageView, appContext = appContext
        )

        configureBedrooms(
            listing,
            binding.bedroomsTextView,
            binding.bedroomsIconImageView
        )

        configureBathrooms(
            listing,
            binding.bathroomsTextView,
            binding.bathroomsIconImageView

        )
    }

     /**
      * Named agents take priority: agents with a null fullName are dropped, and at most two names
      * are joined with the delimiter string padded by spaces, so agents A, B and C give "A
      * <delimiter> B". With no named agents, the member nickname is used, then the seller
      * nickname, skipping blank ones. Otherwise the result is null, which configureAgentName shows
      * as the private listing text.
      */
     private fun RecommendationsStripeContent.toAgentName(): CharSequence? {
        val agentNames = agency?.agents?.mapNotNull { it.fullName } ?: emptyList()
        val listingMemberNickName = member?.nickname
        val sellerNickName = seller?.nickname

        val appropriateListingNickName = listOf(listingMemberNickName, sellerNickName).firstOrNull {
            !it.isNullOrBlank()
        }

        return if (agentNames.isNotEmpty()) {
            agentNames.take(2).joinToString(
                separator = " ${context.getString(R.string.property_agent_name_delimiter)} ",
                limit = 2,
                truncated = ""
            )
        } else if (!appropriateListingNickName.isNullOrEmpty()) {
            appropriateListingNickName
        } else {
            null
        }
    }

    /**
     * Displays the appropriate listing agent name
     */
     private fun configureAgentName(
        context: Context,
        name: CharSequence?,
        agentTextView: TextView,
        agentTextColor: Int,
    ) {
        // A null or empty name shows the private listing string in the default typeface; any other
        // name uses the medium weight. The view is made visible in both cases.
        agentTextView.text = if (name.isNullOrEmpty()) {
            context.getString(R.string.property_private_listing)
        } else {
            name
        }
        agentTextView.typeface = if (name.isNullOrEmpty()) {
            Typeface.DEFAULT
        } else {
            mediumWeightTypeface
        }
        agentTextView.setTextColor(agentTextColor)
        agentTextView.isVisible = true
    }

     private fun configureBrandingLogo(
        context: Context,
        agencyLogo: String?,
        agencyLogoImageView: ImageView
    ) {
        // A null or empty logo URL sets the view to GONE, so it takes no space; otherwise the view
        // is shown and Glide loads the logo into it.
        if (agencyLogo.isNullOrEmpty()) {
            agencyLogoImageView.isGone = true
        } else {
            agencyLogoImageView.isVisible = true
            Glide.with(context).load(agencyLogo).into(agencyLogoImageView)
        }
    }

     private fun configureBedrooms(
        listing: RecommendationsStripeContent,
        bedroomTextView: TextView,
        bedroomImageView: ImageView
    ) {
        // A count of zero or less hides both the number and the icon, but the text is still set,
        // so a hidden view holds "0".
        bedroomTextView.isVisible = listing.actualBedrooms > 0

        bedroomImageView.isVisible = listing.actualBedrooms > 0

        bedroomTextView.text = listing.actualBedrooms.toString()
    }

     private fun configureBathrooms(
        listing: RecommendationsStripeContent,
        bathrooms: TextView, bath: ImageView
    ) {
        // Same rule as bedrooms: a count above zero shows both views.
        bathrooms.isVisible = listing.actualBathrooms > 0
        bath.isVisible = listing.actualBathrooms > 0
        bathrooms.text = listing.actualBathrooms.toString()
    }

     private fun RecommendationsStripeContent.configurePictureImage(
        aspectRatioResId: Int
    ) {

        // The card width dimension is turned into a size token by PhotoSizeUtil, and
        // String.replace swaps every "thumb" in the URL for it; for example, ".../thumb/a.jpg"
        // becomes ".../<token>/a.jpg".
        val imageUrlSize = PhotoSizeUtil.getSizeForWidth(resources.getDimensionPixelSize(R.dimen.homepage_platinum_card_image_width))
        val pictureUrl = pictureHref?.replace(oldValue = "thumb", newValue = imageUrlSize)
        // The aspect ratio is read from a resource and used only to size the category placeholder.
        val aspectRatio = ResourcesUtil.getFloatValue(resources, aspectRatioResId)
        val imageBuilder = Glide.with(context)
            .load(pictureUrl)
        // Placeholder and error drawables depend on the listing's category; the error drawable
        // falls back to error_loading_image_wide. centerCrop fills the card image view.
        imageBuilder.placeholderForCategory(
            category = category,
            glidePlaceholderSize = GlidePlaceholderSize.SMALL,
            targetRatio = aspectRatio.toDouble(),
            resources = context.resources
        ).errorForCategory(
            category = category,
            url = pictureUrl,
            glidePlaceholderSize = GlidePlaceholderSize.SMALL,
            errorResource = R.drawable.error_loading_image_wide
        )
            .transition(sizeAdjustingCrossFade())

            .centerCrop()
            .into(binding.homepagePlatinumCardCellListingImageView)
    }

     /**
      * Padding is zeroed before each load. A listing with a picture URL loads through
      * configurePictureImage; one without clears the view, so no earlier listing's image remains.
      */
     private fun RecommendationsStripeContent.configureImage(
        imageView: ImageView,
        aspectRatioResId: Int = R.dimen.homepage_platinum_image_aspect_ratio,
        appContext: Context
    ) {
        // reset the padding
        imageView.setPadding(0, 0, 0, 0)

        if (pictureHref != null) {
            configurePictureImage(aspectRatioResId)
        } else {
            clearImage(appContext)
        }
    }

     /**
      * Glide.clear cancels any pending request for the card image view and releases its image;
      * with an application context the request manager is the application-level one.
      */
     fun clearImage(appContext: Context) {
        Glide.with(appContext)
            .clear(binding.homepagePlatinumCardCellListingImageView)
    }
}
