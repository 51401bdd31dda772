/*
 * Binds a property listing to a wide search card, extending the shared listing card holder.
 * configure runs the base setup and then fills the card in a fixed order: address, open home
 * label, agency branding, price, room, parking and area counts, dates, chips and image, all read
 * from the inherited listing. It sets two fields, itemMargin and showPremium, at the start of
 * configure, and itemInset and the branding helpers read them afterwards, so they reflect the most
 * recently bound listing. The constructor flags isPlatinumCarousel and hasMultipleColumns pick
 * other sizes, margins, aspect ratios and address formats. A free-text availability date is
 * matched against a table of patterns to choose a parser before it is shown.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import nz.co.fenrevel.fenrevel.util.isPropertyRural
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialLifestyle
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialForSale
import nz.co.fenrevel.fenrevel.util.isDarkMode
import nz.co.fenrevel.fenrevel.util.getFloatValue
import nz.co.fenrevel.fenrevel.util.actualBedrooms
import nz.co.fenrevel.fenrevel.util.actualBathrooms
import nz.co.fenrevel.extensions.listing.property.usePropertyTrimmedTitle
import nz.co.fenrevel.extensions.listing.property.showPropertyAvailable
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.chip.Chip
import com.google.android.material.elevation.ElevationOverlayProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.common.util.LocaleUtil
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.presenter.util.DateUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyWideListedChipGroupBinding
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil
import nz.co.fenrevel.fenrevel.util.glide.GlideApp
import nz.co.fenrevel.fenrevel.util.hasInsideView
import nz.co.fenrevel.fenrevel.util.hasVideo
import nz.co.fenrevel.fenrevel.util.isPremium
import nz.co.fenrevel.fenrevel.util.isPremiumListingAddonEnabled
import nz.co.fenrevel.fenrevel.util.premiumBranding
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Card holder whose watchlist, lifecycle, gallery and image-width arguments go straight to the
 * base holder. It also reports its own item insets to a staggered layout through itemInset.
 */
class PropertyCardViewHolder(
    private val binding: CellSearchcardPropertyWideBinding,
    imageWidth: Int,
    private val appConfig: AppConfig,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    private val hasMultipleColumns: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistOrigin: WatchlistOrigin,
    private val isPlatinumCarousel: Boolean = false,
) : BaseListingViewHolder(
    binding.root,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistOrigin
), StaggeredLayoutInsetProvider {
    /**
     * Pixel size of searchcard_wide_margin, set in configure. It stays zero until the first
     * configure, so itemInset returns an all-zero rect before then.
     */
    private var itemMargin: Int = 0
    /**
     * True only when the app config enables the premium add-on and the listing is premium. It is
     * set in configure before any helper runs, and it drives the inset, logo size, branding bar
     * height and agent photos.
     */
    private var showPremium: Boolean = false
    private val TAG = PropertyCardViewHolder::class.java.name
    /**
     * Each pattern is paired with the parser for that shape. getDateFormatter needs a full match,
     * and mapOf keeps insertion order, so the first matching entry wins. A value shaped four
     * digits, dash, two digits, dash, two digits, then T, a time and Z fails the plain dash
     * pattern because of the trailing time part, so only the last entry parses it.
     */
    private val availableFromDateMatching = mapOf(
        """[0-9]{1,2}(/)[0-9]{1,2}(/)[0-9]{2,4}""".toRegex() to SimpleDateFormat("dd/MM/yyyy", LocaleUtil.getSafeDefault()),
        """[0-9]{1,2}(-)[0-9]{1,2}(-)[0-9]{2,4}""".toRegex() to SimpleDateFormat("dd-MM-yyyy", LocaleUtil.getSafeDefault()),
        """[0-9]{2,4}(/)[0-9]{1,2}(/)[0-9]{1,2}""".toRegex() to SimpleDateFormat("yyyy/MM/dd", LocaleUtil.getSafeDefault()),
        """[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}""".toRegex() to SimpleDateFormat("yyyy-MM-dd", LocaleUtil.getSafeDefault()),
        """[a-zA-Z]{3}( )[0-9]{1,2}( )[0-9]{2,4}""".toRegex() to SimpleDateFormat("MMM dd yyyy", LocaleUtil.getSafeDefault()),
        """[0-9]{1,2}(-)[a-zA-Z]{3}(-)[0-9]{2,4}""".toRegex() to SimpleDateFormat("dd-MMM-yyyy", LocaleUtil.getSafeDefault()),
        """[0-9]{1,2}(/)[a-zA-Z]{3}(/)[0-9]{2,4}""".toRegex() to SimpleDateFormat("dd/MMM/yyyy", LocaleUtil.getSafeDefault()),
        """[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}T[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}Z""".toRegex() to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", LocaleUtil.getSafeDefault()),
    )

    /**
     * Used for real agent names, while the private-listing label falls back to the default
     * typeface.
     */
    private val mediumWeightTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    // region StaggeredLayoutInsetProvider

    override fun itemInset() = (itemMargin * 2).let { margin ->
        // premium cards get no horizontal margin
        if (showPremium) {
            // Premium cards get only the vertical margin, so they span the column edge to edge.
            Rect(0, itemMargin, 0, itemMargin)
        } else {
            // Horizontal inset is double the vertical one: an itemMargin of 8 px gives Rect(16, 8,
            // 16, 8).
            Rect(margin, itemMargin, margin, itemMargin)
        }
    }

    // endregion StaggeredLayoutInsetProvider

    override fun configure(context: Context) {
        super.configure(context)

        // Both fields must be set before the with block, because the branding, logo, agent photo
        // and bar height helpers all read showPremium.
        itemMargin = context.resources.getDimensionPixelSize(R.dimen.searchcard_wide_margin)
        // The image aspect ratio checks listing.isPremium directly, so it can still pick the
        // premium ratio when this flag is false.
        showPremium = appConfig.isPremiumListingAddonEnabled && listing.isPremium
        // Platinum cards get a fixed width and a parent-matched height. Plain
        // ViewGroup.LayoutParams carry no margins, so any margins the card view had are dropped.
        if (isPlatinumCarousel) {
            binding.propertyMaterialCardView.layoutParams = ViewGroup.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.searchcard_platinum_image_width),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        with(binding) {
            configureAddress(
                listing,
                textViewSearchCardCellAddress
            )
            configureOpenHomeLabel()
            configureBranding(
                context,
                listing,
                containerView
            )
            configureStartPrice(context, startPrice)
            configureBedrooms()
            configureBathrooms(
                listing,
                textViewSearchCardCellBathrooms,
                imageViewSearchCardCellBathrooms
            )
            configureParking()
            configureLounges()
            configureArea()
            configureAvailabilityAndListingDate()
            configureBoosted(
                listing,
                chipGroup(binding).boostedChip
            )
            // Passes a dimension resource id for the aspect ratio, not the ratio itself.
            configureImage(
                image,
                pictureAspectRatio(listing)
            )
            configureVideoIcon(listing)
            configure3DIcon(listing)
        }
    }

    /**
     * Binds the chip group against the card root on every call. The boosted, video, 3D and
     * listed-date steps each call this, so the lookup happens four times per configure.
     */
    private fun chipGroup(cardBinding: CellSearchcardPropertyWideBinding) = CellSearchcardPropertyWideListedChipGroupBinding.bind(cardBinding.root)

    /**
     * Checked in order, so the platinum ratio beats everything else. A premium listing shown in a
     * multi-column grid gets the plain wide ratio, because hasMultipleColumns is tested before
     * isPremium.
     */
    private fun pictureAspectRatio(listing: Listing) = when {
        isPlatinumCarousel -> R.dimen.searchcard_platinum_recommendation_image_aspect_ratio
        hasMultipleColumns -> R.dimen.searchcard_wide_image_aspect_ratio
        listing.isPremium -> R.dimen.searchcard_wide_image_aspect_ratio_property_premium
        listing.isFeatured -> R.dimen.searchcard_wide_image_aspect_ratio_property_featured
        else -> R.dimen.searchcard_wide_image_aspect_ratio_property_base
    }

    // region Configure branding views
    private fun configureBrandingLogo(
        context: Context,
        agencyLogo: String?,
        agencyLogoImageView: ImageView
    ) {
        // A null or empty logo URL hides the view, so a reused holder does not keep a previous
        // listing's logo.
        if (agencyLogo.isNullOrEmpty()) {
            agencyLogoImageView.isVisible = false
        } else {
            agencyLogoImageView.isVisible = true

            // Assumes the parent layout gives margin layout params; any other type throws
            // ClassCastException here.
            val params = agencyLogoImageView.layoutParams as ViewGroup.MarginLayoutParams

            // On platinum cards only the right margin changes; the left, top and bottom margins
            // are kept.
            if (isPlatinumCarousel) {
                val agencyLogoMarginEnd = containerView.resources.getDimensionPixelSize(R.dimen.margin_element)

                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    agencyLogoMarginEnd,
                    params.bottomMargin
                )
            }

            // Size precedence is platinum, then premium, then default, the same order the branding
            // bar height uses.
            val (widthId, heightId) = when {
                isPlatinumCarousel -> Pair(
                    R.dimen.searchcard_platinum_agency_branding_logo_width_default,
                    R.dimen.searchcard_platinum_agency_branding_logo_height_default
                )
                showPremium -> Pair(
                    R.dimen.searchcard_wide_agency_branding_logo_width_premium,
                    R.dimen.searchcard_wide_agency_branding_logo_height_premium
                )
                else -> Pair(
                    R.dimen.searchcard_wide_agency_branding_logo_width_default,
                    R.dimen.searchcard_wide_agency_branding_logo_height_default
                )
            }

            // The dimension is read as a plain float dp value, converted to pixels and truncated
            // by toInt.
            params.width = MetricUtil.convertDpToPixel(
                context.resources.getFloatValue(widthId),
                context
            ).toInt()

            params.height = MetricUtil.convertDpToPixel(
                context.resources.getFloatValue(heightId),
                context
            ).toInt()

            // Reassigning the params makes the view apply the new size and margins.
            agencyLogoImageView.layoutParams = params

            GlideApp.with(context).load(agencyLogo).into(agencyLogoImageView)
        }
    }

    private fun configureAgentName(
        context: Context,
        name: CharSequence?,
        agentTextView: TextView,
        agentTextColor: Int?
    ) {
        // A missing agent name shows the private-listing string in the default typeface; a real
        // name uses the medium typeface.
        val (string, typeface) = if (name.isNullOrEmpty()) {
            Pair(
                context.getString(R.string.property_private_listing),
                Typeface.DEFAULT
            )
        } else {
            Pair(
                name,
                mediumWeightTypeface
            )
        }

        agentTextView.text = string
        agentTextView.typeface = typeface

        // An explicit branding text colour overrides the style; otherwise the branding text
        // appearance supplies the colour.
        if (agentTextColor != null) {
            agentTextView.setTextColor(agentTextColor)
        } else {
            agentTextView.setTextAppearance(
                context,
                R.style.TextAppearance_FenreVel_Property_Branding
            )
        }

        // Made visible unconditionally, because configureBranding only calls this on the branded
        // path and hides the view on the other path.
        agentTextView.isVisible = true

        // Platinum cards set both horizontal margins to margin_element, replacing whatever margins
        // came from the layout.
        if (isPlatinumCarousel) {
            val params = agentTextView.layoutParams as ViewGroup.MarginLayoutParams

            val start = containerView.resources.getDimensionPixelSize(R.dimen.margin_element)
            val end = containerView.resources.getDimensionPixelSize(R.dimen.margin_element)

            params.setMargins(
                start,
                params.topMargin,
                end,
                params.bottomMargin
            )

            agentTextView.layoutParams = params
        }
    }

    // endregion Configure branding views

    private fun configureAddress(listing: Listing, address: TextView) {
        // Platinum cards show only suburb and region; other cards put the street address first.
        // Null and empty parts are dropped, and each remaining part is trimmed before joining with
        // ", ". For example, an address with a trailing space, a suburb and a null region gives
        // "address, suburb".
        if (isPlatinumCarousel) {
            arrayOf(
                listing.suburb,
                listing.region
            )
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .joinToString(", ") { it.trim() }
                .let {
                    address.text = it
                }
        } else {
            arrayOf(
                listing.address,
                listing.suburb,
                listing.region
            )
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .joinToString(", ") { it.trim() }
                .let {
                    address.text = it
                }
        }
    }

    /**
     * Uses the trimmed title only when the listing extension asks for it.
     */
    override fun configureTitle(title: TextView) {
        title.text =
            if (listing.usePropertyTrimmedTitle()) listing.trimmedTitle else listing.title
    }

    override fun configureFeatured(searchCard: View) {
        super.configureFeatured(searchCard)

        if (isPlatinumCarousel) {
            val resources = searchCard.resources

            // In light mode the platinum card background comes from the searchCardBackground theme
            // attribute.
            if (resources.isDarkMode()) {
                ElevationOverlayProvider(searchCard.context)
                    .compositeOverlayWithThemeSurfaceColorIfNeeded(1F)
            } else {
                searchCard.setBackgroundColor(
                    ColourAttributeUtil.getColorFromAttribute(
                        searchCard.context,
                        R.attr.searchCardBackground
                    )
                )
            }
        }
    }

    override fun configureLocation(region: TextView) {
        // location is already setup in 'configureAddress'
    }

    override fun configureClosingTime(closingTime: TextView) {
        // property cards show no closing time
    }

    private fun configureOpenHomeLabel() {
        // Picks the earliest open home that starts now or later; past open homes are ignored. A
        // null list or no future entry leaves nextOpenHome null.
        val nextOpenHome = listing.openHomes?.filter { it.start >= Date() }?.minByOrNull { it.start }

        // With no upcoming open home the label is hidden.
        if (nextOpenHome == null) {
            binding.openHomeLabelTextView.isVisible = false
        } else {
            binding.openHomeLabelTextView.isVisible = true
            binding.openHomeLabelTextView.text = itemView.context.getString(
                R.string.listing_Open_date,
                DateUtil.getFormattedShortDate(nextOpenHome.start)
            )
        }
    }

    private fun configure3DIcon(listing: Listing) {
        val hasInsideView = listing.hasInsideView
        // Visibility is set both ways, so a reused holder clears the chip for listings without it.
        chipGroup(binding).insideViewChip.isVisible = hasInsideView
    }

    private fun configureVideoIcon(listing: Listing) {
        val hasVideo = listing.hasVideo
        chipGroup(binding).videoChip.isVisible = hasVideo
    }

    private fun configureBranding(context: Context, listing: Listing, containerView: View) {
        // Branding shows when the premium add-on applies or the listing counts as featured; the
        // else branch hides every branding view.
        if (showPremium || PropertyListingUtil.getShowFeatured(listing)) {
            val agency = listing.agency
            val branding = agency?.branding

            val brandingContainerView = binding.brandingContainerView
            val agentTextView = binding.agentTextView
            val agentPhotoImageView = binding.agentPhotoImageView
            val agent2PhotoImageView = binding.agent2PhotoImageView

            val photoImageViews = arrayOf(agentPhotoImageView, agent2PhotoImageView)

            val agencyLogoImageView = binding.agencyLogoImageView

            // Fallback bar colour, picked by dark mode, used when the agency gives no colour or an
            // empty one.
            val defaultBrandingBackgroundColor = context.resources.isDarkMode()
                .let { isDarkMode ->
                    val backgroundColorResId = if (isDarkMode) R.color.property_premium_agents_background_dark else R.color.property_premium_agents_background
                    ContextCompat.getColor(context, backgroundColorResId)
                }
            // An empty colour string becomes null and falls back to the default. A malformed
            // string makes Color.parseColor throw IllegalArgumentException, which is not caught
            // here.
            val backgroundColor = branding?.backgroundColor?.let {
                parseColorIfNotEmpty(it)
            } ?: defaultBrandingBackgroundColor
            // Null when the agency gives no text colour or an empty one, which makes
            // configureAgentName apply the branding text style instead.
            val textColor = branding?.textColor?.let {
                parseColorIfNotEmpty(it)
            }

            // Photos are set up first; they hide themselves unless showPremium is true, so
            // featured-only cards show the name without photos.
            configureAgentPhoto(context, listing, *photoImageViews)

            val agentName = listing.let { toAgentName(context, it) }
            configureAgentName(context, agentName, agentTextView, textColor)
            configureBrandingBar(context, backgroundColor, brandingContainerView)
            // The logo comes from the listing's premium branding image, not from the agency
            // branding object.
            configureBrandingLogo(context, listing.premiumBranding?.image, agencyLogoImageView)

            brandingContainerView.isVisible = true
        } else {
            binding.agentTextView.isVisible = false
            binding.agentPhotoImageView.isVisible = false
            binding.agent2PhotoImageView.isVisible = false
            binding.agencyLogoImageView.isVisible = false
            binding.brandingContainerView.isVisible = false
        }
    }

    /**
     * Accepts whatever Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, and gives null only
     * for an empty string.
     */
    private fun parseColorIfNotEmpty(color: String) = if (color.isNotEmpty()) {
        Color.parseColor(color)
    } else {
        null
    }

    private fun configureAgentPhoto(
        context: Context,
        listing: Listing,
        vararg agentPhotoImageViews: ImageView
    ) {
        // Every photo view is hidden first, so views left over from a previous listing disappear
        // when there are fewer agents or none.
        agentPhotoImageViews.forEach {
            it.isVisible = false
        }

        if (!showPremium) return

        val agency = listing.agency
        // A null agency or agent list becomes an empty list.
        val agents = agency?.agents?.orEmpty() ?: emptyList()
        val presentAgentPhotoCount = agents.count { !it.photo.isNullOrEmpty() }

        // If no agent has a photo, every view stays hidden.
        if (presentAgentPhotoCount == 0) return

        // The solo diameter applies only outside the platinum carousel; platinum cards use the
        // default diameter even for one agent.
        val soloAgentDiameterId = if (isPlatinumCarousel) {
            R.dimen.searchcard_wide_agent_photo_diameter_default
        } else {
            R.dimen.searchcard_wide_agent_photo_diameter_solo
        }

        val diameter = MetricUtil.convertDpToPixel(
            context.resources.getFloatValue(soloAgentDiameterId),
            context
        ).toInt()

        val duoDiameter = MetricUtil.convertDpToPixel(
            context.resources.getFloatValue(R.dimen.searchcard_wide_agent_photo_diameter_default),
            context
        ).toInt()

        // Chosen by agent count, not photo count. Two agents where only one has a photo still use
        // the duo diameter.
        val appropriateDiameter = if (agents.size == 1) diameter else duoDiameter

        // Agents map to views by index, so with two views a third or later agent is skipped. An
        // agent without a photo still gets its view made visible.
        agents.forEachIndexed { index, agent ->
            agentPhotoImageViews.getOrNull(index)?.let { photoImageView ->
                photoImageView.isVisible = true

                val layoutParams = photoImageView.layoutParams

                layoutParams.width = appropriateDiameter
                layoutParams.height = appropriateDiameter

                photoImageView.layoutParams = layoutParams

                // Sets the same vertical offset on every photo view on each pass, not just the
                // current view.
                if (isPlatinumCarousel) {
                    agentPhotoImageViews.forEach {
                        it.translationY = context.resources.getDimension(R.dimen.searchcard_platinum_agent_avatar_translation_y)
                    }
                }

                // Loads the photo cropped to a circle, with the avatar placeholder shown while
                // loading and on failure.
                GlideApp
                    .with(photoImageView)
                    .load(agent.photo)
                    .circleCrop()
                    .placeholder(R.drawable.ic_agent_avatar_placeholder)
                    .error(R.drawable.ic_agent_avatar_placeholder)
                    .into(photoImageView)
            }
        }
    }

    /**
     * Agency agent names take precedence, joined by the delimiter string with spaces around it.
     * At most the first two names are kept, e.g. three agents yield "A <delimiter> B". Otherwise
     * the first non-blank member or seller nickname is used, else null.
     */
    private fun toAgentName(context: Context, listing: Listing): CharSequence? {
        // Agents without a full name are dropped before the two-name limit is applied.
        val agentNamesFromAgencyAgents = listing.agency?.agents?.mapNotNull {
            it.fullName
        }.orEmpty()

        // The member nickname is tried before the seller nickname, and blank nicknames are
        // skipped.
        val memberOrSellerName = listOf(listing.member?.nickname, listing.seller?.nickname).firstOrNull {
            !it.isNullOrBlank()
        }

        return if (agentNamesFromAgencyAgents.isNotEmpty()) {
            agentNamesFromAgencyAgents.take(2).joinToString(" " + context.getString(R.string.property_agent_name_delimiter) + " ")
        } else if (!memberOrSellerName.isNullOrEmpty()) {
            memberOrSellerName
        } else {
            null
        }
    }

    private fun configureBrandingBar(
        context: Context,
        backgroundColor: Int,
        brandingContainerView: View
    ) {
        // The bar takes the resolved colour: the branding colour if present, otherwise the
        // dark-mode-aware default.
        brandingContainerView.setBackgroundColor(backgroundColor)

        val layoutParams = brandingContainerView.layoutParams

        // Height precedence is platinum, then premium, then default.
        val heightId = when {
            isPlatinumCarousel -> R.dimen.searchcard_platinum_agency_branding_bar_height
            showPremium -> R.dimen.searchcard_wide_agency_branding_bar_height_premium
            else -> R.dimen.searchcard_wide_agency_branding_bar_height_default
        }

        // As with the logo, the dimension is read as a dp float, converted to pixels and
        // truncated.
        layoutParams.height = MetricUtil.convertDpToPixel(
            context.resources.getFloatValue(heightId),
            context
        ).toInt()

        brandingContainerView.layoutParams = layoutParams
    }

    private fun configureBedrooms() {
        val actualBedrooms = listing.actualBedrooms
        with(binding.searchCardCellBedroomsTextView) {
            val imageView = binding.searchCardCellBedroomsImageView
            // Zero bedrooms reads as a studio only for residential sale or rent listings. A
            // positive count shows the number, and zero on other listing types or any negative
            // value hides the row. The icon is tinted with the theme's secondary text colour.
            if (actualBedrooms == 0 && (listing.isPropertyResidentialForSale() || listing.isPropertyResidentialToRent())) {
                text = itemView.context.getString(R.string.studio)
                isVisible = true
                imageView.isVisible = true
                TintUtil.tintImageViewArgb(
                    imageView,
                    imageView.context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
                )
            } else if (actualBedrooms > 0) {
                text = actualBedrooms.toString()
                isVisible = true
                imageView.isVisible = true
                TintUtil.tintImageViewArgb(
                    imageView,
                    imageView.context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
                )
            } else {
                isVisible = false
                imageView.isVisible = false
            }
        }
    }

    private fun configureBathrooms(listing: Listing, bathrooms: TextView, bath: ImageView) {
        val actualBathrooms = listing.actualBathrooms
        // Only a positive count shows the row; zero or a negative count hides the text and icon.
        if (actualBathrooms > 0) {
            bathrooms.text = actualBathrooms.toString()
            bathrooms.isVisible = true
            bath.isVisible = true
            TintUtil.tintImageViewArgb(
                bath,
                bath.context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
            )
        } else {
            bathrooms.isVisible = false
            bath.isVisible = false
        }
    }

    private fun configureParking() {
        val totalParking = listing.totalParking
        // Commercial listings never show parking, and zero hides it. Any other value, including a
        // negative one, is shown as is.
        if (listing.isPropertyCommercial || totalParking == 0) {
            binding.textViewSearchCardCellParking.isVisible = false
            binding.imageViewSearchCardCellParking.isVisible = false
        } else {
            binding.textViewSearchCardCellParking.isVisible = true
            binding.imageViewSearchCardCellParking.isVisible = true
            binding.textViewSearchCardCellParking.text = totalParking.toString()
        }
    }

    private fun configureLounges() {
        val lounges = listing.lounges
        // Lounges follow the same rule as parking: hidden for commercial listings or zero,
        // otherwise shown.
        if (listing.isPropertyCommercial || lounges == 0) {
            binding.textViewSearchCardCellLounges.isVisible = false
            binding.imageViewSearchCardCellLounges.isVisible = false
        } else {
            binding.textViewSearchCardCellLounges.isVisible = true
            binding.imageViewSearchCardCellLounges.isVisible = true
            binding.textViewSearchCardCellLounges.text = lounges.toString()
        }
    }

    private fun configureArea() {
        // Building area
        val area = listing.area
        val isGone = (area == 0) // Gone if area is 0
        val visibility = if (isGone) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Both the text and the icon share one visibility, and the text is set even when they are
        // gone.
        binding.textViewSearchCardCellArea.visibility = visibility
        binding.imageViewSearchCardCellArea.visibility = visibility
        binding.textViewSearchCardCellArea.text = itemView.context.getString(R.string.square_meters, listing.area)

        // Land Area
        val isLandAreaGone = (listing.landArea == 0) // Gone if land area is 0
        val visibility2 = if (isLandAreaGone) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.textViewSearchCardCellLandArea.visibility = visibility2
        binding.imageViewSearchCardCellLandArea.visibility = visibility2

        // Picks the unit: rural or lifestyle listings, or land of 10000 or more, show landAreaHa
        // in hectares. From 1000 up, the value is divided by 1000 and formatted with
        // square_kilometers, so 2500 becomes 2.5. Smaller values are shown as square metres.
        if (listing.isPropertyRural() || listing.isPropertyResidentialLifestyle() || listing.landArea >= 10000) {
            binding.textViewSearchCardCellLandArea.text = itemView.context.getString(R.string.hectares, listing.landAreaHa)
        } else if (listing.landArea >= 1000) {
            val landAreaAsKmSquared = listing.landArea / 1000.0
            binding.textViewSearchCardCellLandArea.text = itemView.context.getString(R.string.square_kilometers, landAreaAsKmSquared)
        } else {
            binding.textViewSearchCardCellLandArea.text = itemView.context.getString(R.string.square_meters, listing.landArea)
        }
    }

    private fun configureAvailabilityAndListingDate() {
        // The listed-date text is built with the application instance context rather than the item
        // view's context.
        chipGroup(binding).listedDateChip.text = toListedDateDisplay(FenreVelApp.instance, listing.startDate)

        // The availability line shows only when the listing extension allows it and a non-empty
        // value exists.
        if (!listing.showPropertyAvailable() || listing.availableFrom.isNullOrEmpty()) {
            binding.textViewSearchCardCellAvailableFrom.isVisible = false
        } else {
            binding.textViewSearchCardCellAvailableFrom.text = toAvailableDateDisplay(listing.availableFrom)
            binding.textViewSearchCardCellAvailableFrom.isVisible = true
        }
    }

    /**
     * Boosted listings are not marked on platinum cards.
     */
    private fun configureBoosted(listing: Listing, boostedView: Chip) {
        if (listing.isBoosted && !isPlatinumCarousel) {
            boostedView.visibility = View.VISIBLE
        } else {
            boostedView.visibility = View.GONE
        }
    }

    private fun toAvailableDateDisplay(availableFrom: String): String {
        // The phrase "available now" is matched without regard to case and replaced with the
        // localized string.
        return if (availableFrom.equals("available now", true)) {
            itemView.context.getString(R.string.property_available_now)
        } else {
            // A value that matches no known pattern is shown unchanged.
            val formatter = getDateFormatter(availableFrom)
            if (formatter != null) {
                try {
                    itemView.context.getString(
                        R.string.property_available_someday,
                        DateUtil.getFormattedShortDate(formatter.parse(availableFrom))
                    )
                } catch (ex: ParseException) {
                    LogUtil.logException(Log.WARN, TAG, ex)

                    availableFrom
                }
            } else {
                availableFrom
            }
        }
    }

    private fun getDateFormatter(availableFrom: String): SimpleDateFormat? {
        // Filters the whole map and keeps the first value in insertion order, or null when no
        // pattern fully matches.
        return availableFromDateMatching
            .filter { it.key.matches(availableFrom) }
            .values.firstOrNull()
    }

    private fun toListedDateDisplay(context: Context, startDate: Date): String {
        // Uses the device's default time zone for what counts as today.
        return if (DateUtils.isToday(startDate.time)) {
            context.getString(R.string.listing_listed_today)
        } else {
            // Holds the start date moved forward by one day. If that lands on today, the listing
            // started yesterday. Any start date on an earlier day, or in the future, falls through
            // to the formatted short date.
            val yesterday = Calendar.getInstance().apply {
                time = startDate
                add(Calendar.DATE, 1)
            }

            if (DateUtils.isToday(yesterday.timeInMillis)) {
                context.getString(R.string.listing_listed_yesterday)
            } else {
                context.getString(R.string.listing_listed_someday, DateUtil.getFormattedShortDate(startDate))
            }
        }
    }
}
