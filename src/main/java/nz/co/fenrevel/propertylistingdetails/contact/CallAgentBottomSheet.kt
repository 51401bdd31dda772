/*
 * Renders a scrollable column of contact rows for a listing's agents, built from the given agent
 * list and two optional click callbacks. Each agent gets a bold name, followed by rows for its
 * mobile number and, unless officeOnly is set, its office number. A row appears only when both the
 * number and the matching callback are non-null. When officeOnly is set, one office section is
 * added after all agents, taken from the first agent alone.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.wrapper.model.Agent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

@Composable
fun CallAgentBottomSheet(
    modifier: Modifier = Modifier,
    agents: List<Agent>,
    officeOnly: Boolean,
    onCallClick: ((String) -> Unit)?,
    onMessageClick: ((String) -> Unit)?
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        agents.forEach { agent ->
            agent.fullName?.let {
                TGBodyBold(
                    it,
                    modifier = Modifier.padding(16.dp)
                )
            }
            // The mobile number feeds both the message row and the call row, with the message row
            // first. A null callback drops only its own row.
            agent.mobilePhoneNumber?.let { phoneNumber ->
                onMessageClick?.let {
                    AdvertiserPhoneNumberRow(
                        nz.co.fenrevel.phone_utility.R.drawable.ic_vd_textsms,
                        R.string.message_agent,
                        phoneNumber,
                        it
                    )
                }

                onCallClick?.let {
                    AdvertiserPhoneNumberRow(
                        nz.co.fenrevel.common.R.drawable.phone,
                        R.string.call_agent,
                        phoneNumber,
                        it
                    )
                }
            }

            // In office-only mode the per-agent office rows are skipped, and the office number is
            // shown once below instead.
            if (!officeOnly) {
                agent.officePhoneNumber?.let {
                    onCallClick?.let { onClick -> AdvertiserPhoneNumberRow(nz.co.fenrevel.common.R.drawable.phone, R.string.call_agent, it, onClick) }
                }
            }
        }

        if (officeOnly) {
            // Only the first agent's office number is used. An empty list, or a null number on
            // that agent, shows neither the label nor the call row, even if later agents have
            // office numbers.
            agents.firstOrNull()?.officePhoneNumber?.let {
                TGBody(
                    stringResource(R.string.office),
                    modifier = Modifier.padding(16.dp)
                )
                onCallClick?.let { onClick -> AdvertiserPhoneNumberRow(nz.co.fenrevel.common.R.drawable.phone, R.string.call_agent, it, onClick) }
            }
        }
    }
}
