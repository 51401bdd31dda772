/*
 * Composable header for the discover screen that greets the user by first name and shows a row of
 * links to verticals below a gap of given height. DiscoverHeader seeds a name state from the
 * current summary and registers an observer that rewrites that state whenever the summary changes.
 * The observer is removed when the header leaves composition. DiscoverHeaderContent then lays out
 * the welcome text, the spacer and the verticals row in a full-width column inside the theme.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.session.api.SessionSummaryObserver
import nz.co.fenrevel.fenrevel.feature.home.discover.Vertical
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.linktoverticals.LinkToVerticalsHeader
import nz.co.fenrevel.wrapper.model.Summary
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DiscoverHeader(
    spacerHeightPx: Int,
    getSummary: () -> Summary?,
    addSummaryObserver: (observer: SessionSummaryObserver) -> Unit,
    removeSummaryObserver: (observer: SessionSummaryObserver) -> Unit,
    onVerticalClicked: (vertical: Vertical) -> Unit,
) {
    // Converts pixels to dp with the current screen density, so 84 px at density 2.0 gives a 42 dp
    // spacer.
    val spacerHeight = with(LocalDensity.current) { spacerHeightPx.toDp() }

    // create NameState
    val nameState: MutableState<String?> =
        remember { mutableStateOf(getSummary()?.firstName) }

    // Remembered so the DisposableEffect key stays stable across recompositions, and the exact
    // instance that was added is the one later removed.
    val summaryObserver = remember {
        // A null summary sets the name to null, which makes the welcome text show the greeting
        // alone.
        SessionSummaryObserver { summary ->
            nameState.value = summary?.firstName
        }
    }

    // observe summary changes and clean up when disposed
    DisposableEffect(summaryObserver) {
        addSummaryObserver(summaryObserver)
        onDispose { removeSummaryObserver(summaryObserver) }
    }

    // Passes the state object rather than its value, so only the welcome text reads it and
    // recomposes when the name changes.
    DiscoverHeaderContent(spacerHeight, nameState, onVerticalClicked)
}

@Composable
private fun DiscoverHeaderContent(
    spacerHeight: Dp,
    nameState: MutableState<String?>,
    onVerticalClicked: (vertical: Vertical) -> Unit
) {
    TangramTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DiscoverHeaderWelcomeText(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
                nameState
            )

            Spacer(modifier = Modifier.height(spacerHeight))

            LinkToVerticalsHeader(onVerticalClicked)
        }
    }
}
