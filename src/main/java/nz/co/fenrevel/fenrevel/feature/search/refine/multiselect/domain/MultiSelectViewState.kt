/*
 * Immutable data the multi-select screen renders: the title, the listed and chosen parameter
 * items, and the clearable and isLargeList flags.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain

import nz.co.fenrevel.search.info.api.parameter.ParameterItem

data class MultiSelectViewState(
    val title: String,
    private val searchTerm: String,
    val selectedParameterItems: List<ParameterItem>,
    val parameterItems: List<ParameterItem>,

    val clearable: Boolean,

    val isLargeList: Boolean
)
