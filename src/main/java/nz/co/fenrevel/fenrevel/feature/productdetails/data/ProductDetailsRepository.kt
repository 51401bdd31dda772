/*
 * Declares the suspend data operations the product-details feature uses: product information,
 * option sets, seller counts, summaries and related listings. Three of the five calls take a
 * nullable search query id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.data

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.SellersCountState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.product.ProductInformation
import nz.co.fenrevel.wrapper.model.product.ProductSummariesResponse
import nz.co.fenrevel.wrapper.model.product.options.ProductOptionSets
import retrofit2.Response

interface ProductDetailsRepository {
    suspend fun retrieveProductInformation(productId: Long): ProductInformation
    /**
     * Unlike the other members, this returns the raw Retrofit Response, so callers must check
     * success and body themselves.
     */
    suspend fun getProductSummaries(
        productIds: List<Long>,
        searchQueryId: String
    ): Response<ProductSummariesResponse>
    suspend fun retrieveNoOfSellers(optionSet: Long, searchQueryId: String?): SellersCountState
    suspend fun getProductOptionSets(productId: Long, searchQueryId: String?): ProductOptionSets
    suspend fun getRecommendedListings(listingID: String, searchQueryId: String?): List<Listing>
}
