/*
 * Renders one category step of the sell flow: a header cell with the step's name and description,
 * an optional chip for the currently chosen category, and a radio list of child categories. Both
 * the chip and the radio list report choices through onSelectedTaxonomy as a SelectedTaxonomyInput
 * tagged with taxonomyOptionId. When the validation focus targets the category taxonomy, the
 * header cell is scrolled into view.
 */
package nz.co.fenrevel.koru.sell.view.taxonomy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.apollographql.apollo.api.Optional

import kotlinx.coroutines.launch

import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnTaxonomy
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection.SellCategoryTaxonomy
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.choices.TGRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText

@Composable
public fun DefaultCategoryView(
    taxonomyOptionId: String,
    name: String,
    description: String,
    category: SellCategoryTaxonomy.Category?,
    childCategories: List<SellCategoryTaxonomy.Category>,
    onSelectedTaxonomy: (SelectedTaxonomyInput) -> Unit,
    paddingValues: TGCellPaddingValues,
    enabled: Boolean,
    focus: ValidationErrorFocus? = null,
) {
    // Remembered so the same requester stays attached to the header cell below across
    // recompositions.
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // Scroll the category cell into view when a validation error points at it
    if (focus != null && focus.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.CATEGORY.rawValue)) {
        // Keyed on Unit, so it runs once each time this branch enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // The scroll request runs in the composable's own coroutine scope rather than the
            // effect's scope.
            scope.launch {
                requester.bringIntoView()
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The requester is attached here, so bringIntoView scrolls this header cell into view.
        TGCellCustom(values = paddingValues, modifier = Modifier.bringIntoViewRequester(requester), content = {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                TGHeader3(text = name, overflow = TextOverflow.Ellipsis)
                TGCaption(description, overflow = TextOverflow.Ellipsis)
            }
        }, trailing = {
            category?.let { category ->
                TGTextChip(text = category.name, onClick = {
                    onSelectedTaxonomy(
                        SelectedTaxonomyInput(
                            taxonomyId = Optional.present(taxonomyOptionId),
                            nodeId = Optional.absent(),
                        ),
                    )
                })
            }
        })
        // Index of the current category among the children, for example ids [a, b, c] with
        // category b gives 1, while a null or missing category gives -1. With no remember keys, it
        // is computed only on first composition.
        val (selectedOption) = remember { mutableIntStateOf(childCategories.map { it.id }.indexOf(category?.id)) }

        TGRadioButtonGroup(
            titleSubTexts = childCategories.map { TGTitleSubText(it.name) },
            selectedIndex = selectedOption,
            enabled = enabled,
            onSelected = {
                onSelectedTaxonomy(
                    SelectedTaxonomyInput(
                        taxonomyId = Optional.present(taxonomyOptionId),
                        nodeId = Optional.presentIfNotNull(childCategories[it].id),
                    ),
                )
            },
        )
    }
}
