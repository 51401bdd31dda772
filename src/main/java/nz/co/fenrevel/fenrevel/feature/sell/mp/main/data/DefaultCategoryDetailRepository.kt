/*
 * Implements the category lookups by passing each call straight through to one collaborator:
 * detail requests go to the catalogue API and id lookups go to the category manager.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.model.category.CategoryDetails

@Instrumented
internal class DefaultCategoryDetailRepository(
    private val catalogueApi: CatalogueApi,
    private val categoryManager: CategoryManager
) : CategoryDetailRepository {

    override suspend fun retrieveExtraListingDetails(category: String): CategoryDetails? {
        // The key is passed unchanged, and the API's nullable result is returned as is.
        return catalogueApi.retrieveCategoryDetails(category)
    }

    override suspend fun getCategoryById(id: Int): Category? {
        // Uses the manager's suspending variant, so this call fits the suspend contract.
        return categoryManager.getCategoryByIdSuspending(id)
    }
}
