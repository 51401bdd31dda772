/*
 * A refine dialog that shows only the search parameters the injected display resolver marks as
 * shipping parameters, under the shipping title.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.shipping

import android.os.Bundle
import javax.inject.Inject
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.di.SearchComponentProvider

class ShippingDialog : RefineDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependency injection runs here, so the resolver that canShowParameter reads is filled in
        // only after onCreate has run.
        SearchComponentProvider.getComponent(requireContext()).inject(this)
    }

    /**
     * The base dialog asks this for each parameter name, and the resolver alone decides.
     */
    override fun canShowParameter(paramName: String): Boolean {
        return parameterDisplayResolver.isShippingDialogParameter(paramName)
    }

    override val titleResource: Int
        get() = R.string.shipping
}
