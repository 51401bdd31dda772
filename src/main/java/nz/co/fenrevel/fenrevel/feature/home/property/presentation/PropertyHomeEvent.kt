/*
 * The root of the events that PropertyHomeState.reduce turns into new states; being sealed lets
 * that when match its cases exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

sealed class PropertyHomeEvent
