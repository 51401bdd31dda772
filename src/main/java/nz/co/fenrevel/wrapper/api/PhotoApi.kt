/*
 * Declares photo endpoints for general uploads, member profile uploads and image similarity
 * search. The general upload exists as a suspend call, which throws on a non-2xx reply. It also
 * exists as an Rx call, whose Observable emits the Response whatever the status.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.request.ImageSearchRequest
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import nz.co.fenrevel.wrapper.model.response.ImageSearchResponse
import nz.co.fenrevel.wrapper.model.response.PhotoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Instrumented
interface PhotoApi {

    /**
     * Uploads a photo
     *
     * @param photoUploadRequest The request body
     */
    @POST("v1/Photos.json")
    suspend fun uploadPhoto(@Body photoUploadRequest: PhotoUploadRequest): PhotoResponse

    @POST("v1/Photos.json")
    fun photoUploadRx(@Body photoUploadRequest: PhotoUploadRequest): Observable<Response<PhotoResponse>>

    /**
     * Returns the Response, so unlike uploadPhoto a failed upload shows up as a status code rather
     * than an exception.
     */
    @POST("v1/Photos/memberprofile.json")
    suspend fun uploadMemberPhoto(@Body photoUploadRequest: PhotoUploadRequest): Response<PhotoResponse>

    /**
     * Search for similar images
     *
     * @param request The request object
     */
    @POST("v1/Photos/ImageSearch.json")
    fun searchByImageRx(@Body request: ImageSearchRequest): Single<Response<ImageSearchResponse>>
}
