/*
 * Data-free singleton case of EmptyStateAction, shared as one instance.
 */
package nz.co.fenrevel.search.info

object AddSellerToFavouritesAction : EmptyStateAction()
