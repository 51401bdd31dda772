/*
 * Draws a full-screen scaffold whose title bar shrinks as the body scrolls. The remembered
 * scaffold state's toolbar progress runs from 1 when expanded to 0 when collapsed, and it sets the
 * title's font size, bottom padding and start inset on each recomposition. A pinned 70dp box sets
 * the collapsed height, and the optional back button is pinned too.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import nz.co.fenrevel.propertyhome.extensions.noneScaledSp
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.norbenex.compose.TGAnnotatedString

/**
 * The title is always one line with an ellipsis, and onBackPressed is only reachable when
 * supportsBackNavigation is true.
 */
@Composable
fun CollapsableToolbarScaffold(
    title: AnnotatedString,
    supportsBackNavigation: Boolean = true,
    onBackPressed: () -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    // Progress is read inside the toolbar lambda, so the toolbar recomposes as it collapses. At
    // progress 0.5 that gives 23sp text, 8dp bottom padding and a 36dp start inset with back
    // navigation.
    val scaffoldState = rememberCollapsingToolbarScaffoldState()
    // ExitUntilCollapsed collapses the toolbar to the pinned box's height before the caller's body
    // content scrolls.
    CollapsingToolbarScaffold(
        modifier = Modifier.fillMaxSize(),
        state = scaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            val textSize = (18 + (10 * scaffoldState.toolbarState.progress)).sp
            val progress = scaffoldState.toolbarState.progress
            val paddingBottom = 16.dp * (1 - progress)
            val paddingStart =
                if (supportsBackNavigation) 16.dp + (40.dp * (1 - progress)) else 16.dp

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .pin()
            )

            Row(
                verticalAlignment = Alignment.Top,
                // Title sits centred when collapsed and at the bottom when expanded
                modifier = Modifier
                    .fillMaxWidth()
                    .road(Alignment.CenterStart, Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start
            ) {
                // When fully collapsed with back navigation, this is 56dp, which moves the title
                // past the pinned back button. When expanded it is 16dp, so the title lines up
                // under the button.
                Spacer(Modifier.width(paddingStart))

                // weight(1f) gives the title the remaining row width, which lets the ellipsis
                // apply instead of pushing past the end padding.
                TGAnnotatedString(
                    text = title,
                    style = PropertyTheme.typography.header.copy(fontSize = textSize.noneScaledSp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(
                            bottom = paddingBottom,
                            top = 16.dp,
                            start = 0.dp,
                            end = 16.dp
                        )
                        .weight(1f)
                        .testTag("title")
                )
            }

            if (supportsBackNavigation) {
                // Pinned, so the button stays in place while the title moves between its two
                // alignments.
                IconButton(
                    modifier = Modifier.pin(),
                    onClick = { onBackPressed() },
                ) {
                    // The auto-mirrored arrow flips in right-to-left layouts.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = MaterialTheme.colors.onSurface,
                    )
                }
            }
        },
        body = body,
    )
}
