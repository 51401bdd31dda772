/*
 * Base type for the events that AcknowledgementsState receives in its reduce method.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

sealed class AcknowledgementEvent
