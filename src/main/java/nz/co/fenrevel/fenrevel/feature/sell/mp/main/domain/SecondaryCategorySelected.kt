/*
 * Depth product event wrapping a CategoryState and passing true to its parent constructor.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

data class SecondaryCategorySelected(val categorySellState: CategoryState) : DepthProductEvent(true)
