/*
 * Declares suspending lookups for category data: extra listing details by a string key, and a
 * category by numeric id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.category.CategoryDetails

@Instrumented
interface CategoryDetailRepository {

    /**
     * Both lookups return nullable results, so callers must handle a missing value.
     */
    suspend fun retrieveExtraListingDetails(category: String): CategoryDetails?

    suspend fun getCategoryById(id: Int): Category?
}
