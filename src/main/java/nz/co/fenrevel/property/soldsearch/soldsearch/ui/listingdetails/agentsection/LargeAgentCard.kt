/*
 * Builds a wide agent card as one horizontal row: the agent photo, the name with optional sales
 * and experience stats, a thin vertical divider, and then the agency banner image over the office
 * name. The card's height is set to the row's minimum intrinsic height, so the divider can stretch
 * to match the tallest column. A click handler, when given, receives the same agent object the
 * card displays. AgentStat draws each stat as a caption above a larger value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentExperience
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.fontFamily
import nz.norbenex.compose.util.modifyIf

/**
 * The 16.dp and 2.dp values are passed to TGCard by position after the named color argument. The
 * clickable modifier is requested only when onClick is non-null.
 */
@Composable
fun LargeAgentCard(
    modifier: Modifier = Modifier,
    onClick: ((AgentSectionUiData) -> Unit)? = null,
    agent: AgentSectionUiData,
    textColor: Color,
    backgroundColor: Color
) = TGCard(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .modifyIf(onClick != null) {
            // The safe call is still needed because onClick's declared type stays nullable inside
            // the lambda, even though the condition above has already ruled out null.
            clickable {
                onClick?.invoke(agent)
            }
        },
    color = backgroundColor,
    16.dp,
    2.dp
) {
    // The row aligns its children to the top, but each column below overrides this with
    // CenterVertically, so shorter columns sit in the middle of the row's height.
    Row(verticalAlignment = Alignment.Top) {
        // The fixed 121dp width plus 24dp padding on every side keeps the photo column the same
        // size whatever the name length.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(24.dp)
                .width(121.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AgentPhoto(
                agent = agent,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
        // weight(1f) makes this column share the width left after the photo column and the divider
        // equally with the branding column.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = 24.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = agent.name,
                color = textColor,
                fontSize = 20.sp.nonScaledSp,
                fontWeight = FontWeight.Light,
                fontFamily = fontFamily
            )
            // The stats row is built only when at least one stat exists. For example, if
            // recentSales is null and experience is not an Experience, nothing is drawn, which
            // also avoids an empty 16dp gap under the name.
            if (agent.recentSales != null || agent.experience is AgentExperience.Experience) {
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The sales count is turned into text by string interpolation. When there is
                    // only one stat, it takes the whole row through its weight.
                    agent.recentSales?.let {
                        AgentStat(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.agent_card_sales),
                            value = "$it",
                            color = textColor
                        )
                    }
                    (agent.experience as? AgentExperience.Experience)?.run {
                        // The displayed value is whatever Experience's toString returns, so
                        // changing that type's string form changes this label.
                        AgentStat(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.agent_card_experience),
                            value = this.toString(),
                            color = textColor
                        )
                    }
                }
            }
        }
        Divider(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxHeight()
                .width(2.dp),
            color = textColor,
            thickness = 2.dp
        )
        // This column takes an equal share of the remaining width alongside the name column.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(16.dp)
                .width(160.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription treats the banner as decorative for accessibility.
            // Crossfade fades the image in once it has loaded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(agent.brandingBannerImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(160.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp),
            )
            // orEmpty makes a missing office name show as empty text instead of requiring a null
            // check.
            TGBodyCompactBold(
                text = agent.officeName.orEmpty(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = textColor
            )
        }
    }
}

/**
 * Lays out one stat as a caption above a larger light-weight value, both in the caller's color.
 */
@Composable
fun AgentStat(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    color: Color
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    TGCaption(
        text = title,
        modifier = Modifier.padding(end = 4.dp),
        color = color
    )
    // The value uses the same nonScaledSp conversion and font family as the agent name, at a
    // smaller 18sp.
    Text(
        text = value,
        modifier = Modifier.padding(top = 8.dp),
        color = color,
        fontSize = 18.sp.nonScaledSp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily
    )
}
