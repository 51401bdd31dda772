/*
 * Makes the reducer close the search screen and leave everything else unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

object OpenCategory : CategoryTreeEvent()
