/*
 * View event holding a url that only this class can set.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

class ViewFeature protected constructor() : CategoriesViewEvent() {
    var url: String = ""
        private set
}
