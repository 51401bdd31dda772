/*
 * Lays out contact rows for a list of agents in one vertical column. Each agent gets a name, then
 * message and call rows for a mobile number, then a call row for an office number. When
 * isOfficeNumberTheSame is true, the per-agent office rows are dropped. A single office section,
 * taken from the first agent, is then appended after all agents. Every row hands its number to the
 * tap callback it was given.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Agent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

@Composable
@Suppress("LongParameterList")
fun GalleryCallAgentBottomSheet(
    modifier: Modifier = Modifier,
    agents: List<Agent>,
    isOfficeNumberTheSame: Boolean,
    onPhoneNumberTapped: (String) -> Unit,
    onSMSNumberTapped: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any null field on an agent emits nothing, so agents without a name or number just skip
        // those rows.
        agents.forEach {
            it.fullName?.let { name ->
                TGBodyBold(name, Modifier.padding(16.dp))
            }
            // One mobile number yields two rows. The message row sends it to onSMSNumberTapped and
            // the call row sends it to onPhoneNumberTapped.
            it.mobilePhoneNumber?.let { number ->
                AgentPhoneNumberRow(
                    icon = R.drawable.ic_vd_textsms,
                    label = R.string.message_agent,
                    phoneNumber = number,
                    onNumberTapped = onSMSNumberTapped,
                )
                AgentPhoneNumberRow(
                    icon = R.drawable.phone,
                    label = R.string.call_agent,
                    phoneNumber = number,
                    onNumberTapped = onPhoneNumberTapped,
                )
            }
            // This check runs per agent, so differing office numbers appear under each agent. When
            // the flag is true, the shared row below is used instead.
            if (!isOfficeNumberTheSame) {
                it.officePhoneNumber?.let { number ->
                    AgentPhoneNumberRow(
                        icon = R.drawable.phone,
                        label = R.string.call_agent,
                        phoneNumber = number,
                        onNumberTapped = onPhoneNumberTapped,
                    )
                }
            }
        }
        // A shared office number is shown once, taken from the first agent
        if (isOfficeNumberTheSame) {
            // An empty list, or a first agent with no office number, shows no office section.
            // Other agents' office numbers are never consulted.
            agents.firstOrNull()?.officePhoneNumber?.let { number ->
                TGBody(stringResource(R.string.office), Modifier.padding(16.dp))
                AgentPhoneNumberRow(
                    icon = R.drawable.phone,
                    label = R.string.call_agent,
                    phoneNumber = number,
                    onNumberTapped = onPhoneNumberTapped,
                )
            }
        }
    }
}

@Composable
private fun AgentPhoneNumberRow(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    phoneNumber: String,
    onNumberTapped: (String) -> Unit,
) {
    // The click modifier is applied before padding, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .clickable { onNumberTapped(phoneNumber) }
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both message and call rows use the same call-action content description.
        TGIcon(icon, stringResource(R.string.call_agent_action))
        Spacer(Modifier.width(32.dp))
        // The phone number is passed as the format argument of the label string resource.
        TGBody(text = stringResource(label, phoneNumber), textAlign = TextAlign.Center)
    }
}
