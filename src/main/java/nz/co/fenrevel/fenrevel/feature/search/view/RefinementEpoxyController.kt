/*
 * Turns a SearchHeaderViewState into one chip model per refinement, in three groups in this order:
 * default refinements marked as shown, then suggested ones, then user-added ones. Each chip's text
 * comes from the resolver, and its click lambdas forward to the listener. Only user-added chips
 * get a remove handler and a removable icon style.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.fenrevel.feature.search.model.SearchHeaderViewState
import nz.co.fenrevel.fenrevel.feature.search.model.isCategoryRoot
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType

class RefinementEpoxyController(
    private val chipTextResolver: RefinementChipTextResolver
) : TypedEpoxyController<SearchHeaderViewState>() {

    /**
     * Must be assigned before any chip is tapped, because the click lambdas read this property
     * when they run, not when models are built.
     */
    lateinit var listener: RefinementChipsClickListener

    override fun buildModels(viewState: SearchHeaderViewState) {
        // Ids are running positions across all three groups. For example, two shown defaults and
        // one suggestion get ids 0, 1 and 2, and the first user-added chip gets 3. Adding or
        // hiding an earlier chip therefore shifts the ids of every later chip.
        var index = 0

        viewState.defaultRefinements
            .filter { it.isShown }
            .forEach { parameter ->
                refinementEpoxyModel {
                    id(index++)
                    displayText(chipTextResolver.getDefaultParameterDisplayText(parameter))
                    onClick { listener.onClickDefaultParameterChip(parameter.type) }
                    // A checked default parameter that is a category root is still drawn
                    // unselected.
                    chipSelected(parameter.isChecked && !parameter.isCategoryRoot())
                    useRefineIcon(parameter.type == DefaultRefinementParameter.RefinementType.REFINE)
                }
            }

        viewState.suggestedRefinements.forEach { parameter ->
            refinementEpoxyModel {
                id(index++)
                displayText(chipTextResolver.getParameterDisplayText(parameter))
                onClick { listener.onClickParameterChip(parameter) }
                // Active alone is not enough: the value must also have been customised for the
                // chip to look selected.
                chipSelected(parameter.isActive && parameter.hasValueBeenCustomised())
            }
        }

        // User-added refinements can be removed from the chip itself
        viewState.userAddedRefinements.forEach { parameter ->
            refinementEpoxyModel {
                id(index++)
                displayText(chipTextResolver.getParameterDisplayText(parameter))
                onClick { listener.onClickParameterChip(parameter) }
                onRemoveClick { listener.onRemoveParameter(parameter) }
                chipSelected(parameter.isActive && parameter.hasValueBeenCustomised())
                // Boolean and pair parameters get a plain remove icon; every other type gets the
                // dropdown-plus-remove style, so exactly one of the two flags is set.
                if (parameter.type == ParameterType.BOOLEAN || parameter.type == ParameterType.PAIR)
                    useRemoveIcon(true) else useRemoveDropdownIcon(true)
            }
        }
    }
}
