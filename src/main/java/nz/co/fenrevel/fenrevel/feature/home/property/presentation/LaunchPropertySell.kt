/*
 * A view event with no data, declared as one shared object instance rather than a class.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

object LaunchPropertySell : PropertyHomeViewEvent()
