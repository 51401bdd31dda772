/*
 * Event that empties the loaded tree and its navigation, leaving suggestions and search.
 */
package nz.co.fenrevel.feature.categorytree.domain

data object ClearTree : CategoryTreeEvent()
