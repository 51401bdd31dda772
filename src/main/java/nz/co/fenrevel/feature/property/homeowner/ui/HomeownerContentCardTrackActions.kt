/*
 * Turns the content card stripe's three callbacks into analytics events sent through
 * SoldSearchAnalyticsProvider, each tagged with the homeowner screen name and the content card
 * origin. An impression becomes an Impression event, a card click becomes a HomepageExplore VIEW
 * carrying the card id as its item topic, and a swipe becomes a HomepageExplore SWIPE carrying the
 * stripe position.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import nz.co.fenrevel.braze.analytics.BrazeAnalyticEvents
import nz.co.fenrevel.braze.analytics.HomepageExploreAction
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions

/**
 * Shared by all three events below, so changing either value renames every event this screen's
 * stripe sends.
 */
private const val HOMEOWNER_SCREEN_NAME = "home_owner_details"
private const val CONTENT_CARD_ORIGIN = "content_card"

/**
 * The homeowner screen's content cards stripe reports its impressions, card views and swipes as
 * the app's content card events, under the homeowner screen.
 */
internal fun contentCardTrackActionsFor(analytics: SoldSearchAnalyticsProvider): ContentCardTrackActions =
    object : ContentCardTrackActions {
        override fun onTrackCarouselImpression() {
            analytics.track(BrazeAnalyticEvents.Impression(screenName = HOMEOWNER_SCREEN_NAME, eventOrigin = CONTENT_CARD_ORIGIN))
        }

        override fun onTrackCardClick(id: String) {
            analytics.track(
                BrazeAnalyticEvents.HomepageExplore(
                    action = HomepageExploreAction.VIEW,
                    screenName = HOMEOWNER_SCREEN_NAME,
                    eventOrigin = CONTENT_CARD_ORIGIN,
                    itemTopic = id,
                ),
            )
        }

        // The position is forwarded unchanged as stripePosition, with no offset applied here.
        override fun onTrackCardSwipe(position: Int) {
            analytics.track(
                BrazeAnalyticEvents.HomepageExplore(
                    action = HomepageExploreAction.SWIPE,
                    screenName = HOMEOWNER_SCREEN_NAME,
                    eventOrigin = CONTENT_CARD_ORIGIN,
                    stripePosition = position,
                ),
            )
        }
    }
