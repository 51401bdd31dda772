package nz.co.fenrevel.wrapper.api

import nz.co.fenrevel.wrapper.model.product.ProductInformation
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItems
import nz.co.fenrevel.wrapper.model.product.ProductSummariesResponse
import nz.co.fenrevel.wrapper.model.product.options.ProductOptionSets
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Catalogue products: a product's details, its option sets, the inventory items (one per seller)
 * listed for an option set, and product summaries for a stripe of product ids.
 */
interface ProductApi {

    @GET("v1/Products/{productId}.json")
    suspend fun retrieveProduct(
        @Path("productId") productId: String
    ): Response<ProductInformation>

    /**
     * productIds is a comma-joined list of ids, e.g. "1,2,3".
     */
    @GET("v1/Products/Summaries.json")
    suspend fun retrieveSummaries(
        @Query("productIds") productIds: String,
        @Query("sqid") sqid: String? = null
    ): Response<ProductSummariesResponse>

    @GET("v1/Products/{productId}/OptionSets.json")
    suspend fun retrieveOptionSets(
        @Path("productId") productId: Long,
        @Query("sqid") sqid: String? = null
    ): Response<ProductOptionSets>

    /**
     * Pages start at 1; a null query value is left out of the URL.
     */
    @GET("v1/Products/OptionSets/{optionSetId}/InventoryItems.json")
    suspend fun retrieveProductInventoryItems(
        @Path("optionSetId") id: Long,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = null,
        @Query("sqid") sqid: String? = null
    ): Response<ProductInventoryItems>
}
