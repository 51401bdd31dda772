/*
 * Reads catalogue lookups (countries, categories, category details, complaint subjects,
 * localities, search options and rollout information) through Retrofit GETs. Most endpoints appear
 * twice against the same URL, once as a Call or suspend function and once as an RxJava Observable.
 * Several take an eTag sent as If-None-Match, so the server can report that cached data is
 * unchanged.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.CategoryDTO
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.ComplaintSubject
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.KoruRolloutResponse
import nz.co.fenrevel.wrapper.model.category.CategoryDetails

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Suppressing wildcards keeps the Map<String, Any?> parameters free of wildcard types in the Java
 * signatures Retrofit reads reflectively.
 */
@Instrumented
@JvmSuppressWildcards
interface CatalogueApi {

    /**
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     * page and rows default to 1 and 50, and passing null for any parameter omits it from the
     * query.
     */
    @GET("/v1/Lookups/Countries.json")
    fun lookupCountries(
        @Query("filter") filter: String? = null, @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CountrySuggestion?>>

    @GET("/v1/Lookups/Countries.json")
    fun lookupCountriesRx(
        @Query("filter") filter: String? = null, @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CountrySuggestion?>>>

    /**
     * A null eTag leaves out the If-None-Match header, so the request is unconditional. The next
     * overload adds a category number to the path.
     */
    @GET("v1/Categories.json")
    fun retrieveCategories(
        @QueryMap queryParams: Map<String, Any?>,
        @Header("If-None-Match") eTag: String? = null
    ): Call<CategoryDTO>

    @GET("v1/Categories/{number}.json")
    fun retrieveCategories(
        @Path("number") number: String,
        @QueryMap queryParams: Map<String, Any?>,
        @Header("If-None-Match") eTag: String? = null
    ): Call<CategoryDTO>

    @GET("v1/Categories/{number}.json")
    fun retrieveCategoriesRx(
        @Path("number") number: String,
        @QueryMap queryParams: Map<String, Any?>,
        @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    @GET("v1/Categories.json")
    fun retrieveCategoriesRx(
        @QueryMap queryParams: Map<String, Any?>,
        @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    @GET("v1/Categories/{category_id}/Details.json")
    suspend fun retrieveCategoryDetails(@Path("category_id") categoryId: String): CategoryDetails

    @GET("v1/Categories/{category_id}/Details.json")
    fun retrieveCategoryDetailsRx(@Path("category_id") categoryId: String): Observable<Response<CategoryDetails>>

    @GET("v1/ComplaintSubjects.json")
    fun retrieveComplaintSubject(): Call<MutableList<ComplaintSubject?>>

    @GET("v1/Localities.json")
    suspend fun retrieveLocalities(@Header("If-None-Match") eTag: String?): Response<List<JSONThreeTierLocality>>

    @GET("v1/Localities.json")
    fun retrieveLocalitiesRx(@Header("If-None-Match") eTag: String?): Observable<Response<List<JSONThreeTierLocality>>>

    /**
     * Unlike retrieveLocalities, both TmAreas methods return the bare list, so any reply outside
     * 2xx, including a 304 for a matching eTag, surfaces as an exception or an onError instead of
     * a Response.
     */
    @GET("v1/TmAreas.json")
    suspend fun retrieveMembershipAndMotorsLocalities(@Header("If-None-Match") eTag: String?): List<JSONTwoTierLocality>

    @GET("v1/TmAreas.json")
    fun retrieveMembershipAndMotorsLocalitiesRx(@Header("If-None-Match") eTag: String?): Observable<List<JSONTwoTierLocality>>


    @GET("/v1/SearchOptions.json")
    suspend fun retrieveSearchOptions(
        @Query("key") key: String? = null, @Query("dependent_value") dependentValue: String? = null
    ): List<AttributeOption>

    @GET("/v1/SearchOptions.json")
    fun retrieveSearchOptionsRx(
        @Query("key") key: String? = null, @Query("dependent_value") dependentValue: String? = null
    ): Observable<Response<List<AttributeOption>>>

    @GET("/v1/korurollout.json")
    suspend fun getKoruRolloutInformation(): Response<KoruRolloutResponse>
}
