/*
 * Event sent before a load begins; reducing it sets loading to true.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

object CategoriesRequested : CategoriesEvent()
