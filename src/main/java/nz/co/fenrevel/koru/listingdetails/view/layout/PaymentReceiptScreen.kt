/*
 * Draws a won listing's receipt: a cropped photo beside the title and the closing date, then the
 * price summary. Tapping the service fees in the summary stores a LearnMoreComponent in saveable
 * state, which shows ServiceFeesDialog until it is dismissed. The dialog's learn-more link opens
 * its URL through the platform URI handler.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.time.Instant
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesDialog
import nz.co.fenrevel.summary.lost.getSubTitleText
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * The won listing's receipt: photo and title, the closing date when known, then the price summary,
 * whose service fees open the learn-more dialog.
 */
@Composable
fun PaymentReceiptScreen(
    closedDate: Instant?,
    priceSummary: PriceSummary,
    imageUrl: String?,
    title: String?,
) {
    // A null value keeps the dialog hidden, and a non-null value shows it with that component. The
    // value is kept across recomposition by rememberSaveable.
    val learnMore = rememberSaveable { mutableStateOf<LearnMoreComponent?>(null) }
    // The handler is read here, in composable scope, because the dialog's click lambda is not
    // composable and cannot read a composition local itself.
    val uriHandler = LocalUriHandler.current
    TangramTheme {
        TGSurface {
            // Padding comes after verticalScroll, so the 16dp inset sits inside the scrolling
            // content and scrolls with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The image is a fixed 90dp square, cropped to fill.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(90.dp),
                    )
                    Column {
                        // The title and the date are each skipped when null. For example, a null
                        // title with a known date shows only the date line.
                        title?.let { TGHeader3(text = it) }
                        closedDate?.let { TGBody(text = getSubTitleText(it)) }
                    }
                }
                // Tapping the service fees stores the tapped component in learnMore, which opens
                // the dialog below.
                PriceSummaryView(
                    priceSummary = priceSummary,
                    onServiceFeesClicked = { learnMore.value = it },
                )
            }
        }
        // The dialog is drawn inside the theme but outside the surface. Opening the learn-more URL
        // leaves learnMore set, so the dialog stays open, and only a dismiss clears it.
        learnMore.value?.let {
            ServiceFeesDialog(
                learnMoreComponent = it,
                onDismissDialog = { learnMore.value = null },
                onLearnMoreClicked = { url -> uriHandler.openUri(url) },
            )
        }
    }
}
