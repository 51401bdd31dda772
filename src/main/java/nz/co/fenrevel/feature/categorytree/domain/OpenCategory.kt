/*
 * Event that only closes the category search screen.
 */
package nz.co.fenrevel.feature.categorytree.domain

data object OpenCategory : CategoryTreeEvent()
