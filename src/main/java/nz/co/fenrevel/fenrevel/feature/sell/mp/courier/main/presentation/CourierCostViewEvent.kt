/*
 * Declares the empty sealed base class CourierCostViewEvent, which has no members.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

sealed class CourierCostViewEvent
