/*
 * Fronts PropertyHomePageDataStore for the home page, adding session state and remote config
 * flags. Content calls pass straight through to the data store, and each flag is read from its
 * source on every access, so it follows the current session and config.
 */
package nz.co.fenrevel.propertyhome.data.repository

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.session.api.SessionManager

/**
 * The property home page's content and the member's settings for it.
 */
class PropertyHomePageRepository(
    private val dataStore: PropertyHomePageDataStore,
    private val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val propertyHomeSubConfig: PropertyHomeSubConfig,
) {

    /**
     * Read from the session manager on each access, so it changes as soon as a session starts or
     * ends.
     */
    val isLoggedIn: Boolean
        get() = sessionManager.isSessionInitialised

    val isSoldSearchEnabled: Boolean
        get() = dataStore.isSoldSearchEnabled

    val isTrackedHomesEnabled: Boolean
        get() = propertyHomeSubConfig.enableTrackedHomes

    suspend fun getActionButtons(): List<ActionButton> = dataStore.getActionButtons()

    suspend fun getGuidesAndArticles(): GuidesAndArticles = dataStore.getGuidesAndArticles()

    suspend fun getPropertyCategory(): Category? = dataStore.getPropertyCategory()

    /**
     * The member id is turned into a number for the config check; with no member or a non-numeric
     * id, the config receives null.
     */
    fun enableNewSavedSearchCards(): Boolean =
        propertyHomeSubConfig.enableNewSavedSearchCards(sessionManager.memberId?.toLongOrNull())

    fun hideEmptySavedSearches(): Boolean =
        propertyHomeSubConfig.hideEmptySavedSearches(sessionManager.memberId?.toLongOrNull())

    /**
     * Asks Braze for fresh content cards when the home page shows them.
     */
    fun refreshContentCards() {
        if (propertyHomeSubConfig.enableContentCardsOnHomePage) {
            brazeContentCardManager.requestContentCardRefresh()
        }
    }
}
