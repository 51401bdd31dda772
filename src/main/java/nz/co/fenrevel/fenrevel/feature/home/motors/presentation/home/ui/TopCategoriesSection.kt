/*
 * Draws a headed, sideways-scrolling row of category cards, plus a "see all" text-and-arrow button
 * that the header reuses. TopCategoriesCarousel reads the title and card list from a
 * Section.TopCategories. It picks a card for each item by its CategoryType and sends taps to the
 * caller's callbacks. The three nullable callbacks also act as switches: when one is null, its
 * cards are not drawn, and for see-all the header button is dropped too.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TopCategoriesCarousel(
    modifier: Modifier = Modifier,
    data: Section.TopCategories,
    onCardClick: (Category) -> Unit,
    onSeeAllClick: (() -> Unit)?,
    onAgentClick: ((Category) -> Unit)?,
    onSoldSearchClick: (() -> Unit)?
) {
    Column(modifier = modifier.padding(bottom = 16.dp)) {
        // A title that is empty or only whitespace counts as blank, so the header row is replaced
        // by a small spacer.
        if (data.title.isNotBlank()) {
            Row(
                Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With the button present, the weights split the row 1.5 to 1, so the title gets
                // 60% of the width. Without the button, the title is the only weighted child and
                // takes the full width.
                TGHeader3(
                    text = data.title,
                    modifier = Modifier
                        .testTag("TopCategoriesTitle")
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                        .weight(1.5f)
                )
                onSeeAllClick?.let { onClick ->
                    SeeAllButton(Modifier.wrapContentWidth(Alignment.End).weight(1f), onClick)
                }
            }
        } else {
            // padding(8.dp) pads every side of an empty spacer, giving a 16dp gap above the cards
            // in place of the header.
            Spacer(Modifier.padding(8.dp))
        }
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. Each card's
        // fillMaxHeight then stretches it to that height, so all cards match the tallest one,
        // never below 80dp.
        Row(
            modifier = Modifier
                .testTag("TopCategoriesCarousel")
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Min)
                .padding(top = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This spacer plus the 8dp spacedBy gap puts the first card 16dp from the edge,
            // matching the title's start padding.
            Spacer(Modifier.width(8.dp))
            data.categories.forEach {
                when (it.type) {
                    CategoryType.CATEGORY -> {
                        // Plain category cards are always drawn and pass their own Category to
                        // onCardClick.
                        TopCategoriesCard(
                            modifier = Modifier
                                .widthIn(min = 90.dp, max = 130.dp)
                                .heightIn(min = 80.dp)
                                .fillMaxHeight(),
                            category = it,
                            onCardClick = { onCardClick(it) }
                        )
                    }
                    CategoryType.AGENT -> {
                        // Agent cards appear only when onAgentClick is given, and they pass the
                        // tapped Category to it.
                        onAgentClick?.let { onClick ->
                            TopCategoriesCard(
                                modifier = Modifier
                                    .widthIn(min = 90.dp, max = 130.dp)
                                    .heightIn(min = 80.dp)
                                    .fillMaxHeight(),
                                category = it,
                                onCardClick = { onClick(it) }
                            )
                        }
                    }
                    CategoryType.SEE_ALL -> {
                        // The see-all card shares onSeeAllClick with the header button, so both
                        // trigger the same action; it is sized like the other cards but gets no
                        // Category.
                        onSeeAllClick?.let { onClick ->
                            SeeAllCard(
                                modifier = Modifier
                                    .widthIn(min = 90.dp, max = 130.dp)
                                    .heightIn(min = 80.dp)
                                    .fillMaxHeight(),
                                onCardCLick = onClick
                            )
                        }
                    }
                    CategoryType.SOLD_SEARCH -> {
                        // The sold-search card shows the category's data, but its tap calls the
                        // no-argument callback, so the Category is not passed on.
                        onSoldSearchClick?.let { onClick ->
                            TopCategoriesCard(
                                modifier = Modifier
                                    .widthIn(min = 90.dp, max = 130.dp)
                                    .heightIn(min = 80.dp)
                                    .fillMaxHeight(),
                                category = it,
                                onCardClick = { onClick() }
                            )
                        }
                    }
                }
            }
            // Mirrors the leading spacer so the last card also ends 16dp from the scroll edge.
            Spacer(Modifier.width(8.dp))
        }
    }
}

@Composable
fun SeeAllButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the 16dp padding is part of the touch area.
    Row(
        modifier = modifier
            .testTag("SeeAllButton")
            .clickable(enabled = true, onClick = { onClick() })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TGBodyBold(
            text = stringResource(R.string.see_all),
            modifier = Modifier.padding(end = 8.dp),
            color = TangramTheme.colors.TGPrimary,
        )
        // The arrow has no content description because the "see all" text beside it already gives
        // the label.
        TGIcon(
            painter = painterResource(R.drawable.ic_basic_arrow_right_16),
            contentDescription = null,
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
