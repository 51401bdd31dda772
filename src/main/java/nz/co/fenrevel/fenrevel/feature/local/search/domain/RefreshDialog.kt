/*
 * Data-free view event; every use refers to this one instance.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

object RefreshDialog : LocalSearchFilterViewEvent()
