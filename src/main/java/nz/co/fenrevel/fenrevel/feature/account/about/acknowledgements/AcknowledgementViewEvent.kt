/*
 * Base type used as the view event type in the acknowledgements view model's generic signature.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

sealed class AcknowledgementViewEvent
