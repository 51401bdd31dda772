package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * The "listed today / yesterday / N days ago" line under a listing's title.
 */
@Composable
fun ListedDateSection(
    listedDateString: String,
    modifier: Modifier = Modifier
) {
    TGCaption(
        text = listedDateString,
        modifier = modifier.padding(horizontal = 16.dp),
        color = TangramTheme.colors.TGtextSecondary
    )
}
