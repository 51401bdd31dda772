/*
 * Renders a feedback form as a scrolling area with a title, intro text, an optional error box,
 * title and description fields, a horizontal strip of chosen images and an add-image button, above
 * a fixed bottom area. The bottom area holds either a send button or a progress spinner. The
 * caller owns the text, image list and loading flag: edits and image actions go out through
 * callbacks, and the new values must come back in as parameters. Only the validation-error flag is
 * kept here. FeedbackImage loads one Uri with Coil and overlays a delete button, and
 * FeedbackInputField applies the theme's text style and selection colours to an outlined field.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import kotlin.text.isBlank
import nz.co.fenrevel.feedback.R
import nz.co.fenrevel.feedback.data.model.FeedbackData
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBrandTitle
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonPrimaryWithIcon
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
@Suppress("LongParameterList")
fun FeedbackScreen(
    onSelectImageClicked: () -> Unit,
    onSubmit: (FeedbackData) -> Unit,
    images: List<Uri>,
    onRemoveImage: (Uri) -> Unit,
    isLoading: Boolean,
    titleText: String,
    bodyText: String,
    onTitleTextChange: (String) -> Unit,
    onBodyTextChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    // Set only when the send button is pressed, so the error box stays visible while the user
    // types and hides only after a later press finds some text. It is held with remember, so it
    // survives recomposition but not the screen being recreated.
    var showError by remember { mutableStateOf(false) }
    // Fills the full height with SpaceBetween so the send area sits at the bottom.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxHeight()
    ) {
        // weight(1f) gives this column only the height left over by the bottom area, so the form
        // scrolls inside it and the send button stays on screen. The caller's modifier is applied
        // here, not to the outer column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            TGBrandTitle(
                text = stringResource(id = R.string.feedback_title),
                modifier = Modifier.padding(vertical = 8.dp)
            )
            TGBodyCompact(
                text = stringResource(id = R.string.feedback_body),
                modifier = Modifier.padding(bottom = 16.dp)
            )
            if (showError) {
                TGInfoBox(
                    text = stringResource(id = R.string.feedback_no_title_or_text_error),
                    type = InfoBoxTypes.TYPE_DANGER,
                    actionText = "",
                    icon = {},
                    modifier = Modifier.padding(16.dp)
                )
            }
            // A field is marked as an error only while the flag is set and that field is blank.
            // For example, pressing send with both fields empty marks both. If the user then types
            // "Hi" into the title, only the description stays marked.
            FeedbackInputField(
                label = stringResource(R.string.feedback_form_title),
                text = titleText,
                onValueChange = onTitleTextChange,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                isError = showError && titleText.isBlank(),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
            )
            // maxLines 30 limits how tall the description can grow before it scrolls inside
            // itself. The Done action ends the keyboard sequence that the title field's Next
            // action starts.
            FeedbackInputField(
                label = stringResource(R.string.feedback_form_description),
                text = bodyText,
                onValueChange = onBodyTextChange,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                maxLines = 30,
                isError = showError && bodyText.isBlank(),
                modifier = Modifier.fillMaxWidth()
            )
            TGCaption(
                text = stringResource(id = R.string.feedback_footer_note),
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // An empty image list renders nothing here except the bottom padding.
            LazyRow(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // Items are not given keys, so they are tracked by position. The delete callback
                // receives the Uri, and the caller must remove it from the list.
                items(images) {
                    FeedbackImage(
                        uri = it,
                        onDelete = onRemoveImage
                    )
                }
            }
            TGButtonDefaultWithIcon(
                text = stringResource(R.string.feedback_add_image),
                icon = R.drawable.image_24,
                contentDescription = stringResource(R.string.feedback_add_image),
                modifier = Modifier.wrapContentWidth(),
                onClick = onSelectImageClicked
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // While loading, the send button is replaced by the spinner, so it cannot be pressed
            // again until the caller clears isLoading.
            if (isLoading.not()) {
                TGButtonPrimaryWithIcon(
                    text = stringResource(R.string.feedback_send),
                    icon = R.drawable.send_24,
                    contentDescription = stringResource(R.string.feedback_send),
                    onClick = {
                        showError = titleText.isBlank() && bodyText.isBlank()
                        if (showError.not())
                            onSubmit(
                                FeedbackData(
                                    titleText,
                                    bodyText,
                                    images
                                )
                            )
                    }
                )
            } else {
                val loadingText = stringResource(R.string.feedback_loading)
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterHorizontally)
                        .clearAndSetSemantics {
                            contentDescription = loadingText
                        },
                    color = LocalTangramColors.current.TGPrimary
                )
            }
        }
    }
}

@Composable
internal fun FeedbackImage(uri: Uri, onDelete: (Uri) -> Unit) {
    // Clipping the container rounds the corners of both the image and the overlaid delete button
    // area.
    ConstraintLayout(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
        val (image, deleteButton) = createRefs()

        // The request is rebuilt on every recomposition of this item. The video frame decoder lets
        // video Uris show a still frame. The no_image drawable is shown both while loading and
        // when loading fails.
        val imageLoader = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .decoderFactory(VideoFrameDecoder.Factory())
            .placeholder(R.drawable.no_image)
            .crossfade(true)
            .error(R.drawable.no_image)
            .build()
        val painter = rememberAsyncImagePainter(imageLoader)

        val imageDesc = stringResource(id = R.string.feedback_selected_image)

        // A fixed 200dp height combined with FillHeight scales every picture to the same height
        // whatever its aspect ratio.
        Image(
            painter = painter,
            contentDescription = imageDesc,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )
        // Pinned to the image's top-end corner, this button passes this item's Uri back to the
        // caller for removal.
        IconButton(
            onClick = { onDelete(uri) },
            // Delete button sits on the image's top end corner
            modifier = Modifier.constrainAs(deleteButton) {
                top.linkTo(image.top)
                end.linkTo(image.end)
            }
        ) {
            ComposableSingletonsFeedbackScreen.removeImageIcon()
        }
    }
}

@Composable
internal fun FeedbackInputField(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    maxLines: Int = 1,
    isError: Boolean = false
) {
    // Providing LocalTextStyle and LocalTextSelectionColors here lets the Material field below
    // pick up the theme's body typography and selection colours, which are not passed to it
    // directly.
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors()
    ) {
        // The field is fully controlled by the caller. The text shown is always the text
        // parameter, so typing has no visible effect unless onValueChange leads to a new value
        // being passed back in.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            label = { Text(label) },
            keyboardOptions = keyboardOptions,
            isError = isError,
            maxLines = maxLines,
            colors = TGInputProperties.defaultOutlinedTextFieldColors(false),
            modifier = modifier
        )
    }
}
