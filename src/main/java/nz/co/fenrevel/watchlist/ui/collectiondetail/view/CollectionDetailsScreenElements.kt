/*
 * Builds a screen frame whose title toolbar collapses as the body scrolls. One remembered scaffold
 * state gives a progress value that runs from collapsed to expanded. That value drives the title's
 * font size and the spacers around it, so they all move together as the toolbar changes height.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGIconSizes
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme

/**
 * Wraps the caller's body in a collapsing toolbar that shows the title, an optional back button
 * and the caller's menu content. The enabled flag is passed on to the scaffold unchanged.
 */
@Composable
fun ToolbarScaffold(
    title: String,
    onBackPressed: () -> Unit,
    showBackButton: Boolean,
    enabled: Boolean = true,
    toolbarMenu: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    // Remembered so the toolbar's collapse progress survives recomposition. Every size below reads
    // this same state.
    val state = rememberCollapsingToolbarScaffoldState()
    // The pinned 128dp spacer sets the expanded toolbar height. ExitUntilCollapsed shrinks the
    // toolbar to its collapsed height but keeps it on screen.
    CollapsingToolbarScaffold(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        state = state,
        enabled = enabled,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarModifier = Modifier,
        toolbar = {
            Spacer(Modifier.fillMaxWidth().height(128.dp).pin())

            if (showBackButton) {
                // Drawn only when showBackButton is true. A click calls onBackPressed.
                IconButton(
                    onClick = { onBackPressed() },
                    content = {
                        Icon(
                            painter = painterResource(TangramTheme.icons.arrowLeft),
                            contentDescription = stringResource(android.R.string.cancel),
                            modifier = Modifier
                                .padding(16.dp)
                                .size(TGIconSizes.size24),
                            tint = TangramTheme.colors.TGtextSecondary
                        )
                    }
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pushes the title down by up to 40dp as the toolbar expands. At progress 0.25 the
                // gap is 10dp, and when fully collapsed it is 0dp.
                Spacer(modifier = Modifier.height((40 * state.toolbarState.progress).dp))
                // The road call gives the row one alignment for the collapsed toolbar and another
                // for the expanded one.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .road(Alignment.CenterStart, Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Leaves room for the back button while the toolbar is collapsed
                    Spacer(modifier = Modifier.width((56 * (1 - state.toolbarState.progress)).dp))

                    // The font size moves linearly from 19sp when collapsed to 32sp when expanded.
                    // For example, progress 0.5 gives 19 + 13 × 0.5 = 25.5sp. The weight lets the
                    // title take the width left between the two spacers, and long titles are cut
                    // to one line with an ellipsis.
                    TGAnnotatedString(
                        style = TangramTheme.typography.brandTitle.copy(
                            fontSize = (19 + (32 - 19) * state.toolbarState.progress).sp,
                        ),
                        text = buildAnnotatedString {
                            // The title is added as a single span with no extra styling.
                            append(title)
                        },
                        modifier = Modifier.padding(16.dp).weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Reserves 47dp on the right when collapsed and shrinks to 0dp when fully
                    // expanded. This mirrors the 56dp spacer on the left.
                    Spacer(modifier = Modifier.width((47 * (1 - state.toolbarState.progress)).dp))
                }

            }
            toolbarMenu()
        },
        body = { body() }
    )
}
