/*
 * Renders a scrollable bottom-sheet body with contact rows for each agent, in list order: the
 * name, then message and call rows for the mobile, then a call row for the office number. When
 * isOfficeNumberTheSame is true, the per-agent office rows are dropped. Instead, one "office"
 * heading and a call row are added after the loop, using the first agent's office number. Each row
 * appears only when its number and its callback are both non-null.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Agent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

@Composable
fun CallAgentBottomSheet(
    modifier: Modifier = Modifier,
    agents: List<Agent>,
    isOfficeNumberTheSame: Boolean,
    onPhoneNumberTapped: ((String) -> Unit)?,
    onSMSNumberTapped: ((String) -> Unit)?,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // An empty list renders no agent blocks and, through firstOrNull, no office section
        // either.
        agents.forEach { agent ->
            agent.fullName?.let {
                TGBodyBold(text = it, modifier = Modifier.padding(16.dp))
            }
            // Only null is checked here, unlike the blank check in the private advertiser sheet,
            // so an empty mobile string still produces rows.
            agent.mobilePhoneNumber?.let { mobileNumber ->
                onSMSNumberTapped?.let {
                    AdvertiserPhoneNumberRow(
                        icon = R.drawable.ic_vd_textsms,
                        label = R.string.message_agent,
                        phoneNumber = mobileNumber,
                        onNumberTapped = onSMSNumberTapped,
                    )
                }
                onPhoneNumberTapped?.let {
                    AdvertiserPhoneNumberRow(
                        icon = R.drawable.phone,
                        label = R.string.call_agent,
                        phoneNumber = mobileNumber,
                        onNumberTapped = onPhoneNumberTapped,
                    )
                }
            }
            // For example, two agents with the flag true give two name-and-mobile blocks and a
            // single office row after them, rather than two identical office rows.
            if (!isOfficeNumberTheSame) {
                agent.officePhoneNumber?.let { officeNumber ->
                    onPhoneNumberTapped?.let {
                        AdvertiserPhoneNumberRow(
                            icon = R.drawable.phone,
                            label = R.string.call_agent,
                            phoneNumber = officeNumber,
                            onNumberTapped = onPhoneNumberTapped,
                        )
                    }
                }
            }
        }
        // A shared office number is shown once, below all agents, taken from the first agent
        if (isOfficeNumberTheSame) {
            // If the first agent has no office number, the whole office section is skipped, even
            // when a later agent has one.
            agents.firstOrNull()?.officePhoneNumber?.let { officeNumber ->
                TGBody(
                    text = stringResource(R.string.office),
                    modifier = Modifier.padding(16.dp),
                )
                onPhoneNumberTapped?.let {
                    AdvertiserPhoneNumberRow(
                        icon = R.drawable.phone,
                        label = R.string.call_agent,
                        phoneNumber = officeNumber,
                        onNumberTapped = onPhoneNumberTapped,
                    )
                }
            }
        }
    }
}
