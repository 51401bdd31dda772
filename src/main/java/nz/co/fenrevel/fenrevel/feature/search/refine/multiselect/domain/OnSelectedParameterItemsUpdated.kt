/*
 * An event whose list fully replaces the selected items, while the parent parameter and search
 * term are kept.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

import nz.co.fenrevel.search.info.api.parameter.ParameterItem

data class OnSelectedParameterItemsUpdated(
    val selectedParameterItems: List<ParameterItem>
) : MultiSelectEvent()
