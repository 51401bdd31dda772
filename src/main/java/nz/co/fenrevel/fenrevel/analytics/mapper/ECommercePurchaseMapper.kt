package nz.co.fenrevel.fenrevel.analytics.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.util.MappingUtils
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase
import nz.co.fenrevel.fenrevel.database.room.Database

@Instrumented
class ECommercePurchaseMapper(
    private val categoryManager: CategoryManager,
    private val database: Database
) : TypeMapper {

    override fun getType(): Class<*> = Purchase::class.java

    override suspend fun toParameterMap(value: Any) = with(value as Purchase) {
        // Copied into a HashMap so a null listing or null category result becomes an empty map.
        val listingAnalyticsData = HashMap(
            listing?.let { MappingUtils.getCategoryAnalytics(categoryManager, it)?.first }.orEmpty()
        )
        // Keyed by product name with spaces replaced by underscores
        val products = products.associate {
            // Products whose names differ only by spaces versus underscores collide, and the later
            // one wins.
            it.name.replace(" ", "_") to toBundle(it, categoryManager, database)
        }

        // Fixed keys are added last, so they override any same-named category key.
        listingAnalyticsData + mapOf(
            "item_name" to this.products.joinToString("|") { it.name },
            "items" to products,
            "transaction_id" to id,
            "value" to this.value,
            "shipping" to shipping,
            "currency" to "NZD",
            "dimension114" to type
        )
    }
}
