/*
 * Fetches extra listing details for a category and returns them with paymentMethods never null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.wrapper.model.category.CategoryDetails

class RetrieveExtraListingDetailsUseCase(
    private val catalogueRepository: CategoryDetailRepository
) {
    suspend operator fun invoke(category: String): CategoryDetails {
        val categoryDetails = catalogueRepository.retrieveExtraListingDetails(category = category)!!
        // An absent list becomes empty, and copy keeps every other field as fetched.
        return categoryDetails.copy(paymentMethods = categoryDetails.paymentMethods ?: emptyList())
    }
}
