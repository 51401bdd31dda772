/*
 * Renders a listing's details block in Compose: a "Details" header with an optional data-sources
 * button, an icon attribute grid, an optional title and selectable expandable description, then
 * promoted attributes when there are any. Data flows one way from the parameters into child
 * composables, and clicks go back up through the two callbacks. hasInfoSources shapes the header
 * layout and, together with isExpandable, decides whether the attribute grid shows info icons.
 */
package nz.co.fenrevel.propertylistingdetails.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.propertylistingdetails.ui.section.IconAttributesSection
import nz.co.fenrevel.propertylistingdetails.ui.section.PromotedAttributesSection
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.text.TGExpandableBodyCompact
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun DetailsSection(
  data: DetailsSectionUiData?,
  count: Int,
  attributes: List<DetailsAttribute>,
  promotedAttributes: List<DetailsAttribute>,
  modifier: Modifier = Modifier,
  windowType: WindowSizeClass.WindowType = WindowSizeClass.WindowType.COMPACT,
  onViewAllAttributesClick: () -> Unit,
  showInfoSources: () -> Unit,
  hasInfoSources: Boolean,
  isExpandable: Boolean,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      TGHeader3(
        text = stringResource(id = R.string.details),
        modifier = Modifier.modifyIf(!hasInfoSources) {
          padding(bottom = 16.dp)
        }
      )
      if (hasInfoSources) {
        TGIconButton(
          drawable = R.drawable.circle_question_16,
          contentDescription = stringResource(id = R.string.content_description_data_sources),
          modifier = Modifier.size(20.dp),
          onClickCallback = { showInfoSources() }
        )
        Spacer(Modifier.height(2.dp))
      }
    }
    IconAttributesSection(
      headerCount = count,
      attributes = attributes,
      showInfoIcons = isExpandable && hasInfoSources,
      windowType = windowType,
      onViewAllAttributesClick = { onViewAllAttributesClick() }
    )
    // When data or its title is null, the elvis branch draws an 8dp spacer in place of the 24dp
    // spacer and title header.
    data?.title?.let {
      Spacer(modifier = Modifier.height(24.dp))
      TGHeader3(text = it)
    } ?: Spacer(modifier = Modifier.height(8.dp))
    data?.details?.let {
      Spacer(Modifier.height(16.dp))
      // Selection handles use the theme primary colour, and the highlight uses the same colour at
      // 40% alpha.
      val selectionColors = TextSelectionColors(
        handleColor = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f)
      )
      CompositionLocalProvider(
        LocalTextSelectionColors provides selectionColors
      ) {
        SelectionContainer {
          // The body is passed with a six-line collapsed limit and localized read-more and
          // see-less labels. SelectionContainer makes the text selectable with the colours
          // provided above.
          TGExpandableBodyCompact(
            body = it,
            collapsedMaxLines = 6,
            readMoreTextString = stringResource(R.string.read_more),
            seeLessTextString = stringResource(R.string.see_less),
          )
        }
      }
    }
    // This 16dp gap is always drawn, even when an empty promotedAttributes list skips the section
    // below.
    Spacer(Modifier.height(16.dp))
    if (promotedAttributes.isNotEmpty()) {
      PromotedAttributesSection(
        attributes = promotedAttributes,
      )
    }
  }
}
