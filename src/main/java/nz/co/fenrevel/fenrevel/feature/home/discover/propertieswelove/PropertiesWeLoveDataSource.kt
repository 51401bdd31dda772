package nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove

import android.util.Log
import kotlinx.serialization.json.Json
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeContent
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem

/**
 * The "Properties we love" stripe comes from remote config, not from the home feed: its title,
 * its position in the feed and its cards (a JSON list of [PropertyWeLoveDTO]) are config values.
 */
class PropertiesWeLoveDataSource(
    private val discoverSubConfig: DiscoverSubConfig,
    private val logger: Logger,
) {

    /**
     * Returns a copy of the feed with the stripe inserted at its configured position (kept within
     * the feed's bounds).
     */
    fun addPropertiesWeLoveStripe(homeFeedItems: List<HomeFeedItem>): List<HomeFeedItem> {
        val items = homeFeedItems.toMutableList()
        val position = discoverSubConfig.propertiesWeLoveStripPosition.coerceIn(0, items.size)
        items.add(
            position,
            HomeFeedItem(
                type = HomeFeedEventType.LATEST_PROPERTIES_WE_LOVE,
                title = discoverSubConfig.propertiesWeLoveTitle,
                isWrapperFeedItem = false,
                urlParameters = null,
            ),
        )
        return items
    }

    /**
     * Fills the stripe with the configured cards; a config that does not parse leaves the stripe
     * empty and marked as failed.
     */
    internal fun requestLatestPropertiesWeLoveStripeContent(stripe: PropertiesWeLoveStripeContent) {
        stripe.failedToLoad = false
        stripe.propertiesWeLove = try {
            json.decodeFromString(PropertiesWeLoveDTO.serializer(), discoverSubConfig.propertiesWeLoveStripConfig)
                .propertyWeLove
                .map { PropertyWeLove(it.title, it.subTitle, it.imageUrl, it.actionUrl) }
        } catch (exception: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException.
            logger.logException(Log.ERROR, TAG, "Could not read the properties we love config", exception)
            stripe.failedToLoad = true
            emptyList()
        }
    }

    private companion object {
        const val TAG = "PropertiesWeLoveDataSource"

        val json = Json { ignoreUnknownKeys = true }
    }
}
