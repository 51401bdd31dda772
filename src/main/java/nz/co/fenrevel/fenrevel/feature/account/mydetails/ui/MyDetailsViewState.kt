/*
 * Immutable snapshot of everything the My Details screen renders. It covers loading flags, an
 * optional snackbar message, the member's profile fields, and the region and district items for
 * the location dialogs. The companion exposes a blank starting value.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.fenrevel.manager.SnackMessage
import nz.co.fenrevel.wrapper.model.Gender

data class MyDetailsViewState(
    val snackMessage: SnackMessage?,
    val isProfilePictureLoading: Boolean,
    val isSellerLocationsLoading: Boolean,

    val memberPhoto: String?,

    val nickname: String,
    val memberId: Long,
    val email: String,
    val name: String,
    val gender: String,
    val mobile: String,
    val landline: String,
    val address: String,

    val closestDistrict: String,
    val regionLocations: List<GenericCheckableDialogItem>,
    val districtLocations: List<GenericCheckableDialogItem>

) {
    companion object {
        /**
         * Blank default: strings are empty, memberId is 0, both lists are empty, and photo and
         * snackMessage are null. Gender holds the name of Gender.UNSPECIFIED rather than an empty
         * string.
         */
        private val Empty = MyDetailsViewState(
            snackMessage = null,
            isProfilePictureLoading = false,
            isSellerLocationsLoading = false,

            memberPhoto = null,

            nickname = "",
            memberId = 0,
            email = "",
            name = "",
            gender = Gender.UNSPECIFIED.name,
            mobile = "",
            landline = "",
            address = "",

            closestDistrict = "",
            regionLocations = emptyList(),
            districtLocations = emptyList()

        )

        val empty: MyDetailsViewState
            get() = Empty
    }
}
