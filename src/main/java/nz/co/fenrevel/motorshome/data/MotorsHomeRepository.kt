/*
 * Gathers motors home data from the Retrofit MotorsHomeApi (suggestions and category search), the
 * remote config sub-config (featured articles JSON) and the Braze content card manager. The API
 * and the sub-config are both lazy, so neither is created until a method first uses it.
 */
package nz.co.fenrevel.motorshome.data

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.motorshome.MotorsHomeSubConfig
import nz.co.fenrevel.motorshome.model.CategorySearchResponse
import nz.co.fenrevel.motorshome.model.FeaturedArticles
import nz.co.fenrevel.motorshome.model.MotorSearchSuggestion
import nz.co.fenrevel.motorshome.network.MotorsHomeApi
import nz.co.fenrevel.motorshome.network.RetrofitService
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardAmountLimit

@Instrumented
class MotorsHomeRepository(
    private val retrofitService: RetrofitService,
    private val contentCardManager: BrazeContentCardManager,
    private val brazeConfig: BrazeSubConfig,
    private val config: RemoteConfig,
) {
    private val homeApi by lazy { retrofitService.retrofit.create(MotorsHomeApi::class.java) }
    private val motorsHomeSubConfig by lazy {
        config.getSubConfig(MotorsHomeSubConfig::class)
    }

    /**
     * A non-empty keyword passes 3 and 12 as the last two arguments. Only the length is checked,
     * so a keyword of spaces still asks for suggestions.
     */
    suspend fun retrieveSearchSuggestions(keyword: String): MotorSearchSuggestion {
        // An empty keyword asks for no suggestions at all
        return homeApi.suggestions(
            keyword,
            1,
            0,
            if (keyword.length == 0) 0 else 3,
            if (keyword.length == 0) 0 else 12
        )
    }

    fun featuredArticles(): FeaturedArticles? {
        return try {
            val jsonData =
                motorsHomeSubConfig?.motorsNewsAndArticlesData ?: ""
            // Decoding an empty or malformed string throws, and the catch returns null. Callers
            // therefore see the same result for a missing sub-config and for bad JSON.
            Json.decodeFromString(FeaturedArticles.serializer(), jsonData)
        } catch (ex: Exception) {
            null
        }
    }

    suspend fun findCategories(): CategorySearchResponse {
        // Always searches the single top-level category id from the companion object.
        val parameters = mapOf("category" to categoryId)
        return homeApi.categorySearch(parameters)
    }

    companion object {
        private const val categoryId = "0001-"
    }

    fun getContentCards(): List<Card> {
        // The card limit is read from the Braze sub-config on each call.
        return contentCardManager.getContentCards(
            BrazeViewId.MOTORS_FOR_YOU,
            brazeConfig.parseForYouContentCardAmountLimit()
        )
    }
}
