/*
 * Manages a member's favourite searches, categories and sellers through Retrofit requests that
 * list, save, relabel and delete them and that set email or push frequencies. Most operations
 * exist in two or three forms against one URL: a Call to execute or enqueue, an Observable of
 * Response, or a suspend function returning Response. Favourite id, type and frequency travel as
 * path segments, while saved searches, sellers and labels go as request bodies.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSellersContainer
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSearchUpdateRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Wildcards are suppressed so the Map<String, Any?> query parameters keep plain generic types that
 * Retrofit can read by reflection.
 */
@Instrumented
@JvmSuppressWildcards
interface FavouriteApi {

    /**
     * filter fills the path segment and each query entry becomes a query parameter, so one URL
     * template serves any filter value.
     */
    @GET("v1/Favourites/Searches/{filter}.json")
    fun retrieveSearches(@Path("filter") filter: String, @QueryMap query: Map<String, Any?>): Call<FavouriteSearchesContainer>

    @GET("v1/Favourites/Searches/{filter}.json")
    fun retrieveSearchesRx(
        @Path("filter") filter: String,
        @QueryMap query: Map<String, Any?>
    ): Observable<Response<FavouriteSearchesContainer>>

    @POST("v1/Favourites/Search.json")
    fun saveSearch(@Body params: SaveSearchRequest): Call<FavouritesUpdateResponse>

    @POST("v1/Favourites/Search.json")
    suspend fun saveSearchSuspend(@Body params: SaveSearchRequest): Response<FavouritesUpdateResponse>

    /**
     * FavouriteType fills a path segment after passing through Retrofit's string converter, which
     * defaults to toString().
     */
    @PUT("v1/Favourites/{favourite_id}/{type}/label.json")
    fun updateLabel(@Path("favourite_id") favouriteId: Int,
        @Path("type") type: FavouriteType, @Body params: SaveSearchUpdateRequest
    ): Call<FavouritesUpdateResponse>

    @PUT("v1/Favourites/{favourite_id}/{type}/label.json")
    suspend fun updateLabelSuspend(@Path("favourite_id") favouriteId: Int,
        @Path("type") type: FavouriteType, @Body params: SaveSearchUpdateRequest
    ): Response<FavouritesUpdateResponse>

    /**
     * Categories and sellers are listed without parameters, and the Rx forms below reach the same
     * two URLs.
     */
    @GET("v1/Favourites/Categories.json")
    fun retrieveCategories(): Call<FavouriteCategoriesContainer>

    @GET("v1/Favourites/Sellers.json")
    fun retrieveSellers(): Call<FavouriteSellersContainer>

    @POST("v1/Favourites/Seller.json")
    fun saveSellerRx(@Body params: SaveSellerRequest): Observable<Response<FavouritesUpdateResponse>>

    @GET("v1/Favourites/Sellers.json")
    fun retrieveSellersRx(): Observable<Response<FavouriteSellersContainer>>

    @GET("v1/Favourites/Categories.json")
    fun retrieveCategoriesRx(): Observable<Response<FavouriteCategoriesContainer>>

    @POST("v1/Favourites/Seller.json")
    suspend fun saveSellerSuspend(@Body params: SaveSellerRequest): Response<FavouritesUpdateResponse>

    /**
     * These three methods issue a DELETE to one URL built from id and type and differ only in how
     * the result is delivered.
     */
    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    fun delete(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Call<FavouritesUpdateResponse>

    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    fun deleteRx(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Observable<Response<FavouritesUpdateResponse>>

    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    suspend fun deleteSuspend(
        @Path("favourite_id") favouriteId: Int,
        @Path("favourite_type") favouriteType: FavouriteType
    ): Response<FavouritesUpdateResponse>

    /**
     * Email frequency is set with a POST, and frequency is turned into path text the same way as
     * the type.
     */
    @POST("v1/Favourites/{favourite_id}/{type}/{frequency}.json")
    fun update(
        @Path("favourite_id") favouriteId: Int, @Path("type") type: FavouriteType,
        @Path("frequency") frequency: EmailFrequency
    ): Call<FavouritesUpdateResponse>

    @POST("v1/Favourites/{favourite_id}/{type}/{frequency}.json")
    suspend fun updateSuspend(
        @Path("favourite_id") favouriteId: Int, @Path("type") type: FavouriteType,
        @Path("frequency") frequency: EmailFrequency
    ): Response<FavouritesUpdateResponse>

    /**
     * This path starts with a slash, so it resolves from the host root. Frequency arrives as a raw
     * String rather than an EmailFrequency.
     */
    @PUT("/v1/Favourites/{favouriteId}/{type}/push/{frequency}.json")
    suspend fun enablePushForFavourite(
        @Path("favouriteId") favouriteId: Int,
        @Path("type") type: FavouriteType,
        @Path("frequency") frequency: String
    ): Response<FavouritesUpdateResponse>
}
