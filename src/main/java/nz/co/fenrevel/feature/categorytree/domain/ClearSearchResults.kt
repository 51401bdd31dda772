/*
 * Event that clears the search query and results but keeps the tree.
 */
package nz.co.fenrevel.feature.categorytree.domain

data object ClearSearchResults : CategoryTreeEvent()
