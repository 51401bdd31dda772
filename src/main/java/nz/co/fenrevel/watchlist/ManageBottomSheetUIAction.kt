/*
 * Singleton UI action for the manage-collection bottom sheet case.
 */
package nz.co.fenrevel.watchlist

object ManageBottomSheetUIAction : WatchlistUIAction()
