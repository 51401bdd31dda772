/*
 * Draws a listing's agents card in Jetpack Compose from one AgentsSectionUiData value, inside
 * PropertyTheme. The card is a column with a 16dp corner clip. An optional agency logo band sits
 * on top, followed by agent rows with thin dividers between them, an enquiry button, and a footer
 * with the agency name and, when the agency is accredited, a partner link. No tap is handled here:
 * each one goes out through a callback parameter, and a phone tap is reduced to that agent's
 * index.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.ui.theme.PropertyTheme
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun AgentsSection(
    agentsSectionUiData: AgentsSectionUiData,
    onAgentTapped: (profileUrl: String) -> Unit,
    onAgentPhoneTapped: (agentIndex: Int) -> Unit,
    onAgentsMakeAnEnquiry: () -> Unit,
    onPropertyPartnerTapped: () -> Unit,
    onViewMoreFromThisOfficeTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is true only for a non-blank URL. The logo block below checks only for null, so a blank
    // URL still builds the logo band but gets no divider under it.
    val showTopDivider = !agentsSectionUiData.logoOrBrandingUrl.isNullOrBlank()

    PropertyTheme {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .background(contentBackgroundColor())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When bgColor is null, the band falls back to the card's own content background.
            agentsSectionUiData.logoOrBrandingUrl?.let { agencyLogo ->
                val background = agentsSectionUiData.bgColor ?: contentBackgroundColor()

                // The vertical padding takes 32dp of the band height. Non-basic tiers are left
                // with 72 - 32 = 40dp, which matches the 40dp logo. Basic tier is left with 38 -
                // 32 = 6dp, and the 30dp requiredHeight ignores that limit and stays centred.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(background)
                        .height(if (agentsSectionUiData.isBasicTier) 38.dp else 72.dp)
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Because the error slot is empty, a failed load leaves only the coloured
                    // band.
                    SubcomposeAsyncImage(
                        model = agencyLogo,
                        contentDescription = stringResource(id = R.string.agency_branding),
                        contentScale = ContentScale.Fit,
                        error = {},
                        modifier = Modifier
                            .requiredHeight(if (agentsSectionUiData.isBasicTier) 30.dp else 40.dp)
                    )
                }
            }

            // This column is rounded only at the bottom, since the logo band, when shown, occupies
            // the top.
            Column(
                modifier = Modifier
                    .background(
                        color = contentBackgroundColor(),
                        shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showTopDivider) {
                    TGDivider()
                }

                // A thin divider goes before every row except the first. For three agents that
                // makes two dividers, and an empty list draws no rows at all.
                agentsSectionUiData.agentRows.let { agents ->
                    agents.forEachIndexed { index, agent ->
                        if (agents.size > 1 && index != 0) {
                            TGDivider(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp),
                                thickness = 0.5.dp
                            )
                        }
                        // The phone callback gets the agent's own index field, not its position in
                        // this loop.
                        AgentRow(
                            agent,
                            onAgentTapped = onAgentTapped,
                            onAgentPhoneTapped = {
                                onAgentPhoneTapped(agent.index)
                            }
                        )
                    }
                }

                // The enquiry button and the divider below it are always shown, whether or not
                // there are any agents.
                Button(
                    onClick = onAgentsMakeAnEnquiry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    elevation = null,
                    colors = TGButtonProperties.primaryButtonColors(),
                    contentPadding = TGButtonProperties.buttonPadding
                ) {
                    Text(text = stringResource(R.string.make_agent_an_enquiry))
                }
                Spacer(modifier = Modifier.height(12.dp))
                TGDivider()

                // The footer appears only when agencyName is non-null, and the name is used as its
                // caption.
                agentsSectionUiData.agencyName?.let {
                    AgentSectionFooterCTA(
                        caption = it,
                        onViewMoreFromThisOfficeTapped
                    )
                    // Because this check sits inside the agencyName block, the partner link also
                    // needs an agency name to appear.
                    if (agentsSectionUiData.isPartnerAccredited) {
                        Spacer(modifier = Modifier.height(12.dp))
                        PropertyPartnerCTA(onPropertyPartnerTapped)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
