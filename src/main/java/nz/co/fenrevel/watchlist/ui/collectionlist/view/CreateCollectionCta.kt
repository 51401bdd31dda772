/*
 * Draws a clickable card inviting the user to create a collection, with a 50dp rounded icon tile
 * beside a bold title and a caption. The Tangram version chooses the card colour, the tile colour
 * and the corner radius, and the same version is passed to TangramTheme around the card.
 * isCollaborate only switches the caption text.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun CreateCollectionCta(
    modifier: Modifier = Modifier,
    onCreateCollectionClick: () -> Unit,
    version: TangramVersion = TangramVersion.V1,
    isCollaborate: Boolean = false,
) {
    // Colours are read from the surrounding theme, before the version-specific theme is applied
    val (backgroundColor, iconBackgroundColor, cornerRadius) = when (version) {
        // With V1 the card uses TGSurface, the tile uses TGFlagBackground and the tile corners are
        // 4dp.
        TangramVersion.V1 -> {
            Triple(
                TangramTheme.colors.TGSurface,
                TangramTheme.colors.TGFlagBackground,
                4.dp
            )
        }

        // V2 moves TGSurface to the tile, puts TGFill on the card and rounds the tile corners to
        // 10dp.
        TangramVersion.V2 -> {
            Triple(
                TangramTheme.colors.TGFill,
                TangramTheme.colors.TGSurface,
                10.dp
            )
        }
    }

    // The collaborate caption replaces the default one and the title stays the same, so both
    // variants share one layout.
    val desc = if (isCollaborate) {
        stringResource(id = R.string.create_new_collection_desc_collaborate)
    } else {
        stringResource(id = R.string.create_new_collection_desc)
    }

    TangramTheme(version = version) {
        // The whole card is the click target, and fillMaxWidth is appended to whatever modifier
        // the caller passes in.
        TGCard(
            modifier = modifier.fillMaxWidth(),
            color = backgroundColor,
            onClick = onCreateCollectionClick
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The clip has to come before background, or the fill would be painted with square
                // corners.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(iconBackgroundColor),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null contentDescription leaves the icon out of accessibility, so only the
                    // text beside it is read. Its own align(Center) overrides the Box's TopStart
                    // default for this child.
                    TGIcon(
                        id = R.drawable.create_collection,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp),
                        tint = TangramTheme.colors.TGtextSecondary
                    )
                }
                // The text block is centred vertically against the 50dp tile, even though the Row
                // aligns its children to the top.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGBodyCompactBold(text = stringResource(id = R.string.create_new_collection))
                    TGCaption(text = desc)
                }
            }
        }
    }
}
