/*
 * Fills a ComposeView with a single fake-door button whose appearance is picked by a
 * FakeDoorButtonType. The extension first sets how the composition is disposed, then installs
 * content wrapped in TangramTheme and TGSurface. Inside, separate exhaustive when blocks map the
 * type to padding, title, subtitle, icon and badge flag, and all of them are passed to
 * FakeDoorButton. A click hands the same type back through onClick.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.util

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.fakedoortest.ui.FakeDoorButton
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

internal fun ComposeView.addFakeDoorButton(
    type: FakeDoorButtonType,
    onClick: (FakeDoorButtonType) -> Unit
) {
    this.apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, so it is released
        // when that lifecycle is destroyed rather than when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            TangramTheme {
                TGSurface {
                    // Each when has no else branch, so adding an enum constant fails to compile
                    // until every block handles it.
                    val modifier = when (type) {
                        // For example, COLLECTION gets 16dp top and 8dp bottom, while
                        // SHARED_WATCHLIST gets 8dp top and 32dp bottom.
                        FakeDoorButtonType.COLLECTION -> Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        )
                        FakeDoorButtonType.SHARED_WATCHLIST -> Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 32.dp,
                        )
                    }
                    val title = when (type) {
                        FakeDoorButtonType.COLLECTION -> stringResource(id = R.string.create_a_collection_title)
                        FakeDoorButtonType.SHARED_WATCHLIST -> stringResource(id = R.string.create_a_shared_watchlist_title)
                    }
                    val subtitle = when (type) {
                        FakeDoorButtonType.COLLECTION -> stringResource(id = R.string.create_a_collection_subtitle)
                        FakeDoorButtonType.SHARED_WATCHLIST -> stringResource(id = R.string.create_a_shared_watchlist_subtitle)
                    }
                    val icon = when (type) {
                        FakeDoorButtonType.COLLECTION -> painterResource(id=R.drawable.ic_plus_24)
                        FakeDoorButtonType.SHARED_WATCHLIST -> painterResource(id = R.drawable.ic_group_24)
                    }
                    // Only COLLECTION shows the badge.
                    val showBadge = when (type) {
                        FakeDoorButtonType.COLLECTION -> true
                        FakeDoorButtonType.SHARED_WATCHLIST -> false
                    }

                    // The lambda passes the captured type back, so one handler can tell the two
                    // buttons apart.
                    FakeDoorButton(
                        title = title,
                        subtitle = subtitle,
                        icon = icon,
                        showBadge = showBadge,
                        modifier = modifier,
                        onClick = { onClick.invoke(type) },
                    )
                }
            }
        }
    }
}
