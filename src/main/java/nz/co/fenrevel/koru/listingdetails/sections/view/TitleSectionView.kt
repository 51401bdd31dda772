package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.time.Instant
import nz.co.fenrevel.title.generic.data.TitleSectionUiData
import nz.co.fenrevel.title.generic.ui.TitleSection
import nz.norbenex.compose.TGSurface

/**
 * Instant.now() makes the start date differ on every render, so any text derived from it can
 * change between previews.
 */
@Preview(showBackground = true)
@Composable
fun TitleSectionPreview() {
    TGSurface {
        TitleSection(
            modifier = Modifier,
            uiData = TitleSectionUiData(
                title = "This is a title",
                categoryBreadcrumb = "This is subtitle",
                listingId = 65,
                startDate = Instant.now(),
            ),
        )
    }
}
