/*
 * Sealed base for the property home view events declared in this package.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

sealed class PropertyHomeViewEvent
