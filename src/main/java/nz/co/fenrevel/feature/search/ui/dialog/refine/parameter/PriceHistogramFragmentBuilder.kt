package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import androidx.fragment.app.Fragment

/**
 * A single-method interface, so a lambda can supply the implementation.
 */
internal fun interface PriceHistogramFragmentBuilder {

    /**
     * Builds the price histogram fragment for a search refinement parameter.
     *
     * @param parameterName name of the refinement parameter.
     */
    operator fun invoke(parameterName: String): Fragment
}
