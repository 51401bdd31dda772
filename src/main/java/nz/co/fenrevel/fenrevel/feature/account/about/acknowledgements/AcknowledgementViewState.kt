/*
 * Base type for what the acknowledgements screen is given to render; AcknowledgementsLoaded
 * extends it.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

sealed class AcknowledgementViewState
