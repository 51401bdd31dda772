/*
 * Bottom sheet for choosing a category attribute value. start wraps an AttributeSelectionFragment
 * and stores the header in arguments. onCreate uses that header as the title. onAttributeSelected
 * reports the choice through the fragment result API and then closes the sheet.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.ArrayList

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttributeOption
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class AttributeFragmentBottomSheet : FragmentContainerBottomSheet() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header comes from arguments, which start sets before the sheet is shown; for
        // example, "Colour" fills the select_the_attribute format.
        setTitleText(getString(R.string.select_the_attribute, arguments?.getString("attribute_title")))
    }

    fun onAttributeSelected(option: String) {
        val attributeName = arguments?.getString("attribute_title")
        // A "sell_request_key" listener gets, for example, {selected_attribute_option: "Red",
        // attribute_title: "Colour"}, so one key can serve every attribute.
        setFragmentResult(
            "sell_request_key",
            bundleOf("selected_attribute_option" to option, "attribute_title" to attributeName)
        )
        dismiss()
    }

    companion object {
        fun start(
            attributeOptions: ArrayList<CategoryAttributeOption>,
            header: String
        ): AttributeFragmentBottomSheet {
            val bottomSheet = AttributeFragmentBottomSheet()
            bottomSheet.setContent(
                AttributeSelectionFragment.start(attributeOptions),
                "AttributeFragmentBottomSheet",
                true
            )
            bottomSheet.arguments = bundleOf("attribute_title" to header)
            return bottomSheet
        }
    }
}
