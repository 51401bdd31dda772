/*
 * Shows the trade-in screen as a scaffold whose top bar and form share one list of selected
 * photos, held locally in composition. While the state has no form data, a centred progress
 * spinner fills the content area. Once form data exists, the form is shown with the condition
 * list, photo limit and in-progress flag taken from the state. The form changes the selection
 * through setPhotos, and the top bar's delete action hands the selection to removePhotos before
 * emptying it.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun TradeInScreen(
    modifier: Modifier = Modifier,
    state: TradeInState,
    setFormData: (TradeInFormData) -> Unit,
    addPhotos: (List<Uri>) -> Unit,
    removePhotos: (List<Photo>) -> Unit,
    onClickBack: () -> Unit,
    onClickMore: () -> Unit,
    submitForm: (TradeInFormData) -> Unit
) {
    // The selection is kept with remember rather than rememberSaveable, so it is lost when the
    // activity is recreated; it starts empty each time.
    val (photos, setPhotos) = remember { mutableStateOf<List<Photo>>(emptyList()) }

    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            // Removes the currently selected photos and clears the selection
            val onClickMoreAction = remember(removePhotos, photos, setPhotos) {
                {
                    // The lambda is keyed on photos, so it is rebuilt whenever the selection
                    // changes and never passes an outdated list to removePhotos.
                    removePhotos(photos)
                    setPhotos(emptyList())
                }
            }

            TradeInTopBar(
                selectedPhotos = photos,
                onClickBack = onClickBack,
                onClickDelete = onClickMoreAction
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = { contentPadding ->
            if (state.formData == null) {
                // The content padding keeps the spinner inside the area below the top bar.
                LoadingIndicator(Modifier.padding(contentPadding))
            } else {
                TradeInForm(
                    modifier = Modifier.padding(contentPadding),
                    formData = state.formData,
                    setFormData = setFormData,
                    addPhotos = addPhotos,
                    conditionList = state.conditionList,
                    maxPhotos = state.maxPhotos,
                    isLoading = state.inProgress,
                    selectedPhotos = photos,
                    setSelectedPhotos = setPhotos,
                    onClickMore = onClickMore,
                    submitForm = submitForm
                )
            }
        }
    )
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The indicator's own align(Center) overrides the box's TopStart alignment, so the spinner
    // ends up centred.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary
        )
    }
}
