/*
 * Draws tiles for a motors home-screen category row. TopCategoriesCard shows a category's icon
 * above a centred caption inside a clickable card, and returns the same Category through its
 * callback. SeeAllCard is a transparent, flat, borderless card holding a fixed caption. Neither
 * keeps state; callers decide what each click does.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun TopCategoriesCard(
    modifier: Modifier = Modifier,
    category: Category,
    onCardClick: (Category) -> Unit
) {

    // AGENT and SOLD_SEARCH take their label from string resources, and every other type shows
    // category.name. The chosen label also forms the test tag, e.g. "TopCategoriesCard - "
    // followed by the agent label.
    val categoryName = when (category.type) {
        CategoryType.AGENT -> stringResource(R.string.find_an_agent)

        CategoryType.SOLD_SEARCH -> stringResource(R.string.sold_search_category_title)

        else -> category.name
    }

    TGCard(
        modifier = modifier.testTag("TopCategoriesCard - $categoryName"),
        onClick = { onCardClick(category) },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(3f) makes the icon area three times as wide as it is tall, and
            // wrapContentSize then centres the icon inside it.
            Box(
                modifier = Modifier
                    .aspectRatio(3f)
                    .wrapContentSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center,
            ) {
                // The accessibility description always uses category.name, even when the caption
                // shows a resource label. A null tintColour passes Color.Unspecified instead of a
                // resolved colour.
                TGIcon(
                    painter = painterResource(category.iconRes),
                    contentDescription = category.name,
                    tint = category.tintColour?.let { colorResource(it) }
                ?: Color.Unspecified,
                )
            }

            // TextOverflow.Visible lets a long label draw past its bounds instead of being clipped
            // or ellipsized.
            TGCaption(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = categoryName,
                color = TangramTheme.colors.TGtextSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
            )
        }
    }
}

@Composable
internal fun SeeAllCard(
    modifier: Modifier = Modifier,
    onCardCLick: () -> Unit
) {
    // A transparent colour, zero elevation and a null border leave only the caption visible, and
    // the card still handles clicks.
    TGCard(
        modifier = modifier.testTag("SeeAllCard"),
        onClick = onCardCLick,
        color = Color.Transparent,
        elevation = 0.dp,
        border = null,
        content = {
            TGCaption(text = "See All")
        }
    )
}
