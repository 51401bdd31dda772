/*
 * Fills one motors search-result card from the listing held by the base view holder, choosing
 * title, seller branding, price block, badges and footer text from that listing's fields.
 * configure is the entry point: it runs the base setup and then each private configurer in a fixed
 * order, and every configurer reads the same listing and writes to views in the layout or to views
 * owned by the base class. Because a holder is reused for different listings, most steps set both
 * the shown and the hidden state of a view rather than only one. Remote config decides whether
 * special-offer content is shown.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import nz.co.fenrevel.search.info.api.util.FormatUtil
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.bumptech.glide.Glide

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.motors.search.GetSearchCardCaptionsUseCase
import nz.co.fenrevel.fenrevel.feature.motors.search.MotorsCaptionsResourceProvider
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.util.toColorSafely
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

/**
 * The caption use case defaults to one built from the root view's resources, so callers only pass
 * it to supply a different one; the remaining parameters are forwarded to the base holder.
 */
class MotorsListViewHolder(
    private val layout: MotorsLayout,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    private val config: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    private val getSearchCardCaptions: GetSearchCardCaptionsUseCase = GetSearchCardCaptionsUseCase(
        MotorsCaptionsResourceProvider(layout.root.resources)
    ),
    isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : BaseListingViewHolder(
    layout.root,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = isSearchCardBadgesEnabledOnSRP,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger,
) {

    init {
        // Points the base class's wasPrice view at this layout's view before any configure call,
        // so configurePrices and configureWasPrice work on the motors layout's view.
        wasPrice = layout.wasPrice
    }

    /**
     * The base setup runs first, and the motors steps then fill in the card; the special-offer tag
     * is configured only when the motors sub-config exists and has specialOfferEnabled true, so a
     * missing sub-config counts as off.
     */
    override fun configure(context: Context) {
        super.configure(context)
        useLargePlaceholders = false

        title?.let { configureTitle(it) }
        configureImage(image)
        configureModelDetail(layout.modelDetail)
        configureOdometer(layout.odometer)
        configureInstavid360Badge(layout.instavid360Badge)
        configurePrices(context)
        configureDealerBranding(context)
        configureHighlightBars()
        configureFooter()
        if (config.getSubConfig(MotorsSearchSubConfig::class)?.specialOfferEnabled == true) {
            configureSpecialOfferTag(context, specialOffer)
        }
    }

    /**
     * When both make and model are present the title is year, make and model joined by spaces, for
     * example 2015, Toyota and Corolla give "2015 Toyota Corolla"; otherwise the base title is
     * used. The typeface is set in both cases so a reused card does not keep the previous
     * listing's bold style.
     */
    override fun configureTitle(title: TextView) {
        listing.also { listing ->
            if (listing.make != null && listing.model != null) {
                title.text =
                    String.format("%s %s %s", listing.year, listing.make, listing.model)
            } else {
                super.configureTitle(title)
            }

            if (listing.isBold) {
                title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL), Typeface.BOLD)
            } else {
                title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
        }
    }

    /**
     * Gives three outcomes: a dealer with search-card branding and a showroom gets the logo on the
     * showroom's background colour, with white when that colour is not usable; any other dealer
     * gets the dealer text; a non-dealer gets the private seller text.
     */
    private fun configureDealerBranding(context: Context) {
        if (listing.isDealer) {
            val showroom = listing.showroom
            if (listing.hasSearchCardBranding() && showroom != null) {
                showDealerBranding()

                val showroomLogoUrl = showroom.logo
                Glide.with(context).load(showroomLogoUrl).fitCenter()
                    .into(layout.dealerBrandingLogo)
                val backgroundColour = showroom.backgroundColour.toColorSafely(Color.WHITE)
                layout.dealerBrandingLogo.setBackgroundColor(backgroundColour)
            } else {
                showDealerBadge()
            }
        } else {
            showPrivateSellerBadge()
        }
    }

    /**
     * The branding and badge helpers always set the logo and the text to opposite visibilities, so
     * a reused card never shows both.
     */
    private fun showDealerBranding() {
        layout.dealerBrandingLogo.visibility = View.VISIBLE
        layout.dealerText.visibility = View.GONE
    }

    private fun showDealerBadge() {
        layout.dealerText.text = itemView.resources.getText(R.string.motors_searchcard_dealer_text)
        layout.dealerText.visibility = View.VISIBLE
        layout.dealerBrandingLogo.visibility = View.GONE
    }

    private fun showPrivateSellerBadge() {
        layout.dealerText.text =
            itemView.resources.getText(R.string.motors_searchcard_private_seller_text)
        layout.dealerText.visibility = View.VISIBLE
        layout.dealerBrandingLogo.visibility = View.GONE
    }

    private fun configureModelDetail(modelDetailTextView: TextView) {
        // Null and empty model detail are treated the same: text cleared and the view removed from
        // the layout.
        if (listing.modelDetail.isNullOrEmpty()) {
            modelDetailTextView.text = ""
            modelDetailTextView.visibility = View.GONE
        } else {
            modelDetailTextView.text = listing.modelDetail
            modelDetailTextView.visibility = View.VISIBLE
        }
    }

    private fun configureOdometer(odometerTextView: TextView) {
        // INVISIBLE rather than GONE keeps the odometer's space, so the card layout does not shift
        // when the value is missing; the text is only replaced when there is a value.
        odometerTextView.visibility = if (listing.odometer == null) View.INVISIBLE else View.VISIBLE
        listing.odometer?.let { odometer ->
            odometerTextView.text = FormatUtil.formatKilometres(odometer.toString())
        }
    }

    private fun configureInstavid360Badge(instavid360Badge: ImageView) {
        // The badge shows only when the external media overview exists and reports an Instavid360
        // spinner; a null overview hides it.
        instavid360Badge.visibility = if (listing.motorsExternalMediaOverview
                ?.hasInstavid360Spinner() == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun configurePrices(context: Context) {
        // Classified listings show an asking price, and auctions show start price, reserve and Buy
        // Now; the was-price step runs for both.
        if (listing.isClassified) {
            configureAskingPrice(context)
        } else {
            configureStartPrice(context, startPrice)
            configureReserve(reserve)
            configureBuyNow(context)
        }

        configureWasPrice(context, wasPrice, layout.savingAmount)
    }

    private fun configureBuyNow(context: Context) {
        // Without Buy Now both the price and its label are hidden, so a reused card does not show
        // the previous listing's Buy Now.
        if (listing.hasBuyNow()) {
            buyNowText?.text = context.getString(R.string.listing_buy_now)
            configureBuyNowPrice(
                buyNow,
                buyNowText
            )
        } else {
            buyNow?.visibility = View.GONE
            buyNowText?.visibility = View.GONE
        }
    }

    @SuppressLint("DefaultLocale")
    private fun configureAskingPrice(context: Context) {
        // The asking price is written into the Buy Now view and its label comes from the string
        // resource MotorsListingUtil picks for this listing, while the auction start price and
        // reserve views are hidden.
        configureStartPrice(context, buyNow)

        val buyNowText = buyNowText
        buyNowText?.text = context.getString(MotorsListingUtil.getSupplementaryPriceString(listing))
        buyNowText?.visibility = View.VISIBLE

        startPrice?.visibility = View.GONE
        reserve?.visibility = View.GONE
    }

    override fun configureWasPrice(context: Context, wasPrice: TextView?, savingAmount: TextView?) {
        if (wasPrice != null && savingAmount != null) {
            // The saving line is hidden when a special offer is shown, which needs both the
            // listing's offer and the remote flag.
            val hasSpecialOffer =
                listing.hasSpecialOffer() && config.getSubConfig(MotorsSearchSubConfig::class)?.specialOfferEnabled == true

            listing.also { listing ->
                if (listing.wasPrice == 0.0) {
                    wasPrice.visibility = View.GONE
                    savingAmount.visibility = View.GONE
                } else {
                    wasPrice.visibility = View.VISIBLE
                    wasPrice.text = CurrencyFormatter.format(listing.wasPrice)
                    // OR-ing the strike-through flag keeps the view's other paint flags.
                    wasPrice.paintFlags = wasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    savingAmount.visibility = if (hasSpecialOffer) View.GONE else View.VISIBLE
                    savingAmount.text = String.format(
                        context.getString(R.string.sale_save_dollars_string),
                        CurrencyFormatter.format(listing.wasPrice - listing.startPrice)
                    )
                }
            }
        }
    }

    override fun configureReserve(reserve: TextView?) {
        reserve?.also { reserveTextView ->
            reserveTextView.visibility = View.VISIBLE

            // Reserve state: 1 = met, 0 = no reserve, 2 = not met
            when (listing.reserveState.toInt()) {
                1 -> reserveTextView.setText(R.string.reserve_met)
                0 -> reserveTextView.setText(R.string.listing_no_reserve)
                2 -> reserveTextView.setText(R.string.listing_reserve_not_met)
            }
        }
    }

    private fun configureHighlightBars() {
        // Both bars are nullable, so a layout without them is skipped, and each bar follows
        // isHighlighted.
        layout.leftHighlightBar?.visibility = if (listing.isHighlighted) {
            View.VISIBLE
        } else {
            View.GONE
        }

        layout.rightHighlightBar?.visibility = if (listing.isHighlighted) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun configureFooter() {
        // Null captions are dropped before joining, so one caption shows without a separator and
        // two are joined with the caption separator. With none the text is blank and the footer
        // becomes invisible but keeps its space.
        val captions = getSearchCardCaptions.invoke(listing)
        val footerText = listOfNotNull(
            captions.onRoadCostsCaption,
            captions.gstCaption,
        )
            .joinToSpannable()
        layout.footer.text = footerText
        layout.footer.isInvisible = footerText.isBlank()
    }

    /**
     * Appends into a SpannableStringBuilder, so captions are added as CharSequences rather than
     * plain Strings.
     */
    private fun List<CharSequence>.joinToSpannable(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            joinTo(
                this,
                separator = itemView.resources.getString(R.string.motors_searchcard_caption_separator)
            )
        }
    }

    companion object
}
