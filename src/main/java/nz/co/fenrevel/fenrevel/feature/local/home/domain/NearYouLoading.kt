/*
 * Event whose flag reduce sets on the existing stripe state or on a new one.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

data class NearYouLoading(
    val isLoading: Boolean
) : LocalSearchEvent()
