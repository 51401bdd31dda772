/*
 * Draws the centred header of the property files section and picks its content from state. In
 * PROFILE it shows the agent's round photo, loaded from photoUrl by Coil, then a title and a line
 * asking for files that names the agent. In REQUEST_SENT it shows an illustration, a green tick
 * with a confirmation label, and a description. Any other state leaves the column empty. Nothing
 * is kept between recompositions, so the output depends only on the arguments and the string and
 * drawable resources.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.R.drawable
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun FileSectionHeader(
    modifier: Modifier = Modifier,
    agentName: String?,
    photoUrl: String? = null,
    state: FileSectionState = FileSectionState.PROFILE,
) {
    // Loaded once and passed to AsyncImage as both placeholder and error, so the avatar
    // placeholder shows while the photo loads and stays in place if the load fails.
    val placeHolder = painterResource(id = R.drawable.ic_agent_avatar_placeholder)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both visible branches open with 8dp and close with 26dp of space, so whatever sits below
        // the header keeps the same gap in either state. The else branch draws nothing and leaves
        // only the empty full-width column.
        when (state) {
            FileSectionState.PROFILE -> {
                Spacer(Modifier.height(8.dp))
                // The photo is sized to a 68dp square. ContentScale.Fit scales it to fit that
                // square without cropping, and the circular clip then trims its corners. The clip
                // comes before the border, so the 0.5dp grey ring follows the cropped circular
                // edge.
                AsyncImage(
                    model = photoUrl,
                    contentDescription = stringResource(R.string.property_files_agent_photo),
                    contentScale = ContentScale.Fit,
                    placeholder = placeHolder,
                    error = placeHolder,
                    modifier = Modifier
                        .size(68.dp)
                        .clip(CircleShape)
                        .border(
                            BorderStroke(0.5.dp, Color(0xFFD7D5D2)),
                            CircleShape
                        ),
                )
                Spacer(Modifier.height(6.dp))
                TGBodyCompactBold(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.property_files_agent_section_title),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(6.dp))
                // Only a null agentName is replaced by the literal "Agent"; any non-null value
                // goes into the format string unchanged.
                TGBodyCompact(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = stringResource(
                        R.string.property_files_request_files,
                        agentName ?: "Agent"
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(26.dp))
            }

            FileSectionState.REQUEST_SENT -> {
                Spacer(Modifier.height(8.dp))
                Image(
                    painter = painterResource(id = drawable.property_file_request_sent),
                    contentDescription = "",
                    modifier = Modifier.height(75.dp)
                )
                Spacer(Modifier.height(8.dp))
                // The row has no width modifier, so it wraps the icon and label, and the column's
                // CenterHorizontally alignment centres the pair as one unit.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tick and the label beside it share the TGvalidationSuccess colour. The
                    // same request-sent string serves as the icon's description and as the visible
                    // text.
                    TGIcon(
                        R.drawable.ic_tick_outlined,
                        stringResource(R.string.property_files_request_sent),
                        Modifier.size(24.dp),
                        TangramTheme.colors.TGvalidationSuccess
                    )
                    Spacer(Modifier.width(6.dp))
                    TGBodyCompactBold(
                        text = stringResource(R.string.property_files_request_sent),
                        textAlign = TextAlign.Center,
                        color = TangramTheme.colors.TGvalidationSuccess
                    )
                }
                Spacer(Modifier.height(6.dp))
                TGBodyCompact(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = stringResource(R.string.property_files_request_sent_description),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(26.dp))
            }
            else -> {}
        }
    }
}
