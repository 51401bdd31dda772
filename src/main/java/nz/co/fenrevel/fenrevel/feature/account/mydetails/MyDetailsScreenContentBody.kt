/*
 * Lays out the scrollable body of the details screen from a nullable view state and
 * caller-supplied callbacks. Both location dialogs appear only when their boolean flags are passed
 * in as true, so the caller decides when they open and close. This body only sends their selection
 * and cancel events back out. Below them it stacks the editable profile picture, the nickname and
 * member id, and three titled sections whose cells pass clicks to matching callbacks. While the
 * view state is null, fields get empty or null values and dialogs report loading.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.AccountDetails
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.AddressDetails
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.LocationSelectorDialog
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MemberDetails
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.PersonalDetails
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelSection
import nz.co.fenrevel.fenrevel.feature.mytrademe.ProfilePicture
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds no state of its own: every value shown comes from viewState, and every interaction leaves
 * through one of the lambda parameters.
 */
@Composable
internal fun MyDetailsScreenContentBody(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    openRegionDialog: Boolean,
    viewState: MyDetailsViewState?,
    onLocationDialogCanceled: () -> Unit,
    onRegionSelected: (Int) -> Unit,
    openDistrictDialog: Boolean,
    onDistrictSelected: (Int) -> Unit,
    onProfilePictureClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onNameClick: () -> Unit,
    onGenderClick: () -> Unit,
    onMobileClick: () -> Unit,
    onLandlineClick: () -> Unit,
    onAddressClick: () -> Unit,
    onSellingLocationClick: () -> Unit
) {
    // The column scrolls with the caller-owned scrollState, so the scroll position lasts as long
    // as the caller remembers that state.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(top = 8.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Region step of the two-step selling-location picker; both dialogs share one loading flag
        // and one cancel callback.
        if (openRegionDialog) {
            // With no view state yet, isLoading defaults to true and the items to an empty list,
            // so the dialog is told it is still loading rather than finished with nothing.
            LocationSelectorDialog(
                heading = stringResource(id = R.string.select_region),
                isLoading = viewState?.isSellerLocationsLoading ?: true,
                dialogItems = viewState?.regionLocations ?: listOf(),
                onDialogCloseClicked = onLocationDialogCanceled,
                onItemClicked = onRegionSelected
            )
        }

        // District step; if both flags are true at once, both dialogs are composed, region first.
        if (openDistrictDialog) {
            // Reads districtLocations instead of regionLocations, and the clicked item's Int goes
            // to onDistrictSelected.
            LocationSelectorDialog(
                heading = stringResource(id = R.string.select_closest_town),
                isLoading = viewState?.isSellerLocationsLoading ?: true,
                dialogItems = viewState?.districtLocations ?: listOf(),
                onDialogCloseClicked = onLocationDialogCanceled,
                onItemClicked = onDistrictSelected
            )
        }

        // Always editable here, so taps are handed to onProfilePictureClick.
        ProfilePicture(
            modifier = Modifier.fillMaxWidth(),
            isEditable = true,
            profilePicture = {
                if (viewState?.isProfilePictureLoading == true) {
                    // Only an explicit true shows the spinner; a null view state falls through to
                    // the image branch.
                    CircularProgressIndicator(
                        color = TangramTheme.colors.TGPrimary,
                    )
                } else {
                    // Coil loads memberPhoto with a cross-fade and a circle crop, showing the
                    // avatar drawable as placeholder while the request runs.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(viewState?.memberPhoto)
                            .crossfade(true)
                            .placeholder(R.drawable.avatar)
                            .transformations(CircleCropTransformation())
                            .build()
                    )

                    // A null content description marks the image as decorative for accessibility
                    // services.
                    Image(
                        painter = painter,
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null
                    )
                }
            },
            onClick = onProfilePictureClick
        )

        // A missing nickname or member id is shown as an empty string; the numeric id is turned to
        // text with toString.
        MemberDetails(
            nickName = viewState?.nickname ?: "",
            memberId = viewState?.memberId?.toString() ?: ""
        )

        // Account section: the email cell gets the possibly null email, and the password cell
        // carries no value, only its click.
        MyFenreVelSection(
            sectionName = stringResource(id = R.string.account_my_details_account_heading),
            content = {
                AccountDetails(
                    emailAddress = viewState?.email,
                    onEmailCellClick = onEmailClick,
                    onPasswordCellClick = onPasswordClick
                )
            }
        )

        // Personal section: name, gender, mobile and landline pass through as-is, possibly null,
        // each cell with its own click callback.
        MyFenreVelSection(
            sectionName = stringResource(id = R.string.account_my_details_personal_heading),
            content = {
                PersonalDetails(
                    name = viewState?.name,
                    gender = viewState?.gender,
                    mobile = viewState?.mobile,
                    landLine = viewState?.landline,
                    onNameCellClick = onNameClick,
                    onGenderCellClick = onGenderClick,
                    onMobileCellClick = onMobileClick,
                    onLandLineCellClick = onLandlineClick
                )
            }
        )

        // Location section: the address cell and the selling-location cell, which shows
        // closestDistrict; both receive null before the view state arrives.
        MyFenreVelSection(
            sectionName = stringResource(id = R.string.account_my_details_location_heading),
            content = {
                AddressDetails(
                    address = viewState?.address,
                    sellingLocation = viewState?.closestDistrict,
                    onAddressCellClick = onAddressClick,
                    onSellingLocationCellClick = onSellingLocationClick
                )
            }
        )
    }
}
