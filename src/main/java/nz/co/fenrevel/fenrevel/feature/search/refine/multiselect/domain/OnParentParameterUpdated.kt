/*
 * An event that replaces the parent parameter and its selected items together in one reduction,
 * while the search term is kept.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

data class OnParentParameterUpdated(
    val parentParameter: Parameter,
    val selectedParameterItems: List<ParameterItem>,
) : MultiSelectEvent()
