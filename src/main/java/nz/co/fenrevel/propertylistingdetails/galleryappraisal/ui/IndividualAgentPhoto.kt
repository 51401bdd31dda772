/*
 * Shows an agent's photo as a circular image at the given size, loaded asynchronously from a URL
 * with Coil, with a crossfade on arrival and cropped to fill the circle. The same placeholder
 * drawable is shown while loading and if loading fails.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.propertylistingdetails.R

@Composable
fun IndividualAgentPhoto(
    agentPhotoUrl: String,
    size: Dp,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(width = 1.dp, color = Color.White, shape = CircleShape),
        model = ImageRequest.Builder(LocalContext.current)
            .data(agentPhotoUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
        error = painterResource(R.drawable.ic_agent_avatar_placeholder)
    )
}
