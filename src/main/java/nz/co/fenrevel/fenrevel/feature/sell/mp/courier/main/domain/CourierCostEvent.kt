/*
 * Sealed base type for the events that the courier cost store accepts.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

sealed class CourierCostEvent
