/*
 * Builds collection-detail screen pieces in Compose: a medium top app bar whose title shrinks as
 * it collapses, and a centered error screen with a reload button. The scaffold reads the caller's
 * TopAppBarScrollBehavior twice: to decide its own bottom padding, and through TitleText to size
 * the title font. Both read the same collapsedFraction, so padding and font size change together
 * with the bar height. The error screen has no state of its own beyond its scroll position and
 * reports taps through its callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * A scaffold with a collapsible top app bar.
 * The implementation is based on [MediumTopAppBar].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Material3CollapsibleScaffold(
    title: String,
    onBackPressed: () -> Unit,
    showBackButton: Boolean,
    subtitle: String? = null,
    scrollBehavior: TopAppBarScrollBehavior,
    actions: @Composable RowScope.() -> Unit
) {
    // collapsedFraction runs from 0 when fully expanded to 1 when fully collapsed. The condition
    // holds only at exactly 0, so any partial collapse drops the 8dp bottom gap.
    val modifier = Modifier.modifyIf(scrollBehavior.state.collapsedFraction == 0f) {
        padding(bottom = 8.dp)
    }
    // Container and scrolled container share the same surface color, so the bar background stays
    // the same when content scrolls beneath it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = TangramTheme.colors.TGSurface,
        scrolledContainerColor = TangramTheme.colors.TGSurface,
        navigationIconContentColor = TangramTheme.colors.TGPrimary,
        titleContentColor = TangramTheme.colors.TGtextPrimary,
        actionIconContentColor = TangramTheme.colors.TGPrimary
    )

    // The scrollBehavior passed here drives the bar height and is the same one TitleText reads.
    // This keeps the font size in step with the collapse.
    MediumTopAppBar(
        title = {
            TitleText(
                title = title,
                subtitle = subtitle,
                behavior = scrollBehavior
            )
        },
        modifier = modifier,
        navigationIcon = {
            if (showBackButton) {
                // The navigation slot stays empty when showBackButton is false, so no back arrow
                // is drawn or clickable.
                IconButton(
                    onClick = onBackPressed,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back_arrow),
                            contentDescription = stringResource(id = R.string.navigate_back_ic_cd)
                        )
                    }
                )
            }
        },
        actions = actions,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

@Suppress("LongMethod")
@Composable
fun ErrorStateCollectionScreen(
    modifier: Modifier = Modifier,
    onReloadClick: () -> Unit
) {
    // Vertical scrolling keeps the image, texts and button reachable when they are taller than the
    // available height. Center arrangement places them mid-screen when they fit.
    val state = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(state)
            .padding(18.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
            // The null contentDescription marks the illustration as decorative, so accessibility
            // services skip it and read the texts that follow.
            Image(
                painter = painterResource(R.drawable.watchlist_listings_error),
                contentDescription = null
            )
            TGHeader3(
                text = stringResource(R.string.listings_error),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center
            )
            TGBodyCompact(
                text = stringResource(R.string.listings_error_description),
                modifier = Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                color = TangramTheme.colors.TGtextSecondary
            )
            Spacer(Modifier.height(16.dp))
            // Each tap calls onReloadClick once. Retrying is left entirely to the caller.
            TGButtonDefault(
                text = stringResource(R.string.reload),
                onClick = {
                    onReloadClick()
                }
            )


    }
}

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("IncorrectTextUsage")
@Composable
private fun TitleText(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    behavior: TopAppBarScrollBehavior
) {
    // The font size shrinks linearly from 32sp toward 20sp. For example, a fraction of 0 gives
    // 32sp, 0.5 gives 26sp and 1 gives 20sp.
    val fontSize = (32 - 12 * (behavior.state.collapsedFraction)).sp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Limited to one ellipsized line, so a long title cannot wrap and grow the bar while the
        // font size changes.
        Text(
            text = title,
            style = TextStyle(
                color = TangramTheme.colors.TGtextPrimary,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = TangramTheme.typography.header1.fontFamily
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The caption is skipped only for null. An empty subtitle still adds a caption row.
        if (subtitle != null) {
            TGCaption(subtitle)
        }
    }
}
