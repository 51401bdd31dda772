/*
 * Renders a finance-quotes section inside a parent column: a divider, a heading, three
 * check-marked spec lines and a row of brand logos loaded from URLs. The logo size is chosen from
 * the window width class of the hosting Activity, so wider windows get larger logos. Each spec
 * line is drawn by SpecRow, which pairs a check icon with the text.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.driva

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ColumnScope.GetFinanceQuotes(
    modifier: Modifier = Modifier,
    brandLogos: List<String>
) {
    // Read so the layout recomposes on configuration changes
    LocalConfiguration.current
    // The composition must be hosted directly in an Activity context, because any other Context
    // fails this cast.
    val context = LocalContext.current as Activity
    val windowState = context.rememberWindowSizeClass()
    // Only MEDIUM and EXPANDED count as wide; any other width class gives the smaller logo size.
    val isMediumOrExpandedWidth =
        (windowState.widthWindowSizeClass == WindowSizeClass.WindowType.EXPANDED ||
            windowState.widthWindowSizeClass == WindowSizeClass.WindowType.MEDIUM)

    // remember is keyed on the width class, so the size follows later changes of it.
    val logoHeight = remember(isMediumOrExpandedWidth) { derivedStateOf { if (isMediumOrExpandedWidth) 35.dp else 18.dp } }
    // For example, a MEDIUM window gives each logo a 100 by 35 dp box, while any other class gives
    // 52 by 18 dp.
    val logoWidth = remember(isMediumOrExpandedWidth) { derivedStateOf { if (isMediumOrExpandedWidth) 100.dp else 52.dp } }


    TGDivider(Modifier.padding(horizontal = 16.dp))
    TGHeader3(
        stringResource(id = R.string.get_finance_quotes),
        modifier.fillMaxWidth().padding(vertical = 16.dp)
    )
    // The caller's modifier is applied to the heading and to each spec row separately. The last
    // row adds no bottom padding, so the gap before the logos comes from the logo row's own
    // vertical padding.
    SpecRow(modifier.fillMaxWidth().padding(bottom = 8.dp), stringResource(id = R.string.finance_quotes_spec1))
    SpecRow(modifier.fillMaxWidth().padding(bottom = 8.dp), stringResource(id = R.string.finance_quotes_spec2))
    SpecRow(modifier.fillMaxWidth(), stringResource(id = R.string.finance_quotes_spec3))

    // Logos
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).padding(start = 8.dp, end = 16.dp).alpha(0.6f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty list leaves an empty but still padded row. With SpaceBetween, the first and
        // last logos sit at the row edges.
        for (url in brandLogos) {
            // ContentScale.Fit keeps each logo's aspect ratio inside the fixed box, so narrow
            // images leave blank space rather than being cropped.
            AsyncImage(
                model = url,
                contentDescription = "",
                modifier = Modifier.padding(vertical = 4.dp)
                    .height(logoHeight.value)
                    .width(logoWidth.value)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
fun SpecRow(
    modifier: Modifier = Modifier,
    text: String
) {
    // The 16 dp icon and the text are centred vertically, with 8 dp between them.
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        TGIcon(
            Modifier.size(16.dp),
            Icons.Sharp.Done,
            text,
            TangramTheme.colors.TGtextPrimary
        )
        TGBodyCompact(
            text,
            Modifier.padding(start = 8.dp),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
