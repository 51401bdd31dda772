/*
 * Renders a member's avatar in a box aligned to the top start. It chooses between a remote photo,
 * an avatar built from the member id and nickname, or a local fallback drawable. Both image cases
 * go through one helper that loads asynchronously and crops to a circle.
 */
package nz.co.fenrevel.member.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import nz.torvinex.R
import nz.norbenex.compose.avatar.AvatarMember
import nz.norbenex.compose.avatar.TGAvatar

@Composable
fun MemberPhoto(
    photoUrl: String?,
    memberId: Int,
    nickname: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Branch order sets precedence: a non-null URL wins even when a nickname exists, and the
        // drawable is used only when the URL is null and the nickname is empty.
        when {
            photoUrl != null -> RoundAsyncImage(photoUrl, nickname)
            nickname.isNotEmpty() -> TGAvatar(
                member = AvatarMember(memberId, nickname)
            )
            else -> RoundAsyncImage(R.drawable.seller_photo_background, contentDescription = "")
        }
    }
}

@Composable
private fun RoundAsyncImage(model: Any?, contentDescription: String) {
    // The avatar drawable shows while loading, and Size.ORIGINAL requests full resolution rather
    // than the layout size.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(true)
            .placeholder(R.drawable.avatar)
            .size(Size.ORIGINAL)
            .transformations(CircleCropTransformation())
            .build()
    )
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.clip(CircleShape),
        contentScale = ContentScale.FillBounds
    )
}
