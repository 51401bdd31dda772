/*
 * Draws a full-width row with a title in the secondary text colour and a value beneath it, plus an
 * info icon at the end when the row is clickable. The `bold` flag picks the value's weight. The
 * `clickable` flag both enables the row's tap handler and shows the icon, so the tap target and
 * its visual cue appear together. ConstraintLayout refs place the value under the title and centre
 * the icon across both lines.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PriceRow(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    title: String,
    value: String,
    onClick: () -> Unit = {},
    bold: Boolean = false,
    clickable: Boolean = false,
    contentDescription: String? = null,
    textColor: Color = TangramTheme.colors.TGtextPrimarySolid
) {
    // The clickable modifier comes before padding, so the whole padded area takes taps. When
    // clickable is false, onClick is never invoked, even if one is passed.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = clickable,
                onClick = onClick
            )
            .padding(paddingValues)
    ) {
        // infoIconRef is created on every call but is constrained only when the icon is drawn.
        val (titleRef, valueRef, infoIconRef) = createRefs()
        TGBody(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = TangramTheme.colors.TGtextSecondary
        )
        // The two branches use different test tags, so tests can tell which text weight was
        // rendered.
        if (bold) {
            TGBodyBold(
                text = value,
                modifier = Modifier
                    .testTag("TGBodyBoldText")
                    .constrainAs(valueRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    },
                color = textColor
            )
        } else {
            TGBody(
                text = value,
                modifier = Modifier
                    .testTag("TGBodyText")
                    .constrainAs(valueRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    },
                color = textColor
            )
        }
        // contentDescription is used only by the icon, so it has no effect when clickable is
        // false.
        if (clickable) {
            Image(
                modifier = Modifier
                    .testTag("infoIcon")
                    .size(24.dp)
                    .constrainAs(infoIconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(titleRef.top)
                        // Linking the icon's top to the title's top and its bottom to the value's
                        // bottom centres the 24dp icon across both text lines.
                        bottom.linkTo(valueRef.bottom)
                    },
                painter = painterResource(id = R.drawable.circle_info),
                contentDescription = contentDescription,
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGBottomSheetIconTint),
            )
        }
    }
}
