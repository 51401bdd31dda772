/*
 * Stateless singleton view event asking the navigation view to show feedback.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

object ShowFeedback : NavigationViewEvent()
