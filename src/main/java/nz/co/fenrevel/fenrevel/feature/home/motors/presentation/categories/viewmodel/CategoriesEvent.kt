/*
 * Declares the sealed root for events that the categories store reduces into CategoriesState.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

sealed class CategoriesEvent
