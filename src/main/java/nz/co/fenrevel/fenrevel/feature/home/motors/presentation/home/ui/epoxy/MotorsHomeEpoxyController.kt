/*
 * Builds the motors home screen by turning each Section in a list into its own Epoxy model. It
 * works through TypedEpoxyController: handing it a List<Section> runs buildModels, which picks a
 * model class by section kind. Each model gets its section data and the matching callback from the
 * constructor. Models are added in the list's order, so the screen shows sections in the order
 * they are given. Sections that belong to the property home yield no model.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.AdEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.CategoriesEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.DraftEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.FeaturesEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.ListingsEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.MyAutoShopEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.SellVehicleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.SmallFeatureCardEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchesEpoxyModel_

/**
 * Holds no state of its own beyond its constructor arguments. Each lambda is forwarded into the
 * matching model's click or event hook. homeViewModel is passed on only to the My Auto Shop model.
 * onStripeScroll is handed straight to the recent searches model rather than wrapped, so that
 * model calls it with the same two Int arguments it receives.
 */
class MotorsHomeEpoxyController(
    private val homeViewModel: HomeViewModel,
    private val onSeeAllClick: () -> Unit,
    private val onCategoryClicked: (Category) -> Unit,
    private val onSmallFeatureClicked: (Section.SmallFeature) -> Unit,
    private val onFeatureClicked: (Feature) -> Unit,
    private val onListingClicked: (SearchStripeContent.SearchStripeListing, Int) -> Unit,
    private val onWatchlistClicked: (SearchStripeContent.SearchStripeListing, Int) -> Unit,
    private val onSellVehicleClicked: () -> Unit,
    private val onDraftClicked: () -> Unit,
    private val onAdLoadError: () -> Unit,
    private val onRecentSearchClicked: (RecentSearch) -> Unit,
    private val onRecentSearchSaved: (RecentSearch, FavouriteOptions?) -> Unit,
    private val onRecentSearchClosed: (RecentSearch) -> Unit,
    private val onStripeScroll: (Int, Int) -> Unit,
    private val onRecentSearchItemBinding: (RecentSearch, (String?, FavouriteOptions?) -> Unit) -> Unit
) : TypedEpoxyController<List<Section>>() {

    /**
     * Ids are built from a kind prefix plus the section title, so that Epoxy can match models
     * across rebuilds. For example, a Listings section titled "Used cars" gets "listingsUsed
     * cars". Two sections of the same kind therefore need different titles to get distinct ids.
     * Ads use adUnitPath instead of a title, My Auto Shop always uses the fixed id "myAutoShop",
     * and recent searches use the bare title with no prefix. DraftCta reuses the sellVehicleCta
     * setter on its own model class.
     */
    override fun buildModels(sections: List<Section>) {
        // The when is the lambda's return value and has no else branch, so it must name every
        // Section kind. A new kind will not compile until it is handled here. The three
        // property-only kinds return null, and mapNotNull drops them, so each remaining section
        // adds exactly one model.
        sections.mapNotNull { section ->
            when (section) {
                is Section.TopCategories -> CategoriesEpoxyModel_()
                    .id("categories${section.title}")
                    .topCategories(section)
                    .onSeeAllClick { onSeeAllClick() }
                    .onCategoryClick { onCategoryClicked(it) }
                is Section.FeaturedArticles -> FeaturesEpoxyModel_()
                    .id("features${section.title}")
                    .featuredArticles(section)
                    .onFeatureClick { onFeatureClicked(it) }
                is Section.Listings -> ListingsEpoxyModel_()
                    .id("listings${section.title}")
                    .listingsSection(section)
                    .onListingClick { listing, position -> onListingClicked(listing, position) }
                    .onWatchlistClick { listing, position -> onWatchlistClicked(listing, position) }
                is Section.SmallFeature -> SmallFeatureCardEpoxyModel_()
                    .id("smallFeatures${section.title}")
                    .smallFeatureSection(section)
                    .onSmallFeatureClicked { onSmallFeatureClicked(it) }
                is Section.SellVehicleCta -> SellVehicleEpoxyModel_()
                    .id("sellVehicle${section.title}")
                    .sellVehicleCta(section)
                    .onSellVehicleClick { onSellVehicleClicked() }
                is Section.DraftCta -> DraftEpoxyModel_()
                    .id("draft${section.title}")
                    .sellVehicleCta(section)
                    .onDraftClick { onDraftClicked() }
                is Section.Ad -> AdEpoxyModel_()
                    .id("ad${section.adUnitPath}")
                    .data(section)
                    .onError { onAdLoadError() }
                is Section.RecentSearches -> RecentSearchesEpoxyModel_()
                    .id(section.title)
                    .recentSearchesSection(section)
                    .onSearch { onRecentSearchClicked(it) }
                    .onSave { recentSearch, favouriteOption ->
                        onRecentSearchSaved(
                            recentSearch,
                            favouriteOption
                        )
                    }
                    .onClose { onRecentSearchClosed(it) }
                    .onItemBinding { recentSearch, onNameChanged ->
                        onRecentSearchItemBinding(
                            recentSearch,
                            onNameChanged
                        )
                    }
                    .onStripeScroll(onStripeScroll)
                is Section.MyAutoShop -> MyAutoShopEpoxyModel_()
                    .id("myAutoShop")
                    .viewState(section)
                    .viewModel(homeViewModel)
                // The property home's sections are never mapped for motors.
                is Section.Insights, is Section.PlatinumRecommendations, is Section.SellPropertyCta -> null
            }
        }.forEach { add(it) }
    }
}
