/*
 * Converts a MotorsHomeState into the view state the screen renders, and is used as a plain
 * function object. It walks the server-sent sections in their original order and maps each
 * recognised type to a view Section. Sections that map to null are dropped, so order is kept but
 * sections can vanish. Some sections depend on loaded state as well as on the server data. The
 * draft prompt needs hasDraft, the recommended carousel needs loading or loaded listings, and
 * continue-search combines recent searches, favourites and listing counts.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.IconType
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.toIconType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.util.mapWithSearchesToSection
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.home.section.Ad
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch
import nz.co.fenrevel.wrapper.model.home.section.DraftCallToAction
import nz.co.fenrevel.wrapper.model.home.section.FeaturedArticles
import nz.co.fenrevel.wrapper.model.home.section.ListingCarousel
import nz.co.fenrevel.wrapper.model.home.section.ListingSource
import nz.co.fenrevel.wrapper.model.home.section.MyAutoShopServices
import nz.co.fenrevel.wrapper.model.home.section.SellCallToAction
import nz.co.fenrevel.wrapper.model.home.section.Service
import nz.co.fenrevel.wrapper.model.home.section.ServiceIcon
import nz.co.fenrevel.wrapper.model.home.section.SmallFeatureCard
import nz.co.fenrevel.wrapper.model.home.section.TopCategories

class MotorsHomeStateMapper(private val adRequestFactory: AdRequestFactory) :
    (MotorsHomeState) -> MotorsHomeViewState {

    override fun invoke(state: MotorsHomeState): MotorsHomeViewState = MotorsHomeViewState(
        state.motorsHome.sections.mapNotNull {
            // Section types not listed here, and branches that return null, produce nothing in the
            // output.
            when (it) {
                is TopCategories -> mapTopCategories(it)
                is FeaturedArticles -> mapFeaturedArticles(it)
                is SmallFeatureCard -> mapSmallFeatureCard(it)
                is SellCallToAction -> mapSellVehicleCta(it)
                is DraftCallToAction -> mapDraftCta(it, state)
                is ListingCarousel -> mapListingCarousel(it, state)
                is Ad -> mapAd(it)
                is ContinueSearch -> mapContinueSearch(
                    it,
                    state.recentSearches,
                    state.favouriteSearches,
                    state.listingsCountMap
                )
                is MyAutoShopServices -> mapMyAutoShopServices(it)
                else -> null
            }
        }
    )

    /**
     * Delegates entirely to mapWithSearchesToSection over the recent searches; the nullable result
     * lets that helper leave the section out.
     */
    private fun mapContinueSearch(
        continueSearch: ContinueSearch,
        recentSearches: List<RecentSearch>,
        favouriteSearchesContainer: FavouriteSearchesContainer?,
        listingsCountMap: Map<Int, ListingCountInfo>
    ): Section? = recentSearches.mapWithSearchesToSection(
        continueSearch = continueSearch,
        favouriteSearchesContainer = favouriteSearchesContainer,
        listingsCountMap = listingsCountMap
    )

    /**
     * Appends one SEE_ALL tile after the server categories, so three categories become four tiles;
     * each icon is resolved through getCategoryIcon.
     */
    private fun mapTopCategories(topCategories: TopCategories) =
        Section.TopCategories(
            topCategories.title,
            topCategories.categories.map {
                Category(
                    CategoryType.CATEGORY,
                    it.mcat,
                    it.title,
                    getCategoryIcon(it.icon.toIconType()),
                    R.color.glacier_500 // TODO: Color placeholder
                )
            }.plus(
                Category(
                    CategoryType.SEE_ALL,
                    "",
                    "", // TODO: title resource for see all
                    getCategoryIcon(IconType.SEE_ALL),
                    R.color.glacier_500 // TODO: Color placeholder
                )
            )
        )

    private fun mapFeaturedArticles(featuredArticles: FeaturedArticles) = Section.FeaturedArticles(
        featuredArticles.title,
        featuredArticles.articles.map {
            Feature(it.title, it.description, it.imageUrl, it.url)
        }
    )

    private fun mapSmallFeatureCard(smallFeatureCard: SmallFeatureCard): Section.SmallFeature {
        return Section.SmallFeature(
            smallFeatureCard.title,
            smallFeatureCard.description,
            smallFeatureCard.imageUrl,
            smallFeatureCard.action
        )
    }

    /**
     * Shown only when hasDraft is true. hasDraft starts false and is set only by DraftLoaded, so
     * the prompt stays hidden while the draft check is pending.
     */
    private fun mapDraftCta(draftCta: DraftCallToAction, state: MotorsHomeState): Section? {
        return if (state.hasDraft) {
            Section.DraftCta(draftCta.title, draftCta.description, draftCta.actionText)
        } else {
            null
        }
    }

    private fun mapSellVehicleCta(sellCallToAction: SellCallToAction) =
        Section.SellVehicleCta(
            sellCallToAction.title,
            sellCallToAction.text
        )

    /**
     * Each ad section gets its unit path plus the same adRequestFactory instance that this mapper
     * was built with.
     */
    private fun mapAd(ad: Ad) = Section.Ad(ad.adUnitPath, adRequestFactory)

    /**
     * Only the recommended-listings source is supported; any other source type drops the carousel.
     */
    private fun mapListingCarousel(listingCarousel: ListingCarousel, state: MotorsHomeState): Section? {
        return when (listingCarousel.source.type) {
            ListingSource.Type.RECOMMENDED_LISTINGS -> {
                // Keeps the carousel while loading even if the list is still empty. With loading
                // true and no listings, the result is an empty carousel; with loading false and no
                // listings, the carousel is removed.
                if (state.recommendedListingsLoading || state.recommendedListings.isNotEmpty()) {
                    Section.Listings(listingCarousel.title, state.recommendedListings)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Known vehicle icon types map to drawables; every other IconType falls through to 0.
     */
    private fun getCategoryIcon(icon: IconType): Int {
        return when (icon) {
            IconType.CAR -> R.drawable.motors_car
            IconType.PARTS -> R.drawable.ic_motors_parts
            IconType.MOTORBIKE -> R.drawable.ic_motors_motorbike
            IconType.CARAVAN -> R.drawable.ic_motors_caravan
            IconType.BOAT -> R.drawable.motors_boat
            IconType.TRUCK -> R.drawable.truck
            else -> 0
        }
    }

    /**
     * Services keep their server order, and the bottom logo is the same fixed drawable whatever
     * the data.
     */
    private fun mapMyAutoShopServices(section: MyAutoShopServices) =
        Section.MyAutoShop(
            title = section.title,
            services = section.services.map(::toViewState),
            bottomIcon = R.drawable.ic_mas_logo
        )

    /**
     * Carries title, url and eventName through unchanged; only the icon is converted, to a
     * drawable resource.
     */
    private fun toViewState(service: Service) = Section.MyAutoShop.Service(
        icon = service.icon.masIconDrawable(),
        title = service.title,
        url = service.url,
        eventName = service.eventName
    )

    /**
     * There is no else branch, so every ServiceIcon constant must appear here. OTHER and UNKNOWN
     * share one fallback drawable.
     */
    private fun ServiceIcon.masIconDrawable(): Int = when (this) {
        ServiceIcon.WOF -> R.drawable.mas_wof
        ServiceIcon.INSPECTION -> R.drawable.mas_inspection
        ServiceIcon.TYRES -> R.drawable.mas_tyres
        ServiceIcon.SERVICING -> R.drawable.mas_servicing
        ServiceIcon.BATTERY -> R.drawable.mas_battery
        ServiceIcon.WINDSCREEN -> R.drawable.mas_windscreen
        ServiceIcon.OTHER, ServiceIcon.UNKNOWN -> R.drawable.mas_others
    }
}
