/*
 * Renders a section title with an optional body-text subheader beneath it, each inset 16dp
 * horizontally.
 */
package nz.co.fenrevel.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2

@Composable
fun SectionHeader(modifier: Modifier, header: String, subheader: String?) {
    TGHeader2(
        text = header,
        modifier = modifier.padding(horizontal = 16.dp)
    )
    // The caller's modifier is reused for both texts; a null subheader emits only the title.
    subheader?.let {
        TGBody(
            text = it,
            modifier = modifier.padding(horizontal = 16.dp)
        )
    }
}
