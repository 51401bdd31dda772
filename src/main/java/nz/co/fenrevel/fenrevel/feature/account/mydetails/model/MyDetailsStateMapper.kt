/*
 * Turns a MyDetailsState into the display-ready MyDetailsViewState, filling a default for each
 * value that is missing. Text fields become empty strings, a missing member id becomes 0, and
 * missing region or district lists become empty lists. Region and district lists pass through the
 * two private helpers, which turn each entry into a dialog item. The mapper holds no state, so
 * each call depends only on the state passed in.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.presenter.util.AddressFormatter
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

/**
 * Mappers Model State for My Details to View State by converting a [MyDetailsState] into a [MyDetailsViewState]
 */
class MyDetailsStateMapper : (MyDetailsState) -> MyDetailsViewState {

    override fun invoke(modelState: MyDetailsState): MyDetailsViewState {
        // When summary is null, name becomes a single space, because both halves default to empty
        // but the space between them stays; with only a first name of "Ana" it is "Ana ".
        return MyDetailsViewState(
            snackMessage = modelState.snackMessage,
            isProfilePictureLoading = modelState.isProfilePictureLoading,
            isSellerLocationsLoading = modelState.isSellingRegionsLoading,
            memberPhoto = modelState.summary?.memberProfile?.photo,
            memberId = modelState.summary?.memberId ?: 0L,
            name = "${modelState.summary?.firstName ?: ""} ${modelState.summary?.lastName ?: ""}",
            email = modelState.summary?.email ?: "",
            nickname = modelState.summary?.nickname ?: "",
            address = if (modelState.summary?.membershipAddress != null) {
                // The null check just above lets summary be read here without a safe call.
                AddressFormatter.formatAddressCompact(modelState.summary.membershipAddress)
            } else {
                ""
            },
            gender = when (modelState.summary?.gender ?: Gender.UNSPECIFIED) {
                // A null summary or gender falls back to UNSPECIFIED, which maps to "Unspecified",
                // as any unlisted gender does.
                Gender.MALE -> "Man"
                Gender.FEMALE -> "Woman"
                Gender.DIVERSE_GENDER -> "Gender Diverse"
                else -> "Unspecified"
            },
            mobile = modelState.summary?.mobilePhoneNumber ?: "",
            landline = modelState.summary?.landlinePhoneNumber ?: "",
            closestDistrict = modelState.summary?.closestDistrict ?: "",
            regionLocations = modelState.sellingRegions?.let { mapLocalityJsonToDialogItem(it) }
                ?: emptyList(),
            districtLocations = modelState.sellingDistricts?.let { mapDistrictJsonToDialogItems(it) }
                ?: emptyList()
        )
    }

    private fun mapLocalityJsonToDialogItem(localities: List<JSONTwoTierLocality>): List<GenericCheckableDialogItem> {
        // Every item starts unchecked, keyed by its locality id.
        return localities.map { GenericCheckableDialogItem(it.localityId, it.name, false) }
    }

    private fun mapDistrictJsonToDialogItems(districts: List<JSONTwoTierDistrict>): List<GenericCheckableDialogItem> {
        // Every item starts unchecked, keyed by its district id.
        return districts.map { GenericCheckableDialogItem(it.districtId, it.name, false) }
    }
}
