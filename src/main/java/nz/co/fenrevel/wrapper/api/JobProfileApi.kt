/*
 * Declares the job-profile HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method's annotations fix the verb, path, path ids, query values and JSON
 * body. Most operations come in pairs: an Rx form returning an Observable of Response, which needs
 * an RxJava call adapter on the Retrofit instance, and a suspend form returning Response or the
 * decoded body directly. Create and update both use POST: a collection path such as Skills.json
 * adds an item, and an item path with its id updates it. The lookup calls share paging defaults
 * and also have plain Call forms.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileNextRoleSuggestions
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.AddCertificateResponse
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.JobProfileCreateResponse
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.co.fenrevel.wrapper.model.response.UpdateCertificateResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The New Relic Android agent uses this annotation to find classes it instruments; the interface's
 * behaviour comes only from the Retrofit annotations below.
 */
@Instrumented
interface JobProfileApi {

    /**
     * Paths without a leading slash resolve relative to the Retrofit base URL, so any path segment
     * in that base URL is kept in front of v1.
     */
    @GET("v1/Jobs/Profiles.json")
    fun retrieveMemberProfilesRx(): Observable<Response<List<JobProfileSummary>>>

    /**
     * Returns the raw Response, so a non-2xx status does not throw; callers must check
     * isSuccessful before reading the body.
     */
    @GET("v1/Jobs/Profiles.json")
    suspend fun retrieveMemberProfilesSuspend(): Response<List<JobProfileSummary>>

    /**
     * Same path as the profile list; only the POST verb separates creating a profile from listing
     * them.
     */
    @POST("v1/Jobs/Profiles.json")
    fun createProfileRx(
        @Body request: JobProfileCreateRequest
    ): Observable<Response<JobProfileCreateResponse>>

    @POST("v1/Jobs/Profiles.json")
    suspend fun createProfileSuspend(
        @Body request: JobProfileCreateRequest
    ): Response<JobProfileCreateResponse>

    /**
     * The Int id is written into the URL, so profile 42 requests v1/Jobs/Profiles/42.json.
     */
    @GET("v1/Jobs/Profiles/{profileId}.json")
    fun retrieveMemberProfileFullRx(
        @Path("profileId") profileId: Int
    ): Observable<Response<JobProfile>>

    @GET("v1/Jobs/Profiles/{profileId}.json")
    suspend fun retrieveMemberProfileFullSuspend(
        @Path("profileId") profileId: Int
    ): Response<JobProfile>

    /**
     * Kotlin fills the default when a caller omits includeAll, so the query include_all=false is
     * still sent rather than left off.
     */
    @GET("v1/Jobs/Profiles/{profileId}/CallToActions.json")
    fun retrieveProfileCallToActionsRx(
        @Path("profileId") profileId: Int,
        @Query("include_all") includeAll: Boolean = false
    ): Observable<Response<List<CallToActionDetails>>>

    @GET("v1/Jobs/Profiles/{profileId}/Properties.json")
    fun retrieveProfilePropertiesRx(
        @Path("profileId") profileId: Int
    ): Observable<Response<JobProfileProperties>>

    @POST("v1/Jobs/Profiles/{profileId}/Attributes.json")
    suspend fun updateProfileAttributes(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileAttributes
    ): Response<GenericResponse>

    @POST("v1/Jobs/Profiles/{profileId}/Basics.json")
    fun updateProfileBasicsRx(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileBasics
    ): Observable<Response<GenericResponse>>

    @POST("v1/Jobs/Profiles/{profileId}/Basics.json")
    suspend fun updateProfileBasics(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileBasics
    ): Response<GenericResponse>

    @POST("v1/Jobs/Profiles/{profileId}/Properties.json")
    suspend fun updateProfilePropertiesSuspend(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileProperties
    ): Response<GenericResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the Basics and Settings paths beside it.
     */
    @POST("/v1/Jobs/Profiles/{profileId}/WorkPreference.json")
    suspend fun updateWorkPreferences(
        @Path("profileId") profileId: Int,
        @Body request: WorkPreference
    ): Response<GenericResponse>

    @POST("v1/Jobs/Profiles/{profileId}/Settings.json")
    fun updateProfileSettingsRx(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileSettings
    ): Observable<Response<GenericResponse>>

    @POST("v1/Jobs/Profiles/{profileId}/Settings.json")
    suspend fun updateProfileSettingsSuspend(
        @Path("profileId") profileId: Int,
        @Body request: JobProfileSettings
    ): Response<GenericResponse>

    /**
     * Education 7 on profile 42 updates with a POST to v1/Jobs/Profiles/42/Education/7.json, while
     * addEducationRx posts to the collection path without an id.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Education/{educationId}.json")
    fun updateEducationRx(
        @Path("profileId") profileId: Int,
        @Path("educationId") educationId: Int,
        @Body request: Education
    ): Observable<Response<UpdateEducationResponse>>

    @POST("v1/Jobs/Profiles/{profileId}/Education.json")
    fun addEducationRx(
        @Path("profileId") profileId: Int,
        @Body request: Education
    ): Observable<Response<AddEducationResponse>>

    @DELETE("v1/Jobs/Profiles/{profileId}/Education/{educationId}.json")
    fun deleteEducationRx(
        @Path("profileId") profileId: Int,
        @Path("educationId") educationId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * The experienceId argument fills the {certificateId} segment, so it must carry the
     * certificate's id.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Certificates/{certificateId}.json")
    fun updateCertificateRx(
        @Path("profileId") profileId: Int,
        @Path("certificateId") experienceId: Int,
        @Body request: Certificate
    ): Observable<Response<UpdateCertificateResponse>>

    @POST("v1/Jobs/Profiles/{profileId}/Certificates.json")
    fun addCertificateRx(
        @Path("profileId") profileId: Int,
        @Body request: Certificate
    ): Observable<Response<AddCertificateResponse>>

    @DELETE("v1/Jobs/Profiles/{profileId}/Certificates/{certificateId}.json")
    fun deleteCertificateRx(
        @Path("profileId") profileId: Int,
        @Path("certificateId") experienceId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * The suspend and Rx forms of resource calls hit the same path; the choice only changes how
     * the caller awaits the result.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Resources.json")
    suspend fun addResource(
        @Path("profileId") profileId: Int,
        @Body request: JobResource
    ): Response<AddJobResourceResponse>

    @POST("v1/Jobs/Profiles/{profileId}/Resources.json")
    fun addResourceRx(
        @Path("profileId") profileId: Int,
        @Body request: JobResource
    ): Observable<Response<AddJobResourceResponse>>

    @GET("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    suspend fun retrieveResourceSuspend(
        @Path("profileId") profileId: Int,
        @Path("resourceId") resourceId: Int
    ): Response<JobResource>

    @GET("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    fun retrieveResourceRx(
        @Path("profileId") profileId: Int,
        @Path("resourceId") resourceId: Int
    ): Observable<Response<JobResource>>

    /**
     * The experienceId argument fills {workExperienceId}, so the same id used for
     * updateWorkExperiences deletes that entry.
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/WorkExperiences/{workExperienceId}.json")
    suspend fun deleteWorkExperiences(
        @Path("profileId") profileId: Int,
        @Path("workExperienceId") experienceId: Int
    ): Response<GenericResponse>

    @DELETE("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    suspend fun deleteResource(
        @Path("profileId") profileId: Int,
        @Path("resourceId") resourceId: Int
    ): Response<GenericResponse>

    @DELETE("v1/Jobs/Profiles/{profileId}/Skills/{skillId}.json")
    suspend fun deleteSkill(
        @Path("profileId") profileId: Int,
        @Path("skillId") skillId: Int
    ): Response<GenericResponse>

    /**
     * Each subscription to the returned Observable runs a new request, so subscribing twice sends
     * two DELETEs.
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    fun deleteResourceRx(
        @Path("profileId") profileId: Int,
        @Path("resourceId") resourceId: Int
    ): Observable<Response<GenericResponse>>

    @POST("v1/Jobs/Profiles/{profileId}/Skills.json")
    suspend fun addSkill(
        @Path("profileId") profileId: Int,
        @Body request: JobSkill
    ): Response<AddSkillResponse>

    @POST("v1/Jobs/Profiles/{profileId}/Skills.json")
    fun addSkillRx(
        @Path("profileId") profileId: Int,
        @Body request: JobSkill
    ): Observable<Response<AddSkillResponse>>

    @DELETE("v1/Jobs/Profiles/{profileId}/Skills/{skillId}.json")
    fun deleteSkillRx(
        @Path("profileId") profileId: Int,
        @Path("skillId") skillId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Unlike its siblings, this returns the decoded body instead of Response, so Retrofit throws
     * HttpException on a non-2xx status, and callers need try/catch rather than an isSuccessful
     * check.
     */
    @POST("v1/Jobs/Profiles/{profileId}/WorkExperiences.json")
    suspend fun addWorkExperiences(
        @Path("profileId") profileId: Int,
        @Body request: WorkExperience
    ): AddWorkExperienceResponse

    @POST("v1/Jobs/Profiles/{profileId}/WorkExperiences/{workExperienceId}.json")
    suspend fun updateWorkExperiences(
        @Path("profileId") profileId: Int,
        @Path("workExperienceId") experienceId: Int,
        @Body request: WorkExperience
    ): Response<UpdateWorkExperienceResponse>

    /**
     * A Call does nothing until the caller runs execute or enqueue. Retrofit omits null query
     * values, so lookupCompanies("nurse") requests
     * /v1/Jobs/Lookups/Companies.json?filter=nurse&page=1&rows=50, and a null filter drops the
     * filter parameter entirely.
     */
    @GET("/v1/Jobs/Lookups/Companies.json")
    fun lookupCompanies(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CompanySuggestion>>

    @GET("/v1/Jobs/Lookups/Companies.json")
    fun lookupCompaniesRx(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CompanySuggestion>>>

    /**
     * Takes the same paging defaults as the company lookup. Passing null for page or rows removes
     * that parameter instead of sending the default.
     */
    @GET("/v1/Jobs/Lookups/EducationProviders.json")
    fun lookupEducationProviders(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<EducationProviderSuggestion>>

    @GET("/v1/Jobs/Lookups/EducationProviders.json")
    fun lookupEducationProvidersRx(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<EducationProviderSuggestion>>>

    /**
     * Uses the same root-relative path and filter/page/rows contract as the other lookups; it
     * differs only in the suggestion type decoded into the CollectionContainer.
     */
    @GET("/v1/Jobs/Lookups/CertificateTypes.json")
    fun lookupCertificateTypes(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CertificateTypeSuggestion>>

    @GET("/v1/Jobs/Lookups/CertificateTypes.json")
    fun lookupCertificateTypesRx(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CertificateTypeSuggestion>>>

    /**
     * Unlike the other lookups, this path has no leading slash, so it resolves relative to the
     * base URL path.
     */
    @GET("v1/Jobs/Lookups/Skills.json")
    fun lookupSkills(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<SkillSuggestion>>

    @GET("v1/Jobs/Lookups/Skills.json")
    fun lookupSkillsRx(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<SkillSuggestion>>>

    /**
     * Returns the container directly rather than a Response, so an HTTP error status surfaces as a
     * thrown HttpException from the suspend call.
     */
    @GET("v1/Jobs/Lookups/Skills.json")
    suspend fun getSuggestedSkills(
        @Query("filter") filter: String? = null,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50
    ): CollectionContainer<SkillSuggestion>

    /**
     * Takes no parameters; the salary and hourly-rate lookups each return the whole list in one
     * response with no paging.
     */
    @GET("/v1/Jobs/Lookups/SalaryValues.json")
    fun lookupSalaryValuesRx(): Observable<Response<List<SalaryValue>>>

    @GET("/v1/Jobs/Lookups/SalaryValues.json")
    suspend fun lookupSalaryValues(): Response<List<SalaryValue>>

    @GET("/v1/Jobs/Lookups/HourlyRateValues.json")
    fun lookupHourlyValuesRx(): Observable<Response<List<HourlyRateValue>>>

    @GET("/v1/Jobs/Lookups/HourlyRateValues.json")
    suspend fun lookupHourlyValues(): Response<List<HourlyRateValue>>

    /**
     * The filter argument fills the title query parameter. Both values are non-null and have no
     * defaults, so every call sends title and max_predictions.
     */
    @GET("v1/Jobs/Profiles/NextRole/Suggestions.json")
    suspend fun getNextRoleSuggestions(
        @Query("title") filter: String,
        @Query("max_predictions") maxPredictions: Int
    ): Response<JobProfileNextRoleSuggestions>
}
