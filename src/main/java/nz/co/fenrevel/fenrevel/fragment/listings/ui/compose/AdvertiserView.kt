/*
 * Embeds the job advertiser section view in Compose and makes it fill the space it is given. The
 * factory wires the section's phone-number tap to onPhoneNumberClick, dropping the first argument
 * and passing the name and then the number. Each update redraws the section from the current
 * listing, with null as the second argument.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAdvertiserSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun AdvertiserView(
    listing: Listing,
    onPhoneNumberClick: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            JobAdvertiserSection.newInstance(context) { _, name, number ->
                onPhoneNumberClick(name, number)
            }
        },
        update = { section ->
            section.updateView(listing, null)
        },
        modifier = modifier.fillMaxSize()
    )
}
