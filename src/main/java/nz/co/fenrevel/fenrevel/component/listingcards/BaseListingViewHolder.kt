/*
 * Binds one listing to a search-result card. setListing stores the listing and passes it to the
 * watchlist delegate, and configure then writes its fields into the card's views. The constructor
 * looks up each child view once, and each configure step checks for null, so a card layout that
 * lacks a view is simply skipped. Price, bid, reserve, special-offer and image steps are open
 * helpers for subclasses to call or override; configure runs only the image reset, background,
 * title, subtitle, badges, location, closing time, highlight and essential steps. setListing must
 * run before configure, because the listing property is lateinit.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import nz.co.fenrevel.fenrevel.util.isDarkMode
import nz.co.fenrevel.fenrevel.util.getFloatValue
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.google.android.material.elevation.ElevationOverlayProvider
import java.lang.ref.WeakReference
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.extensions.listing.property.isPropertyCategory
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.SwipeToWatchlistViewHolder
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.WatchlistFromSearchDelegate
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.fragment.motors.ui.MotorsCarSearchBadgesComposeView
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.glide.GlidePlaceholderSize
import nz.co.fenrevel.fenrevel.util.glide.animation.sizeAdjustingCrossFade
import nz.co.fenrevel.fenrevel.util.glide.errorForCategory
import nz.co.fenrevel.fenrevel.util.glide.glidePlaceholderForCategory
import nz.co.fenrevel.fenrevel.util.glide.placeholderForCategory
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Card view holder that also answers SwipeToWatchlistViewHolder calls, deciding swipe eligibility
 * itself and forwarding active-state handling to the watchlist delegate.
 */
open class BaseListingViewHolder(
    override val containerView: View,
    imageWidth: Int,
    lifecycle: LifecycleOwner,
    isWatchlistEnabled: Boolean,
    useGalleryLayout: Boolean,
    watchListOnClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistOrigin: WatchlistOrigin = WatchlistOrigin.SearchResults,
    private val isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepository,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks
) : RecyclerView.ViewHolder(containerView), ListingCardViewHolder, SwipeToWatchlistViewHolder {
    /**
     * Holds watchlist state for the bound listing; isActive, onActiveStateToggled,
     * onListingChanged and unbind all forward to it.
     */
    private val watchlistDelegate: WatchlistFromSearchDelegate
    /**
     * Target pixel width that configurePictureImage passes to PhotoSizeUtil to choose a photo
     * size.
     */
    private val imageWidth: Int
    private val isWatchlistEnabled: Boolean
    /**
     * lateinit, so configure, searchCardBackgroundColor, getListing or any helper that reads it
     * throws UninitializedPropertyAccessException if setListing has not run yet.
     */
    internal lateinit var listing: Listing
    override var additionalInfo: AdditionalInfo? = null

    // Never assigned here, so overlayGroup is only built when this view is present
    var primaryOverlayTextView: TextView? = null
        private set

    /**
     * Starts as useGalleryLayout. When true, images take an aspect ratio from resources and
     * swiping is turned off; subclasses can change it through setUseLargePlaceholders.
     */
    private var useLargePlaceholders: Boolean
    /**
     * Drives the highlight overlay. It starts at NONE, so no highlight shows until
     * setSelectionMode picks another mode.
     */
    private var selectionMode: ListingCardViewHolder.SelectionMode

    /**
     * Looked up on first access rather than in init, and nullable because some card layouts have
     * no title view.
     */
    val title: TextView? by lazy { itemView.findViewById<TextView?>(R.id.textViewSearchCardCellTitle) }
    /**
     * Root card view whose elevation and background configureFeatured sets; it is looked up on
     * first use.
     */
    private val searchCard by lazy { itemView.findViewById<View>(R.id.layoutSearchCardCell) }
    /**
     * Second card view that gets the elevation only when the main card is not a MaterialCardView.
     */
    private val sponsoredListingCard by lazy { itemView.findViewById<View?>(R.id.sponsored_listing_card_view) }
    private var subtitle: TextView? = null
    private var highlight: View? = null
    var closingTime: TextView? = null
        private set
    private var motorsBadges: MotorsCarSearchBadgesComposeView? = null
    var instavid360Badge: ImageView? = null
        private set
    var location: TextView? = null
        private set
    private var essential: TextView? = null
    var startPrice: TextView? = null
        private set
    var reserve: TextView? = null
        private set
    var exclGST: TextView? = null
        private set
    var bidcount: TextView? = null
        private set
    var buyNow: TextView? = null
        private set
    var buyNowText: TextView? = null
        private set
    var image: ImageView? = null
        private set
    var wasPrice: TextView? = null
    var percentageOff: TextView? = null
        private set
    var specialOffer: TextView? = null
        private set
    var overlayGroup: List<View>? = null
        private set
    var secondaryOverlayImageView: ImageView? = null
        private set
    var secondaryOverlayTextView: TextView? = null
        private set
    var deferredPaymentTextView: TextView? = null
        private set
    /**
     * Pixel offset read once at construction from searchcard_image_jobs_padding; it can be read
     * publicly but is set only here.
     */
    var imageJobsPadding: Int = 0
        private set

    /**
     * Copies constructor values into fields, builds the watchlist delegate, then caches every
     * child view so configure steps do not repeat findViewById on each bind.
     */
    init {
        this.imageWidth = imageWidth
        this.isWatchlistEnabled = isWatchlistEnabled
        this.useLargePlaceholders = useGalleryLayout
        selectionMode = ListingCardViewHolder.SelectionMode.NONE

        // Shadows the parameters with weak references, so the delegate itself holds no strong
        // reference to the root view or the lifecycle owner.
        val containerView = WeakReference(containerView)
        val lifecycle = WeakReference(lifecycle)
        watchlistDelegate = WatchlistFromSearchDelegate(
            isWatchlistEnabled,
            useGalleryLayout,
            containerView,
            lifecycle,
            watchListOnClickListener,
            watchlistOrigin,
            watchlistCollectionManager,
            watchlistRepository,
            sessionManager,
            analytics,
            leaks
        )

        // Each lookup can return null when the inflated layout lacks that id, and the configure
        // helpers guard for that case.
        val container = itemView
        subtitle = container.findViewById(R.id.textViewSearchCardCellSubtitle)
        highlight = container.findViewById(R.id.viewHighlight)
        closingTime = container.findViewById(R.id.textViewSearchCardCellClosingTime)

        motorsBadges = container.findViewById(R.id.searchCardBadges)
        instavid360Badge = container.findViewById(R.id.instavid360badge)
        location = container.findViewById(R.id.textViewSearchCardCellLocation)
        essential = container.findViewById(R.id.textViewSearchCardCellEssential)
        startPrice = container.findViewById(R.id.textViewSearchCardCellStartPrice)
        reserve = container.findViewById(R.id.textViewSearchCardCellReserve)
        exclGST = container.findViewById(R.id.textViewExclGST)
        bidcount = container.findViewById(R.id.textViewSearchCardCellBidCount)
        buyNow = container.findViewById(R.id.textViewSearchCardCellBuyNow)
        buyNowText = container.findViewById(R.id.textViewSearchCardCellBuyNowText)
        image = container.findViewById(R.id.imageViewSearchCardCellListing)
        wasPrice = container.findViewById(R.id.textViewSearchCardCellWasPrice)
        percentageOff = container.findViewById(R.id.textViewSearchCardCellPercentageOff)
        specialOffer = container.findViewById(R.id.textViewSearchCardSpecialOffer)
        secondaryOverlayImageView = container.findViewById(R.id.overlay_imageview)
        secondaryOverlayTextView = container.findViewById(R.id.overlay_textview)
        deferredPaymentTextView = container.findViewById(R.id.deferredPaymentText)

        imageJobsPadding = container.getResources().getDimensionPixelOffset(R.dimen.searchcard_image_jobs_padding)
        primaryOverlayTextView?.let {
            overlayGroup = listOf(it, container.findViewById<TextView>(R.id.overlay_text_viewgroup))
        }
    }

    /**
     * Lets subclasses switch placeholder and aspect-ratio behaviour after construction. This also
     * changes isSwipingEnabled, because both read the same flag.
     */
    protected fun setUseLargePlaceholders(useLargePlaceholders: Boolean) {
        this.useLargePlaceholders = useLargePlaceholders
    }

    /**
     * Swiping is offered only in the non-gallery layout with the watchlist on. For example,
     * useLargePlaceholders false with isWatchlistEnabled true gives true, and every other pair
     * gives false.
     */
    override fun isSwipingEnabled(): Boolean {
        return !useLargePlaceholders && isWatchlistEnabled
    }

    /**
     * clearImage runs first to cancel any Glide load left over from the previous listing and show
     * this listing's small category placeholder. The context argument is not read here, and the
     * price, bid, reserve, special-offer and picture-loading helpers are not called from this
     * method.
     */
    override fun configure(context: Context) {
        clearImage(image)
        configureFeatured(searchCard)
        // Skipped when the layout has no title view. The lazy value is fixed after the first read,
        // so the check and the !! see the same view.
        if (title != null) configureTitle(title!!)
        configureSubtitle(subtitle)
        // Badges update only when the SRP badges flag was true. Otherwise the view keeps whatever
        // state the layout or an earlier bind left it in.
        if (isSearchCardBadgesEnabledOnSRP) configureSearchCarBadges()
        configureLocation(location)
        configureClosingTime(closingTime)
        configureHighlight()
        configureEssential()
    }

    /**
     * Reapplies the highlight straight away, so a change of mode shows without a full configure.
     */
    override fun setSelectionMode(selectionMode: ListingCardViewHolder.SelectionMode) {
        this.selectionMode = selectionMode
        configureHighlight()
    }

    /**
     * Chooses the card colour from three inputs: featured, dark mode and property category.
     * Featured non-property cards in dark mode get a 12f elevation overlay. Non-featured or
     * property cards get item_not_selected_featured when sponsored in light mode, a 1f overlay in
     * dark mode, and otherwise the searchCardBackground theme attribute. Featured non-property
     * cards in light mode reach the last line.
     */
    protected val searchCardBackgroundColor: Int
        get() {
            return if (listing.isFeatured()
                && searchCard.resources.isDarkMode()
                && !isPropertyCategory(listing)
            ) {
                // Featured cards in dark mode get a stronger elevation overlay
                ElevationOverlayProvider(searchCard.context).compositeOverlayWithThemeSurfaceColorIfNeeded(
                    12f
                )
            } else {
                // Property listings land here even when featured, so the featured colour reaches
                // them only through the sponsored light-mode rule.
                if (!listing.isFeatured() || isPropertyCategory(listing)) {
                    // Sponsored listing cards use the featured colour in light mode
                    if (listing.sponsoredListingsDetails != null && !searchCard.resources.isDarkMode()
                    ) {
                        return ContextCompat.getColor(
                            searchCard.context,
                            R.color.item_not_selected_featured
                        )
                    }
                    if (searchCard.resources.isDarkMode()) {
                        return ElevationOverlayProvider(searchCard.context).compositeOverlayWithThemeSurfaceColorIfNeeded(
                            1f
                        )
                    }
                    return ColourAttributeUtil.getColorFromAttribute(
                        searchCard.context,
                        R.attr.searchCardBackground
                    )
                }
                // Reached only by featured, non-property listings in light mode.
                ContextCompat.getColor(searchCard.context, R.color.item_not_selected_featured)
            }
        }

    /**
     * Sets a 2dp elevation, converted with display density (for example, density 3.0 gives 6px),
     * on the main card when it is a MaterialCardView, or else on the sponsored card if that is
     * one. The background colour is set in both cases.
     */
    protected open fun configureFeatured(searchCard: View) {
        if (searchCard is MaterialCardView) {
            val density = searchCard.resources.displayMetrics.density
            searchCard.setElevation(2 * density)
        } else if (sponsoredListingCard is MaterialCardView) {
            sponsoredListingCard?.let {
                val density = searchCard.resources.displayMetrics.density
                it.setElevation(2 * density)
            }
        }
        searchCard.setBackgroundColor(this.searchCardBackgroundColor)
    }

    protected open fun configureTitle(title: TextView) {
        title.text = listing.getTitle()
    }

    /**
     * Shows the essential marker only for essential listings, and uses GONE otherwise so it takes
     * no space.
     */
    private fun configureEssential() {
        if (essential == null) return  // case when custom card has no Essential text view
        essential!!.setVisibility(if (listing.isEssentialListing) View.VISIBLE else View.GONE)
    }

    /**
     * Not called from configure; subclasses that show the tag call it. The text is set even when
     * the view is hidden.
     */
    protected open fun configureSpecialOfferTag(context: Context, specialOffer: TextView?) {
        specialOffer?.apply {
            setVisibility(if (listing.hasSpecialOffer()) View.VISIBLE else View.GONE)
            setText(context.getString(R.string.special_offer_tag))
        }
    }

    /**
     * A subtitle that StringUtil.isEmpty rejects hides the view with GONE instead of leaving a
     * blank line.
     */
    protected open fun configureSubtitle(subtitle: TextView?) {
        if (subtitle != null) {
            if (!StringUtil.isEmpty(listing.getSubtitle())) {
                subtitle.setText(listing.getSubtitle())
                subtitle.setVisibility(View.VISIBLE)
            } else {
                subtitle.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Badges appear only when the listing carries new-car information, which is passed straight to
     * the compose view.
     */
    protected open fun configureSearchCarBadges() {
        motorsBadges?.apply {
            val newCarInformation = listing.getNewCarInformation()
            if (newCarInformation != null) {
                setVisibility(View.VISIBLE)
                setNewCarInformation(newCarInformation)
            } else {
                setVisibility(View.GONE)
            }
        }
    }

    /**
     * Chooses the headline price text. For classified listings with a zero start price, missing,
     * empty or "$0.00" priceDisplay text falls back to a review summary or hides the view, and any
     * other text is shown. All other listings are tried in order: price on application, ex-GST,
     * buy-now-only (hidden), start price -1.0 (free text), and finally the highest price formatted
     * as currency.
     */
    protected open fun configureStartPrice(context: Context, startPrice: TextView?) {
        if (startPrice == null) return
        // Classified listings with a nonzero start price skip this block and go through the
        // price-type chain below instead.
        if (listing.isClassified() && listing.startPrice == 0.0) {
            if (listing.getPriceDisplay() == null || listing.getPriceDisplay().isEmpty() || "$0.00"
                    .equals(listing.priceDisplay, ignoreCase = true)
            ) {
                // With at least one review, the price slot shows a percentage string followed by a
                // review count; with none, the view is hidden.
                if (listing.getTotalReviewCount() > 0) {
                    val percentage = context.getResources().getString(
                        R.string.search_results_reviews_percentage,
                        listing.getPositiveReviewPercentage()
                    )
                    val count = context.getResources().getQuantityString(
                        R.plurals.search_results_reviews_count,
                        listing.getTotalReviewCount(),
                        listing.getTotalReviewCount()
                    )
                    // The two strings are joined with no separator, so any spacing has to come
                    // from the resources.
                    val span = SpannableString(percentage + count)
                    val colorPrimary =
                        context.resolveColorStateList(android.R.attr.textColorPrimary)
                            .getDefaultColor()
                    // Takes the colour textColorPrimary uses for the not-enabled state, falling
                    // back to the default colour when the list defines none.
                    val colorDisabled =
                        context.resolveColorStateList(android.R.attr.textColorPrimary)
                            .getColorForState(
                                intArrayOf(-android.R.attr.state_enabled),
                                colorPrimary
                            )
                    // The spans split at percentage.length. For example, a 4-character percentage
                    // colours characters 0 to 3 in the primary colour and the rest of the text in
                    // the disabled colour.
                    span.setSpan(ForegroundColorSpan(colorPrimary), 0, percentage.length, 0)
                    span.setSpan(
                        ForegroundColorSpan(colorDisabled),
                        percentage.length,
                        span.length,
                        0
                    )
                    startPrice.text = span
                    startPrice.visibility = View.VISIBLE
                } else {
                    startPrice.visibility = View.GONE
                }
            } else {
                startPrice.visibility = View.VISIBLE
                // A price of -1.0 selects the sell_free string instead of the display price.
                if (listing.getPrice() == -1.0) {
                    startPrice.text = context.getString(R.string.sell_free)
                } else {
                    startPrice.text = listing.getPriceDisplay()
                }
                // For ex-GST prices this overwrites the text just set, including the sell_free
                // case, and strips the classified display prefix. If the prefix is absent,
                // removePrefix leaves the text unchanged.
                if (listing.getPriceType() == Listing.PriceType.ExclGST) {
                    startPrice.text =
                        listing.getPriceDisplay()
                            .removePrefix(context.getString(R.string.classified_display_price_prefix))
                }
            }
        } else if (listing.getPriceType() == Listing.PriceType.OnApplication) {
            startPrice.visibility = View.VISIBLE
            startPrice.text = listing.getPriceDisplay()
        } else if (listing.getPriceType() == Listing.PriceType.ExclGST) {
            startPrice.visibility = View.VISIBLE
            // Ex-GST non-classified listings show the start price rather than the highest price.
            startPrice.text = CurrencyFormatter.format(listing.getStartPrice())
        } else if (listing.isBuyNowOnly()) {
            startPrice.visibility = View.GONE
        } else if (listing.getStartPrice() == -1.0) {
            startPrice.visibility = View.VISIBLE
            startPrice.text = context.getString(R.string.sell_free)
        } else {
            startPrice.visibility = View.VISIBLE
            // Default case formats getHighestPrice rather than getStartPrice.
            startPrice.text = CurrencyFormatter.format(listing.getHighestPrice())
        }
    }

    /**
     * The context parameter is not read; the label depends only on the price type.
     */
    protected open fun configureExclGST(context: Context, exclGST: TextView?) {
        if (exclGST == null) return

        if (listing.getPriceType() == Listing.PriceType.ExclGST) {
            exclGST.setText(R.string.excl_gst)
            exclGST.visibility = View.VISIBLE
        } else {
            exclGST.visibility = View.GONE
        }
    }

    /**
     * Changes nothing unless both views exist. A was-price of 0.0 hides both. Otherwise the old
     * price is shown struck through, and the percentage label shows only when the saving is above
     * zero.
     */
    protected open fun configureWasPrice(
        context: Context,
        wasPrice: TextView?,
        percentageOff: TextView?
    ) {
        if (wasPrice != null && percentageOff != null) {
            if (listing.getWasPrice() == 0.0) {
                wasPrice.setVisibility(View.GONE)
                percentageOff.setVisibility(View.GONE)
            } else {
                wasPrice.setVisibility(View.VISIBLE)
                wasPrice.setText(CurrencyFormatter.format(listing.getWasPrice()))
                // ORs the strike-through flag into the existing paint flags so the other flags
                // survive. Nothing in this class clears it, so a recycled view keeps the flag
                // after it is hidden.
                wasPrice.setPaintFlags(wasPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                if (listing.getPercentageOff() > 0) {
                    percentageOff.setVisibility(View.VISIBLE)
                    percentageOff.setText(
                        context.getString(
                            R.string.sale_save,
                            listing.getPercentageOff()
                        )
                    )
                } else {
                    percentageOff.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Shows the formatted buy-now price and its label together or hides both, and touches neither
     * when either view is missing.
     */
    protected open fun configureBuyNowPrice(buyNowPrice: TextView?, buyNowText: TextView?) {
        if (buyNowPrice != null && buyNowText != null) {
            if (listing.hasBuyNow()) {
                buyNowPrice.setVisibility(View.VISIBLE)
                buyNowPrice.setText(CurrencyFormatter.format(listing.getBuyNowPrice()))
                buyNowText.setVisibility(View.VISIBLE)
            } else {
                buyNowPrice.setVisibility(View.GONE)
                buyNowText.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Hidden for classifieds, buy-now-only listings and zero bids. Otherwise the bids plural is
     * used; in English, a bidCount of 1 picks the singular form and 3 picks the plural.
     */
    protected open fun configureBidCount(context: Context, bidCountTextView: TextView?) {
        if (bidCountTextView == null) return

        val bidCount = listing.getBidCount()
        if (listing.isClassified() || listing.isBuyNowOnly() || bidCount == 0) {
            bidCountTextView.setVisibility(View.GONE)
        } else {
            val bidCountText = context.getResources().getQuantityString(
                R.plurals.bids, bidCount,
                bidCount
            )

            bidCountTextView.setText(bidCountText)
            bidCountTextView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A null region sets INVISIBLE rather than GONE, so the view keeps its space and the rest of
     * the layout does not shift.
     */
    protected open fun configureLocation(region: TextView?) {
        if (region == null) return
        if (listing.getRegion() != null) {
            region.setVisibility(View.VISIBLE)
            region.setText(listing.getRegion())
        } else {
            region.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Classifieds show "listed today" or "listed yesterday" in the secondary text colour, and the
     * view is hidden otherwise. Other listings show a countdown only when they have an end date
     * and ListingUtil.isClosingTimeWithin(listing, 4) holds. The colour then comes from
     * ListingUtil, given the secondary text colour and closing_timer. Everything else is hidden.
     */
    protected open fun configureClosingTime(closingTime: TextView?) {
        if (closingTime == null) return
        // Made visible up front; each branch below then sets the final visibility.
        closingTime.setVisibility(View.VISIBLE)
        if (listing.isClassified()) {
            if (listing.isStartDateToday()) {
                closingTime.setTextColor(
                    closingTime.getContext().resolveColorStateList(android.R.attr.textColorSecondary)
                )
                closingTime.setText(closingTime.getResources().getString(R.string.listing_listed_today))
                closingTime.setVisibility(View.VISIBLE)
            } else if (listing.isStartDateYesterday()) {
                closingTime.setTextColor(
                    closingTime.getContext().resolveColorStateList(android.R.attr.textColorSecondary)
                )
                closingTime.setText(closingTime.getResources().getString(R.string.listing_listed_yesterday))
                closingTime.setVisibility(View.VISIBLE)
            } else {
                closingTime.setVisibility(View.GONE)
            }
        } else if (listing.getEndDate() != null &&
            ListingUtil.isClosingTimeWithin(listing, 4)
        ) {
            closingTime.setTextColor(
                ListingUtil.getClosingTimeTextViewColourStateless(
                    listing,
                    closingTime.getContext().resolveColorStateList(android.R.attr.textColorSecondary),
                    ContextCompat.getColor(closingTime.getContext(), R.color.closing_timer)
                )
            )

            val resources = closingTime.resources
            val closedText = resources.getString(R.string.listing_closing_time_closed)
            // These lambdas give DateFormatter the localized wording so it can build the countdown
            // text. The value!! throws if the formatter ever passes null for seconds or minutes.
            val secondsText = { value: Int? ->
                resources.getQuantityString(
                    R.plurals.listing_closing_time_seconds,
                    value!!,
                    value
                )
            }
            val minutesText = { value: Int? ->
                resources.getQuantityString(
                    R.plurals.listing_closing_time_minutes,
                    value!!,
                    value
                )
            }
            // The combined form passes hours and minutes as two format arguments to one string
            // resource.
            val hoursMinutesText = { hours: Int, minutes: Int ->
                resources.getString(
                    R.string.listing_closing_time_hours_minutes,
                    hours,
                    minutes
                )
            }
            // Unlike the seconds and minutes lambdas, a null value is passed to getString as it
            // is.
            val hoursText = { value: Int? ->
                resources.getString(R.string.listing_closing_time_hours, value)
            }
            val shortClosingTimeFormat = DateTimeFormat.ShortClosingTime(
                closedText = closedText,
                secondsText = secondsText,
                minutesText = minutesText,
                hoursMinutesText = hoursMinutesText,
                hoursText = hoursText
            )

            // The listing's as-at time and end date are both passed to DateFormatter together with
            // the wording set built above.
            closingTime.text =
                DateFormatter.formatListingClosingTime(
                    listing.getAsAt(),
                    listing.getEndDate(),
                    shortClosingTimeFormat
                )
            closingTime.setVisibility(View.VISIBLE)
        } else {
            closingTime.setVisibility(View.GONE)
        }
    }

    /**
     * Classifieds and buy-now-only listings never show a reserve line. Each of the three reserve
     * states handled here gets its own string, and any other value hides the view.
     */
    protected open fun configureReserve(noReserve: TextView?) {
        if (noReserve == null) return

        if (listing.isClassified() || listing.isBuyNowOnly()) {
            noReserve.setVisibility(View.GONE)
        } else if (listing.getReserveState() == 1) {
            noReserve.setText(R.string.reserve_met)
            noReserve.setVisibility(View.VISIBLE)
        } else if (listing.getReserveState() == 0) {
            noReserve.setText(R.string.listing_no_reserve)
            noReserve.setVisibility(View.VISIBLE)
        } else if (listing.getReserveState() == 2) {
            noReserve.setText(R.string.listing_reserve_not_met)
            noReserve.setVisibility(View.VISIBLE)
        } else {
            noReserve.setVisibility(View.GONE)
        }
    }

    /**
     * Glide clear cancels any request still targeting this view before the small category
     * placeholder is set, so a late load from a recycled holder does not replace it.
     */
    private fun clearImage(imageView: ImageView?) {
        if (imageView == null) return
        Glide.with(imageView).clear(imageView)
        val resource =
            glidePlaceholderForCategory(listing.getCategory(), GlidePlaceholderSize.SMALL)
        imageView.setImageResource(resource)
    }

    /**
     * Zeroes the padding on every call before loading. Listings without a picture href get the
     * placeholder through clearImage.
     */
    protected open fun configureImage(
        imageView: ImageView?,
        @DimenRes aspectRatioResId: Int = R.dimen.searchcard_wide_image_aspect_ratio
    ) {
        if (imageView == null) return

        imageView.setPadding(0, 0, 0, 0)
        if (listing.getPictureHref() != null) {
            configurePictureImage(imageView, aspectRatioResId)
        } else {
            clearImage(imageView)
        }
    }

    /**
     * Swaps the thumb token in the href for a size chosen from imageWidth; the !! throws if
     * PhotoSizeUtil returns null for that width. In gallery mode, the float from aspectRatioResId
     * sizes both the placeholder and the view's constraint ratio; otherwise both get null.
     */
    private fun configurePictureImage(imageView: ImageView, @DimenRes aspectRatioResId: Int) {
        val sizeForWidth = PhotoSizeUtil.getSizeForWidth(imageWidth)
        // String.replace changes every occurrence of thumb in the URL, not just the first.
        val pictureHref = listing.pictureHref.replace("thumb", sizeForWidth!!)
        val photoAspectRatio =
            if (useLargePlaceholders) itemView.resources.getFloatValue(aspectRatioResId) else null

        // The load chain is: category placeholder, category-aware error handling with
        // error_loading_image, size-adjusting cross-fade, centre crop, then the custom target
        // built below.
        with(Glide.with(imageView).load(pictureHref)) {
            placeholderForCategory(
                category = listing.category,
                placeholderSize = GlidePlaceholderSize.SMALL,
                photoAspectRatio = photoAspectRatio?.toDouble(),
                resources = imageView.resources
            ).errorForCategory(
                category = listing.category,
                imageUrl = pictureHref,
                placeholderSize = GlidePlaceholderSize.SMALL,
                error = R.drawable.error_loading_image
            ).transition(
                sizeAdjustingCrossFade()
            ).centerCrop().into(
                imageView.viewTargetForImageViewWithAspectRatio(photoAspectRatio)
            )
        }
    }

    /**
     * Builds a target that sets whatever drawable Glide delivers for the ready, failed or cleared
     * state, after first updating the ConstraintLayout dimension ratio if it differs.
     */
    private fun ImageView.viewTargetForImageViewWithAspectRatio(aspectRatio: Float?): CustomViewTarget<ImageView, Drawable> {
        val target = object : CustomViewTarget<ImageView, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@viewTargetForImageViewWithAspectRatio.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@viewTargetForImageViewWithAspectRatio.setImageDrawable(errorDrawable)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                this@viewTargetForImageViewWithAspectRatio.setImageDrawable(placeholder)
            }
        }

        var layoutChanged = false
        if (aspectRatio != null) {
            val params = layoutParams
            // A change counts only when the layout params are ConstraintLayout params with a
            // different ratio string. For example, 1.5f writes "1.5", and a second call with 1.5f
            // leaves layoutChanged false.
            layoutChanged = if (params is ConstraintLayout.LayoutParams && params.dimensionRatio != aspectRatio.toString()) {
                params.dimensionRatio = aspectRatio.toString()
                true
            } else {
                false
            }
        }

        // Let Glide wait for the next layout pass when the dimension ratio was changed
        if (layoutChanged) {
            target.waitForLayout()
        }
        return target
    }

    /**
     * NONE hides the overlay. SINGLE uses split_view_selection, and every other mode uses
     * listing_select_highlight.
     */
    private fun configureHighlight() {
        highlight ?: return
        val mode = selectionMode
        if (mode == ListingCardViewHolder.SelectionMode.NONE) {
            highlight!!.setVisibility(View.GONE)
            return
        }
        val colorRes =
            if (mode == ListingCardViewHolder.SelectionMode.SINGLE) R.color.split_view_selection else R.color.listing_select_highlight
        highlight!!.setBackgroundColor(ContextCompat.getColor(highlight!!.context, colorRes))
        highlight!!.setVisibility(View.VISIBLE)
    }

    /**
     * Overload that fixes the wide aspect-ratio resource, the same value the two-argument version
     * uses as its default.
     */
    protected fun configureImage(view: ImageView?) {
        configureImage(view, R.dimen.searchcard_wide_image_aspect_ratio)
    }

    override fun getListing(): Listing {
        return listing
    }

    /**
     * Stores the listing before notifying, so onListingChanged overrides can already read the
     * property.
     */
    override fun setListing(listing: Listing) {
        this.listing = listing
        onListingChanged(listing)
    }

    override fun getViewHolder(): BaseListingViewHolder {
        return this
    }

    override fun isActive(): Boolean {
        return watchlistDelegate.isActive()
    }

    override fun onActiveStateToggled() {
        watchlistDelegate.onActiveStateToggled()
    }

    /**
     * Only forwards to the delegate; the card views change only when configure runs.
     */
    override fun onListingChanged(listing: Listing) {
        watchlistDelegate.onListingChanged(listing)
    }

    /**
     * Forwards unbinding to the watchlist delegate and leaves the card views as they are.
     */
    override fun unbind() {
        watchlistDelegate.unbind()
    }

    companion object
}
