/*
 * Shows a member's avatar from one of three sources: a remote photo URL, an initials avatar built
 * from the member id and nickname, or a bundled background drawable. Both image cases go through
 * RoundAsyncImage, which builds a Coil request that crossfades in from a placeholder avatar
 * drawable, loads at original size and circle-crops the result.
 */
package nz.co.fenrevel.fenrevel.ui.member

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
import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.avatar.AvatarMember
import nz.norbenex.compose.avatar.TGAvatar

/**
 * Displays a member's photo and if no photo exists, display their initials.
 */
@Composable
fun MemberPhoto(
    photoUrl: String?,
    memberId: Int,
    nickname: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Any non-null URL is handed to Coil, whatever the nickname holds.
        if (photoUrl != null) {
            RoundAsyncImage(
                model = photoUrl,
                contentDescription = nickname,
            )
        } else {
            // With no URL, an empty nickname leaves nothing to build initials from, so the
            // drawable fallback is used instead.
            if (nickname.isNotEmpty()) {
                TGAvatar(
                    member = AvatarMember(
                        id = memberId,
                        name = nickname,
                    )
                )
            } else {
                RoundAsyncImage(
                    model = R.drawable.seller_photo_background,
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * Displays a composable that will display an image loaded from the coil library in a round clip.
 */
@Composable
private fun RoundAsyncImage(
    model: Any?,
    contentDescription: String
) {
    // Size.ORIGINAL loads the image at its own dimensions rather than the composable's measured
    // size.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(true)
            .placeholder(R.drawable.avatar)
            .size(Size.ORIGINAL)
            .transformations(CircleCropTransformation())
            .build()
    )

    // Clipping to CircleShape keeps the placeholder round too, because Coil applies the crop
    // transformation only to the loaded result.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.clip(CircleShape),
        contentScale = ContentScale.FillBounds
    )
}
