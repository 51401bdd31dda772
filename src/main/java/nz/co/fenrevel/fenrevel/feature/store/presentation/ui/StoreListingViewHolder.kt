/*
 * Binds one store listing card: it loads a resized thumbnail, shows the essential and sale badges,
 * picks a price and price label from the listing's kind, and shows a struck-through was-price.
 * Banner style comes from the remote config passed in with the listing, and clicks report the
 * listing with the holder's current position.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import android.graphics.Paint

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.databinding.StoreListingItemBinding
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.network.util.isDataSaverEnabled

@Instrumented
internal class StoreListingViewHolder(
    private val binding: StoreListingItemBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * The strike-through flag is set once per holder; later binds only change the text, so
     * recycled holders keep the flag.
     */
    init {
        binding.wasPriceTextView.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun bind(
        properties: StoreListingViewProperties
    ) {
        val (
            listing,
            onClick,
            config
        ) = properties

        // The size depends on the context and on whether data saver is on, and it replaces every
        // "thumb" substring in the picture URL below.
        val size = AppConfiguration.getAppropriateSearchCardSize(
            binding.thumbnailImageView.context,
            isDataSaverEnabled(binding.thumbnailImageView.context)
        )

        Glide.with(binding.thumbnailImageView)
            .load(listing.pictureHref?.replace("thumb", size))
            .placeholder(R.drawable.monotone_kev_wide)
            .error(R.drawable.error_loading_image_wide)
            .centerCrop()
            .into(binding.thumbnailImageView)

        binding.essentialTextView.isVisible = listing.isEssentialListing

        binding.saveTextView.apply {
            // The badge shows only for a positive discount; a style value other than "percent" or
            // "save" hides it. For example, a 20 percent discount with style "percent" formats
            // sale_save with 20.
            if (listing.percentageOff > 0) {
                when (config.marketplaceSubConfig().storeSaleBannerStyle) {
                    "percent" -> {
                        isVisible = true
                        text = context.getString(R.string.sale_save, listing.percentageOff)
                    }
                    "save" -> {
                        isVisible = true
                        text = context.getString(R.string.save)
                    }
                    else -> isVisible = false
                }
            } else {
                isVisible = false
            }
        }

        binding.titleTextView.text = listing.title

        // Classified listings with a was-price show an asking price; otherwise a buy-now price
        // wins; otherwise the display price is shown with a reserve label.
        if (listing.isClassified && listing.hasWasPrice) {
            binding.priceTextView.text = if (listing.hasStartPrice) {
                CurrencyFormatter.format(listing.startPrice)
            } else {
                // With no start price, the display price is used after its classified prefix, read
                // from resources, is stripped if present.
                listing.priceDisplay.removePrefix(
                    binding.priceTextView.resources.getString(R.string.classified_display_price_prefix)
                )
            }
            binding.priceLabelTextView.setText(R.string.asking_price)
        } else if (listing.hasBuyNow()) {
            binding.priceTextView.text = CurrencyFormatter.format(listing.buyNowPrice)
            binding.priceLabelTextView.setText(R.string.buy_now)
        } else {
            binding.priceTextView.text = listing.priceDisplay
            // Reserve state: 1 = reserve met, 0 = no reserve, anything else = reserve not met
            binding.priceLabelTextView.setText(
                when (listing.reserveState) {
                    1.toByte() -> R.string.reserve_met
                    0.toByte() -> R.string.listing_no_reserve
                    else -> R.string.listing_reserve_not_met
                }
            )
        }

        // A zero was-price sets the text to null, which clears text left over from an earlier bind
        // of this recycled holder.
        binding.wasPriceTextView.text = if (listing.hasWasPrice) {
            CurrencyFormatter.format(listing.wasPrice)
        } else {
            null
        }

        binding.root.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects later
            // moves; RecyclerView returns NO_POSITION if the item is no longer laid out.
            onClick(listing, adapterPosition)
        }
    }

    /**
     * These checks treat exactly 0.0 as having no start or was price.
     */
    private val Listing.hasStartPrice get(): Boolean    = (startPrice != 0.0)
    private val Listing.hasWasPrice get(): Boolean      = (wasPrice != 0.0)
}
