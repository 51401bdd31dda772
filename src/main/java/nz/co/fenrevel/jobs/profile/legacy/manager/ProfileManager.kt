/*
 * Job-profile operations are forwarded to the wrapper's APIs in three styles: Retrofit Calls for
 * typeahead lookups, RxJava streams built on `jobProfileApiRx` or `myFenreVelApiRx`, and suspend
 * functions. Each Rx method flatMaps the API stream into one request, and most then retry on
 * error. Because `retry` is applied last, it resubscribes to the whole chain, so every step is
 * repeated. Suspend methods either return the raw Response, throw, or wrap the call in
 * `getAPIResult`. The saved-document methods build on each other: `retrieveResourceDisplayName`
 * reuses `retrieveResourceSavedDocument`, and `saveResourceAsTempFile` fetches one document and
 * writes it to disk.
 */
package nz.co.fenrevel.jobs.profile.legacy.manager

import android.util.Pair
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.document.saveAsTempFile
import nz.co.fenrevel.jobs.profile.legacy.util.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * The only state is the wrapper passed in, so one instance can serve many calls; retry counts come
 * from `ApiManager`.
 */
@Instrumented
class ProfileManager(
    private val wrapper: FenreVelWrapper
) : ApiManager() {

    // region lookups

    fun lookupCompanies(filter: String): Call<CollectionContainer<CompanySuggestion>> =
        wrapper.jobProfileApi.lookupCompanies(filter)

    /**
     * Lookup methods return an unexecuted Call, so the caller must `execute` or `enqueue` it and
     * handle failures itself.
     */
    fun lookupEducationProviders(filter: String): Call<CollectionContainer<EducationProviderSuggestion>> =
        wrapper.jobProfileApi.lookupEducationProviders(filter)

    fun lookupCertificateTypes(filter: String): Call<CollectionContainer<CertificateTypeSuggestion>> =
        wrapper.jobProfileApi.lookupCertificateTypes(filter)

    /**
     * Countries come from the catalogue API, and their items are typed as nullable, unlike the
     * other lookups.
     */
    fun lookupCountries(filter: String): Call<CollectionContainer<CountrySuggestion?>> =
        wrapper.catalogueApi.lookupCountries(filter)

    /**
     * A non-2xx status arrives as a Response value, not an error, so only thrown errors such as
     * network failures trigger the retry.
     */
    fun lookupHourlyRateValues(): Observable<Response<List<HourlyRateValue>>> =
        wrapper.jobProfileApiRx.flatMap {
            it.lookupHourlyValuesRx()
        }.retry(defaultRetryCount)

    fun lookupSalaryValues(): Observable<Response<List<SalaryValue>>> =
        wrapper.jobProfileApiRx.flatMap {
            it.lookupSalaryValuesRx()
        }.retry(defaultRetryCount)

    /**
     * The suspend variants have no retry and hand back the raw Response for the caller to check.
     */
    suspend fun lookupHourlyRateValuesSuspend(): Response<List<HourlyRateValue>> =
        wrapper.jobProfileApi.lookupHourlyValues()

    suspend fun lookupSalaryValuesSuspend(): Response<List<SalaryValue>> =
        wrapper.jobProfileApi.lookupSalaryValues()

    /**
     * Emits the id of the member's first job profile, or absent when the member has none.
     */
    fun retrieveJobsProfileId() =
        wrapper.jobProfileApiRx.flatMap { it.retrieveMemberProfilesRx() }
            .map { response ->
                if (!response.isSuccessful) {
                    // Throwing turns a failed status into a stream error so that `retry` repeats
                    // the request; for example, a 500 is retried up to `defaultRetryCount` times
                    // before reaching the subscriber.
                    throw HttpException(response)
                }
                // Only the first profile is used; a null body, an empty list or a null id all give
                // absent.
                Optional.ofNullable(response.body()?.getOrNull(0)?.profileId)
            }
            .retry(defaultRetryCount)

    /**
     * `singleOrError` fails if the source completes empty or emits more than once, and that error
     * is retried too.
     */
    fun retrieveProfileProperties(profileId: Int): Single<Response<JobProfileProperties>> =
        wrapper.jobProfileApiRx
            .flatMap { it.retrieveProfilePropertiesRx(profileId) }
            .singleOrError()
            .retry(defaultRetryCount)

    /**
     * Uses the Int form of the retry count because `getAPIResult` takes an Int rather than the Rx
     * Long.
     */
    suspend fun updateProfilePropertiesSuspend(
        profileId: Int,
        request: JobProfileProperties
    ): Async<GenericResponse> =
        getAPIResult(defaultRetryCountInt) {
            wrapper.jobProfileApi.updateProfilePropertiesSuspend(
                profileId, request
            )
        }

    fun retrieveMemberProfiles() =
        wrapper.jobProfileApiRx.flatMap { it.retrieveMemberProfilesRx() }
            .retry(defaultRetryCount)

    fun createProfile(request: JobProfileCreateRequest) =
        wrapper.jobProfileApiRx.flatMap { it.createProfileRx(request) }
            .retry(defaultRetryCount)

    fun retrieveMemberFullProfile(profileId: Int) =
        wrapper.jobProfileApiRx.flatMap { it.retrieveMemberProfileFullRx(profileId) }
            .retry(defaultRetryCount)

    /**
     * By default `includeAll` is true, so callers get every call-to-action unless they opt out.
     */
    fun retrieveProfileCallToActions(profileId: Int, includeAll: Boolean = true) =
        wrapper.jobProfileApiRx.flatMap {
            it.retrieveProfileCallToActionsRx(
                profileId = profileId,
                includeAll = includeAll
            )
        }
            .retry(defaultRetryCount)

    fun updateProfileVisibility(profileId: Int, profileVisibility: JobProfileVisibilitySettings) =
        wrapper.jobProfileApiRx.flatMap {
            // The settings body carries only the visibility, so this call sends nothing else.
            it.updateProfileSettingsRx(
                profileId,
                JobProfileSettings(
                    profileVisibility
                )
            )
        }
            .retry(defaultRetryCount)

    fun updateProfileBasicDetails(profileId: Int, updatedBasicProfile: JobProfileBasics) =
        wrapper.jobProfileApiRx.flatMap { it.updateProfileBasicsRx(profileId, updatedBasicProfile) }
            .retry(defaultRetryCount)

    suspend fun updateWorkPreferencesSuspend(
        profileId: Int,
        workPreferences: WorkPreference
    ): Async<GenericResponse> =
        getAPIResult(defaultRetryCountInt) {
            wrapper.jobProfileApi.updateWorkPreferences(
                profileId,
                workPreferences
            )
        }

    @Throws(Exception::class)
    suspend fun addWorkExperienceSuspend(profileId: Int, workExperience: WorkExperience): AddWorkExperienceResponse =
        wrapper.jobProfileApi.addWorkExperiences(profileId, workExperience)

    @Throws(Exception::class)
    suspend fun updateWorkExperienceSuspend(
        profileId: Int,
        experienceId: Int,
        workExperience: WorkExperience
    ): UpdateWorkExperienceResponse = wrapper.jobProfileApi.updateWorkExperiences(profileId, experienceId, workExperience).let { response ->
        if (response.isSuccessful) {
            // The caller either gets a body or an exception: a success with a null body is an
            // IllegalStateException, and a non-success is an HttpException.
            response.body() ?: throw IllegalStateException("Success with no body")
        } else {
            throw HttpException(response)
        }
    }

    suspend fun deleteWorkExperienceSuspend(profileId: Int, experienceId: Int): Async<GenericResponse> =
        getAPIResult(defaultRetryCountInt) {
            wrapper.jobProfileApi.deleteWorkExperiences(profileId, experienceId)
        }

    fun deleteSkill(profileId: Int, skillId: Int) =
        wrapper.jobProfileApiRx.flatMap {
            it.deleteSkillRx(profileId, skillId)
        }
            .retry(defaultRetryCount)

    /**
     * There is no retry, so the first error reaches the subscriber.
     */
    fun addSkill(profileId: Int, jobSkill: JobSkill) =
        wrapper.jobProfileApiRx.flatMap { it.addSkillRx(profileId, jobSkill) }

    fun lookupSkills(filter: String): Call<CollectionContainer<SkillSuggestion>> =
        wrapper.jobProfileApi.lookupSkills(filter)

    /**
     * As with `addSkill`, there is no retry.
     */
    fun addEducation(profileId: Int, education: Education) =
        wrapper.jobProfileApiRx.flatMap { it.addEducationRx(profileId, education) }

    fun updateEducation(
        profileId: Int,
        educationId: Int,
        education: Education
    ) =
        wrapper.jobProfileApiRx.flatMap {
            it.updateEducationRx(profileId, educationId, education)
        }
            .retry(defaultRetryCount)

    fun deleteEducation(profileId: Int, educationId: Int) =
        wrapper.jobProfileApiRx.flatMap { it.deleteEducationRx(profileId, educationId) }
            .retry(defaultRetryCount)

    /**
     * There is no retry, so a failed add surfaces at once.
     */
    fun addCertificate(
        profileId: Int,
        certificate: Certificate
    ) =
        wrapper.jobProfileApiRx.flatMap { it.addCertificateRx(profileId, certificate) }

    fun updateCertificate(
        profileId: Int,
        certificateId: Int,
        certificate: Certificate
    ) =
        wrapper.jobProfileApiRx.flatMap {
            it.updateCertificateRx(
                profileId,
                certificateId,
                certificate
            )
        }
            .retry(defaultRetryCount)

    fun deleteCertificate(profileId: Int, certificateId: Int) =
        wrapper.jobProfileApiRx.flatMap {
            it.deleteCertificateRx(
                profileId,
                certificateId
            )
        }
            .retry(defaultRetryCount)

    fun retrieveResourceSavedDocument(resource: JobResource): Single<Optional<Document>> {
        // A non-numeric key throws NumberFormatException here, before any stream exists; a null
        // key leaves the id null.
        val savedDocumentId = resource.resourceKey?.toInt()

        // Fetches every saved document of the resource's type, then picks the one whose id matches
        // the key.
        return wrapper.myFenreVelApiRx.flatMap { it.retrieveSavedDocumentsRx(resource.type.stringValue) }
            .filter { response -> response.isSuccessful and (response.body() != null) }
            .map { response -> response.body() as CollectionContainer<Document> }
            .map { list -> Optional.ofNullable(list.items.firstOrNull { it.savedDocumentId == savedDocumentId }) }
            .singleOrError()
            .retry(defaultRetryCount)
    }

    /**
     * Absent when no document matched or the match has a null file name.
     */
    fun retrieveResourceDisplayName(resource: JobResource): Single<Optional<String>> =
        retrieveResourceSavedDocument(resource).map { Optional.ofNullable(it.orNull()?.fileName) }

    fun saveResourceAsTempFile(documentId: Int, documentsTempDir: File) =
        wrapper.myFenreVelApiRx.flatMap { it.retrieveSavedDocumentRx(documentId) }
            .map { response ->
                val body = response.body()
                // A failed status or a missing body becomes an HttpException, which makes `retry`
                // refetch the document.
                if (response.isSuccessful && body != null) {
                    body
                } else {
                    throw HttpException(response)
                }
            }
            .map { document ->
                val tempFile = document.saveAsTempFile(documentsTempDir)
                // Absent when `saveAsTempFile` produced no file; otherwise the file is paired with
                // its document so the caller keeps the metadata.
                if (tempFile.isPresent) {
                    Optional.of(Pair(tempFile.get(), document))
                } else {
                    Optional.absent<Pair<File, Document>>()
                }
            }
            .retry(defaultRetryCount)

    fun retrieveResource(profileId: Int, resourceId: Int): Observable<Response<JobResource>> =
        wrapper.jobProfileApiRx.flatMap {
            it.retrieveResourceRx(profileId, resourceId)
        }.retry(defaultRetryCount)

    /**
     * There is no retry, so one failure ends the stream.
     */
    fun addResource(
        profileId: Int,
        resource: JobResource
    ) =
        wrapper.jobProfileApiRx.flatMap {
            it.addResourceRx(
                profileId,
                resource
            )
        }

    /**
     * Returns the raw Response without retry; the caller must check `isSuccessful` and the body.
     */
    suspend fun addResourceSuspend(profileId: Int, resource: JobResource): Response<AddJobResourceResponse> =
        wrapper.jobProfileApi.addResource(profileId, resource)

    fun deleteResource(profileId: Int, resourceId: Int) =
        wrapper.jobProfileApiRx.flatMap { it.deleteResourceRx(profileId, resourceId) }
            .retry(defaultRetryCount)

    /**
     * As with `addResourceSuspend`, the status is left to the caller and nothing is retried.
     */
    suspend fun deleteResourceSuspend(profileId: Int, resourceId: Int): Response<GenericResponse> =
        wrapper.jobProfileApi.deleteResource(profileId, resourceId)

}
