/*
 * Defines the root type for every My Details state update event.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

sealed class MyDetailsEvent
