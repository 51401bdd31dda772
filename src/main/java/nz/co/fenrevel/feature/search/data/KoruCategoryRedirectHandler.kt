package nz.co.fenrevel.feature.search.data

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Handler for redirecting category searches to Korú search.
 * Provides functionality to load and apply category redirection rules.
 */
@Instrumented
interface KoruCategoryRedirectHandler {

    /**
     * Loads the redirection rules.
     */
    suspend fun loadRedirectionRules()

    /**
     * Checks if a category path can be redirected.
     *
     * @param categoryPath The category path to check
     * @return true if the category can be redirected, false otherwise
     */
    suspend fun canRedirect(categoryPath: String): Boolean

    /**
     * Gets the redirection URL for a category path if available.
     *
     * @param categoryPath The category path to get redirection for
     * @return The redirection URL or null if there is none
     */
    suspend fun getRedirectUrl(categoryPath: String): String?

    suspend fun getRedirectFromUrl(categoryId: Int): String?

    /**
     * @return true if Korú search is enabled, false otherwise
     */
    fun isKoruSearchEnabled(): Boolean
}
