/*
 * A JobsHomeViewEvent that carries only the advertiser's apply URL string.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

data class ApplyViaAdvertiser(val applyUrl: String) : JobsHomeViewEvent()
