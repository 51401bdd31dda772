/*
 * Callbacks that the refinement chips fire: a tap on a parameter chip, removal of a user-added
 * parameter, or a tap on a default chip.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.search.info.api.parameter.Parameter

interface RefinementChipsClickListener {
    fun onClickParameterChip(parameter: Parameter)
    fun onRemoveParameter(parameter: Parameter)
    fun onClickDefaultParameterChip(parameterType: DefaultRefinementParameter.RefinementType)
}
