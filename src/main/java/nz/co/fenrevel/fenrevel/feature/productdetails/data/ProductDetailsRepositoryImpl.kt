/*
 * Implements both product-detail repository interfaces over the wrapper's product and listing
 * APIs. Each call switches to Dispatchers.IO and issues one Retrofit request. Every call except
 * getProductSummaries passes the response through bodyOrThrow, so callers get the parsed body or
 * an exception. retrieveNoOfSellers condenses one inventory page into a SellersCountState.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.productdetails.sellers.data.ProductSellersRepository
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.SellersCountState
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.ProductApi
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.product.ProductInformation
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItems
import nz.co.fenrevel.wrapper.model.product.ProductSummariesResponse
import nz.co.fenrevel.wrapper.model.product.options.ProductOptionSets
import retrofit2.HttpException
import retrofit2.Response

class ProductDetailsRepositoryImpl(
    val wrapper: FenreVelWrapper
) : ProductDetailsRepository, ProductSellersRepository {
    /**
     * Taken from the wrapper once, at construction. Listing calls instead read wrapper.listingApi
     * each time they run.
     */
    val productApi: ProductApi = wrapper.productApi

    override suspend fun retrieveProductInformation(productId: Long) = withContext(Dispatchers.IO) {
        bodyOrThrow(
            productApi.retrieveProduct(
                productId = productId.toString()
            )
        )
    }

    /**
     * The ids are comma-joined, so [12, 34] becomes "12,34". The Response is returned unchecked,
     * so HTTP errors reach the caller as data rather than as exceptions.
     */
    override suspend fun getProductSummaries(productIds: List<Long>, searchQueryId: String) = withContext(Dispatchers.IO) {
        productApi.retrieveSummaries(
            productIds = productIds.joinToString(","),
            sqid = searchQueryId
        )
    }

    override suspend fun getProductOptionSets(productId: Long, searchQueryId: String?) = withContext(Dispatchers.IO) {
        bodyOrThrow(productApi.retrieveOptionSets(productId = productId, sqid = searchQueryId))
    }

    override suspend fun retrieveNoOfSellers(
        optionSet: Long,
        searchQueryId: String?
    ) = withContext(Dispatchers.IO) {
        // This asks for only 10 rows. totalCount comes from the server, but the lowest price is
        // taken from the returned items alone.
        val inventoryItemResponse =
            bodyOrThrow(productApi.retrieveProductInventoryItems(id = optionSet, sqid = searchQueryId, rows = 10))
        val totalCount = inventoryItemResponse.totalCount
        val sqid = inventoryItemResponse.sqid
        val lowestPriceItem =
            inventoryItemResponse.inventoryItems.minByOrNull { it.price }
        // If no items come back, the price falls back to 0.0. The search query id is the one the
        // response carries, not the argument.
        SellersCountState(
            noOfSellers = totalCount,
            lowestPrice = lowestPriceItem?.price ?: 0.0,
            searchQueryId = sqid
        )
    }

    override suspend fun getRecommendedListings(
        listingID: String,
        searchQueryId: String?
    ): List<Listing> = withContext(Dispatchers.IO) {
        bodyOrThrow(wrapper.listingApi.retrieveRelatedListings(listingId = listingID, rsqid = searchQueryId)).listings
    }

    override suspend fun retrieveInventoryItems(
        optionSetId: Long,
        page: Int,
        pageSize: Int,
        searchQueryId: String?
    ): ProductInventoryItems = withContext(Dispatchers.IO) {
        bodyOrThrow(
            productApi.retrieveProductInventoryItems(
                id = optionSetId,
                page = page,
                rows = pageSize,
                sqid = searchQueryId
            )
        )
    }

    /**
     * A non-successful status throws HttpException. A successful response with a null body fails
     * with NullPointerException from the !! assertion.
     */
    private fun <T> bodyOrThrow(response: Response<T>): T {
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()!!
    }
}
