/*
 * Defines a closed set of section kinds, each a data class carrying the title and items it needs,
 * so a `when` over Section can be exhaustive without an else branch. Most cases pair a title with
 * a list. Insights and MyAutoShop nest their own item types. Feature and Category from this
 * package fill FeaturedArticles and TopCategories. Ad carries no title or content, only an ad unit
 * path and a request factory. Equality comes from the data classes, so two sections of the same
 * kind with equal fields compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data

import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent.SearchStripeListing
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PropertySellCTAData
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchViewData
import nz.co.fenrevel.wrapper.model.home.section.SmallFeatureAction

sealed class Section {
    /**
     * Each location pairs its own title and image with the URL it links to, under a shared title
     * and description.
     */
    data class Insights(
        val title: String,
        val description: String,
        val locations: List<PropertyInsightsLocation>
    ) : Section() {
        data class PropertyInsightsLocation(
            val title: String,
            val imageUrl: String,
            val url: String
        )
    }


    data class FeaturedArticles(
        val title: String,
        val features: List<Feature>
    ) : Section()

    data class PlatinumRecommendations(
        val title: String,
        val listings: List<RecommendationsStripeContent>
    ) : Section()

    data class RecentSearches(
        val title: String,
        val recentSearches: List<RecentSearchViewData>
    ) : Section()

    data class TopCategories(
        val title: String,
        val categories: List<Category>
    ) : Section()

    data class SellPropertyCta(
        val title: String,
        val ctas: List<PropertySellCTAData>
    ) : Section()

    /**
     * Holds one item, not a list, and its target is a SmallFeatureAction rather than a plain URL.
     */
    data class SmallFeature(
        val title: String,
        val description: String,
        val imageUrl: String,
        val action: SmallFeatureAction
    ) : Section()

    /**
     * Differs from SellVehicleCta only by the extra description, and both hold nothing but
     * strings.
     */
    data class DraftCta(
        val title: String,
        val description: String,
        val text: String
    ) : Section()

    data class SellVehicleCta(
        val title: String,
        val text: String
    ) : Section()

    /**
     * A native ad of the given ad unit; the factory builds its request where it is shown.
     */
    data class Ad(
        val adUnitPath: String,
        val adRequestFactory: AdRequestFactory
    ) : Section()

    data class Listings(
        val title: String,
        val listings: List<SearchStripeListing>
    ) : Section()

    data class MyAutoShop(
        val title: String,
        val services: List<Service>,
        @DrawableRes val bottomIcon: Int
    ) : Section() {
        /**
         * Each service keeps an event name next to its URL, and like bottomIcon its icon must be a
         * drawable resource id.
         */
        data class Service(
            @DrawableRes val icon: Int,
            val title: String,
            val url: String,
            val eventName: String
        )
    }
}
