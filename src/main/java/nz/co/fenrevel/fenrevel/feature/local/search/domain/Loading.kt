/*
 * View state marking the local search filter as loading.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

object Loading : LocalSearchFilterViewState()
