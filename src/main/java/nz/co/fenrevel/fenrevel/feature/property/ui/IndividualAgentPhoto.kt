/*
 * Shows an agent's photo from a URL as a circular, centre-cropped image of the given size with a
 * thin white ring. The same placeholder drawable is shown while the photo loads and if loading
 * fails.
 */
package nz.co.fenrevel.fenrevel.feature.property.ui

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
import nz.co.fenrevel.fenrevel.R

@Composable
fun IndividualAgentPhoto(
    agentPhotoUrl: String,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // The request is built from the current context, and crossfade fades the loaded photo in over
    // the placeholder.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(agentPhotoUrl)
        .crossfade(true)
        .build()

    // The content description is null, so accessibility services get no label. The clip comes
    // before the border, so the white ring follows the circle's edge.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(1.dp, Color.White, CircleShape),
        placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
        error = painterResource(R.drawable.ic_agent_avatar_placeholder),
        contentScale = ContentScale.Crop,
    )
}
