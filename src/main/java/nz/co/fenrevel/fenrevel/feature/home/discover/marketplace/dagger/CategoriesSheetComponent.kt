/*
 * Declares the injection entry point for CategoriesSheetFragment, and a builder whose build call
 * yields the component.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger

import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment

interface CategoriesSheetComponent {

    fun inject(fragment: CategoriesSheetFragment)

    interface Builder {
        fun build(): CategoriesSheetComponent
    }
}
