/*
 * Supplies the property home screen with its data. getHomeData turns a JSON layout from remote
 * config into HomeScreenData, and uses an embedded JSON layout when reading or parsing the config
 * fails. getHomePagePlatinumRecommendations passes search parameters straight to the wrapper's
 * search API. The two methods share no state, so they can be called in any order.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.data

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.home.HomeScreenData

/**
 * The constructor takes recentSearchManager, but none of the methods shown here use it.
 */
class PropertyHomeDataSource(
    private val appConfig: RemoteConfig,
    private val recentSearchManager: RecentSearchManager,
    private val objectMapper: ObjectMapper,
    private val wrapper: FenreVelWrapper,
    private val logger: Logger
) {

    /**
     * Parses the layout again on each call, so it does not cache a result; the layout comes from
     * whatever string the config holds at that moment.
     */
    fun getHomeData(): HomeScreenData {
        return try {
            // Jackson maps the config's JSON string onto HomeScreenData. Any exception here is
            // caught below, including one thrown while reading the config itself.
            objectMapper.readValue(
                appConfig.propertySubConfig().propertyHomeData,
                HomeScreenData::class.java
            )
        } catch (e: Exception) {
            // The failure is logged at ERROR level and the user gets a default layout instead of
            // an error. The fallback parse is outside the try, so an exception from it goes up to
            // the caller. The default has three sections in this order: TopCategories with seven
            // category entries, ContinueSearch, and FeaturedUrls with five articles.
            logger.logException(Log.ERROR, TAG, e)
            // fallback to hardcoded home screen if config failed to parse
            objectMapper.readValue("""
            {
                "experimentVariant": "",
                "sections":[
                    {
                        "Type":"TopCategories","Title":"","Categories":[
                            {"Mcat":"0350-5748-3399-","Title":"Residential For Sale","Icon":"residential-for-sale"},
                            {"Mcat":"0350-5748-4233-","Title":"Residential For Rent","Icon":"residential-for-rent"},
                            {"Mcat":"2975-","Title":"Flatmates Wanted","Icon":"flatmates"},
                            {"Mcat":"0350-0100-5746-","Title":"Commercial For Sale","Icon":"commercial-for-sale"},
                            {"Mcat":"0350-0100-5747-","Title":"Commercial For Lease","Icon":"commercial-for-lease"},
                            {"Mcat":"0350-5745-","Title":"Rural For Sale","Icon":"rural-for-sale"},
                            {"Mcat":"0350-9017-","Title":"Retirement Villages","Icon":"retirement"}
                        ]
                    },
                    {
                        "Type": "ContinueSearch",
                        "Title": "Continue your search"
                    },
                    {
                        "Type": "FeaturedUrls",
                        "Title": "Your property toolkit",
                        "Articles": [
                            {
                              "Title": "Guide to buying a house",
                              "Description": "Easily navigate through the home buying process with tips for every part of the journey.",
                              "Url": "https://www.property-site.example/c/property/property-buying-advice",
                              "ImageUrl": "https://www.property-site.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                            },
                            {
                              "Title": "Selling tips and advice",
                              "Description": "Make sure you know how to get the most out of selling your biggest asset.",
                              "Url": "https://www.property-site.example/c/property/property-selling-advice",
                              "ImageUrl": "https://www.property-site.example/images/frend/property/market/property_market_house_sale_sm.jpg"
                            },
                            {
                              "Title": "Understand your local area",
                              "Description": "Find your property estimate, local sold prices and rateable values.",
                              "Url": "https://www.property-site.example/property/insights",
                              "ImageUrl": "https://www.property-site.example/images/frend/property/market/property_estimate_sm.jpg"
                            },
                            {
                              "Title": "Property market insights",
                              "Description": "Learn about the most recent property market trends and insights.",
                              "Url": "https://www.property-site.example/c/property/property-news#property-price-index",
                              "ImageUrl": "https://www.property-site.example/images/frend/property/selling/market-insights.jpg"
                            },
                            {
                              "Title": "All guides and articles",
                              "Description": "Buying or selling can be daunting but it doesn't have to be complicated.",
                              "Url": "https://www.property-site.example/c/property/property-news",
                              "ImageUrl": "https://www.property-site.example/images/frend/property/selling/marketing.jpg"
                            }
                        ]
                    }
                ]
            }""", HomeScreenData::class.java)
        }
    }

    /**
     * Passes the map through unchanged. PropertyHomeRepository calls this only for supported
     * categories, after it has set the "category" entry, and it treats null listings in the result
     * as an empty list.
     */
    suspend fun getHomePagePlatinumRecommendations(
        recentSearchParameter: Map<String, String>
    ) = wrapper.searchApi.searchPropertyPlatinumListingsForHomepage(recentSearchParameter)

    companion object {
        // Used as the log tag for the exception logged in getHomeData.
        private const val TAG = "PropertyHomeDataSource"
    }
}
