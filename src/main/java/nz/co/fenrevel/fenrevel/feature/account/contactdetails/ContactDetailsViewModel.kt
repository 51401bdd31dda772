/*
 * Loads the signed-in member's contact details from the session summary into LiveData for a
 * screen, lets the member pick a closest district in two steps, saves that choice, and uploads a
 * new profile photo. The session summary must be present before init is called.
 * beginClosestDistrictSelection fills a cached locality list, and selectLocality and
 * selectDistrict read that cache, so they only work after its fetch succeeds. A successful
 * district save writes the new district back into the shared session summary. A successful photo
 * upload reloads the profile into the session. Dialog requests, errors and successes reach the
 * view as one-shot SingleLiveEvent signals.
 */
package nz.co.fenrevel.fenrevel.feature.account.contactdetails

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlin.math.min
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.presenter.util.AddressFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.fenrevel.util.glide.GlideApp
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import retrofit2.Response

class ContactDetailsViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) : ViewModel() {

    companion object {
        /**
         * Fixed locality that beginClosestDistrictSelection appends to the fetched list when no
         * entry already has its localityId, so its two districts can always be chosen.
         */
        private val OTHER_LOCALITY = JSONTwoTierLocality().apply {
            name = "International"
            localityId = 20
            districts = listOf(
                JSONTwoTierDistrict().apply {
                    name = "Chatham Islands"
                    districtId = 118
                },
                JSONTwoTierDistrict().apply {
                    name = "Australia"
                    districtId = 122
                }
            )
        }
    }

    /**
     * Null until beginClosestDistrictSelection succeeds; while null, selectLocality and
     * selectDistrict throw IllegalStateException.
     */
    private var localitiesAndDistricts: List<JSONTwoTierLocality>? = null

    /**
     * Typed Any because it holds whatever memberProfile.photo is; it is null when the session has
     * no member profile.
     */
    val profilePhoto = MutableLiveData<Any>()
    val nickname = MutableLiveData<String>()
    val memberId = MutableLiveData<Long>()
    val email = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val landline = MutableLiveData<String>()

    /**
     * The unformatted address, set only by init; the view reads the compact formatted text in
     * address instead.
     */
    private val deliveryAddress = MutableLiveData<DeliveryAddress>()

    // Formatted address
    val address = MutableLiveData<String>()
    val closestDistrict = MutableLiveData<String>()
    val isAddressVerified = MutableLiveData<Boolean>()

    val selectLocality = SingleLiveEvent<SelectLocalityCallbackData>()
    val selectDistrict = SingleLiveEvent<SelectDistrictCallbackData>()
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onSaveClosestTownSucceeded = SingleLiveEvent<SaveClosestTownSucceededCallbackData>()
    val onProfilePicUploadSucceeded = SingleLiveEvent<ProfilePicUploadSucceededCallbackData>()

    /**
     * Throws if the session has no summary. Any gender other than the three known values,
     * including null, maps to the missing-gender string.
     */
    fun init(resourceResolver: ResourceResolver) {
        val summary = sessionManager.summary
            ?: throw IllegalStateException("summary can not be null")

        profilePhoto.value = sessionManager.memberProfile?.photo
        nickname.value = summary.nickname
        memberId.value = summary.memberId
        email.value = summary.email
        name.value = summary.firstName.plus(" ").plus(summary.lastName)
        gender.value = when (summary.gender) {
            Gender.MALE -> resourceResolver.getString(R.string.male)
            Gender.FEMALE -> resourceResolver.getString(R.string.female)
            Gender.DIVERSE_GENDER -> resourceResolver.getString(R.string.gender_diverse)
            else -> resourceResolver.getString(R.string.account_my_details_missing_gender)
        }
        mobile.value = summary.mobilePhoneNumber
        landline.value = summary.landlinePhoneNumber
        deliveryAddress.value = summary.membershipAddress
        address.value = AddressFormatter.formatAddressCompact(summary.membershipAddress)
        closestDistrict.value = summary.closestDistrict
        isAddressVerified.value = summary.isAddressVerified
    }

    /**
     * The filter drops localities with no districts and the one whose localityId is 21. The dialog
     * event lists every remaining locality with none checked. A failed fetch reports an error with
     * a null response.
     */
    fun beginClosestDistrictSelection() {
        fenreVelWrapper.catalogueApiRx.flatMap {
            it.retrieveMembershipAndMotorsLocalitiesRx(null)
        }
            .compose(RxUtil.APICallTransformer())
            .subscribe(Consumer { localities ->
                val mutableLocalitiesAndDistricts = localities
                    .filter { it.districts.isNotEmpty() && it.localityId != 21 }
                    .toMutableList()

                // Guard against the list returned from the api potentially containing "International"
                if (!mutableLocalitiesAndDistricts.any { it.localityId == OTHER_LOCALITY.localityId })
                    // For example, if the API returns localities 1 and 20, nothing is added; if it
                    // returns only 1, OTHER_LOCALITY is appended after it.
                    mutableLocalitiesAndDistricts.add(OTHER_LOCALITY)

                localitiesAndDistricts = mutableLocalitiesAndDistricts

                // Show dialog for localities
                val localityItems = mutableLocalitiesAndDistricts.map {
                    GenericCheckableDialogItem(it.localityId, it.name, false)
                }
                selectLocality.value = SelectLocalityCallbackData(ArrayList(localityItems))
            }, Consumer {
                onApiError.value = ApiErrorCallbackData(null, it)
            })
    }

    /**
     * single throws if no cached locality, or more than one, has this id. The district matching
     * the session's current closestDistrictId is pre-checked in the district dialog.
     */
    fun selectLocality(localityId: Int) {
        val localitiesAndDistricts = localitiesAndDistricts
            ?: throw IllegalStateException("Localities have not been loaded.")

        val selectedLocality = localitiesAndDistricts.single { it.localityId == localityId }

        // Show dialog for districts in the locality
        val districtItems = selectedLocality.districts.map {
            GenericCheckableDialogItem(it.districtId, it.name, it.districtId == sessionManager.summary?.closestDistrictId)
        }
        selectDistrict.value = SelectDistrictCallbackData(ArrayList(districtItems))
    }

    fun selectDistrict(districtId: Int) {
        val localitiesAndDistricts = localitiesAndDistricts
            ?: throw IllegalStateException("Localities have not been loaded.")

        // Find the district amongst the districts of all the localities
        val districts = mutableListOf<JSONTwoTierDistrict>()
        // Districts from every locality are flattened, so the district is looked up by id alone.
        // single throws if the id is missing or appears in two localities.
        localitiesAndDistricts.forEach { districts.addAll(it.districts) }
        val selectedDistrict = districts.single { it.districtId == districtId }

        val requestData = EditMembershipRequest().apply {
            closestTownId = selectedDistrict.districtId
        }

        fenreVelWrapper.membershipApiRx.flatMap {
            it.editMembershipRx(requestData)
        }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2(Consumer { editMembershipResponse ->
                val summary = sessionManager.summary
                // The in-memory summary is changed only after the server accepts the edit. This
                // lets a later selectLocality pre-check the new district without refetching the
                // profile.
                if (summary != null) {
                    summary.closestDistrict = selectedDistrict.name
                    summary.closestDistrictId = selectedDistrict.districtId
                }
                closestDistrict.value = selectedDistrict.name
                // The success message shown to the member is the description returned by the edit
                // call.
                onSaveClosestTownSucceeded.value = SaveClosestTownSucceededCallbackData(editMembershipResponse.body()!!.description!!)
            }, BiConsumer { response, throwable ->
                onApiError.value = ApiErrorCallbackData(response, throwable)
            }))
    }

    /**
     * Runs on the AsyncTask executor because Glide's submit().get() blocks and must not run on the
     * main thread. Errors raised here use postValue for the same reason. Both caches are skipped
     * so the source is decoded fresh each time.
     */
    fun updateProfilePicture(context: Context, source: Any) {
        // Load and encode the picture on a background thread
        AsyncTask.execute {
            val requestBuilder = GlideApp.with(context)
                .asBitmap()
                .downsample(ProfilePicDownsampleStrategy())
                .load(source)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

            val uploadRequestBuilder = PhotoUploadRequest.Builder()
            val imageByteBuffer = ByteArrayOutputStream()
            val bitmap = try {
                // Blocks until Glide decodes the source at a 300 by 300 target, scaled by
                // ProfilePicDownsampleStrategy.
                requestBuilder.submit(300, 300).get()
            } catch (e: Exception) {
                onApiError.postValue(ApiErrorCallbackData(null, e))
                return@execute
            }
            // PNG is lossless, so the quality value of 100 has no effect. NO_WRAP gives one
            // unbroken Base64 line for the request body.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageByteBuffer)
            val encodedBitmap = Base64.encodeToString(imageByteBuffer.toByteArray(), Base64.NO_WRAP)
            uploadRequestBuilder.setPhotoData(encodedBitmap)
            // Gives "Android " followed by a two-digit year, month and day, each zero-padded.
            val filename = String.format("Android %1\$ty%1\$tm%1\$td", Date())
            uploadRequestBuilder.setFileName(filename)
            uploadRequestBuilder.setFileType("PNG")

            val uploadRequest = uploadRequestBuilder.build()

            // A successful upload triggers reloadProfile, so the new photo comes from the server's
            // copy of the profile.
            fenreVelWrapper.photoApiRx.flatMap {
                it.uploadMemberPhotoRx(uploadRequest)
            }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2(Consumer { reloadProfile() },
                                                     BiConsumer { response, throwable -> onApiError.value =  ApiErrorCallbackData(response, throwable) }))
        }
    }

    /**
     * Stores the fetched summary before reading memberProfile.photo, then signals upload success
     * only after profilePhoto has been set.
     */
    private fun reloadProfile() {
        fenreVelWrapper.myFenreVelApiRx.flatMap {
            it.retrieveProfileRx(true)
        }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2(Consumer { summaryResponse: Response<Summary> ->
                sessionManager.setSummary(summaryResponse.body()!!, true)
                profilePhoto.value = sessionManager.memberProfile?.photo
                onProfilePicUploadSucceeded.value = ProfilePicUploadSucceededCallbackData()
            }, BiConsumer { response, throwable ->
                onApiError.value = ApiErrorCallbackData(response, throwable)
            }))
    }

    private class ProfilePicDownsampleStrategy : DownsampleStrategy() {
        /**
         * CENTER_OUTSIDE picks the larger ratio so the image covers the target, and min caps it at
         * 1. For example, 1200x900 to 300x300 gives max(0.25, 0.333) = 0.333, which is 400x300.
         * 200x100 gives 3, capped to 1, so it stays 200x100.
         */
        override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
            // Never upscale the source image
            return min(1f, CENTER_OUTSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight))
        }

        override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): SampleSizeRounding {
            // QUALITY rounds the sample size down, so the decoded bitmap stays at or above the
            // target size at the cost of more memory.
            return SampleSizeRounding.QUALITY
        }
    }

    data class SelectLocalityCallbackData(val localities: ArrayList<GenericCheckableDialogItem>)
    data class SelectDistrictCallbackData(val districts: ArrayList<GenericCheckableDialogItem>)
    /**
     * Both fields are nullable. response is null for failures that happen before any HTTP
     * response, such as the locality fetch or the bitmap load.
     */
    data class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?)
    data class SaveClosestTownSucceededCallbackData(val message: String)
    /**
     * Carries no data; it only signals that the upload and the profile reload both finished.
     */
    class ProfilePicUploadSucceededCallbackData
}
