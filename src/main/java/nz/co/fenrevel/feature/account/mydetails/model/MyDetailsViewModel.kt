/*
 * Backs an account details screen with a store of MyDetailsState that MyDetailsStateMapper turns
 * into view state. On creation it seeds the store with the session summary, forwards snack bar
 * messages into the store and loads the selectable regions. Choosing a region narrows the district
 * list. Saving a district or uploading a photo calls the API, then reloads the profile so the
 * session and the store get the new summary. Every network call runs on myDetailsScope, so its
 * exception handler must be set up before anything is launched.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.MyDetailsEvent
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.MyDetailsState
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.MyDetailsStateMapper
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.ProfilePictureUploading
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.ProfilePictureUploadingFinished
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.SellingDistrictsLoaded
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.SellingRegionsLoaded
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.SnackMessageUpdated
import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.SummaryLoaded
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

@Instrumented
class MyDetailsViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val accountPhotoManager: AccountPhotoManager,
    internal val snackBarManager: TGSnackBarManager,
    private val accountListener: AccountListener,
) : ViewModel(),
    ScaffoldStoreViewModel<MyDetailsState, MyDetailsEvent, MyDetailsViewState, Any?> by ScaffoldStoreViewModelDelegate(
        store = Store<MyDetailsState, MyDetailsEvent>(
            initialState = MyDetailsState()
        ),
        stateMapper = MyDetailsStateMapper()
    ) {

    companion object {
        /**
         * Fixed fallback locality with two districts. It is appended to the loaded regions
         * whenever the API list has no locality with id 20.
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
     * Assigned only in setUpSnackBarManager. Reading it before that throws
     * UninitializedPropertyAccessException, which is why init sets up the snack bar manager before
     * loadLocalities.
     */
    private lateinit var myDetailsScope: CoroutineScope

    init {
        setUpSnackBarManager()

        // checkNotNull throws IllegalStateException with this message when the session has no
        // summary, so the view model cannot be built without one.
        store.send(
            SummaryLoaded(
                checkNotNull(sessionManager.summary) {
                    "summary can not be null"
                }
            )
        )

        loadLocalities()
    }

    private fun setUpSnackBarManager() {
        // This collection runs for the whole life of viewModelScope. It is outside myDetailsScope,
        // so its failures do not reach the error handler below.
        viewModelScope.launch {
            snackBarManager.messages.collect { message -> store.send(SnackMessageUpdated(message)) }
        }
        // Any exception thrown in a coroutine launched on this scope ends up here, so a failed
        // load, upload, save or reload shows an error snack message instead of crashing the app.
        // It also clears the uploading state, otherwise a failed photo upload would leave the
        // spinner showing.
        myDetailsScope = viewModelScope + CoroutineExceptionHandler { _, throwable ->
            store.send(ProfilePictureUploadingFinished)
            viewModelScope.launch { snackBarManager.addErrorMessage(throwable) }
        }
    }

    private fun loadLocalities() {
        myDetailsScope.launch {
            // Regions with no districts and the locality with id 21 are dropped. For example, [10
            // with districts, 21, 30 with no districts] becomes [10], and then 20 is appended.
            val localities = fenreVelWrapper.catalogueApi.retrieveMembershipAndMotorsLocalities(null)
                .filter { it.districts.isNotEmpty() && it.localityId != 21 }
                .toMutableList()

            // Make sure the international locality is always selectable
            if (localities.none { it.localityId == OTHER_LOCALITY.localityId }) {
                localities.add(OTHER_LOCALITY)
            }

            store.send(SellingRegionsLoaded(localities))
        }
    }

    fun selectSellingRegion(regionId: Int) {
        // With regions loaded, regionId must match exactly one locality, or single throws to the
        // caller. If regions are not loaded yet, null districts are sent.
        val districts = store.state.sellingRegions?.single {
            it.localityId == regionId
        }?.districts?.toList()

        store.send(SellingDistrictsLoaded(districts))
    }

    fun saveSellingDistrict(districtId: Int) {
        // Searches the districts of all regions together, so districtId must be unique across
        // them. If regions are not loaded, the method returns without sending anything.
        val district = store.state.sellingRegions?.flatMap {
            it.districts
        }?.single {
            it.districtId == districtId
        } ?: return

        val editMembershipRequest = EditMembershipRequest(
            closestDistrictId = district.districtId,
        )
        myDetailsScope.launch {
            val result = fenreVelWrapper.membershipApi.editMembershipSuspend(editMembershipRequest)
            // The cached summary is patched straight away, so the tracking call sees the new
            // district before the reload replaces the summary.
            sessionManager.summary?.let {
                it.closestDistrict = district.name
                it.closestDistrictId = district.districtId
            }
            sessionManager.summary?.let { accountListener.trackEditProfile(it) }
            // reloadProfile starts its own coroutine and is not awaited, so the result message is
            // queued without waiting for the new profile.
            reloadProfile()
            snackBarManager.addMessage(result)
        }
    }

    fun updateProfilePicture(source: Any) {
        store.send(ProfilePictureUploading)
        // Dispatchers.IO keeps building the request and the upload off the main thread. The store
        // sends below run on that background thread.
        myDetailsScope.launch(Dispatchers.IO) {
            val request = accountPhotoManager.buildAccountPhotoRequest(source)
            fenreVelWrapper.photoApi.uploadMemberPhoto(photoUploadRequest = request)
            reloadProfile()
            // Sent as soon as the reload has been launched, not after it finishes. On failure, the
            // scope's handler sends this event instead.
            store.send(ProfilePictureUploadingFinished)

            snackBarManager.addMessage(R.string.account_my_details_profile_pic_uploaded)
        }
    }

    fun reloadProfile() {
        myDetailsScope.launch {
            val summary = fenreVelWrapper.myFenreVelApi.retrieveProfileSuspending()
            // The session is updated before the store, so later saves that read
            // sessionManager.summary patch the fresh summary.
            sessionManager.setSummary(summary, true)
            store.send(SummaryLoaded(summary))
        }
    }
}
