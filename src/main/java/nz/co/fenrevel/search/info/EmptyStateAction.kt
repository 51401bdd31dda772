/*
 * Sealed root of empty-state actions, so a when over its cases can be exhaustive.
 */
package nz.co.fenrevel.search.info

sealed class EmptyStateAction
