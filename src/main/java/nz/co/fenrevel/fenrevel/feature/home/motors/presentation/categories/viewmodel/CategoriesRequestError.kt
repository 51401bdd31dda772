/*
 * View event carrying an Alertable for the view to show when a categories request fails.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import nz.co.fenrevel.common.alertables.Alertable

class CategoriesRequestError(val alertable: Alertable) : CategoriesViewEvent()
