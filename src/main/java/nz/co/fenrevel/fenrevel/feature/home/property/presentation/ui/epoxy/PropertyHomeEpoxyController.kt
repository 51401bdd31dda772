/*
 * Turns a list of home-screen sections into Epoxy models, adding one model per recognised section
 * type in the order the list gives. Constructor callbacks are wired into the matching model, so
 * clicks, saves and scrolls inside each model go back to whoever built the controller. Section
 * types not matched below add no model. Data comes in through the TypedEpoxyController's setData,
 * which runs buildModels with the new section list.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.CategoriesEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model.FeaturesEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.InsightsEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PlatinumRecommendationsEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PropertySellCTAData
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.SellPropertyEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchesEpoxyModel_

/**
 * The flag showSoldPropertiesTopCategory only decides whether the sold-properties click is
 * attached to the categories model. onFindAnAgentClick may be null, in which case agent clicks do
 * nothing.
 */
class PropertyHomeEpoxyController(
    private val onInsightsClicked: (Section.Insights.PropertyInsightsLocation) -> Unit,
    private val onCategoryClicked: (Category) -> Unit,
    private val onFindAnAgentClick: ((Category) -> Unit)?,
    private val onRecentSearchClicked: (RecentSearch) -> Unit,
    private val onRecentSearchSaved: (RecentSearch, FavouriteOptions) -> Unit,
    private val onRecentSearchClosed: (RecentSearch) -> Unit,
    private val onFeatureClicked: (Feature) -> Unit,
    private val onStripeScroll: (Int, Int) -> Unit,
    private val onSellPropertyClicked: () -> Unit,
    private val onAppraisalPropertyClicked: () -> Unit,
    private val onListingClicked: (RecommendationsStripeContent) -> Unit,
    private val onRecentSearchItemBinding: (RecentSearch, (String, FavouriteOptions) -> Unit) -> Unit,
    private val showSoldPropertiesTopCategory: Boolean,
    private val onSoldPropertiesClick: () -> Unit,
) : TypedEpoxyController<List<Section>>() {
    /**
     * Each call rebuilds the whole model list from sections, and Epoxy diffs the result against
     * the previous build by model id.
     */
    override fun buildModels(sections: List<Section>) {
        sections.forEach { section ->
            when (section) {
                is Section.TopCategories -> {
                    // The id is "categories" plus the section title, so a title of "Browse" gives
                    // "categoriesBrowse", which differs from the ids of other section kinds with
                    // the same title.
                    CategoriesEpoxyModel_()
                        .id("categories" + section.title)
                        .topCategories(section)
                        .onCategoryClick { category -> onCategoryClicked(category) }
                        .onFindAnAgentClick { category -> onFindAnAgentClick?.invoke(category) }
                        .apply {
                            // When the flag is false, the model's sold-properties listener keeps
                            // whatever default the model has.
                            if (showSoldPropertiesTopCategory) {
                                // Inside apply, plain this is the model, so the qualified this is
                                // needed to call the constructor lambda rather than the model's
                                // setter of the same name.
                                onSoldPropertiesClick { this@PropertyHomeEpoxyController.onSoldPropertiesClick() }
                            }
                        }
                        .addTo(this)
                }

                is Section.RecentSearches -> {
                    // The id here is the title alone, with no prefix. onItemBinding passes the
                    // caller a callback taking a String and FavouriteOptions, which the caller
                    // invokes to report back to the model. onStripeScroll is handed over as the
                    // same function reference, with no wrapper.
                    RecentSearchesEpoxyModel_()
                        .id(section.title)
                        .recentSearchesSection(section)
                        .onSearch { search -> onRecentSearchClicked(search) }
                        .onSave { search, settings -> onRecentSearchSaved.invoke(search, settings) }
                        .onClose { search -> onRecentSearchClosed(search) }
                        .onItemBinding { search, callback -> onRecentSearchItemBinding(search, callback) }
                        .onStripeScroll(onStripeScroll)
                        .addTo(this)
                }

                is Section.FeaturedArticles -> {
                    // The id is "features" plus the title; each article click is forwarded to
                    // onFeatureClicked unchanged.
                    FeaturesEpoxyModel_()
                        .id("features" + section.title)
                        .featuredArticles(section)
                        .onFeatureClick { feature -> onFeatureClicked(feature) }
                        .addTo(this)
                }

                is Section.PlatinumRecommendations -> {
                    // As with recent searches, the id is the bare title, and each tapped listing
                    // is forwarded to onListingClicked.
                    PlatinumRecommendationsEpoxyModel_()
                        .id(section.title)
                        .platinumRecommendationsSection(section)
                        .onListingClick { listing -> onListingClicked(listing) }
                        .addTo(this)
                }

                is Section.SellPropertyCta -> {
                    SellPropertyEpoxyModel_()
                        .id("sellProperty" + section.title)
                        .viewState(section)
                        .onSellPropertyClick { sellPropertyType ->
                            when (sellPropertyType) {
                                // A LISTPROPERTY click goes to onSellPropertyClicked, while
                                // APPRAISAL goes to the separate appraisal callback.
                                PropertySellCTAData.PropertySellCTAType.LISTPROPERTY -> onSellPropertyClicked()
                                PropertySellCTAData.PropertySellCTAType.APPRAISAL -> onAppraisalPropertyClicked()
                                // The model may report a null type; that click is ignored rather
                                // than routed to either callback.
                                null -> Unit
                            }
                        }
                        .addTo(this)
                }

                is Section.Insights -> {
                    // The id is the fixed string "insights" and does not depend on the section,
                    // unlike the title-based ids above.
                    InsightsEpoxyModel_()
                        .id("insights")
                        .viewState(section)
                        .onInsightsCardClick { onInsightsClicked(it) }
                        .addTo(this)
                }

                else -> Unit
            }
        }
    }
}
