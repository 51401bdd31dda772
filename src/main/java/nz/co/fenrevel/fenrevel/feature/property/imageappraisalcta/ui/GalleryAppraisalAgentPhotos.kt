/*
 * Shows up to two agent photos as an overlapping pair: the first sits at the top-start corner, and
 * the second is drawn on top of it, shifted right. Any photos after index 1 are ignored.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.fenrevel.feature.property.ui.IndividualAgentPhoto

@Composable
fun GalleryAppraisalAgentPhotos(agentPhotos: List<String>) {
    ConstraintLayout {
        // Both references are created even when the second box is not composed.
        val (user1Image, user2Image) = createRefs()
        Box(
            modifier = Modifier
                .zIndex(0f)
                .constrainAs(user1Image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentAlignment = Alignment.TopStart,

        ) {
            // This guard stops agentPhotos[0] from throwing on an empty list; the box is still
            // placed, just with no content.
            if (agentPhotos.isNotEmpty()) {
                IndividualAgentPhoto(
                    agentPhoto = agentPhotos[0],
                    imageSize = 70.dp,
                    modifier = Modifier.testTag("Agent 1 Image"),
                )
            }
        }

        // The second photo overlaps the first one, offset to the right
        if (agentPhotos.size > 1) {
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .padding(start = 62.dp)
                    .constrainAs(user2Image) {
                        // With both horizontal ends linked, the box is centred between them, and
                        // its vertical position follows the parent's bottom edge.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                IndividualAgentPhoto(
                    agentPhoto = agentPhotos[1],
                    imageSize = 70.dp,
                    modifier = Modifier.testTag("Agent 2 Image"),
                )
            }
        }
    }
}
