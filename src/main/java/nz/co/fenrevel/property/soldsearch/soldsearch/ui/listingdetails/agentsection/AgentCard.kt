/*
 * Renders an agent summary card as two columns split by a vertical rule. The left column holds the
 * circular photo from AgentPhoto, a branding banner and the office name. The right column holds
 * the agent name, then sales and experience blocks that show only when their data is present. The
 * caller supplies both colours and an optional click handler, which receives the same agent object
 * the card was built from.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentExperience
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentPhoto
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.util.modifyIf

@Composable
fun AgentCard(
    modifier: Modifier = Modifier,
    onClick: ((AgentSectionUiData) -> Unit)? = null,
    agent: AgentSectionUiData,
    contentColor: Color,
    backgroundColor: Color
) {
    // Height is pinned to the minimum intrinsic height so the divider's fillMaxHeight stretches to
    // the taller column rather than the whole available space. The click modifier is added only
    // when a handler exists, so a null onClick leaves the card without click handling.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .modifyIf(onClick != null) {
                clickable { onClick?.invoke(agent) }
            },
        color = backgroundColor,
        16.dp,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding comes before width, so 121dp is the content width and the column takes 121 +
            // 2 × 16 = 153dp in all.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(16.dp)
                    .width(121.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AgentPhoto(Modifier.align(Alignment.CenterHorizontally), agent)
                // Height 25dp includes the 8dp top padding, so the banner is drawn in 17dp. A null
                // contentDescription keeps it out of accessibility output.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(agent.brandingBannerImage)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(25.dp)
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                TGBodyCompactBold(
                    text =  agent.officeName ?: "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    color = contentColor,
                )
            }

            // Vertical padding is applied before fillMaxHeight, so the rule stops 16dp short of
            // the card's top and bottom edges.
            Divider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxHeight()
                    .width(2.dp),
                color = contentColor,
                thickness = 2.dp
            )

            // weight(1F) gives this column whatever width the row has left after the 153dp left
            // column and the 2dp divider.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .align(Alignment.CenterVertically)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyCompactBold(
                    text = agent.name,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = contentColor
                )


                // The caption and value appear only when recentSales is non-null; an absent value
                // drops both lines rather than leaving an empty label.
                agent.recentSales?.let {
                    TGCaption(
                        text = stringResource(R.string.agent_card_sales),
                        modifier = Modifier.padding(end = 4.dp),
                        color = contentColor
                    )
                    TGBody(
                        text = "${agent.recentSales ?: "-"}",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = contentColor
                    )
                }

                // Experience is shown only for the AgentExperience.Experience case, and its text
                // comes from that object's toString through the string template.
                if (agent.experience is AgentExperience.Experience) {
                    TGCaption(
                        text = stringResource(R.string.agent_card_experience),
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = contentColor
                    )
                    TGBody(
                        text = "${agent.experience}",
                        color = contentColor
                    )
                }
            }
        }
    }

}
