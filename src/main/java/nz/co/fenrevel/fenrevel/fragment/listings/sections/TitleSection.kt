/*
 * A custom FrameLayout that renders the title block of a listing detail screen: title, subtitle,
 * closing time or listed date, classified price, the watcher count for busy listings, motor
 * condition badges drawn with Compose, and an optional watchlist floating button. newInstance sets
 * behaviour flags after construction, and these must be in place before the first updateView reads
 * them. A full updateView recomputes hasPhotoSection and isWatchlistEnabled, then margins, the FAB
 * and all texts, while the payload overload refreshes only the closing-time texts. showFab,
 * hideFab and watchlistClicked depend on state left by the full update, so that update must run
 * first.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.util.TypedValue
import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.extensions.listing.motors.isClassifiedsMotorsUsed
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.getCarBadgeDataCondition
import nz.co.fenrevel.fenrevel.fragment.motors.ui.toUiState
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsTitleBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.hasVideo
import nz.co.fenrevel.fenrevel.util.isDealerListing
import nz.co.fenrevel.fenrevel.util.shouldShowJobsBranding
import nz.co.fenrevel.fenrevel.util.showMotorBadgeLDP
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.flag.TGFlag2BodyCompact
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

/**
 * This call will get the view pushed back up by applying a negative top margin.
 */
fun TitleSection.adjustPositionForFAB() {
    // The cast relies on the MarginLayoutParams that init installs. The 28dp lift is converted
    // with the display density, so a density of 3.0 gives a top margin of -84px. updateTopMargin
    // later clears a negative margin like this one when the listing has no photo section.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

    val dp = -28f
    val px =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    layoutParams.setMargins(layoutParams.leftMargin, px, layoutParams.rightMargin, layoutParams.bottomMargin)
}

class TitleSection(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    /**
     * Both shorter constructors chain to the four-argument one, passing 0 for any missing style
     * attribute or style resource.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Inflated in init and attached to this layout. fab, carBadges and watchlistPadding are
     * nullable in the binding, so each use checks them first.
     */
    private val binding: CellListingDetailsTitleBinding
    private var divider: View? = null
    /**
     * Created lazily in updateView, once, the first time the watchlist is enabled. They stay null
     * if it never is.
     */
    private var watchlistAddedIcon: Drawable? = null
    private var watchlistAddIcon: Drawable? = null
    private var moreOptionsListener: MoreOptionsSection.MoreOptionsListener? = null
    private var watchListAddContentDescription: String? = null
    private var watchListAddedContentDescription: String? = null

    //this is used to determine how much padding for this layout should we add
    private var hasPhotoSection = false

    /**
     * The defaults below apply until newInstance overwrites them; nothing else in this class
     * assigns them.
     */
    private var showWatchlistFab = true
    private var enableListingClosingTime = true
    private var isWatchlistEnabled = false
    private var isMakeAnOfferAllowedClassifieds = false
    private var isBrandNewCarBadgeEnabled = false
    private var isExDemoCarBadgeEnabled = false
    private var cleanCarPricingEnabled = false
    private var isDisplayedFromNewLdp = false
    private var showListedDate = true

    /**
     * The payloads list is not inspected, so every partial update re-runs updateClosingTime in
     * full.
     */
    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?, payloads: List<Any>) {
        // Partial update: only the closing time and price are refreshed
        updateClosingTime(context, listing)
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // The watchlist FAB is enabled only when the caller allowed it and MoreOptionsSection
        // reports the listing as not closed.
        isWatchlistEnabled = showWatchlistFab && !MoreOptionsSection.listingClosed(listing)
        // A listing counts as hot at 5 or more bidders and watchers, so a count of 4 hides the
        // watcher text and its padding.
        val isHotListing = listing.bidderAndWatchers >= 5

        if (isWatchlistEnabled && watchlistAddedIcon == null) {
            watchlistAddedIcon =
                VectorDrawableCompat.create(context.resources, R.drawable.ic_binoculars_tick, context.theme)
            watchlistAddIcon =
                VectorDrawableCompat.create(context.resources, R.drawable.ic_binoculars_plus, context.theme)
        }

        // updateTopMargin sets hasPhotoSection, which configureWatchlistFab reads two steps later.
        // Reversing the order would use the value from the previous listing.
        updateTopMargin(listing)
        updateLayoutTitleTopMargin(binding.layoutTitle)
        if (binding.fab != null) {
            // The handler reads the listing from the FAB's tag, which configureWatchlistFab sets
            // just below.
            binding.fab.setOnClickListener { view -> watchlistClicked(view) }
        }

        configureWatchlistFab(listing)

        binding.layoutTitle.visibility = VISIBLE
        binding.titleTextview.text = listing.title
        updateClosingTime(context, listing)

        // The subtitle is null when it is missing or blank, and the view is then removed from
        // layout instead of showing empty text.
        @SuppressLint("UnsafeNewApiCall") val subtitle = getSubtitle(listing)
        binding.subtitleTextview.isGone = subtitle == null
        binding.subtitleTextview.text = subtitle
        binding.watchlistTextview.isVisible = isHotListing
        // The extra padding appears only for a hot listing that is not a residential rental, while
        // the watcher text itself depends only on being hot.
        binding.watchlistPadding?.isVisible = !listing.isPropertyResidentialToRent() && isHotListing
        binding.watchlistTextview.text = context.getString(R.string.listing_x_people_watchlist, listing.bidderAndWatchers)

        updateCarBadges(listing, isHotListing)
    }

    private fun updateCarBadges(listing: Listing, watchlistTextViewVisible: Boolean) {
        // The Compose content is set only when showMotorBadgeLDP approves the listing for the
        // enabled brand-new and ex-demo badge flags.
        if (listing.showMotorBadgeLDP(isBrandNewCarBadgeEnabled, isExDemoCarBadgeEnabled)) {
            binding.carBadges?.run {
                isVisible = true
            setContent {
                FenreVelTheme {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    )
                    {
                        // A badge is drawn only when the car information maps to a condition
                        // badge. The spacer below it is 12dp when the watcher text is visible and
                        // 4dp otherwise.
                        with(listing.newCarInformation?.toUiState()?.conditionBadge) {
                            if (this != null) {
                                getCarBadgeDataCondition(this).let {
                                    TGFlag2BodyCompact(
                                        textRes = it.text,
                                        iconRes = it.icon,
                                        contentDescRes = it.contentDescription,
                                        iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionIconTint,
                                        cardColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionBadgeBG
                                    )
                                    Spacer(Modifier.height(if(watchlistTextViewVisible) 12.dp else 4.dp))
                                }
                            }
                        }
                    }
                }
            }}
        }
    }

    private fun updateTopMargin(listing: Listing) {
        // A photo section exists when there are photos, a video or jobs branding. It is then
        // forced to false on large tablets in landscape.
        hasPhotoSection =
            (listing.photos != null && listing.photos.isNotEmpty())
                    || listing.hasVideo
                    || listing.shouldShowJobsBranding()
        val isLandscapeTabletView = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && AppConfiguration.Tablet.isLargeTablet(context)
        //Don't show tablet header in landscape mode
        hasPhotoSection = hasPhotoSection && !isLandscapeTabletView
        val params = layoutParams as MarginLayoutParams
        // Only a negative top margin, such as the one from adjustPositionForFAB, is reset;
        // positive margins are kept. For example, a margin of -84px with no photos becomes zero on
        // all sides, and the params are reassigned so the layout is requested again.
        if (!hasPhotoSection && params.topMargin < 0) {
            //since there's no photo section, the top margin needs to be reset
            params.setMargins(0, 0, 0, 0)
            layoutParams = params
            // Without photos the divider is hidden too
            if (divider != null) divider!!.visibility = GONE
        }
    }

    /**
     * In new-LDP mode the title row's margins are zeroed in place on its existing params object.
     */
    private fun updateLayoutTitleTopMargin(layoutTitle: LinearLayout) {
        if (isDisplayedFromNewLdp) {
            val layoutParams = layoutTitle.layoutParams as MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }
    }

    /**
     * Detaches the FAB from the inflated root view hierarchy.
     */
    fun removeWatchlistFab() {
        if (binding.fab != null) {
            binding.root.removeView(binding.fab)
        }
    }

    /**
     * When closing time is disabled, only the listed-date view is hidden, and the function returns
     * before the info and price views are touched. showing is true when there is no classified
     * price, either null or blank.
     */
    private fun updateClosingTime(context: Context, listing: Listing) {
        if (!enableListingClosingTime) {
            binding!!.listedDateTextview.visibility = GONE
            return
        }
        val classifiedPrice = getClassifiedPrice(listing)

        val showing = classifiedPrice == null || classifiedPrice.isBlank()

        // When showListedDate is false the listed-date view is hidden.
        if (!showListedDate) {
            binding!!.listedDateTextview.visibility = GONE
        } else if (listing.isPropertyResidentialToRent() || listing.dealership != null) {
            binding!!.listedDateTextview.text = getInfo(context, listing, false)
            binding!!.listedDateTextview.visibility = VISIBLE
        } else {
            binding!!.infoTextview.visibility = VISIBLE
            binding!!.infoTextview.text = getInfo(context, listing, false)
            if (!listing.isClassified && listing.asAt != null) {
                binding!!.infoExtraTextview.visibility = VISIBLE
                val closingTime = DateTimeFormat.DaysClosingTime(
                    { count -> resources.getQuantityString(R.plurals.days, count) },
                    { count -> resources.getQuantityString(R.plurals.hours, count) },
                    { count -> resources.getQuantityString(R.plurals.minutes, count) }
                )
                binding!!.infoExtraTextview.text = DateFormatter.formatListingSecondaryClosingTime(
                    listing.asAt, listing.endDate, closingTime
                )
            }
        }


        binding!!.extraTextview.text = if (showing) "" else classifiedPrice
        // The price line appears only when a classified price exists and isPriceTextShown is
        // false.
        binding!!.extraTextview.visibility = if (showing || isPriceTextShown(listing)) GONE else VISIBLE
    }

    /**
     * This is true for a used classifieds motors listing, for a dealer listing, or when
     * make-an-offer is allowed for classifieds. In those cases the separate price line is hidden.
     */
    private fun isPriceTextShown(listing: Listing): Boolean = cleanCarPricingEnabled && listing.isClassifiedsMotorsUsed() ||
            listing.isDealerListing() ||
            listing.isDealerListing() && cleanCarPricingEnabled ||
            isMakeAnOfferAllowedClassifieds ||
            listing.isClassifiedsMotorsUsed()

    @SuppressLint("RestrictedApi")
    private fun configureWatchlistFab(listing: Listing) {
        if (binding.fab == null) {
            return
        }
        // The FAB needs both an enabled watchlist and a photo section. The listing is stored in
        // the tag here for watchlistClicked to read.
        if (isWatchlistEnabled && hasPhotoSection) {
            binding.fab.tag = listing
            setWatchlistIcon(listing)
        } else {
            binding.fab.isVisible = false
        }
    }

    /**
     * The icon and content description follow isOnWatchList. The icons are null if the watchlist
     * was never enabled when updateView ran.
     */
    private fun setWatchlistIcon(listing: Listing) {
        if (binding.fab == null) {
            return
        }
        if (!listing.isOnWatchList) {
            binding.fab.setImageDrawable(watchlistAddIcon)
            binding.fab.contentDescription = watchListAddContentDescription
        } else {
            binding.fab.setImageDrawable(watchlistAddedIcon)
            binding.fab.contentDescription = watchListAddedContentDescription
        }
    }

    @SuppressLint("RestrictedApi")
    fun showFab(listing: Listing) {
        if (binding.fab == null) {
            return
        }
        setWatchlistIcon(listing)
        if (hasPhotoSection && isWatchlistEnabled) {
            AnimationUtil.shrinkView(binding.fab, false)
        } else {
            binding.fab.isVisible = false
        }
    }

    @SuppressLint("RestrictedApi")
    fun hideFab() {
        if (binding.fab == null) {
            return
        }
        if (hasPhotoSection && isWatchlistEnabled) {
            AnimationUtil.shrinkView(binding.fab, true)
        } else {
            binding.fab.isVisible = false
        }
    }

    /**
     * The listener receives the toggled state. The icon is then refreshed from the same listing
     * object, so it reflects whatever isOnWatchList holds after the listener returns. The tag must
     * already hold a Listing for the cast to succeed.
     */
    fun watchlistClicked(view: View) {
        val listing = view.tag as Listing
        if (moreOptionsListener != null && binding.fab != null) {
            moreOptionsListener!!.watchlistClicked(
                !listing.isOnWatchList,
                listing,
                WatchlistOrigin.ListingDetailsFab,
            )
            binding.fab.tag = listing
            setWatchlistIcon(listing)
        }
    }

    companion object {
        /**
         * The section is built with the default constructor and its flags are assigned afterwards,
         * so it must be returned before any updateView runs.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            showFab: Boolean,
            moreOptionsListener: MoreOptionsSection.MoreOptionsListener?,
            enableListingClosingTime: Boolean,
            isMakeAnOfferAllowedClassifieds: Boolean,
            brandNewCarBadgeEnabled: Boolean,
            exDemoCarBadgeEnabled: Boolean,
            isDisplayedFromNewLdp: Boolean,
            showListedDate: Boolean
        ): TitleSection {
            val section = TitleSection(context)
            section.showWatchlistFab = showFab
            section.moreOptionsListener = moreOptionsListener
            section.enableListingClosingTime = enableListingClosingTime
            section.isMakeAnOfferAllowedClassifieds = isMakeAnOfferAllowedClassifieds
            section.isBrandNewCarBadgeEnabled = brandNewCarBadgeEnabled
            section.isExDemoCarBadgeEnabled = exDemoCarBadgeEnabled
            section.isDisplayedFromNewLdp = isDisplayedFromNewLdp
            section.showListedDate = showListedDate
            return section
        }

        /**
         * For property listings, a non-blank "price" attribute, matched without regard to case,
         * wins over priceDisplay. priceDisplay is used only for classifieds. For example, a
         * property classified with a blank price attribute falls back to priceDisplay, and a
         * listing that is neither a property nor a classified gives null.
         */
        fun getClassifiedPrice(listing: Listing): String? {
            val defaultPrice = if (listing.isClassified) listing.priceDisplay else null
            return if (listing.isPropertyListing) {
                val price = listing.attributes
                    .firstOrNull { it.name.equals("price", true) }
                    ?.value

                if (price.isNullOrBlank()) defaultPrice else price
            } else {
                defaultPrice
            }
        }

        fun getSubtitle(listing: Listing): String? {
            return if (listing.subtitle == null || listing.subtitle.isBlank()) {
                null
            } else {
                listing.subtitle
            }
        }

        @SuppressLint("UnsafeNewApiCall")
        fun getInfo(context: Context, listing: Listing, showLightText: Boolean): Spannable {
            return if (listing.formattedStartDate != null) {
                SpannableString(
                    context.getString(
                        R.string.listing_start_date_prefix, listing.formattedStartDate
                    )
                )
            } else if (listing.isClassified) {
                SpannableString(
                    context.getString(
                        R.string.listing_start_date_prefix, DateFormatter.format(listing.startDate, "dd MMM")
                    )
                )
            } else {
                val defaultClosingTimeColour = context.resolveColorStateList(
                    if (showLightText) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
                ).defaultColor
                val closingTimeTextColour = ListingUtil.getClosingTimeTextViewColor(
                    listing, defaultClosingTimeColour, ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError)
                )
                val resources = context.resources
                val closingTime = DateTimeFormat.LongClosingTime(
                    resources.getString(R.string.listing_countdown_closed),
                    { message -> resources.getString(R.string.listing_countdown_closes_prefix, message) },
                    { seconds -> resources.getQuantityString(
                        R.plurals.listing_countdown_seconds, seconds, seconds
                    ) },
                    { mins -> resources.getQuantityString(R.plurals.listing_countdown_minutes, mins, mins) },
                    { hours -> resources.getQuantityString(R.plurals.listing_countdown_hours, hours, hours) }
                )
                val text = DateFormatter.formatListingClosingTimeAsLongString(
                    listing.asAt, listing.endDate, closingTime, 2
                )
                val closingTimeString = SpannableString(text)
                // The colour span covers the whole string, so the entire countdown takes the
                // chosen colour.
                closingTimeString.setSpan(
                    ForegroundColorSpan(closingTimeTextColour),
                    0,
                    closingTimeString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                closingTimeString
            }
        }
    }

    init {
        // Inflating with attachToRoot true makes the binding's views children of this FrameLayout.
        binding = CellListingDetailsTitleBinding.inflate(LayoutInflater.from(context), this, true)
        // These FrameLayout params are margin params, which the margin casts in this class depend
        // on.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        if (binding.fab != null) {
            // The FAB gets an accent background and a white icon tinted with SRC_IN, and both
            // content descriptions are loaded once here. They stay null when the layout has no
            // FAB.
            val color = ContextCompat.getColor(binding.fab.context, R.color.colorAccentAlias)
            val white = ContextCompat.getColor(binding.fab.context, R.color.white)
            val colorStateList = ColorStateList.valueOf(color)
            binding.fab.setBackgroundTintList(colorStateList)
            val iconColorStateList = ColorStateList.valueOf(white)
            binding.fab.setSupportImageTintList(iconColorStateList)
            binding.fab.setSupportImageTintMode(PorterDuff.Mode.SRC_IN)
            watchListAddedContentDescription = binding.fab.context.getString(R.string.listing_remove_from_watchlist)
            watchListAddContentDescription = binding.fab.context.getString(R.string.listing_add_to_watchlist)
        }
    }
}
