/*
 * Draws the photo cards in a horizontal list with the find-out-more button below it. Selection is
 * held by the caller: each tap passes the toggled list back through setSelectedPhotos. Picked
 * images go to addPhotos, cut down to the free slots.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * The form's photos in one scrolling row: ready photos toggle their selection on tap, photos being
 * uploaded show a spinner, and the add tile opens the picker for as many photos as are still free
 * under [maxPhotos].
 */
@Composable
internal fun PhotoRow(
    modifier: Modifier = Modifier,
    photos: List<Photo>,
    addPhotos: (List<Uri>) -> Unit,
    selectedPhotos: List<Photo>,
    setSelectedPhotos: (List<Photo>) -> Unit,
    onClickMore: () -> Unit,
    maxPhotos: Int,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Counts in-progress and ready photos, not the add tile. For example, maxPhotos 5 with 2 ready
    // photos, 1 in progress and the add tile gives 5 - 3 = 2 free slots.
    val freeSlots = maxPhotos - photos.count { it !is Photo.Add }
    // GetMultipleContents returns an empty list when the picker is cancelled, and that case adds
    // nothing. With 2 free slots and 4 images picked, only the first 2 are passed on.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) addPhotos(uris.take(freeSlots))
    }

    Column(modifier = modifier) {
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items have no key, so they are identified by their position in the list.
            items(photos) { photo ->
                val cardModifier = Modifier.size(96.dp)
                when (photo) {
                    is Photo.Add -> PhotoAddCard(
                        modifier = cardModifier,
                        onClick = { if (freeSlots > 0) picker.launch("image/*") },
                    )
                    is Photo.InProgress -> PhotoInProgressCard(
                        modifier = cardModifier,
                        data = photo,
                    )
                    is Photo.Ready -> {
                        // Membership is checked with equals, so an equal Photo instance counts as
                        // selected.
                        val selected = photo in selectedPhotos
                        PhotoReadyCard(
                            modifier = cardModifier.clickable {
                                // A tap removes a selected photo from the list or appends an
                                // unselected one. The new list is returned to the caller, which
                                // stores it.
                                setSelectedPhotos(if (selected) selectedPhotos - photo else selectedPhotos + photo)
                            },
                            data = photo,
                            selected = selected,
                        )
                    }
                }
            }
        }
        // Padded with the same content padding as the row, so the button lines up with the first
        // card.
        TGButtonDefault(
            modifier = Modifier.padding(contentPadding),
            text = stringResource(R.string.find_out_more_value_my_car),
            onClick = onClickMore,
        )
    }
}
