/*
 * Shows a car-status screen whose call button opens a bottom sheet of dealer contact options.
 * CarStatusModal creates the sheet state and a coroutine scope, and passes both to TGBottomSheet
 * and to BottomButtons, so the button bar can open the sheet that the modal owns. The sheet is
 * closed in three ways: a back press, a callback from CarStatusContactUs, or pressing the call
 * button again. The body shows the certified pre-owned view when no data is given and an
 * availability view otherwise.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.data.CarStatusModalData
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.co.fenrevel.wrapper.model.Dealership
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.bottomsheet.TGBottomSheet

@Composable
fun CarStatusModal(
    modifier: Modifier = Modifier,
    dealership: Dealership,
    data: CarStatusModalData? = null,
    imageUrl: String? = null,
    onEmailDealerClicked: () -> Unit,
    onContactClicked: () -> Unit,
    onDealerPhoneNumberClicked: (List<String>) -> Unit,
) {
    // hide and show on the sheet state are suspend calls, so every open or close is launched in
    // this scope, which is tied to this composition.
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // The sheet is either fully expanded or hidden
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    // This handler is enabled only while the sheet is visible. A back press then closes the sheet
    // instead of leaving the screen. While the sheet is hidden, back presses go to other handlers.
    BackHandler(enabled = bottomSheetState.isVisible) {
        scope.launch {
            bottomSheetState.hide()
        }
    }

    TGBottomSheet(
        state = bottomSheetState,
        sheetContent = {
            CarStatusContactUs(
                dealership = dealership,
                onDealerPhoneNumberClicked = { phoneNumber ->
                    onDealerPhoneNumberClicked(phoneNumber)
                },
                isBottomSheetHidden = {
                    scope.launch {
                        // CarStatusContactUs uses this callback to ask for the sheet to close, and
                        // the sheet is hidden through the shared scope.
                        bottomSheetState.hide()
                    }
                }
            )
        },
        content = {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
                            LocalLayoutDirection.current,
                            top = 0.dp,
                        ),
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the body all the height the buttons do not use, which keeps the
                // buttons at the bottom. verticalScroll lets a long body scroll inside that space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null data selects the certified pre-owned body, which uses imageUrl.
                    // Otherwise the availability body takes all of its resources from data, and
                    // imageUrl is ignored.
                    if (data == null) {
                        CertifiedPreOwnedModalBody(
                            imageUrl = imageUrl,
                        )
                    } else {
                        AvailabilityCarStatusModalBody(
                            imageRes = if (isSystemInDarkTheme()) {
                                data.bodyGraphicDark
                            } else {
                                data.bodyGraphicLight
                            },
                            title = stringResource(data.title),
                            body = stringResource(data.bodyText),
                        )
                    }
                }
                BottomButtons(
                    coroutineScope = scope,
                    onEmailDealerClicked = onEmailDealerClicked,
                    onContactClicked = onContactClicked,
                    modalSheetState = bottomSheetState,
                )
            }
        },
    )
}

/**
 * Holds no state of its own. The caller must pass the same scope and sheet state that drive the
 * sheet, or the call button will not control it.
 */
@Composable
fun BottomButtons(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    onEmailDealerClicked: () -> Unit,
    onContactClicked: () -> Unit,
    modalSheetState: ModalBottomSheetState,
) {
    val callDealer = stringResource(R.string.call_dealer)
    val emailDealer = stringResource(R.string.email_dealer)
    TGButtonsBar(
        modifier = modifier
            .padding(
                top = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    24.dp
                } else {
                    16.dp
                },
            ).height(IntrinsicSize.Max),
        secondaryButtonText = emailDealer,
        onSecondaryActionClick = onEmailDealerClicked,
        mainButtonText = callDealer,
        onMainActionClick = {
            coroutineScope.launch {
                // The call button toggles the sheet. If the sheet is open it is closed. If it is
                // closed, onContactClicked runs first and then the sheet is shown, so the callback
                // fires every time the sheet opens.
                if (modalSheetState.isVisible) {
                    modalSheetState.hide()
                } else {
                    onContactClicked()
                    modalSheetState.show()
                }
            }
        },
    )
}
