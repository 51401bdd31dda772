package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.fenrevel.manager.SnackMessage
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.Summary

/**
 * State for the My Details Fragment
 * Properties:
 * @property snackMessage or Error when an error occurs
 * @property summary of current user, including most of the user info
 * @property sellingRegions the regions the user can sell in
 * @property sellingDistricts the districts of the user may sell in
 * @property isSellingRegionsLoading whether location details are being loaded
 * @property isProfilePictureLoading whether profile picture is being loaded.
 */
data class MyDetailsState(
    val snackMessage: SnackMessage? = null,
    val summary: Summary? = null,
    val sellingRegions: List<JSONTwoTierLocality>? = null,
    val sellingDistricts: List<JSONTwoTierDistrict>? = null,
    val isSellingRegionsLoading: Boolean = false,
    val isProfilePictureLoading: Boolean = false
) : Reducible<MyDetailsEvent, MyDetailsState> {
    /**
     * Each event yields a new copied state; fields not named by the event keep their previous
     * values.
     */
    override fun reduce(event: MyDetailsEvent): MyDetailsState {

        // Adding a new MyDetailsEvent subtype fails compilation here until it is handled.
        return when (event) {
            is SummaryLoaded -> copy(
                summary = event.summary,
                isProfilePictureLoading = false
            )
            is SellingRegionsLoaded -> copy(sellingRegions = event.regions, isSellingRegionsLoading = false)

            is SellingDistrictsLoaded -> copy(sellingDistricts = event.districts)

            is ProfilePictureUploading -> copy(isProfilePictureLoading = true)

            is ProfilePictureUploadingFinished -> copy(isProfilePictureLoading = false)
            is SnackMessageUpdated -> {
                // The message is replaced, not queued, so a newer message overwrites one not yet
                // shown.
                copy(snackMessage = event.snackMessage)
            }
        }
    }
}
