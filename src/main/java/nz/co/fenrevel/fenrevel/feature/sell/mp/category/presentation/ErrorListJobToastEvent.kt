/*
 * Category tree event with no data; as an object, every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

object ErrorListJobToastEvent : CategoryTreeViewEvent()
