/*
 * Builds the content of a suburb-trends bottom sheet as a header row followed by a body chosen
 * from the state of an async load. The header's close button calls hideBottomSheet. Loading and
 * not-yet-started states show a placeholder labelled with the city and suburb, success shows the
 * loaded trends, and an error leaves the body empty.
 */
package nz.co.fenrevel.propertytrends.ui.suburb

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

/**
 * The column scrolls vertically and animates its size, so the change from placeholder to loaded
 * trends resizes smoothly instead of jumping.
 */
@Composable
fun AsyncSuburbTrends(
    suburbTrends: Async<SuburbTrends>,
    hideBottomSheet: () -> Unit,
    displayCity: String,
    displaySuburb: String
) = Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
        .animateContentSize()
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Children of this box overlap and each is placed by its own alignment; the minimum
    // interactive size keeps the header tall enough for the close button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .minimumInteractiveComponentSize(),
    ) {
        TGIconButton(
            drawable = nz.norbenex.R.drawable.tg_close,
            contentDescription = stringResource(id = R.string.close_button_content_description),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .minimumInteractiveComponentSize(),
            tint = TangramTheme.colors.TGPrimary
        ) { hideBottomSheet.invoke() }
        TGHeader3(
            text = stringResource(id = R.string.suburb_insights),
            modifier = Modifier.align(Alignment.Center)
        )
        TGDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        // Uninitialized shares the Loading branch, so the placeholder already shows before any
        // load has started.
        when (suburbTrends) {
            is Async.Loading, is Async.Uninitialized ->
                LoadingSuburbTrends(displayCity = displayCity, displaySuburb = displaySuburb)
            is Async.Success -> SuburbTrends(
                data = suburbTrends.invoke(),
                displayCity = displayCity,
                displaySuburb = displaySuburb
            )
            is Async.Error -> Unit
        }
    }
}
