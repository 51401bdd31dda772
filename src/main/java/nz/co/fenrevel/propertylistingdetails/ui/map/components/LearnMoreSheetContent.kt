/*
 * Builds the body of a dismissible sheet that credits the Auckland Council flood plains data and
 * shows its disclaimer. A header area holds a drag handle, a close button and a centred title,
 * with the disclaimer text below it. The caller decides when the sheet is visible: the close
 * button only calls onDismissSheet, so the lambda passed in must do the hiding. The whole column
 * scrolls vertically because the disclaimer can be taller than the sheet.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton

/**
 * The function body is the Column expression itself. navigationBarsPadding keeps the last lines of
 * text clear of the system navigation bar. rememberScrollState keeps the scroll offset across
 * recompositions.
 */
@Composable
fun LearnMoreSheetContent(
    modifier: Modifier = Modifier,
    onDismissSheet: () -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .navigationBarsPadding()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The handle, button and title are layered in one Box rather than placed in a Row, so each
    // child sets its own spot with align. The title's 20dp top padding moves it down below the
    // handle, which shares its TopCenter position.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        SheetDragHandle(Modifier.align(Alignment.TopCenter))
        TGIconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onDismissSheet,
        ) {
            // Because contentDescription is null, the icon itself gives screen readers no label.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        TGHeader3(
            text = stringResource(R.string.about_akl_flood_map),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
        )
    }

    // The disclaimer is written as a raw string literal, not taken from resources like the title,
    // so it does not change with locale. trimIndent removes the shared source indentation so the
    // lines render flush left, and the blank lines inside the literal remain as paragraph breaks.
    TGBody(
        """
        Flood Plains data sourced from Auckland Council, licensed under CC BY 4.0 and subject to Auckland Council's Custom License disclaimer:
        
        In using the Catchments and Hydrology data set, you acknowledge that you have read, understood and agreed to the disclaimers below.
        
        The flood plains and flood sensitive area data layers are generated from catchment level modelling based on the datasets, requirements and technology available at the time of model build. They are compiled regional layers with varied data uncertainty and currency, which may directly impact data accuracy for the area of interest. The information provided therefore does not preclude the need for appropriate site-specific assessment and cannot be construed as an endorsement or approval of any development by Auckland Council.
        
        The Catchments and Hydrology data set is updated regularly when new information becomes available. As such, downloading and copying activities may result in data invalidity.

        Whilst due care has been taken in producing the Catchments and Hydrology data sets, Auckland Council gives no warranty as to the accuracy and completeness of any information given and accepts no liability for any error, omission or use of the information.
        """.trimIndent(),
        modifier = Modifier.padding(16.dp),
    )
}
