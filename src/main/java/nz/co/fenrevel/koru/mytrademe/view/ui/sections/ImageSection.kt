/*
 * Shows a listing image in a rounded, bordered frame shaped by the card view mode, loading it with
 * Coil from a local file or from the given string. ImageArea sizes the frame and gets a
 * placeholder drawable per business area from getPlaceHolder, using that drawable for both the
 * loading and the error state.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import java.io.File

import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.theme.colors.LocalCommonColors

@Composable
fun ImageArea(
    modifier: Modifier = Modifier,
    imagePath: String?,
    areaOfBusiness: BusinessArea,
    cardViewMode: CardViewMode
) {
    Column {
        // Gallery cards get a 4:3 frame, and fill = false lets it stay smaller than its weighted
        // share of the column; list cards get a square sized from the height constraint first.
        val imageModifier = when(cardViewMode) {
            CardViewMode.GALLERY -> modifier
                .weight(1f, fill = false)
                .aspectRatio(1.3333334f)
            CardViewMode.LIST -> modifier.aspectRatio(1f, matchHeightConstraintsFirst = true)
        }
        // Clipping comes before the background and the border, so the background colour stays
        // inside the 4.dp rounded corners.
        val imageBorder = imageModifier
            .clip(RoundedCornerShape(4.dp))
            .background(LocalCommonColors.current.imageBackground)
            .border(0.5.dp, LocalCommonColors.current.borderColor, RoundedCornerShape(4.dp))
        val placeHolder = getPlaceHolder(areaOfBusiness)
        // Jobs images are fitted whole, which can leave background showing; all other areas are
        // cropped to fill the frame.
        AsyncImage(
            // Absolute paths are local files; anything else is passed through as a URL
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (imagePath?.startsWith("/") == true) File(imagePath) else imagePath)
                .crossfade(true).build(),
            contentDescription = "",
            modifier = imageBorder,
            placeholder = painterResource(id = placeHolder),
            error = painterResource(id = placeHolder),
            contentScale = if(areaOfBusiness == BusinessArea.JOBS) ContentScale.Fit else ContentScale.Crop)
    }
}

@Composable
private fun getPlaceHolder(areaOfBusiness: BusinessArea) = when (areaOfBusiness) {
    BusinessArea.PROPERTY -> R.drawable.no_photo_property
    BusinessArea.JOBS -> R.drawable.no_photo_jobs
    BusinessArea.MOTORS -> R.drawable.no_photo_motors
    BusinessArea.SERVICES -> R.drawable.no_photo_services
    else -> R.drawable.no_photo_marketplace
}
