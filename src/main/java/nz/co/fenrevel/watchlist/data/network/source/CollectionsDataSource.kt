/*
 * Maps the collections endpoints of the REST API to suspend calls. CollectionsDataSource wraps
 * plain arguments into the request bodies declared at the end of the file and hands each call to
 * the CollectionsApi proxy that Retrofit builds. It returns the decoded DTO unchanged. Creating
 * and renaming both send CreateCollectionRequest, and adding and removing both send
 * ListingIdsRequest.
 */
package nz.co.fenrevel.watchlist.data.network.source

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.data.network.model.AcceptInviteResponse
import nz.co.fenrevel.watchlist.data.network.model.CollectionActionResponse
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The watchlist collections endpoints of the REST API. A refused call throws retrofit's
 * HttpException; network failures propagate as they are.
 */
@Instrumented
class CollectionsDataSource(retrofitService: RetrofitService) {

    /**
     * Retrofit builds the proxy once, from the annotations on CollectionsApi. Its relative paths
     * resolve against the environment's base address.
     */
    private val api: CollectionsApi = retrofitService.retrofit.create(CollectionsApi::class.java)

    /**
     * A null vertical leaves the query parameter out of the request.
     */
    suspend fun getCollections(vertical: String?): List<CollectionSummaryDTO> = api.getCollections(vertical)

    /**
     * The created collection's summary comes back, which gives the caller its new id.
     */
    suspend fun createCollection(name: String): CollectionSummaryDTO = api.createCollection(CreateCollectionRequest(name))

    /**
     * pageSize goes out as rows, and page counts from 0 in the callers here. A null vertical,
     * sortOrder or filter is dropped from the query.
     */
    suspend fun getCollection(
        collectionId: String,
        pageSize: Int,
        page: Int,
        vertical: String?,
        sortOrder: String?,
        filter: String?
    ): CollectionDTO = api.getCollection(collectionId, pageSize, page, vertical, sortOrder, filter)

    /**
     * All ids go in one body. Whether the change took is read from isSuccess, which is false when
     * the body lacks Success.
     */
    suspend fun addToCollection(collectionId: String, listingIds: List<String>): CollectionActionResponse =
        api.addToCollection(collectionId, ListingIdsRequest(listingIds))

    /**
     * Uses the same body shape as adding. The single-listing removal in
     * CollectionSummaryRepository wraps one id in a list.
     */
    suspend fun removeFromCollection(collectionId: String, listingIds: List<String>): CollectionActionResponse =
        api.removeFromCollection(collectionId, ListingIdsRequest(listingIds))

    /**
     * Only reads what the token opens. acceptInvite is the call that joins.
     */
    suspend fun getShareSummary(inviteToken: String): ShareSummaryResponse = api.getShareSummary(inviteToken)

    suspend fun acceptInvite(inviteToken: String): AcceptInviteResponse = api.acceptInvite(inviteToken)

    suspend fun generateShareLink(collectionId: String): ShareLinkResponse = api.generateShareLink(collectionId)

    suspend fun deleteCollection(collectionId: String): CollectionActionResponse = api.deleteCollection(collectionId)

    /**
     * Leaving is a POST on the Leave path, separate from deleting with DELETE.
     */
    suspend fun leaveCollection(collectionId: String): CollectionActionResponse = api.leaveCollection(collectionId)

    /**
     * Takes the id first and the name second. Renaming reuses CreateCollectionRequest because its
     * body is just the name.
     */
    suspend fun updateCollectionName(collectionId: String, name: String): CollectionActionResponse =
        api.updateCollectionName(collectionId, CreateCollectionRequest(name))
}

internal interface CollectionsApi {

    @GET("v1/Collections.json")
    suspend fun getCollections(@Query("vertical") vertical: String?): List<CollectionSummaryDTO>

    @POST("v1/Collections.json")
    suspend fun createCollection(@Body request: CreateCollectionRequest): CollectionSummaryDTO

    /**
     * sort_order and filter take the raw strings that CollectionsRepository derives from
     * CollectionQueryParams.
     */
    @GET("v1/Collections/{collection_id}.json")
    suspend fun getCollection(
        @Path("collection_id") collectionId: String,
        @Query("rows") pageSize: Int,
        @Query("page") page: Int,
        @Query("vertical") vertical: String?,
        @Query("sort_order") sortOrder: String?,
        @Query("filter") filter: String?
    ): CollectionDTO

    @POST("v1/Collections/{collection_id}/Listings/Add.json")
    suspend fun addToCollection(
        @Path("collection_id") collectionId: String,
        @Body request: ListingIdsRequest
    ): CollectionActionResponse

    @POST("v1/Collections/{collection_id}/Listings/Remove.json")
    suspend fun removeFromCollection(
        @Path("collection_id") collectionId: String,
        @Body request: ListingIdsRequest
    ): CollectionActionResponse

    @GET("v1/Collections/Invites/{token}.json")
    suspend fun getShareSummary(@Path("token") inviteToken: String): ShareSummaryResponse

    @POST("v1/Collections/Invites/{token}/Accept.json")
    suspend fun acceptInvite(@Path("token") inviteToken: String): AcceptInviteResponse

    @POST("v1/Collections/{collection_id}/Invites.json")
    suspend fun generateShareLink(@Path("collection_id") collectionId: String): ShareLinkResponse

    @DELETE("v1/Collections/{collection_id}.json")
    suspend fun deleteCollection(@Path("collection_id") collectionId: String): CollectionActionResponse

    @POST("v1/Collections/{collection_id}/Leave.json")
    suspend fun leaveCollection(@Path("collection_id") collectionId: String): CollectionActionResponse

    /**
     * A PUT on the collection's own path with a Name body renames it.
     */
    @PUT("v1/Collections/{collection_id}.json")
    suspend fun updateCollectionName(
        @Path("collection_id") collectionId: String,
        @Body request: CreateCollectionRequest
    ): CollectionActionResponse
}

/**
 * Encodes as a JSON object with a single Name key.
 */
@Serializable
internal data class CreateCollectionRequest(@SerialName("Name") val name: String)

/**
 * Encodes as a JSON object with a ListingIds array. An empty list is still sent, as an empty
 * array.
 */
@Serializable
internal data class ListingIdsRequest(@SerialName("ListingIds") val listingIds: List<String>)
