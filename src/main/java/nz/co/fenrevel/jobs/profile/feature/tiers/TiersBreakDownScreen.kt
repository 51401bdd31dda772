/*
 * Builds a static, scrollable screen that explains tiers. A Scaffold holds a top bar with a back
 * icon, a column of fixed headline and body texts followed by three icon-and-text rows from
 * TierRow, and a bottom bar with one primary button. The screen takes no data and all text is
 * written inline. The only state it keeps is the column's scroll position. Navigation is left to
 * the caller through the two callbacks.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeadlineH1
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.Tangram500
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.Tasman400

/**
 * The caller owns both callbacks: a tap on the back icon runs onBackPress and a tap on the bottom
 * button runs openProfile. Neither callback receives any arguments.
 */
@Composable
fun TiersBreakDownScreen(onBackPress: () -> Unit, openProfile: () -> Unit) {
    // The icon is built as a composable lambda so it can be handed to TGTopAppBar as a slot, and
    // the bar decides where to draw it.
    val navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onBackPress) {
            Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = "")
        }
    }
    // The Scaffold passes innerPadding to the content. Applying it before fillMaxSize and
    // verticalScroll keeps the scrollable area between the top and bottom bars, so the last row
    // can scroll fully into view above the button.
    Scaffold(
        topBar = {
            TGTopAppBar(
                title = "",
                navigationIcon = navigationIcon,
                showDivider = true,
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Arrangement.spacedBy adds 8dp between children, and each text also has its own
                // 8dp padding. Two neighbouring texts are therefore 8 + 8 + 8 = 24dp apart.
                TGHeadlineH1(
                    modifier = Modifier.padding(8.dp),
                    text = "Interactive veil designed to measure audience response",
                )
                // TGBody takes an AnnotatedString. A builder with a single append produces text
                // with no spans, so these paragraphs use the same type as the styled tier rows.
                TGBody(
                    modifier = Modifier.padding(8.dp),
                    text =
                        buildAnnotatedString {
                            append("The Robie House by Frank Lloyd Wright precedes the development of these new Tiers")
                        },
                )
                TGBody(
                    modifier = Modifier.padding(8.dp),
                    text =
                        buildAnnotatedString {
                            append("Situated in a chicago suburb Wrights architectural features include shallow hipped rook with Ioverhanging eaves to integrate the structure into its natural environment")
                        },
                )
                TGBody(
                    modifier = Modifier.padding(8.dp),
                    text =
                        buildAnnotatedString {
                            append("Purple triggers interaction with the Tier Progress indicator.  Updates on screen size and scrolls with content")
                        },
                )
                TGBody(
                    modifier = Modifier.padding(8.dp),
                    text =
                        buildAnnotatedString {
                            append(
                                "Additional purple elements and SVG bars in a variety of states",
                            )
                        },
                )
                // Each TierRow gets an image model string and a two-part text. Only the second
                // part is coloured.
                TierRow(
                    image = "image_uri",
                    text =
                        buildAnnotatedString {
                            append("Three-dimensional face with cutaways to invite or deter passage and ")
                            // withStyle applies the Tangram500 colour only to text appended inside
                            // its block, so the first sentence keeps the default body colour.
                            withStyle(SpanStyle(color = Tangram500)) {
                                append("mask potential interior occupation")
                            }
                        },
                )
                TierRow(
                    image = "image_uri",
                    text =
                        buildAnnotatedString {
                            append("Three-dimensional face with cutaways to invite or deter passage and ")
                            withStyle(SpanStyle(color = Tangram500)) {
                                append("mask potential interior occupation")
                            }
                        },
                )
                TierRow(
                    image = "image_uri",
                    text =
                        buildAnnotatedString {
                            append("Three-dimensional face with cutaways to invite or deter passage and ")
                            withStyle(SpanStyle(color = Tangram500)) {
                                append("mask potential interior occupation")
                            }
                        },
                )
            }
        },
        bottomBar = {
            BottomAppBar(
                backgroundColor = TangramTheme.colors.TGSurface,
                content = {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // The Row is aligned to the centre-end of a Box that fills the bar's
                        // width. The button inside fills that width, minus 8dp on each side.
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The label comes from a string resource, so it follows the device
                            // locale, unlike the inline texts above.
                            TGButtonPrimary(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                                text = stringResource(R.string.improve_my_job_profile),
                                onClick = openProfile,
                            )
                        }
                    }
                },
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    )
}

/**
 * Lays out one tier entry: an 80dp circle with an image drawn over it on the left, then the text
 * on the right. The row is padded 8dp horizontally.
 */
@Composable
private fun TierRow(
    image: String,
    text: AnnotatedString,
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Box draws its children in declaration order. The circle is drawn first and the image
        // second, so the image sits on top of the circle.
        Box(contentAlignment = Alignment.TopStart) {
            // Background is a draw modifier, so it fills this node's final bounds. size(80.dp)
            // makes those bounds 80dp, which gives a circle 80dp across.
            Box(
                modifier =
                    Modifier
                        .background(
                            color = Tasman400,
                            shape = CircleShape,
                        ).size(80.dp),
            )
            // Coil loads the model string asynchronously. ContentScale.Fit keeps the image's
            // aspect ratio inside the 80dp square, and BottomCenter pushes any spare space to the
            // top so the picture rests on the circle's lower edge. A null contentDescription makes
            // accessibility services skip the image.
            AsyncImage(
                modifier = Modifier.size(80.dp),
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                alignment = Alignment.BottomCenter,
            )
        }
        // Puts a fixed 16dp gap between the 80dp image box and the text.
        Spacer(modifier = Modifier.width(16.dp))
        // The text is placed after the fixed-size box and spacer and takes the space left in the
        // row.
        TGBody(text = text)
    }
}
