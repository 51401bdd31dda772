/*
 * Describes the analytics events for saving, updating, removing and clicking searches, keyed by
 * screen name and an optional carousel name. Saved-search create and update events also carry the
 * chosen email frequency.
 */
package nz.co.fenrevel.jobs.feature.mysearches.analytics

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

interface ContinueSearchAnalytics {
    fun sendUpdateSavedSearchEvent(screenName: String, emailFrequency: EmailFrequency)

    fun sendRemoveSearchEvent(screenName: String, carouselName: String?, search: Search)

    fun sendRemoveSavedSearchEvent(screenName: String)

    fun sendCreateSavedSearchEvent(screenName: String, emailFrequency: EmailFrequency)

    /**
     * search defaults to null so that clicks not tied to a search can use the same event.
     */
    fun sendButtonClickEvent(eventName: String, screenName: String, carouselName: String?, search: Search? = null)

    fun sendSaveOrUpdateSearchEvent(screenName: String, carouselName: String?, search: Search)
}
