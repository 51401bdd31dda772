package nz.co.fenrevel.fenrevel.util.search

/**
 * Sealed, so a when expression over the empty-state actions can be exhaustive.
 */
sealed class EmptyStateAction
