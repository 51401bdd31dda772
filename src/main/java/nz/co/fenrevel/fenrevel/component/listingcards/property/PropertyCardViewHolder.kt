/*
 * Binds one property listing to a wide search card by filling two Compose views: a branding
 * section with images, agency colours, overlays and image-scroll tracking, and a details section
 * built by a watchlist mapper or a search-results mapper. itemInset only gives real values after
 * configure has loaded the margin and premium flag. Platinum carousel cards get a fixed width,
 * their own tier, no image scrolling and their own background in configureFeatured.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property

import android.content.Context
import nz.co.fenrevel.fenrevel.util.isDarkMode
import nz.co.fenrevel.fenrevel.util.hasVideo
import nz.co.fenrevel.fenrevel.util.hasInsideView
import nz.co.fenrevel.extensions.listing.property.propertyTier
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.elevation.ElevationOverlayProvider
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.listingcards.property.branding.CardBrandingUIDataMapper
import nz.co.fenrevel.fenrevel.component.listingcards.property.image.PlatinumOverlayUtil
import nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails.CardDetailsUiDataSRPMapper
import nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails.CardDetailsUiDataWatchlistMapper
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.fenrevel.util.isPremiumListingAddonEnabled
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

/**
 * Most constructor arguments pass straight to the base holder; the ones kept here decide image
 * sizing, tracking, card width and which details mapper is used.
 */
class PropertyCardViewHolder(
    private val binding: CellSearchcardPropertyWideBinding,
    private val imageWidth: Int,
    private val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    private val hasMultipleColumns: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistOrigin: WatchlistOrigin,
    watchlistCollectionManager: WatchlistCollectionManager,
    /**
     * Property's Platinum Recommendation Carousel has different sizing.
     */
    private val isPlatinumCarousel: Boolean = false,
    isSearchCardBadgesEnabledOnSRP: Boolean,
    private val isWatchlistScreen: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    leaks: Leaks,
    logger: Logger
) : BaseListingViewHolder(
    binding.root,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    watchlistOrigin,
    isSearchCardBadgesEnabledOnSRP,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger = logger
), StaggeredLayoutInsetProvider {

    /**
     * Loaded in configure and 0 until then, so itemInset returns an all-zero Rect before the first
     * bind.
     */
    private var itemMargin = 0

    /**
     * Premium cards drop the horizontal inset.
     */
    private var showPremium = false

    /**
     * Vertical inset is one margin and horizontal is two, or none for premium cards: with a margin
     * of 8px a plain card gets (16, 8, 16, 8) and a premium one gets (0, 8, 0, 8).
     */
    override fun itemInset(): Rect {
        val doubleMargin = itemMargin * 2
        return if(showPremium)
            Rect(0, itemMargin, 0, itemMargin)
        else Rect(doubleMargin, itemMargin, doubleMargin, itemMargin)
    }

    /**
     * Releases both Compose sections without waiting for the view tree lifecycle to end.
     */
    fun disposeComposition() {
        binding.detailsSectionCompose.disposeComposition()
        binding.brandingCompose.disposeComposition()
    }

    override fun configure(context: Context) {
        super.configure(context)

        itemMargin = context.resources.getDimensionPixelSize(R.dimen.searchcard_wide_margin)
        // Premium styling needs both the remote-config switch and the listing's own premium flag;
        // with either one missing, the card keeps the full horizontal inset.
        showPremium = isPremiumListingAddonEnabled(appConfig) && listing.isPremium

        if (isPlatinumCarousel) {
            // Replaces the layout params with a fixed width from resources and full parent height,
            // so every carousel card has the same width.
            binding.propertyMaterialCardView.layoutParams = ViewGroup.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.searchcard_platinum_image_width),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        with(binding.brandingCompose) {
            brandingData = CardBrandingUIDataMapper.getCardBrandingUIData(
                listing,
                imageWidth
            )
            listingTier = if (isPlatinumCarousel)
                PropertyListingTierType.PlatinumRecommendation
            else listing.propertyTier()
            // The area tap and the see-more tap both reuse the card's own click, so they open the
            // same thing as tapping the card; see-more also tracks an event first.
            onAreaClick = {
                itemView.callOnClick()
            }
            onViewMoreClick = {
                analytics.track(ImageScrollEvent.SeeMore(listing))
                itemView.callOnClick()
            }
            // Scrolling stays off in the carousel even when remote config turns it on.
            isImageScrollEnabled = !isPlatinumCarousel &&
                appConfig.propertySubConfig().propertySRPImageScrollEnabled
            // Position 0 is the first image and sends nothing; reaching 1 tracks FirstScroll, and
            // 2 or later tracks DidScroll.
            onImageScroll = { position ->
                if (position > 0) {
                    analytics.track(
                        if (position == 1)
                            ImageScrollEvent.FirstScroll(listing)
                        else ImageScrollEvent.DidScroll(
                            listing
                        )
                    )
                }
            }
            showVideoOverlay = listing.hasVideo
            show3DOverlay = listing.hasInsideView

            platinumOverlays = PlatinumOverlayUtil(
                listing.hasVideo,
                listing.hasInsideView
            ).platinumOverlays()

            // Releases the branding composition when the view tree's lifecycle is destroyed, even
            // if disposeComposition is never called.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        binding.detailsSectionCompose.apply {
            startDate = listing.startDate
            // The watchlist screen and search results map the same listing through different
            // mappers.
            cardDetailsUIData = if(isWatchlistScreen)
                CardDetailsUiDataWatchlistMapper()
                    .mapCardDetailsUIData(listing)
            else CardDetailsUiDataSRPMapper()
                .mapCardDetailsUIData(listing)
        }

        configureStartPrice(context, startPrice)
    }

    override fun configureFeatured(searchCard: View) {
        super.configureFeatured(searchCard)

        if (isPlatinumCarousel) {
            // Only carousel cards change their background here; other featured cards keep whatever
            // the base call left.
            when (searchCard.resources.isDarkMode()) {
                true -> {
                    // In dark mode the surface colour is lifted by the elevation overlay.
                    searchCard.setBackgroundColor(
                        ElevationOverlayProvider(searchCard.context)
                            .compositeOverlayWithThemeSurfaceColorIfNeeded(1f)
                    )
                }
                false -> {
                    searchCard.setBackgroundColor(
                        ColourAttributeUtil.getColorFromAttribute(
                            searchCard.context,
                            R.attr.searchCardBackground
                        )
                    )
                }
            }
        }
    }
}
