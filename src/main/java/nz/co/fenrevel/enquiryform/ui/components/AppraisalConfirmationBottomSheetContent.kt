/*
 * Shows a fixed-height confirmation panel for an appraisal enquiry that asks its caller to hide it
 * after three seconds. When `isRequestSent` is true it shows a static "sent" drawable with no
 * header. Otherwise it shows a header and loads the remote image behind a spinner, falling back to
 * a placeholder drawable on error. In that case an email badge is overlaid only after a successful
 * load. Two local state flags, set by the image loader's callbacks, decide what is drawn, and the
 * title and message are centred beneath the image.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.propertylistingdetails.api.R as PropertyListingRes
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern30

/**
 * `imageUrl` is passed straight to the image request and is only read when `isRequestSent` is
 * false.
 */
@Composable
fun AppraisalConfirmationBottomSheetContent(
    title: String,
    message: String,
    imageUrl: String?,
    isRequestSent: Boolean = false,
    onHideBottomSheet: () -> Unit
) {

    // Starts true so the spinner shows on first composition; the success and error callbacks both
    // set it false, and nothing sets it back to true.
    var isLoading by remember { mutableStateOf(true) }
    // Only the success callback sets this true, so a failed load shows the error placeholder
    // without the email badge.
    var isImageLoaded by remember { mutableStateOf(false) }
    // While loading, the placeholder is null so only the spinner is visible. After either callback
    // fires, recomposition makes this the placeholder drawable, the same one used for errors.
    val painter = if (isLoading) null else painterResource(R.drawable.appraisal_placeholder)

    // Hide the bottom sheet automatically after three seconds
    LaunchedEffect(Unit) {
        // Keyed on `Unit`, the effect starts once per entry into composition and keeps the
        // `onHideBottomSheet` captured then. If the content leaves composition before the delay
        // ends, the coroutine is cancelled and the callback is not called.
        delay(3000L)
        onHideBottomSheet()
    }

    // The height is fixed at 426 dp; the inner scrolling column fills whatever the optional header
    // leaves.
    Column(
        modifier = Modifier
            .height(426.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The header
        if (!isRequestSent) {
            // The header exists only in the not-yet-sent case, so the "sent" layout starts
            // directly with the centred image.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The header text comes from a string resource, independent of the `title`
                // parameter shown below the image.
                TGHeader3(stringResource(R.string.appraisal_enquiry_sent), modifier = Modifier.align(Alignment.Center))
            }
        }
        // The rest spanning up the rest of the bottom-sheet
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 148 dp box is 8 dp larger than the 140 dp image circle, leaving room for the
            // badge aligned to its bottom-end corner to overlap the image edge.
            Box(modifier = Modifier.size(148.dp, 148.dp)) {
                if (isRequestSent) {
                    // This branch never composes the async image, so its callbacks never run and
                    // neither loading flag changes here.
                    Image(
                        painter = painterResource(id = PropertyListingRes.drawable.property_file_request_sent),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                    )
                } else {
                    // Outer transparent circle
                    Box(
                        modifier = Modifier
                            .size(140.dp)
                            .clip(CircleShape)
                            .background(Color.Transparent)
                    ) {
                        // The loader if the image is still loading
                        if (isLoading) {
                            // Drawn before the async image, so the image (with crossfade) paints
                            // over the spinner once content arrives.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(36.dp)
                                    .align(Alignment.Center),
                                color = TangramTheme.colors.TGPrimary
                            )
                        }
                        // The appraisal image
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(4.dp))
                                .align(Alignment.Center),
                            placeholder = painter,
                            error = painterResource(R.drawable.appraisal_placeholder),
                            onSuccess = { state ->
                                isImageLoaded = true
                                isLoading = false
                            },
                            onError = {
                                isImageLoaded = false
                                isLoading = false
                            },
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The email circle
                    if (isImageLoaded) {
                        // A 54 dp white circle with a 1 dp `silverfern30` border. It is aligned to
                        // the 148 dp outer box, not the 140 dp image circle.
                        Box(
                            modifier = Modifier
                                .size(54.dp)
                                .clip(CircleShape)
                                .align(Alignment.BottomEnd)
                                .background(Color.White)
                                .border(1.dp, silverfern30, CircleShape)
                        ) {
                            // The 35 dp icon is centred inside the 54 dp circle, leaving about 9.5
                            // dp of white on each side.
                            Image(
                                painter = painterResource(id = R.drawable.appraisal_email),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(35.dp)
                                    .align(Alignment.Center),
                            )
                        }
                    }
                }
            } // /inner circle image

            // The text
            Column(modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // `title` and `message` are shown unchanged in both the sent and not-sent cases.
                TGBodyBold(title, Modifier.padding(bottom = 6.dp), textAlign = TextAlign.Center)
                // This adds its own 40 dp horizontal padding to the column's 40 dp, so the message
                // is inset 80 dp on each side while the title is inset 40 dp.
                TGBodyCompact(message, Modifier.padding(horizontal = 40.dp), textAlign = TextAlign.Center)
            }

        }
    }
}
