/*
 * Shows categories as a horizontally scrolling strip of bordered cards, each with an icon and a
 * one-line title. CategoryRow lays out the strip and hands each entry to CategoryView. It passes
 * the same click callback to every card, so a tap reports that card's category. An optional
 * callback lets a caller learn where the leading card sits on screen.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * An empty list still draws the padded background strip, with no cards in it.
 */
@Composable
public fun CategoryRow(
    categories: List<Category>,
    onCategoryClicked: (Category) -> Unit = {},
    onFirstCategoryPositioned: ((LayoutCoordinates) -> Unit)? = null
): Unit {
  LazyRow(
      modifier =
          Modifier.background(color =
                  PropertyTheme.colors.backgroundColor)
              .fillMaxWidth()
              .padding(horizontal = 0.dp,
                  vertical = 12.dp),
      contentPadding =
          PaddingValues(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp)
  ) {
    // Items are looked up by index, but the first-item check compares by equality, so a later
    // category equal to the first one also gets the positioning modifier and calls the callback.
    // When the callback is null, every card gets a plain Modifier.
    items(
        count = categories.size,
        itemContent = { i ->
      val category = categories.get(i)
      // Only the first category reports its position
      CategoryView(modifier =
            if (category == categories.firstOrNull() &&
                onFirstCategoryPositioned != null) Modifier.onGloballyPositioned{it ->
                onFirstCategoryPositioned.invoke(it)}
            else Modifier,
          category = category, onCategoryClicked = onCategoryClicked)
    })
    }
}

@Composable
public fun CategoryView(
    modifier: Modifier = Modifier,
    category: Category,
    iconSize: Dp = 16.dp,
    cardRadius: Dp = 8.dp,
    onCategoryClicked: (Category) -> Unit = {}
): Unit {
  // The caller's modifier is applied to the card itself, so any positioning callback reports the
  // bounds of the whole bordered card.
  TGCard(modifier = modifier, radius =
          cardRadius, border =
          BorderStroke(width =
        1.dp,color =
              PropertyTheme.colors.categoryBorderColor)) {
    // The clickable comes before the padding on the inner Row, so the whole padded area inside the
    // border responds to taps.
    Row(modifier = Modifier.clickable(onClick =
        {onCategoryClicked.invoke(category)}).padding(vertical =
            10.dp,horizontal = 10.dp), horizontalArrangement =
        Arrangement.Start, verticalAlignment =
            Alignment.CenterVertically) {
      // The category's third component serves as the drawable resource id. Its second component is
      // the title, and the icon's accessibility description reuses it.
      TGIcon(modifier = Modifier.size(iconSize),
          painter =
          painterResource(id =category.component3()),
          contentDescription
              =
          "Category - ${category.component2()}", tint =
          PropertyTheme.colors.primaryBlurple)
      Spacer(modifier = Modifier.width(8.dp))
      // maxLines of 1 keeps every title to a single line, so cards in the strip share one text
      // height.
      TGBodyCompactBold(text =
          category.component2(),modifier =
          Modifier.testTag("category_title"), color =
          TangramTheme.colors.TGtextPrimary, maxLines = 1)
    }
  }
}
