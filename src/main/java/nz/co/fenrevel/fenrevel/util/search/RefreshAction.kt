package nz.co.fenrevel.fenrevel.util.search

/**
 * A singleton, because it carries no data and compares by identity.
 */
object RefreshAction : EmptyStateAction()
