/*
 * Declares the Retrofit endpoints for member activation, creation, editing, feedback, nickname
 * lookup and public profiles. Many requests exist twice, once as an RxJava stream and once as a
 * suspend or Call method, with both sharing one path. Results wrapped in Response hand back
 * non-2xx replies as values for the caller to check. Results typed as the bare body report such
 * replies as errors instead.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.membership.CreateBasicMembershipRequest
import nz.co.fenrevel.wrapper.model.membership.CreateMembershipResponse
import nz.co.fenrevel.wrapper.model.request.ActivateMembershipRequest
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.FeedbackFilter
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
interface MembershipApi {

    /**
     * memberId is percent-encoded into the path, and the Observable emits one Response whatever
     * the HTTP status.
     */
    @POST("v1/Member/{memberId}/Activate.json")
    fun activateMembershipRx(@Path("memberId") memberId: String,
                             @Body request: ActivateMembershipRequest
    ): Observable<Response<GenericResponse>>

    @POST("v1/Member/Create.json")
    fun createMembershipRx(@Body request: CreateMembershipRequest): Observable<Response<GenericResponse>>

    @POST("v1/Member/CreateBasic.json")
    suspend fun createBasicMembership(@Body request: CreateBasicMembershipRequest,): Response<CreateMembershipResponse>

    @POST("v1/Member/Edit.json")
    fun editMembershipRx(@Body request: EditMembershipRequest): Observable<Response<GenericResponse>>

    @POST("v1/Member/Edit.json")
    suspend fun editMembershipSuspend(@Body request: EditMembershipRequest): Response<GenericResponse>

    /**
     * filter goes into the path as its string form, and a null page leaves out the page parameter.
     * Without a Response wrapper, a non-2xx reply reaches subscribers as an error.
     */
    @GET("v1/Member/{member_id}/Feedback/{filter}.json")
    fun retrieveFeedbackRx(@Path("member_id") memberId: Int,
                                   @Path("filter") filter: FeedbackFilter,
                                   @Query("page") page: Int? = null
    ): Observable<Feedback>

    /**
     * Sends the same request as retrieveFeedbackRx, but nothing is sent until the returned Call is
     * executed or enqueued, and each Call can run only once.
     */
    @GET("v1/Member/{member_id}/Feedback/{filter}.json")
    fun retrieveFeedback(@Path("member_id") memberId: Int,
                                   @Path("filter") filter: FeedbackFilter,
                                   @Query("page") page: Int? = null
    ): Call<Feedback>

    @GET("v1/Member/{memberId}/FeedbackCount.json")
    fun retrieveMemberFeedbackStatsRx(@Path("memberId") memberId: String): Observable<Response<FeedbackCount>>

    /**
     * suggestion has no default, so callers must pass it; passing null leaves out the query
     * parameter. The nickname is percent-encoded into the path.
     */
    @GET("v1/Member/{member_name}.json")
    fun retrieveMemberIdForNicknameRx(@Path("member_name") memberName: String,
                                      @Query("suggestion") suggestion: Boolean?
    ): Observable<Response<MemberIdForNicknameResponse>>

    /**
     * Unlike the Rx variant, a non-2xx reply throws from this suspend call instead of being
     * returned.
     */
    @GET("v1/Member/{member_name}.json")
    suspend fun retrieveMemberIdForNickname(@Path("member_name") memberName: String,
                                @Query("suggestion") suggestion: Boolean?
    ): MemberIdForNicknameResponse


    @GET("v1/Member/{member_id}/Profile.json")
    fun retrievePublicProfileRx(@Path("member_id") memberId: Int): Observable<Response<MemberResponse>>

    @GET("v1/Member/{member_id}/Profile.json")
    suspend fun retrievePublicProfile(@Path("member_id") memberId: Int): MemberResponse
}
