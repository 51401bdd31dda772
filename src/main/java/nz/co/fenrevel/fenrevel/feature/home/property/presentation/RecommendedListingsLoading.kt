/*
 * Singleton PropertyHomeEvent with no data, marking recommended listings as loading.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

object RecommendedListingsLoading : PropertyHomeEvent()
