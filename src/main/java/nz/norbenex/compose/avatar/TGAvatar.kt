package nz.norbenex.compose.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import kotlin.math.absoluteValue

/**
 * The member an avatar stands for: the id picks the colours, the name gives the letter.
 */
data class AvatarMember(
    val id: Int,
    val name: String,
)

/**
 * A round letter avatar: the first letter of the member's name on one of the theme's avatar
 * colour pairs, chosen by the member id, so a member keeps the same colours wherever shown.
 */
@Composable
fun TGAvatar(
    modifier: Modifier = Modifier,
    member: AvatarMember,
    size: Dp = 40.dp,
) {
    val backgrounds = TangramTheme.colors.TGAvatarBackground
    val foregrounds = TangramTheme.colors.TGAvatarForeground
    val index = member.id.absoluteValue % backgrounds.size
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgrounds[index])
            .semantics { contentDescription = member.name },
        contentAlignment = Alignment.Center
    ) {
        TGHeader3(
            text = member.name.trim().take(1).uppercase(),
            color = foregrounds[index % foregrounds.size]
        )
    }
}
