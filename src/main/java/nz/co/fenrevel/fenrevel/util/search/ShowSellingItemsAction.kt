/*
 * Singleton empty-state action with no members of its own.
 */
package nz.co.fenrevel.fenrevel.util.search

object ShowSellingItemsAction : EmptyStateAction()
