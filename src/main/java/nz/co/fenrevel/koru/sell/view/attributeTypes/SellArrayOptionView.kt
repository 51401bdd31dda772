package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.cells.TGCellHeadingLarge
import nz.norbenex.compose.choices.TGCheckBoxList
import nz.norbenex.compose.model.TGTitleSubText

@Composable
/**
 * An attribute which allows users to select multiple options from a list of allowed values.
 *
 * @param heading The optional heading
 * @param attributeId The attribute id for which the values are available
 * @param allowedValues The allowed values for this attribute
 * @param selectedValues The currently selected values, if any
 * @param onUpdatedAttribute Handle the update for the attribute
 * @param validationErrorFocuses Validation errors that may request focus on this attribute
 */
fun SellArrayOptionView(
    heading: String? = null,
    attributeId: String,
    allowedValues: List<String>,
    selectedValues: List<String>?,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validationErrorFocuses:  List<ValidationErrorFocus>? = emptyList(),
) {

    val errorFor = validationErrorFocuses?.firstOrNull {
        it.shouldFocusOnAttribute(attributeId)
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Runs only when this attribute owns the first validation error, so one attribute at most
    // re-sends its values and scrolls per error list.
    if(errorFor == validationErrorFocuses?.firstOrNull() && errorFor != null && errorFor.shouldFocusOnAttribute(attributeId)) {
        // Keyed on the focus, so the values are re-sent and the scroll runs once per focus
        // request, not on every recomposition.
        LaunchedEffect(errorFor) {
            // Null selection is sent as an empty list rather than skipped, so the attribute is
            // always reported.
            val newValues = selectedValues?.toAttrValueInput() ?: emptyList()
            onUpdatedAttribute(KoruArrayValueInput(
                key = attributeId,
                value = newValues
            ))
            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }

    TGCard(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (heading != null && heading.isBlank().not()) {
                TGCellHeadingLarge(title = heading)
            }
            
            val items = allowedValues.map {
                TGTitleSubText(mainText = it)
            }

            // Remembered without a key, so a later change to selectedValues or allowedValues does
            // not reset the checked boxes. A selected value missing from allowedValues maps to
            // index -1.
            val (selected, setSelected) = remember {
                mutableStateOf<List<Int>>(selectedValues?.map {
                    allowedValues.indexOf(it)
                } ?: emptyList())
            }

            // The callback gets the full new index list, which replaces local state and is sent
            // whole, never as a delta.
            TGCheckBoxList(
                items = items,
                selectedIndices = selected,
                onItemSelectionChanged = {
                    setSelected(it)
                    val values = it.map { index ->
                        allowedValues[index]
                    }

                    onUpdatedAttribute(
                        KoruArrayValueInput(
                            key = attributeId,
                            value = values.toAttrValueInput(),
                        )
                    )
                })
        }
    }
}

/**
 * Each string becomes a display value only; presentIfNotNull is always present here because the
 * list holds no nulls.
 */
private fun List<String>.toAttrValueInput() = map {
    AttrValueInput(
        strValue = Optional.presentIfNotNull(it)
    )
}
