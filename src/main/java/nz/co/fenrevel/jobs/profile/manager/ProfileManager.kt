/*
 * Exposes the job profile, catalogue and saved-document endpoints of FenreVelWrapper in three
 * styles: unexecuted Retrofit Calls for type-ahead lookups, RxJava streams built by flatMapping
 * the wrapper's Rx API source into one request, and suspend functions. Most Rx chains end in
 * retry(defaultRetryCount) from ApiManager, which resubscribes to the whole chain, so the API
 * source is obtained again and the request is re-sent. Suspend methods return the raw Response, or
 * an unwrapped body, or an Async built by getAPIResult with defaultRetryCountInt.
 * retrieveResourceSavedDocument feeds retrieveResourceDisplayName, and saveResourceAsTempFile
 * downloads one saved document and writes it to a temp file.
 */
package nz.co.fenrevel.jobs.profile.manager

import android.util.Pair
import androidx.annotation.CheckResult
import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.document.saveAsTempFile
import nz.co.fenrevel.jobs.profile.util.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.JobProfileApi
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.AddCertificateResponse
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.co.fenrevel.wrapper.model.response.UpdateCertificateResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Manager for job profile related api calls
 */
class ProfileManager(
    private val wrapper: FenreVelWrapper,
) : ApiManager() {

    /**
     * Returns a Retrofit Call that has not been sent; the caller must execute or enqueue it, and
     * no retry is applied.
     */
    fun lookupCompanies(
        filter: String
    ): Call<CollectionContainer<CompanySuggestion>> = wrapper.jobProfileApi
            .lookupCompanies(filter)

    fun lookupEducationProviders(
        filter: String
    ): Call<CollectionContainer<EducationProviderSuggestion>> = wrapper.jobProfileApi
            .lookupEducationProviders(filter)

    fun lookupCertificateTypes(
        filter: String
    ): Call<CollectionContainer<CertificateTypeSuggestion>> = wrapper.jobProfileApi
            .lookupCertificateTypes(filter)

    /**
     * Countries come from catalogueApi rather than jobProfileApi, although the Call is shaped like
     * the other lookups.
     */
    fun lookupCountries(
        filter: String
    ): Call<CollectionContainer<CountrySuggestion>> = wrapper.catalogueApi
            .lookupCountries(filter)

    /**
     * retry only reacts to an error signalled in the stream; a Response value with an unsuccessful
     * status is passed on to the subscriber as it is.
     */
    fun lookupHourlyRateValues(): Observable<Response<List<HourlyRateValue>>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.lookupHourlyValuesRx() }
            .retry(defaultRetryCount)

    fun lookupSalaryValues(): Observable<Response<List<SalaryValue>>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.lookupSalaryValuesRx() }
            .retry(defaultRetryCount)

    /**
     * Suspend twin of lookupHourlyRateValues without any retry; the caller checks the Response
     * status itself.
     */
    suspend fun lookupHourlyRateValuesSuspend(): Response<List<HourlyRateValue>> = wrapper.jobProfileApi.lookupHourlyValues()

    suspend fun lookupSalaryValuesSuspend(): Response<List<SalaryValue>> = wrapper.jobProfileApi.lookupSalaryValues()


    /**
     * Emits the profileId of the first summary in the member's profile list, or an absent Optional
     * when the list is empty or the body is null.
     */
    @CheckResult
    fun retrieveJobsProfileId(): Observable<Optional<Int>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.retrieveMemberProfilesRx() }
            .map { response: Response<List<JobProfileSummary>> ->
                if (!response.isSuccessful) {
                    // Turning an unsuccessful status into an HttpException makes the downstream
                    // retry resubscribe and fetch the list again, up to defaultRetryCount times,
                    // before the error reaches the subscriber.
                    throw HttpException(response)
                }
                // getOrNull(0) keeps an empty list from throwing: a body of [] gives absent, and a
                // body whose first entry has profileId 42 gives Optional.of(42).
                Optional.ofNullable(response.body()?.getOrNull(0)?.profileId)
            }
            .retry(defaultRetryCount)

    /**
     * singleOrError fails with NoSuchElementException if the source completes empty; the retry
     * after it resubscribes the Single, so that failure is retried as well.
     */
    @CheckResult
    fun retrieveProfileProperties(profileId: Int): Single<Response<JobProfileProperties>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.retrieveProfilePropertiesRx(profileId) }
            .singleOrError()
            .retry(defaultRetryCount)

    /**
     * getAPIResult runs the block with defaultRetryCountInt, the Int form of the retry count, and
     * wraps the outcome in an Async instead of throwing to the caller.
     */
    suspend fun updateProfilePropertiesSuspend(
        profileId: Int,
        request: JobProfileProperties,
    ): Async<GenericResponse> = getAPIResult(defaultRetryCountInt) {
        wrapper.jobProfileApi.updateProfilePropertiesSuspend(profileId, request)
    }

    @CheckResult
    fun retrieveMemberProfiles(): Observable<Response<List<JobProfileSummary>>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.retrieveMemberProfilesRx() }
            .retry(defaultRetryCount)

    @CheckResult
    fun retrieveMemberFullProfile(profileId: Int): Observable<Response<JobProfile>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.retrieveMemberProfileFullRx(profileId) }
            .retry(defaultRetryCount)

    /**
     * includeAll defaults to true and is forwarded as is to retrieveProfileCallToActionsRx.
     */
    @CheckResult
    fun retrieveProfileCallToActions(profileId: Int, includeAll: Boolean = true): Observable<Response<List<CallToActionDetails>>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi.retrieveProfileCallToActionsRx(profileId, includeAll) }
            .retry(defaultRetryCount)

    /**
     * The visibility is wrapped in a JobProfileSettings built from it and sent through the general
     * settings endpoint.
     */
    @CheckResult
    fun updateProfileVisibility(profileId: Int, profileVisibility: JobProfileVisibilitySettings):
        Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .updateProfileSettingsRx(profileId, JobProfileSettings(profileVisibility)) }
            .retry(defaultRetryCount)

    @CheckResult
    fun updateProfileBasicDetails(profileId: Int, updatedBasicProfile: JobProfileBasics):
        Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .updateProfileBasicsRx(profileId, updatedBasicProfile) }
            .retry(defaultRetryCount)

    @CheckResult
    suspend fun updateWorkPreferencesSuspend(
        profileId: Int,
        workPreferences: WorkPreference,
    ): Async<GenericResponse> = getAPIResult(defaultRetryCountInt) {
        wrapper.jobProfileApi.updateWorkPreferences(profileId, workPreferences)
    }

    /**
     * Returns the response body type directly, with no Async wrapping and no retry, unlike the
     * update and delete work experience calls.
     */
    @CheckResult
    suspend fun addWorkExperienceSuspend(
        profileId: Int,
        workExperience: WorkExperience,
    ): AddWorkExperienceResponse = wrapper.jobProfileApi.addWorkExperiences(profileId, workExperience)

    /**
     * Unlike the Async-returning calls, failures surface as exceptions thrown from this suspend
     * function, with no retry.
     */
    @CheckResult
    suspend fun updateWorkExperienceSuspend(
        profileId: Int,
        experienceId: Int,
        workExperience: WorkExperience,
    ): UpdateWorkExperienceResponse {
        val response = wrapper.jobProfileApi.updateWorkExperiences(
            profileId = profileId,
            experienceId = experienceId,
            workExperience = workExperience
        )
        // An unsuccessful status is raised as an HttpException so the caller can read the status
        // code from it.
        if (!response.isSuccessful) throw HttpException(response)

        // A successful response with an empty body is treated as a failure and raises an
        // IllegalStateException.
        return response.body() ?: error("Success with no body")
    }

    @CheckResult
    suspend fun deleteWorkExperienceSuspend(
        profileId: Int,
        experienceId: Int,
    ): Async<GenericResponse> = getAPIResult(defaultRetryCountInt) {
        wrapper.jobProfileApi.deleteWorkExperiences(
            profileId = profileId,
            experienceId = experienceId,
        )
    }

    /**
     * The retry is chained directly after flatMap, so a failed delete resubscribes to the whole
     * request.
     */
    @CheckResult
    fun deleteSkill(profileId: Int, skillId: Int): Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .deleteSkillRx(profileId, skillId) }.retry(defaultRetryCount)

    /**
     * No retry follows this chain, so a failed add is reported after a single attempt.
     */
    @CheckResult
    fun addSkill(profileId: Int, jobSkill: JobSkill): Observable<Response<AddSkillResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .addSkillRx(profileId, jobSkill) }

    @CheckResult
    fun lookupSkills(filter: String): Call<CollectionContainer<SkillSuggestion>> = wrapper.jobProfileApi
            .lookupSkills(filter)

    /**
     * Like addSkill, the add is sent once; the update and delete calls for education do retry.
     */
    @CheckResult
    fun addEducation(profileId: Int, education: Education): Observable<Response<AddEducationResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .addEducationRx(profileId, education) }

    @CheckResult
    fun updateEducation(profileId: Int, educationId: Int, education: Education)
            : Observable<Response<UpdateEducationResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .updateEducationRx(profileId, educationId, education) }
            .retry(defaultRetryCount)

    @CheckResult
    fun deleteEducation(profileId: Int, educationId: Int): Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .deleteEducationRx(profileId, educationId) }
            .retry(defaultRetryCount)

    /**
     * Certificate adds are sent once, while update and delete below are followed by retry.
     */
    @CheckResult
    fun addCertificate(profileId: Int, certificate: Certificate):
        Observable<Response<AddCertificateResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .addCertificateRx(profileId, certificate) }

    @CheckResult
    fun updateCertificate(profileId: Int, certificateId: Int, certificate: Certificate):
        Observable<Response<UpdateCertificateResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .updateCertificateRx(profileId, certificateId, certificate) }
            .retry(defaultRetryCount)

    @CheckResult
    fun deleteCertificate(profileId: Int, certificateId: Int): Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .deleteCertificateRx(profileId, certificateId) }
            .retry(defaultRetryCount)

    /**
     * If the resource was saved in the [SavedDocumentType] specified under My fenrevel then the
     * key is set to the document id.
     *
     * @return optional document saved in the associated [SavedDocumentType] of the JobResource (based on
     * its [JobResource.type] and [JobResource.resourceKey]), matched by its saved document id.
     */
    fun retrieveResourceSavedDocument(resource: JobResource): Single<Optional<Document>> {
        // A null resourceKey yields a null documentId and so an absent result; a non-numeric key
        // makes toInt throw NumberFormatException here, before any stream is returned.
        val documentId: Int? = resource.resourceKey?.toInt()

        // Fetches every saved document of the resource's type by its stringValue, drops
        // unsuccessful or bodiless responses, and searches the items for the matching id; if
        // everything is filtered out, singleOrError fails with NoSuchElementException, which the
        // retry then resubscribes.
        return wrapper.myFenreVelApiRx
            .flatMap { myFenreVelApi: MyFenreVelApi -> myFenreVelApi.retrieveSavedDocumentsRx(resource.type.stringValue) }
            .filter { response -> response.isSuccessful && response.body() != null }
            .map { response -> response.body()!! }
            .map { containerResource: CollectionContainer<Document> ->
                val document: Document? =
                    containerResource.items.firstOrNull { documentId != null && it.savedDocumentId == documentId }

                // Example: key "17" gives documentId 17, so among items with savedDocumentId 5 and
                // 17 the second is returned; with no match or a null id the Optional is absent.
                return@map Optional.ofNullable<Document>(document)
            }
            .singleOrError()
            .retry(defaultRetryCount)
    }

    /**
     * @return optional name of the document saved in the associated [SavedDocumentType] of the JobResource
     * (based on its [JobResource.type] and [JobResource.resourceKey]).
     */
    fun retrieveResourceDisplayName(resource: JobResource): Single<Optional<String>> =
        retrieveResourceSavedDocument(resource)
            .map { savedDocument: Optional<Document> -> Optional.ofNullable(savedDocument.orNull()?.fileName) }

    /**
     * Create a temp file from the saved document in the [documentsTempDir] directory
     * @return [Optional] 2 tuple of a temp file and [Document] extracted within this function when
     * successfully downloaded from [documentId] or absent if no temp file was created
     */
    fun saveResourceAsTempFile(documentId: Int, documentsTempDir: File): Observable<Optional<Pair<File, Document>>> =
        wrapper.myFenreVelApiRx
            .flatMap { api: MyFenreVelApi -> api.retrieveSavedDocumentRx(documentId) }
            .map { response: Response<Document> ->
                val savedDocument = response.body()

                // A null body is handled together with an unsuccessful status, so the next map can
                // rely on a non-null Document.
                if (!response.isSuccessful || savedDocument == null) {
                    // Any error thrown in either map resubscribes the whole chain through the
                    // retry below, so the document is downloaded again rather than only the file
                    // write being repeated.
                    throw HttpException(response)
                }

                // Passes the Document on so the next step can write it and still pair it with its
                // metadata.
                return@map savedDocument
            }
            .map { savedDocument: Document ->
                val createdFileOp = savedDocument.saveAsTempFile(documentsTempDir)

                // saveAsTempFile reports through an Optional whether a file was created in
                // documentsTempDir.
                if (createdFileOp.isPresent) {
                    // android.util.Pair carries the written File together with the Document so the
                    // caller has the file and its metadata at once.
                    val properties: Pair<File, Document> = Pair.create(createdFileOp.get(), savedDocument)
                    return@map Optional.of(properties)
                } else {
                    // No file was created, so the stream emits absent instead of an error and the
                    // retry is not triggered.
                    return@map Optional.absent()
                }
            }
            .retry(defaultRetryCount)

    /**
     * Fetches a single resource by profile and resource id, retrying the whole request on a stream
     * error.
     */
    @CheckResult
    fun retrieveResource(profileId: Int, resourceId: Int): Observable<Response<JobResource>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .retrieveResourceRx(profileId, resourceId) }
            .retry(defaultRetryCount)

    @CheckResult
    fun addResource(profileId: Int, resource: JobResource): Observable<Response<AddJobResourceResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .addResourceRx(profileId, resource) }

    /**
     * Suspend form of addResource that returns the raw Response with no retry; the caller must
     * check isSuccessful.
     */
    @CheckResult
    suspend fun addResourceSuspend(
        profileId: Int,
        resource: JobResource,
    ): Response<AddJobResourceResponse> = wrapper.jobProfileApi.addResource(profileId, resource)

    /**
     * Unlike addResource, the delete is retried on a stream error.
     */
    @CheckResult
    fun deleteResource(profileId: Int, resourceId: Int): Observable<Response<GenericResponse>> =
        wrapper.jobProfileApiRx
            .flatMap { jobProfileApi: JobProfileApi -> jobProfileApi
                .deleteResourceRx(profileId, resourceId) }
            .retry(defaultRetryCount)

    /**
     * Suspend form of deleteResource with no retry, returning the raw Response for the caller to
     * inspect.
     */
    @CheckResult
    suspend fun deleteResourceSuspend(profileId: Int, resourceId: Int): Response<GenericResponse> = wrapper.jobProfileApi.deleteResource(profileId, resourceId)
}
