/*
 * Data-free view state; every use refers to this one instance.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

object NotSelected : LocalSearchFilterViewState()
