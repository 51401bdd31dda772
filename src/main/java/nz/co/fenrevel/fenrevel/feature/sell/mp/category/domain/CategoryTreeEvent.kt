/*
 * Declares a sealed base type that is given no members or subclasses here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

sealed class CategoryTreeEvent
