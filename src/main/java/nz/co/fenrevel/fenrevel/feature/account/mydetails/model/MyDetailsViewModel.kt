/*
 * Drives the account details screen by feeding a Store with the profile summary, selling regions
 * and districts, photo upload progress and snackbar messages, which MyDetailsStateMapper turns
 * into view state. Construction requires a session summary already present, starts forwarding
 * snackbar messages and loads localities. Network calls run in a scope whose exception handler
 * turns failures into error snackbars. Saving a district and uploading a photo both end by
 * refetching the profile, which rewrites both the session summary and the Store.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

class MyDetailsViewModel(
    private val analytics: Analytics,
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val snackBarManager: TGSnackBarManager,
    private val accountPhotoManager: AccountPhotoManager
) : ViewModel(), ScaffoldStoreViewModel<MyDetailsState, MyDetailsEvent, MyDetailsViewState, Any> by ScaffoldStoreViewModelDelegate(
    store = Store(MyDetailsState()),
    mapStateToViewState = MyDetailsStateMapper()
) {
    /**
     * Assigned in setUpSnackBarManager, which init must call before loadLocalities or the launch
     * there fails on an uninitialised property.
     */
    private lateinit var myDetailsScope: CoroutineScope

    init {
        setUpSnackBarManager()

        val summary = sessionManager.summary
            ?: throw IllegalStateException("summary can not be null")

        store.send(SummaryLoaded(summary))
        loadLocalities()
    }

    private fun setUpSnackBarManager() {
        viewModelScope.launch {
            snackBarManager.messages.collect {
                store.send(SnackMessageUpdated(it))
            }
        }

        // The handler cannot suspend, so it launches a fresh coroutine to post the error;
        // cancellations are not reported.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch { snackBarManager.addErrorMessage(throwable) }
        }

        myDetailsScope = viewModelScope + exceptionHandler
    }

    private fun loadLocalities() {
        myDetailsScope.launch {
            val sellingRegions = fenreVelWrapper.catalogueApi
                .retrieveMembershipAndMotorsLocalities(null).filter {
                    // Keeps only localities with districts and drops id 21; the added locality is
                    // appended only when the API did not already return id 20, so it never appears
                    // twice.
                    it.districts.isNotEmpty() && it.localityId != EXCLUDED_LOCALITY_ID
                }.toMutableList()

            // Add 'Other' (aka International) option
            if (sellingRegions.none { it.localityId == OTHER_LOCALITY.localityId }) {
                sellingRegions.add(OTHER_LOCALITY)
            }

            store.send(SellingRegionsLoaded(sellingRegions))
        }
    }

    fun selectSellingRegion(regionId: Int) {
        val sellingRegions = store.state.sellingRegions
        // Sends null districts if regions have not loaded yet; single throws unless exactly one
        // region matches regionId.
        val sellingDistricts = sellingRegions?.single { it.localityId == regionId }

        store.send(SellingDistrictsLoaded(sellingDistricts?.districts?.toList()))
    }

    fun saveSellingDistrict(districtId: Int) {
        // Ignored until localities load; single throws unless the id occurs exactly once across
        // all districts, e.g. 118 matches only the added locality.
        val sellingRegions = store.state.sellingRegions ?: return

        val sellingDistrict = sellingRegions
            .flatMap(JSONTwoTierLocality::getDistricts)
            .single { it.districtId == districtId }

        val request = EditMembershipRequest().apply { closestTownId = sellingDistrict.districtId }

        myDetailsScope.launch {
            val result = fenreVelWrapper.membershipApi.editMembershipSuspend(request)

            // Patches the cached summary first so the analytics event below carries the new
            // district before the reload replaces it.
            sessionManager.summary?.apply {
                closestDistrict = sellingDistrict.name
                closestDistrictId = sellingDistrict.districtId
            }

            sessionManager.summary?.let { analytics.track(Event.EditProfile(it)) }

            // Runs as a separate coroutine, so the result message below can show before the
            // refreshed profile arrives.
            reloadProfile()

            snackBarManager.addMessage(result)
        }
    }

    fun updateProfilePicture(source: Any) {
        store.send(ProfilePictureUploading)
        myDetailsScope.launch(Dispatchers.IO) {
            try {
                val json = accountPhotoManager.buildAccountPhotoRequest(source)
                fenreVelWrapper.photoApi.uploadMemberPhoto(json)
                reloadProfile()
            } finally {
                store.send(ProfilePictureUploadingFinished)
            }
            snackBarManager.addMessage(R.string.account_my_details_profile_pic_uploaded)
        }
    }

    fun reloadProfile() {
        myDetailsScope.launch {
            val summary = fenreVelWrapper.myFenreVelApi.retrieveProfileSuspending()
            sessionManager.setSummary(summary, true)
            store.send(SummaryLoaded(summary))
        }
    }

    companion object {
        private const val EXCLUDED_LOCALITY_ID = 21 // excluding 'Other Region' option
        /**
         * Built locally and appended to the API list; picking one of its districts sends that
         * district id as closestTownId.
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
}
