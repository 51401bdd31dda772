/*
 * Declares the sealed root for one-off events sent to the view rather than reduced into state.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

sealed class CategoriesViewEvent
