/*
 * Draws a horizontally scrolling row of category chips, followed by an underlined link at the end.
 * CategoryRow shows each CategoryRowState through CategoryView and passes its click callback down,
 * so tapping a chip reports that item's mCat string, while the link calls onClickSeeAll. All the
 * text is sized through noneScaledSp, so the system font scale does not change it. The chips swap
 * their shadow for an outline in dark theme.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CategoryRowState
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.fontFamily

/**
 * onCategoryClicked defaults to a no-op, so chips still respond to taps but do nothing.
 * onClickSeeAll has no default and must always be supplied.
 */
@Composable
fun CategoryRow(
    modifier: Modifier = Modifier,
    categories: List<CategoryRowState>,
    onCategoryClicked: (String) -> Unit = {},
    onClickSeeAll: () -> Unit,
) {
    // The caller's modifier comes first, then full width and the vertical padding. The 16dp
    // content padding insets the first and last items from the screen edges, but they can still
    // scroll under them.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),

        ) {

        // Adds one chip per entry, in list order. An empty list leaves only the link.
        items(categories) {
            CategoryView(it, onCategoryClicked = onCategoryClicked)
        }
        // A single item after every chip, so the link always closes the row.
        item {
            // The 12dp start padding adds to the row's 8dp spacing, which puts the link 20dp after
            // the last chip. Because clickable comes after padding, only the text itself responds
            // to taps.
            Text(text = stringResource(id = R.string.see_all),
                color = FenreVelTheme.motorsColors.homeCategoryText,
                maxLines = 1,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(start = 12.dp)
                    .clickable(onClick = onClickSeeAll),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                lineHeight = (18.sp * 1.2).noneScaledSp,
                fontSize = (13).sp.noneScaledSp
            )
        }
    }
}

// Text size that ignores the user's system font scale
val TextUnit.noneScaledSp: TextUnit
    /**
     * Divides by fontScale so the system scaling cancels out. For example, 13sp at a font scale of
     * 1.3 becomes 10sp, which the system scales back to 13sp on screen. This reads LocalDensity,
     * so it works only during composition.
     */
    @Composable get() = (value / LocalDensity.current.fontScale).sp

@Composable
fun CategoryView(
    data: CategoryRowState,
    textSize: TextUnit = 13.sp,
    elevation: Dp = 8.dp,
    onCategoryClicked: (String) -> Unit = {},
) {

    // In light theme the card gets a 10dp black shadow and no border. In dark theme the shadow is
    // 0dp and a 6dp outline is drawn instead. With clip false, the shadow draws outside the 8dp
    // rounded shape.
    TGCard(
        modifier = Modifier
            .shadow(
                elevation = if (isSystemInDarkTheme()) 0.dp else 10.dp,
                shape = RoundedCornerShape(8.dp),
                clip = false,
                spotColor = Color.Black,
            )
            .height(36.dp),
        elevation = elevation,
        border = if (isSystemInDarkTheme()) BorderStroke(6.dp, TangramTheme.colors.TGoutline) else null
    ) {
        // Filling the card makes the whole 36dp card the touch target. A tap reports data.mCat,
        // not the title.
        Column(
            modifier = Modifier.fillMaxSize()
                .clickable { onCategoryClicked(data.mCat) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines 1 keeps the title on one line inside the fixed 36dp height. Line height is
            // 21.6sp before unscaling.
            Text(
                text = data.title,
                modifier = Modifier
                    .testTag("category_title")
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = FenreVelTheme.motorsColors.homeCategoryText,
                maxLines = 1,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                lineHeight = (18.sp * 1.2).noneScaledSp,
                fontSize = textSize.noneScaledSp
            )
        }
    }
}
