/*
 * Declares an injection point for ProductDetailsFragment and a builder that creates the component.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ProductDetailsFragment

interface ProductDetailsComponent {

    fun inject(fragment: ProductDetailsFragment)

    interface Builder {
        fun build(): ProductDetailsComponent
    }
}
