/*
 * Loads the property home page's content from two sources: the server, through a Retrofit API
 * created on first use, and JSON strings handed in at construction. The listing and config methods
 * switch to the injected dispatcher for their work, and the JSON is parsed again on every call
 * rather than cached. The property category is looked up through CategoryManager.
 */
package nz.co.fenrevel.propertyhome.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.network.api.PropertyHomeApi
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import org.json.JSONArray
import org.json.JSONObject

/**
 * The property home page's data: the suggested listings from the server, the action buttons and
 * the guides and articles from the remote config, and the property category. A malformed config
 * value throws a JSONException.
 */
class PropertyHomePageDataStore(
    retrofitService: RetrofitService,
    private val categoryManager: CategoryManager,
    private val dispatcher: CoroutineDispatcher,
    private val actionButtons: PropertyHomeActionButtons,
    private val guidesAndArticles: PropertyHomeGuidesAndArticles,
    private val enableSoldSearch: PropertyHomeEnableSoldSearch,
) {

    /**
     * The Retrofit interface is created on the first call that needs it, not at construction, and
     * is reused for later calls.
     */
    private val api: PropertyHomeApi by lazy {
        retrofitService.retrofit.create(PropertyHomeApi::class.java)
    }

    val isSoldSearchEnabled: Boolean
        get() = enableSoldSearch.enabled

    suspend fun getSuggestedListings(): List<Listing> = withContext(dispatcher) {
        // A response whose listings are null gives an empty list.
        getAPIResult { api.retrieveSuggestedForYou() }.parse { it.listings.orEmpty() }
    }

    suspend fun getActionButtons(): List<ActionButton> = withContext(dispatcher) {
        // getString throws when type, title or subtitle is missing, so one incomplete button fails
        // the whole list; only url may be absent.
        val buttons = JSONArray(actionButtons.json)
        (0 until buttons.length()).map { index ->
            val button = buttons.getJSONObject(index)
            ActionButton(
                type = button.getString("type"),
                title = button.getString("title"),
                subtitle = button.getString("subtitle"),
                url = button.stringOrNull("url"),
            )
        }
    }

    suspend fun getGuidesAndArticles(): GuidesAndArticles = withContext(dispatcher) {
        val section = JSONObject(guidesAndArticles.json)
        // The section's "Articles" and "Title" are required, and so is every article field except
        // ImageUrl.
        val articles = section.getJSONArray("Articles")
        GuidesAndArticles(
            title = section.getString("Title"),
            articles = (0 until articles.length()).map { index ->
                val article = articles.getJSONObject(index)
                Article(
                    title = article.getString("Title"),
                    description = article.getString("Description"),
                    url = article.getString("Url"),
                    imageUrl = article.stringOrNull("ImageUrl"),
                )
            },
        )
    }

    /**
     * The property category, the one the home page's searches start from; null until the
     * categories are loaded.
     */
    suspend fun getPropertyCategory(): Category? = categoryManager.getCategoryByMcatSuspending(PROPERTY_MCAT)

    /**
     * isNull is true both for a missing key and for a JSON null, so both give null here.
     */
    private fun JSONObject.stringOrNull(key: String): String? = if (isNull(key)) null else getString(key)

    companion object {
        // The mcat that getPropertyCategory passes to CategoryManager; it is public, so other code
        // can look up the same category.
        const val PROPERTY_MCAT = "0350-"
    }
}
