/*
 * Draws a confirmation screen in a padded, scrollable column: a small image pinned to the end
 * edge, a paper-plane picture, an optional centred title and caption, and a Done button whose
 * action is left to the caller.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Instrumented
@Composable
fun PropertyEnquiryConfirmationDialog(
    title: String?,
    caption: String?,
    onDone: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the 32dp margin stays fixed while content taller
    // than the space scrolls inside it.
    Column(
        modifier = modifier
            .padding(32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligned to End, overriding the column's centring; FillWidth at a fixed 100dp width lets
        // the height follow the image's proportions.
        Image(
            modifier = Modifier
                .align(Alignment.End)
                .width(100.dp),
            contentScale = ContentScale.FillWidth,
            painter = painterResource(id = R.drawable.rentitrademeicon),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(54.dp))
        // The title doubles as this picture's content description, so a null title leaves it
        // undescribed.
        Image(
            painter = painterResource(id = R.drawable.paper_plane),
            contentDescription = title
        )
        Spacer(modifier = Modifier.height(32.dp))
        title?.let {
            TGHeader2(text = title, textAlign = TextAlign.Center)
        }
        // This spacer and the next render even when title or caption is null, so the gaps never
        // collapse.
        Spacer(modifier = Modifier.height(16.dp))
        caption?.let { TGCaption(text = caption, textAlign = TextAlign.Center) }
        Spacer(modifier = Modifier.height(32.dp))
        // A null onDone leaves the button shown but inert.
        TGButtonPrimary(
            modifier = Modifier.width(150.dp),
            text = stringResource(id = R.string.button_done),
            onClick = { onDone?.invoke() }
        )
    }
}
