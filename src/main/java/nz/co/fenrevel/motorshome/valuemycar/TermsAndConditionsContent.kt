/*
 * Shows how a car's value can change: a heading and description, then two collapsible sections
 * listing factors that raise or lower it. TermsAndConditionsContent wraps
 * PositiveTermsAndConditionsContent and NegativeTermsAndConditionsContent in ExpandableContent,
 * which holds a saved boolean and flips it when its plus or minus icon is tapped. Each factor is
 * drawn by TermsAndConditionsPoint, which pairs a tinted icon with a bold title and a caption.
 * MinusIcon is a vector built once when the file loads and shown instead of the add icon while a
 * section is open.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TermsAndConditionsContent() {
    Column(
        modifier = Modifier,
    ) {
        TGHeader3(
            text = stringResource(id = R.string.car_value_impact_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        )
        // The bottom padding is only 4dp because the first ExpandableContent row adds its own 12dp
        // of vertical padding above its title.
        TGBody(
            text = stringResource(id = R.string.car_value_impact_description),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
        )
        // Sections start collapsed, so the point list in this lambda is composed only once the
        // user expands it, through AnimatedVisibility in ExpandableContent.
        ExpandableContent(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(id = R.string.increase_car_value),
        ) {
            PositiveTermsAndConditionsContent()
        }
        ExpandableContent(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(id = R.string.decrease_car_value),
        ) {
            NegativeTermsAndConditionsContent()
        }
    }
}

@Composable
fun PositiveTermsAndConditionsContent() {
    Column(
        modifier = Modifier,
    ) {
        // Every positive point uses the tick drawable with the success colour, while the negative
        // list uses the cross drawable with the fail colour. A new factor should follow the same
        // pairing so the two lists stay visually distinct.
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.excellent_condition_title),
            description = stringResource(
                id = R.string.excellent_condition_description,
            ),
            image = painterResource(R.drawable.circle_tick),
            tint = TangramTheme.colors.TGvalidationSuccess,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.great_service_history_title),
            description = stringResource(
                id = R.string.great_service_history_description,
            ),
            image = painterResource(R.drawable.circle_tick),
            tint = TangramTheme.colors.TGvalidationSuccess,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.extra_features_title),
            description = stringResource(
                id = R.string.extra_features_description,
            ),
            image = painterResource(R.drawable.circle_tick),
            tint = TangramTheme.colors.TGvalidationSuccess,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.popular_colour_title),
            description = stringResource(
                id = R.string.popular_colour_description,
            ),
            image = painterResource(R.drawable.circle_tick),
            tint = TangramTheme.colors.TGvalidationSuccess,
        )
        // ExpandableContent drops its own divider while open, so this divider is what separates
        // the expanded list from whatever follows it.
        TGDivider()
    }
}

@Composable
fun NegativeTermsAndConditionsContent() {
    Column(
        modifier = Modifier,
    ) {
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.poor_condition_title),
            description = stringResource(
                id = R.string.poor_condition_description,
            ),
            image = painterResource(R.drawable.circle_cross),
            tint = TangramTheme.colors.TGvalidationFail,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.unknown_service_history_title),
            description = stringResource(
                id = R.string.unknown_service_history_description,
            ),
            image = painterResource(R.drawable.circle_cross),
            tint = TangramTheme.colors.TGvalidationFail,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.known_issues_title),
            description = stringResource(
                id = R.string.known_issues_description,
            ),
            image = painterResource(R.drawable.circle_cross),
            tint = TangramTheme.colors.TGvalidationFail,
        )
        TermsAndConditionsPoint(
            title = stringResource(id = R.string.many_previous_owners_title),
            description = stringResource(
                id = R.string.many_previous_owners_description,
            ),
            image = painterResource(R.drawable.circle_cross),
            tint = TangramTheme.colors.TGvalidationFail,
        )
        // This plays the same role as the divider in the positive list: it closes the expanded
        // section because the header's divider is hidden while open.
        TGDivider()
    }
}

/**
 * Lays out one factor as an icon at the left, a bold title to its right and a caption under the
 * title. The caller supplies the painter and tint, so the same layout serves both the positive and
 * the negative lists.
 */
@Composable
fun TermsAndConditionsPoint(
    title: String,
    description: String,
    image: Painter,
    tint: Color,
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
    ) {
        // These are three references for the constraint links below; the description reference is
        // named descriptionRef so it does not clash with the description parameter.
        val (mainText, descriptionRef, icon) = createRefs()
        // The icon's top and bottom are both linked to the title's, so the 24dp icon is centred on
        // the title line rather than on the whole block.
        TGIcon(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    top.linkTo(mainText.top)
                    bottom.linkTo(mainText.bottom)
                    start.linkTo(parent.start)
                },
            painter = image,
            contentDescription = null,
            tint = tint,
        )
        // The title starts 8dp after the icon, which puts the text 32dp from the layout's start.
        TGBodyBold(
            text = title,
            modifier = Modifier
                .padding(end = 16.dp)
                .constrainAs(mainText) {
                    start.linkTo(icon.end, 8.dp)
                    top.linkTo(parent.top)
                },
            textAlign = TextAlign.Start,
        )
        // The caption is linked to the title's start, not to the icon, so it sits indented under
        // the title. The 4dp margin plus the 4dp top padding gives an 8dp gap below the title, and
        // the 16dp bottom padding spaces consecutive points apart.
        TGCaption(
            text = description,
            modifier = Modifier
                .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                .constrainAs(descriptionRef) {
                    start.linkTo(mainText.start)
                    top.linkTo(mainText.bottom, 4.dp)
                },
        )
    }
}

/**
 * Draws a title row with a toggle icon and reveals content below it with an animation when
 * toggled. The open state is kept with rememberSaveable, so it is restored when the activity is
 * recreated.
 */
@Composable
fun ExpandableContent(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
) {
    // The saved state is stored under the literal key "expand" instead of an automatically
    // generated key.
    var expanded by rememberSaveable(key = "expand") { mutableStateOf(false) }
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBody(
                text = title,
                modifier = Modifier.weight(1f),
                color = TangramTheme.colors.TGPrimary,
            )
            // Only the icon carries the click handler, so tapping the title text does nothing.
            TGIcon(
                modifier = Modifier.clickable {
                    expanded = expanded.not()
                },
                imageVector = if (expanded) MinusIcon else Icons.Filled.Add,
                contentDescription = "",
            )
        }
        // While collapsed the header draws its own divider; once expanded, the content is expected
        // to supply the divider that closes it.
        if (expanded.not()) TGDivider()
        AnimatedVisibility(visible = expanded) {
            content()
        }
    }
}

// Minus icon
private val MinusIcon: ImageVector = ImageVector.Builder(
    "Minus",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // Only the fill paints the bar, in black. The stroke settings describe the outline parameters
    // but no stroke brush is given here.
    path(
        fill = SolidColor(Color.Black),
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    ) {
        // The path traces a bar: from (19,13) it goes left 6 to x=13, left 2 to x=11, then to x=5,
        // up 2 to y=11, right 6 to x=11, right 8 to x=19, and closes back to (19,13). The result
        // is a 14 by 2 rectangle spanning x 5 to 19 and y 11 to 13, centred in the 24 by 24
        // viewport.
        moveTo(19f, 13f)
        // The split horizontal moves are collinear, so they add vertices without changing the
        // shape.
        horizontalLineToRelative(-6f)
        horizontalLineToRelative(-2f)
        horizontalLineTo(5f)
        verticalLineToRelative(-2f)
        horizontalLineToRelative(6f)
        horizontalLineToRelative(8f)
        close()
    }
}.build()
