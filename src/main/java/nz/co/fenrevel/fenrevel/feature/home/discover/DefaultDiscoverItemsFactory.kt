/*
 * Turns the server's ordered home feed items into the Discover screen's list of view props, kept
 * in feed order, with unknown items dropped and some stripes left out when their conditions fail.
 * getItems walks the items and branches on each item's type. Most types wrap a stripe content
 * object through toViewProps, while the ad banner, near-you and what's-new types follow their own
 * rules. The what's-new stripe is built from remote config, stored preferences, beta status and
 * device hardware, and is left out when it would have no content. The caller's recent-searches
 * stripe is retitled in place and reused rather than created anew.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Lazy

import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.fenrevel.config.didYouKnowSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAd
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem

/**
 * The lazy dependencies are only resolved with get() where they are used: app preferences and the
 * beta repository for what's-new items, and search preferences for near-you items.
 */
internal class DefaultDiscoverItemsFactory(
    private val appPreferences: Lazy<AppPreferences>,
    private val appConfig: RemoteConfig,
    private val context: Context,
    private val betaRepository: Lazy<BetaRepository>,
    private val searchAppPreferences: Lazy<SearchAppPreferences>,
    private val fingerprintHelper: FingerprintHelper,
) : DiscoverItemsFactory {

    /**
     * Read once when the factory is built, so later remote config changes do not reach it; a null
     * value turns image search off in the what's-new stripe.
     */
    private val searchSubConfig = appConfig.getSubConfig(DiscoverSubConfig::class)

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override suspend fun getItems(
        items: List<HomeFeedItem>,
        recentSearchesStripe: RecentSearchesStripeContent,
        discoverAd: DiscoverAd?,
    ): List<ViewProps> {
        // Each addition builds a new list with plus, so stripes are appended in feed order; empty
        // input gives an empty result.
        var viewProps: List<ViewProps> = emptyList()

        items.forEach { item ->
            when (item.type) {
                // Nothing is added when getWhatsNewStripe returns null, which happens when the
                // built stripe has no content.
                HomeFeedEventType.WHATS_NEW -> getWhatsNewStripe(item.displayName)?.let {
                    viewProps = viewProps.plus(it.toViewProps())
                }
                // An ad slot is added for every ADS_BANNER item, even when discoverAd is null; the
                // props then keep the dynamicAd value they were constructed with.
                HomeFeedEventType.ADS_BANNER -> {
                    val discoverAdViewProps = DiscoverAdViewProps()
                    discoverAd?.let {
                        discoverAdViewProps.dynamicAd = it
                    }
                    viewProps = viewProps.plus(discoverAdViewProps)
                }
                HomeFeedEventType.NEAR_YOU -> {
                    val localSearchSubConfig = appConfig.getSubConfig(LocalSearchSubConfig::class)
                    // Shown only when the local search sub config exists and is enabled, and no
                    // hidden value is stored for the stripe; any non-null stored value hides it.
                    if (localSearchSubConfig?.isEnabled == true && searchAppPreferences.get().getLocalSearchDiscoverStripeHidden() == null) {
                        viewProps = viewProps.plus(
                            SearchStripeContent(
                                homeFeedItem = item,
                                title = item.displayName,
                                isPlaceholder = item.isPlaceholder,
                                autoRefresh = false,
                                isLocalSearch = true,
                            ).toViewProps()
                        )
                    }
                }
                // Unknown types add nothing and move straight on to the next item.
                HomeFeedEventType.UNKNOWN -> return@forEach
                else -> {
                    val viewProp = when (item.type) {
                        HomeFeedEventType.RECENT_SEARCHES -> {
                            // The instance passed in by the caller is mutated, so the caller sees
                            // the new title too, and a second RECENT_SEARCHES item would reuse the
                            // same object with the later title.
                            recentSearchesStripe.title = item.displayName
                            recentSearchesStripe
                        }
                        HomeFeedEventType.PROMOTION -> PromotionStripeContent(item.displayName)
                        HomeFeedEventType.STORES -> StoreStripeContent(item.displayName)
                        // Recently viewed items and every type not listed here get the same
                        // non-local search stripe, with auto refresh off.
                        HomeFeedEventType.RECENTLY_VIEWED -> SearchStripeContent(
                            homeFeedItem = item,
                            title = item.displayName,
                            isPlaceholder = item.isPlaceholder,
                            autoRefresh = false,
                            isLocalSearch = false,
                        )
                        HomeFeedEventType.JOB_PROFILE_ACTIONS -> JobProfileActionsStripeContent(item.displayName)
                        HomeFeedEventType.LATEST_PROPERTIES_WE_LOVE -> PropertiesWeLoveStripeContent(item.displayName)
                        HomeFeedEventType.FOR_YOU_CONTENT_CARDS -> ForYouContentCardStripeContent(item.displayName)
                        HomeFeedEventType.DISCOVER_GENERAL_STRIPE -> DiscoverGeneralStripeContent(item.displayName)
                        else -> SearchStripeContent(
                            homeFeedItem = item,
                            title = item.displayName,
                            isPlaceholder = item.isPlaceholder,
                            autoRefresh = false,
                            isLocalSearch = false,
                        )
                    }
                    viewProps = viewProps.plus(viewProp.toViewProps())
                }
            }
        }

        return viewProps
    }

    /**
     * Every flag is read fresh on each call, and the content object decides from them which cards
     * to show; null is returned when getContent is empty, so that the caller adds no stripe.
     */
    private suspend fun getWhatsNewStripe(title: String): DidYouKnowStripeContent? {
        val subConfig = appConfig.didYouKnowSubConfig()
        val removedContent = appPreferences.get().removedDidYouKnowContentIds
        val isPinHoleRegistrationEnabled = appConfig.miscSubConfig().isPinholeLinkEnabled
        val bookACourierDidYouKnowEnabled = subConfig.bookACourierDidYouKnowEnabled
        val fenreVelOnSamsung = subConfig.fenreVelOnSamsung
        // Image search needs three things: the discover sub config must be present, its flag must
        // be on, and the device must have a camera.
        val showNewSearch = searchSubConfig != null &&
            searchSubConfig.searchByImageEnabled &&
            PhotoSelectionActivityResultContracts.PhotoHelper.hasCamera(context)
        val covidCard = subConfig.covidCard
        // True whenever the configured card id differs from the stored removed id. For example, a
        // stored A against a configured B brings the card back.
        val covidCardVersionUpdated = subConfig.covidCardID != appPreferences.get().removedCovidCardId
        // Beta feedback is enabled for users who are in alpha or who are staff.
        val isInAlphaMode = betaRepository.get().let { it.isInAlpha() || it.isStaff() }
        val isBiometricHardwareAvailable = fingerprintHelper.isHardwarePresent

        return DidYouKnowStripeContent(
            title = title,
            removedDidYouKnowContent = removedContent,
            pinholeLinkEnabled = isPinHoleRegistrationEnabled,
            bookACourierEnabled = bookACourierDidYouKnowEnabled,
            fenreVelOnSamsungConfig = fenreVelOnSamsung,
            imageSearchEnabled = showNewSearch,
            covidCardConfig = covidCard,
            forceShowCovidCard = covidCardVersionUpdated,
            betaFeedbackEnabled = isInAlphaMode,
            isFingerprintHardwarePresent = isBiometricHardwareAvailable
        ).takeIf { it.getContent().isNotEmpty() }
    }
}

// The server item's title is the stripe's display name; its wrapper flag marks a placeholder stripe.
private val HomeFeedItem.displayName: String get() = title.orEmpty()
private val HomeFeedItem.isPlaceholder: Boolean get() = isWrapperFeedItem
