/*
 * Renders one tappable cell inside a surface, showing the play video string with a tinted video
 * icon at its end and a divider below it. Tapping the cell invokes the supplied callback, and a
 * preview composable renders the cell with an empty callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PlayVideoCell(
    onPlayVideoClick: () -> Unit,
) {
    TGSurface {
        Column(modifier = Modifier) {
            // The cell's height is fixed at the cell default minimum height, and clickable is
            // applied after that height, so the whole cell takes the tap.
            TGCell(
                modifier = Modifier
                    .height(TGCellDefaultProperties.MinHeight)
                    .clickable { onPlayVideoClick.invoke() },
                primaryText = stringResource(R.string.play_video),
                trailing = {
                    TGIcon(
                        R.drawable.ic_video_play,
                        "Video icon",
                        tint = TangramTheme.colors.TGPrimary,
                    )
                },
            )
            TGDivider()
        }
    }
}

@Preview
@Composable
private fun PlayVideoCellPreview() {
    PlayVideoCell(onPlayVideoClick = { })
}
