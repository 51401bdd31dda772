/*
 * Shows the first one or two agent photos in a ConstraintLayout, with the second photo layered
 * over the first and shifted to the right.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.zIndex

@Composable
fun GalleryAppraisalAgentPhotos(
    agentPhotos: List<String>
) {
    ConstraintLayout {
        val (agentOne, agentTwo) = createRefs()

        Box(
            modifier = Modifier
                .zIndex(0f)
                .constrainAs(agentOne) {
                }
        ) {
            // With an empty list the first Box is still placed but stays empty.
            if (agentPhotos.isNotEmpty()) {
                IndividualAgentPhoto(
                    agentPhotos[0],
                    70.dp,
                    Modifier.testTag("Agent 1 Image")
                )
            }
        }
        // Only indices 0 and 1 are read, so any photos after the second never appear.
        if (agentPhotos.size > 1) {
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .padding(start = 62.dp)
                    .constrainAs(agentTwo) {
                    }
            ) {
                IndividualAgentPhoto(
                    agentPhotos[1],
                    70.dp,
                    Modifier.testTag("Agent 2 Image")
                )
            }
        }
    }
}
