/*
 * The sealed root of all one-off events sent to the category view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

sealed class CategoryTreeViewEvent
