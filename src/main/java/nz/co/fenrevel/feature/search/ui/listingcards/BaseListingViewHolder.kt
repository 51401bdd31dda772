/*
 * Binds one search-result listing to the views of a card or list row, and routes watchlist swipe
 * and active state to a WatchlistFromSearchDelegate. The optional child views are looked up once
 * in init; any that a layout lacks stay null, and every configure method then skips them. A caller
 * must call setListing before configure or any other configure method, because they all read the
 * lateinit listing. configure fills only the title, subtitle, badges, location, closing time,
 * highlight, essential and Koru views. The price, bid, reserve, image and offer methods are public
 * open and are called separately by callers or subclasses.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.R as MaterialR
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

import java.lang.ref.WeakReference

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.extensions.listing.getClosingTimeTextViewColourStateless
import nz.co.fenrevel.extensions.listing.property.isPropertyCategory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.extensions.listing.isClosingTimeWithin
import nz.co.fenrevel.glide.util.GlidePlaceholderSize
import nz.co.fenrevel.glide.util.errorForCategory
import nz.co.fenrevel.glide.util.glidePlaceholderForCategory
import nz.co.fenrevel.glide.util.placeholderForCategory
import nz.co.fenrevel.fenrevel.util.glide.animation.sizeAdjustingCrossFade
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.api.ui.SearchBadgesComposeView
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.SwipeToWatchlistViewHolder
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.WatchlistFromSearchDelegate
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder.SelectionMode
import nz.co.fenrevel.search.listingcard.api.ListingViewHolder
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.NewCarInformation

/**
 * Binds a listing to a generic layout view holder.
 */
@Suppress("LargeClass", "UnnecessaryParentheses")
public open class BaseListingViewHolder(
    public open val containerView: View,
    private val imageWidth: Int,
    lifecycle: LifecycleOwner,
    private val isWatchlistEnabled: Boolean,
    useGalleryLayout: Boolean,
    watchListOnClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistOrigin: WatchlistOrigin = WatchlistOrigin.SearchResults,
    private val isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    motorsPromoToastManager: MotorsPromoToastManager? = null,
    logger: Logger,
    private val canShowKoruIndicator: Boolean = false,
) : ListingViewHolder(containerView), ListingCardViewHolder, SwipeToWatchlistViewHolder {

    /**
     * The view and lifecycle are passed as WeakReferences, so the delegate does not by itself keep
     * them reachable after the holder is gone.
     */
    private val watchlistDelegate = WatchlistFromSearchDelegate(
        isWatchlistSwipingEnabled = isWatchlistEnabled,
        isCard = useGalleryLayout,
        itemView = WeakReference(containerView),
        lifecycle = WeakReference(lifecycle),
        watchListOnWatchlistClickListener = watchListOnClickListener,
        watchlistOrigin = watchlistOrigin,
        watchlistCollectionManager =  watchlistCollectionManager,
        watchlistRepository = watchlistRepository,
        sessionManager = sessionManager,
        analytics = analytics,
        leaks = leaks,
        motorsPromoToastManager = motorsPromoToastManager,
        logger = logger
    )

    /** Whether large placeholders should be displayed when images are still loading. */
    var useLargePlaceholders = useGalleryLayout

    /** The [Listing] that is currently bound to this [BaseListingViewHolder]. */
    internal lateinit var listing: Listing
        /**
         * Only setListing assigns this. Reading it before the first setListing throws
         * UninitializedPropertyAccessException, and that includes any configure call.
         */
        private set

    /**
     * Final, so subclasses and callers see exactly the listing that setListing stored.
     */
    final override fun getListing(): Listing = listing

    private var additionalInfo: AdditionalInfo? = null

    /**
     * Starts at NONE, so the highlight stays hidden until setSelectionMode picks another mode.
     */
    private var selectionMode = SelectionMode.NONE

    //region Views
    public val title: TextView? by lazy { itemView.findViewById(R.id.textViewSearchCardCellTitle) }
    /**
     * Resolved lazily on first use. It is the fallback background target in configureFeatured and
     * supplies resources and context for getSearchCardBackgroundColor.
     */
    private val searchCard: View by lazy { itemView.findViewById(R.id.layoutSearchCardCell) }
    /**
     * Used only when containerView is not a MaterialCardView, as the second choice for the card
     * background in configureFeatured.
     */
    private val sponsoredListingCard: View? by lazy { itemView.findViewById(R.id.sponsored_listing_card_view) }
    private var subtitle: TextView? = null
    private var highlight: View? = null
    private var motorsBadges: SearchBadgesComposeView<NewCarInformation?>? = null
    public var instavid360Badge: ImageView? = null
        private set
    private var essential: TextView? = null
    public var exclGST: TextView? = null
        private set
    public var image: ImageView? = null
        private set
    public var wasPrice: TextView? = null

    public var percentageOff: TextView? = null
        private set
    public var specialOffer: TextView? = null
        private set

    public override var reserve: TextView? = null
    public override var location: TextView? = null
    public override var closingTime: TextView? = null
    public override var startPrice: TextView? = null
    public override var bidcount: TextView? = null
    public override var buyNow: TextView? = null
    public override var buyNowText: TextView? = null
    public override var deferredPaymentTextView: TextView? = null

    private var primaryOverlayTextView: TextView? = null
    private var secondaryOverlayImageView: ImageView? = null
    private var secondaryOverlayTextView: TextView? = null
    private var koruImage: ImageView? = null
    private var overlayGroup: List<View>? = null

    /**
     * Read once in init from a dimension resource. It is read-only outside this class.
     */
    public var imageJobsPadding: Int = 0
        private set
    //endregion

    init {
        // Each lookup may return null for layouts without that view. The configure methods
        // null-check before use, so one holder class can serve several layouts.
        subtitle = itemView.findViewById(R.id.textViewSearchCardCellSubtitle)
        highlight = itemView.findViewById(R.id.viewHighlight)
        closingTime = itemView.findViewById(R.id.textViewSearchCardCellClosingTime)
        motorsBadges = itemView.findViewById(R.id.searchCardBadges)
        instavid360Badge = itemView.findViewById(R.id.instavid360badge)
        location = itemView.findViewById(R.id.textViewSearchCardCellLocation)
        essential = itemView.findViewById(R.id.textViewSearchCardCellEssential)
        startPrice = itemView.findViewById(R.id.textViewSearchCardCellStartPrice)
        reserve = itemView.findViewById(R.id.textViewSearchCardCellReserve)
        exclGST = itemView.findViewById(R.id.textViewExclGST)
        bidcount = itemView.findViewById(R.id.textViewSearchCardCellBidCount)
        buyNow = itemView.findViewById(R.id.textViewSearchCardCellBuyNow)
        buyNowText = itemView.findViewById(R.id.textViewSearchCardCellBuyNowText)
        image = itemView.findViewById(R.id.imageViewSearchCardCellListing)
        wasPrice = itemView.findViewById(R.id.textViewSearchCardCellWasPrice)
        percentageOff = itemView.findViewById(R.id.textViewSearchCardCellPercentageOff)
        specialOffer = itemView.findViewById(R.id.textViewSearchCardSpecialOffer)
        secondaryOverlayImageView = itemView.findViewById(R.id.overlay_imageview)
        secondaryOverlayTextView = itemView.findViewById(R.id.overlay_textview)
        deferredPaymentTextView = itemView.findViewById(R.id.deferredPaymentText)
        koruImage = itemView.findViewById(R.id.koruIcon)
        imageJobsPadding = itemView.resources.getDimensionPixelOffset(R.dimen.searchcard_image_jobs_padding)
        primaryOverlayTextView?.let { primaryOverlay ->
            overlayGroup = listOf(primaryOverlay, itemView.findViewById<TextView>(R.id.overlay_text_viewgroup))
        }
    }

    /**
     * Cancels any pending or finished Glide request on the view, so a recycled holder cannot later
     * show the previous listing's photo. It then shows the small placeholder for the current
     * listing's category, which means listing must already be set.
     */
    private fun clearImage(imageView: ImageView?) {
        imageView?.let { Glide.with(it).clear(it) }
        imageView?.setImageResource(
            glidePlaceholderForCategory(listing.category, GlidePlaceholderSize.SMALL)
        )
    }

    private fun configureEssential() {
        essential?.visibility = if (listing.isEssentialListing) View.VISIBLE else View.GONE
    }

    /**
     * SINGLE uses the split-view selection colour, and any other mode except NONE uses
     * listing_select_highlight. For example, switching from SINGLE to another mode keeps the view
     * visible and only changes its colour.
     */
    private fun configureHighlight() {
        val highlight = highlight ?: return
        if (selectionMode == SelectionMode.NONE) {
            highlight.visibility = View.GONE
            return
        }
        val colorRes = when (selectionMode) {
            SelectionMode.SINGLE -> R.color.split_view_selection
            else -> R.color.listing_select_highlight
        }
        highlight.setBackgroundColor(ContextCompat.getColor(highlight.context, colorRes))
        highlight.visibility = View.VISIBLE
    }

    /**
     * Builds the photo URL by swapping every "thumb" in pictureHref for the size name chosen for
     * imageWidth. The !! throws if PhotoSizeUtil returns null for that width.
     */
    private fun configurePictureImage(imageView: ImageView, aspectRatioResId: Int) {
        val sizeOfImage = PhotoSizeUtil.getSizeForWidth(imageWidth)
        val photoHref = listing.pictureHref.replace("thumb", sizeOfImage!!)
        // The aspect ratio is read only in large-placeholder mode. When it is null, the layout
        // params are left alone and the placeholder gets no target ratio.
        val aspectRatio = if (useLargePlaceholders) {
            ResourcesUtil.getFloatValue(itemView.resources, aspectRatioResId)
        } else {
            null
        }

        // Shows a category placeholder while loading, and a category error image or
        // error_loading_image on failure. It then cross-fades, centre-crops, and delivers into a
        // custom target that may first apply the aspect ratio.
        Glide.with(imageView)
            .load(photoHref)
            .placeholderForCategory(
                category = listing.category,
                glidePlaceholderSize = GlidePlaceholderSize.SMALL,
                targetRatio = aspectRatio?.toDouble(),
                resources = imageView.resources
            )
            .errorForCategory(
                category = listing.category,
                url = photoHref,
                glidePlaceholderSize = GlidePlaceholderSize.SMALL,
                errorResource = R.drawable.error_loading_image,
            )
            .transition(sizeAdjustingCrossFade())
            .centerCrop()
            .into(viewTargetForImageViewWithAspectRatio(imageView, aspectRatio))
    }

    /**
     * Returns true only when the ImageView sits in a ConstraintLayout and its dimensionRatio
     * string actually changes. For example, a ratio of 1.5f becomes "1.5"; if the params already
     * hold "1.5", the result is false and no wait is added.
     */
    private fun viewTargetForImageViewWithAspectRatio(imageView: ImageView, aspectRatio: Float?) : CustomViewTarget<ImageView, Drawable> {

        val applyMeasuredWidthFromHeight = aspectRatio?.let {
            val currentLayoutParams = imageView.layoutParams
            if (currentLayoutParams !is ConstraintLayout.LayoutParams) {
                false
            } else {
                // Update layout params to have the aspect ratio
                val ratioString = it.toString()
                if (currentLayoutParams.dimensionRatio != ratioString) {
                    currentLayoutParams.dimensionRatio = ratioString
                    // Has updated aspect ratio, needs to adjust measured dimensions
                    true
                } else {
                    false
                }
            }
        } ?: false

        // Each callback places the drawable Glide supplies straight onto the view.
        // onResourceCleared restores the placeholder when the request is cleared, as clearImage
        // does before it sets its own placeholder.
        val imageViewTarget = object : CustomViewTarget<ImageView, Drawable>(imageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageDrawable(errorDrawable)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setImageDrawable(resource)
            }
        }
        // waitForLayout makes Glide size the request after the pending layout pass, so the load
        // uses the dimensions produced by the new ratio rather than the stale measured size.
        if (applyMeasuredWidthFromHeight) {
            imageViewTarget.waitForLayout()
        }
        return imageViewTarget
    }

    override fun getViewHolder(): ListingViewHolder = this

    /**
     * Swiping is allowed only in the non-gallery layout and only when the watchlist is enabled.
     * Because useLargePlaceholders is mutable, changing it later also changes this result.
     */
    override fun isSwipingEnabled(): Boolean = !useLargePlaceholders && isWatchlistEnabled

    override fun setAdditionalInfo(info: AdditionalInfo?) {
        additionalInfo = info
    }

    /**
     * The listing is stored before the delegate is notified, so onListingChanged overrides and
     * later configure calls see the new listing.
     */
    override fun setListing(listing: Listing, searchQueryId: String?) {
        this.listing = listing
        onListingChanged(listing, searchQueryId)
    }

    /**
     * Applies the highlight immediately. configureHighlight does not read listing, so this is safe
     * to call before setListing.
     */
    override fun setSelectionMode(selectionMode: SelectionMode) {
        this.selectionMode = selectionMode
        configureHighlight()
    }

    /**
     * clearImage runs first so an old image load is cancelled before the rest of the card is
     * rebound. Badges and the Koru icon are configured only when their constructor flags are on,
     * so with a flag off those views keep whatever state they had.
     */
    override fun configure(context: Context) {
        clearImage(image)
        configureFeatured(searchCard)
        title?.let { configureTitle(it) }
        configureSubtitle(subtitle)
        if (isSearchCardBadgesEnabledOnSRP) {
            configureSearchCarBadges()
        }
        configureLocation(location)
        configureClosingTime(closingTime)
        configureHighlight()
        configureEssential()
        if (canShowKoruIndicator) configureKoruImage()
    }

    public open fun configureTitle(title: TextView) {
        title.text = listing.title
    }

    /**
     * An empty subtitle, as judged by StringUtil.isEmpty, hides the view with GONE so it takes no
     * space. Otherwise the text is set and the view is shown.
     */
    public open fun configureSubtitle(subtitle: TextView?) {
        if (subtitle != null) {
            if (!StringUtil.isEmpty(listing.subtitle)) {
                subtitle.text = listing.getSubtitle();
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For classifieds, the view shows "listed today" or "listed yesterday" in the secondary text
     * colour and is hidden otherwise. For other listings, it shows a countdown only when endDate
     * is set and isClosingTimeWithin(4) holds; in every other case it is hidden.
     */
    public open fun configureClosingTime(closingTime: TextView?) {
        if (closingTime == null) {
            return
        }

        closingTime.visibility = View.VISIBLE

        if (listing.isClassified) {
            if (listing.isStartDateToday) {
                closingTime.setTextColor(
                    ColourAttributeUtil.resolveColorStateList(closingTime.context, android.R.attr.textColorSecondary)
                )
                closingTime.text = closingTime.resources.getString(R.string.listing_listed_today)
                closingTime.visibility = View.VISIBLE
            } else if (listing.isStartDateYesterday) {
                closingTime.setTextColor(
                    ColourAttributeUtil.resolveColorStateList(closingTime.context, android.R.attr.textColorSecondary)
                )
                closingTime.text = closingTime.resources.getString(R.string.listing_listed_yesterday)
                closingTime.visibility = View.VISIBLE
            } else {
                closingTime.visibility = View.GONE
            }
        } else if (listing.endDate != null && listing.isClosingTimeWithin(4)) {
            // The extension chooses between the secondary text colours and the closing_timer
            // colour for this listing.
            closingTime.setTextColor(
                listing.getClosingTimeTextViewColourStateless(
                    ColourAttributeUtil.resolveColorStateList(closingTime.context, android.R.attr.textColorSecondary),
                    ContextCompat.getColor(closingTime.context, R.color.closing_timer)
                )
            )
            val res = closingTime.resources
            val asAt = listing.asAt
            val endDate = listing.endDate
            // Bundles the string formatters that DateFormatter picks from, based on the gap
            // between asAt and endDate. Each plural passes the count twice: once to choose the
            // plural form and once as the format argument.
            val shortClosingTimeDescription = ShortClosingTime(
                closedMessage = res.getString(R.string.listing_closing_time_closed),
                formatSecondsMessage = { res.getQuantityString(R.plurals.listing_closing_time_seconds, it, it) },
                formatMinutesMessage = { res.getQuantityString(R.plurals.listing_closing_time_minutes, it, it) },
                formatHoursMinutesMessage = { hours, minutes ->
                    res.getString(R.string.listing_closing_time_hours_minutes, hours, minutes)
                },
                formatHoursMessage = { res.getString(R.string.listing_closing_time_hours, it) }
            )
            closingTime.text = DateFormatter.formatListingClosingTime(
                asAt,
                endDate,
                shortClosingTimeDescription
            )
            closingTime.visibility = View.VISIBLE
        } else {
            closingTime.visibility = View.GONE
        }
    }

    /**
     * Shown only for auctions that are not buy-now-only and have a non-zero bid count. For
     * example, a bidCount of 3 gives the "bids" plural formatted with 3.
     */
    public open fun configureBidCount(context: Context, bidCountTextView: TextView?) {
        if (bidCountTextView == null) {
            return
        }
        val bidCount = listing.bidCount
        if (!listing.isClassified && !listing.isBuyNowOnly && bidCount != 0) {
            bidCountTextView.text = context.resources.getQuantityString(R.plurals.bids, bidCount, bidCount)
            bidCountTextView.visibility = View.VISIBLE
        } else {
            bidCountTextView.visibility = View.GONE
        }
    }

    /**
     * Both views are needed. If either is null, nothing is changed. Both are shown or hidden
     * together, based on hasBuyNow.
     */
    public open fun configureBuyNowPrice(buyNowPrice: TextView?, buyNowText: TextView?) {
        if (buyNowPrice == null || buyNowText == null) {
            return
        }
        if (listing.hasBuyNow()) {
            buyNowPrice.visibility = View.VISIBLE
            buyNowPrice.text = CurrencyFormatter.format(listing.buyNowPrice)

            buyNowText.visibility = View.VISIBLE
        } else {
            buyNowPrice.visibility = View.GONE
            buyNowText.visibility = View.GONE
        }
    }

    public open fun configureExclGST(context: Context, exclGST: TextView?) {
        if (exclGST == null) {
            return
        }
        if (listing.priceType == Listing.PriceType.ExclGST) {
            exclGST.setText(R.string.excl_gst)
            exclGST.visibility = View.VISIBLE
        } else {
            exclGST.visibility = View.GONE
        }
    }

    /**
     * A wasPrice of 0.0 hides both views. Otherwise the old price is struck through, and
     * percentageOff is shown only when it is above 0. For example, 20 produces the sale_save
     * string with 20.
     */
    public open fun configureWasPrice(
        context: Context,
        wasPrice: TextView?,
        percentageOff: TextView?
    ) {
        if (wasPrice == null || percentageOff == null) {
            return
        }
        if (listing.wasPrice == 0.0) {
            wasPrice.visibility = View.GONE
            percentageOff.visibility = View.GONE
        } else {
            wasPrice.visibility = View.VISIBLE
            wasPrice.text = CurrencyFormatter.format(listing.wasPrice)
            wasPrice.paintFlags =
                wasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if (listing.percentageOff > 0) {
                percentageOff.visibility = View.VISIBLE
                percentageOff.text =
                    context.getString(R.string.sale_save, listing.percentageOff)
            } else {
                percentageOff.visibility = View.GONE
            }
        }
    }

    /**
     * Shown only when the listing carries newCarInformation, which then becomes the badge view's
     * data model.
     */
    public open fun configureSearchCarBadges() {
        val motorsBadges = motorsBadges ?: return

        val carInfo = listing
            .newCarInformation

        if (carInfo != null) {
            motorsBadges.visibility = View.VISIBLE
            motorsBadges.dataModel = carInfo
        } else {
            motorsBadges.visibility = View.GONE
        }
    }

    @JvmOverloads
    public open fun configureImage(
        imageView: ImageView?,
        aspectRatioResId: Int = R.dimen.searchcard_wide_image_aspect_ratio
    ) {
        if (imageView == null) {
            return
        }
        imageView.setPadding(0, 0, 0, 0)
        // With no picture URL, the view gets the category placeholder and any earlier load is
        // cleared.
        if (listing.pictureHref != null) {
            configurePictureImage(imageView, aspectRatioResId)
        } else {
            clearImage(imageView)
        }
    }

    /**
     * For a classified with a start price of 0.0, it shows priceDisplay, then reviews, then hides
     * the view. Otherwise the first match wins: OnApplication, ExclGST, buy-now-only, free (-1.0),
     * or highest price. ExclGST is tested before buy-now-only, so an ExclGST buy-now-only listing
     * still shows its start price.
     */
    public open fun configureStartPrice(context: Context, startPrice: TextView?) {
        if (startPrice == null) {
            return
        }

        if (listing.isClassified && listing.startPrice == 0.0) {
            // priceDisplay is used only when it is non-empty and not "$0.00", compared ignoring
            // case. A price of -1.0 shows the "free" string instead.
            if (listing.priceDisplay != null && listing.priceDisplay.length > 0 && !"$0.00".equals(listing.priceDisplay, true)) {
                startPrice.visibility = View.VISIBLE
                startPrice.text =
                    if (listing.price == -1.0) context.getString(R.string.sell_free)
                    else listing.priceDisplay
                // For ExclGST, this replaces the text just set with priceDisplay minus the
                // classified price prefix. It does so even when the "free" string was chosen.
                if (listing.priceType == Listing.PriceType.ExclGST) {
                    startPrice.text =
                        listing.priceDisplay.removePrefix(context.getString(R.string.classified_display_price_prefix))
                }
            } else if (listing.totalReviewCount > 0) {
                // Reached only for a zero-priced classified with no usable priceDisplay but at
                // least one review. The card then shows the positive-review percentage followed by
                // the review count.
                val positivePercentage =
                    context.resources.getString(
                        R.string.search_results_reviews_percentage,
                        listing.positiveReviewPercentage
                    )
                val reviewCount = context.resources.getQuantityString(
                    R.plurals.search_results_reviews_count,
                    listing.totalReviewCount,
                    listing.totalReviewCount
                )

                val spannable = SpannableString(positivePercentage + reviewCount)

                val enabledDefaultColour = ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorPrimary).defaultColor
                // Takes the primary text colour for the disabled state. If the colour state list
                // has no such state, it falls back to the default colour.
                val disabledColour = ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorPrimary).getColorForState(intArrayOf(-android.R.attr.state_enabled), enabledDefaultColour)

                // The percentage part keeps the normal primary colour, and the count that follows
                // it uses the disabled shade. The two spans split the text exactly at
                // positivePercentage.length.
                spannable.setSpan(ForegroundColorSpan(enabledDefaultColour), 0, positivePercentage.length, 0)
                spannable.setSpan(ForegroundColorSpan(disabledColour), positivePercentage.length, spannable.length, 0)

                startPrice.text = spannable
                startPrice.visibility = View.VISIBLE
            } else {
                startPrice.visibility = View.GONE
            }
        } else if (listing.priceType == Listing.PriceType.OnApplication) {
            startPrice.visibility = View.VISIBLE
            startPrice.text = listing.priceDisplay
        } else if (listing.priceType == Listing.PriceType.ExclGST) {
            startPrice.visibility = View.VISIBLE
            startPrice.text = CurrencyFormatter.format(listing.getStartPrice())
        } else if (listing.isBuyNowOnly) {
            startPrice.visibility = View.GONE
        } else if (listing.startPrice == -1.0) {
            startPrice.visibility = View.VISIBLE
            startPrice.text = context.getString(R.string.sell_free)
        } else {
            startPrice.visibility = View.VISIBLE
            startPrice.text = CurrencyFormatter.format(listing.getHighestPrice())
        }
    }

    /**
     * Classifieds and buy-now-only listings never show reserve text. For other listings, a
     * reserveState of 1 means met, 0 means no reserve and 2 means not met; any other value hides
     * the view.
     */
    public open fun configureReserve(noReserve: TextView?) {
        if (noReserve == null) {
            return
        }
        if (listing.isClassified() || listing.isBuyNowOnly()) {
            noReserve.visibility = View.GONE
        } else if (listing.reserveState.toInt() == 1) {
            noReserve.setText(R.string.reserve_met)
            noReserve.visibility = View.VISIBLE
        } else if (listing.reserveState.toInt() == 0) {
            noReserve.setText(R.string.listing_no_reserve)
            noReserve.visibility = View.VISIBLE
        }  else if (listing.reserveState.toInt() == 2) {
            noReserve.setText(R.string.listing_reserve_not_met)
            noReserve.visibility = View.VISIBLE
        } else {
            noReserve.visibility = View.GONE
        }
    }

    /**
     * Shown only for listings on the KORU platform. configure calls this only when
     * canShowKoruIndicator is true.
     */
    fun configureKoruImage() {
        val platformImage = koruImage ?: return
        platformImage.visibility =
            if (listing.listingPlatform == Listing.ListingPlatform.KORU) View.VISIBLE else View.GONE
    }

    /**
     * A missing region uses INVISIBLE rather than GONE, so the row keeps its space and the layout
     * does not shift.
     */
    public open fun configureLocation(region: TextView?) {
        if (region == null) {
            return
        }
        if (listing.region != null) {
            region.visibility = View.VISIBLE
            region.text = listing.getRegion()
        } else {
            region.visibility = View.INVISIBLE
        }
    }

    /**
     * The tag text is set even when the view is hidden. Visibility depends only on
     * hasSpecialOffer.
     */
    public open fun configureSpecialOfferTag(context: Context, specialOffer: TextView?) {
        specialOffer?.let {
            specialOffer.visibility =
                if (listing.hasSpecialOffer()) View.VISIBLE else View.GONE
            specialOffer.text = context.getString(R.string.special_offer_tag)
        }
    }

    /**
     * A MaterialCardView needs setCardBackgroundColor to tint its card surface. The container is
     * tried first, then the sponsored card, and only when neither is a MaterialCardView does the
     * plain searchCard get a background colour.
     */
    public open fun configureFeatured(searchCard: View) {
        val cardView = containerView as? MaterialCardView
            ?: sponsoredListingCard as? MaterialCardView

        if (cardView != null) {
            cardView.setCardBackgroundColor(getSearchCardBackgroundColor())
        } else {
            searchCard.setBackgroundColor(getSearchCardBackgroundColor())
        }
    }

    /**
     * Overrides that do not call super leave the watchlist delegate with the previous listing.
     */
    public open fun onListingChanged(listing: Listing, searchQueryId: String?) {
        watchlistDelegate.onListingChanged(listing = listing, searchQueryId = searchQueryId)
    }

    /**
     * Forwarded to the delegate, which owns the watchlist state tied to this bind.
     */
    override fun unbind() {
        watchlistDelegate.unbind()
    }

    override fun onActiveStateToggled() {
        watchlistDelegate.onActiveStateToggled()
    }

    override fun isActive(): Boolean {
        return watchlistDelegate.isActive()
    }

    /**
     * The first matching branch wins. A featured non-property listing gets surfaceContainerHigh in
     * dark mode and item_not_selected_featured in light mode. A sponsored listing gets
     * item_not_selected_featured only in light mode. For example, a sponsored listing in dark mode
     * falls through to surfaceContainerLow, and a featured property listing in light mode that is
     * not sponsored gets searchCardBackground.
     */
    fun getSearchCardBackgroundColor(): Int = when {
        listing.isFeatured && ResourcesUtil.isDarkMode(searchCard.resources) && !listing.isPropertyCategory -> {
            MaterialColors.getColor(
                searchCard,
                MaterialR.attr.colorSurfaceContainerHigh,
                Color.BLACK
            )
        }
        listing.isFeatured && !listing.isPropertyCategory -> {
            ContextCompat.getColor(searchCard.context, R.color.item_not_selected_featured)
        }
        listing.sponsoredListingsDetails != null && !ResourcesUtil.isDarkMode(searchCard.resources) -> {
            ContextCompat.getColor(searchCard.context, R.color.item_not_selected_featured)
        }
        ResourcesUtil.isDarkMode(searchCard.resources) -> {
            // Color.BLACK is the fallback that MaterialColors returns only when the theme does not
            // define the attribute.
            MaterialColors.getColor(
                searchCard,
                MaterialR.attr.colorSurfaceContainerLow,
                Color.BLACK
            )
        }
        else -> ColourAttributeUtil.getColorFromAttribute(searchCard.context, R.attr.searchCardBackground)
    }

    companion object
}
