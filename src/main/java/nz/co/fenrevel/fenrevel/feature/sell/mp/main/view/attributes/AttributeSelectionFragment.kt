/*
 * Lists the options of one attribute in a RecyclerView built in code, using options passed as a
 * parcelable list by start. Each option becomes a row whose value is the option title and whose
 * label falls back to that title. A tap sends the value to the parent bottom sheet.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttributeOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.AttributeOptionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.epoxy.AttributeEpoxyController

/**
 * The options of one category attribute, listed in [AttributeFragmentBottomSheet]; the graph
 * injects nothing here. A picked option is handed to the sheet, which returns it to the sell screen.
 */
@Instrumented
class AttributeSelectionFragment : Fragment() {

    /**
     * No layout resource; the list fills the width and wraps its content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller calls back into onSelectAttribute with the tapped row's value.
        val controller = AttributeEpoxyController(::onSelectAttribute)
        (view as RecyclerView).adapter = controller.adapter
        // A missing argument list becomes empty through orEmpty, so the screen shows no rows
        // rather than failing.
        val options = BundleCompat.getParcelableArrayList(
            requireArguments(), ARG_ATTRIBUTE_OPTIONS, CategoryAttributeOption::class.java
        ).orEmpty()
        // The value passed back is the title; the label is displayName when present. For example,
        // an option titled Red with no display name is shown and returned as Red.
        controller.setData(
            options.map { AttributeOptionViewState(value = it.title, displayValue = it.displayName ?: it.title) }
        )
    }

    /**
     * Does nothing unless the parent fragment is an AttributeFragmentBottomSheet, because the safe
     * cast then yields null.
     */
    fun onSelectAttribute(option: String) {
        (parentFragment as? AttributeFragmentBottomSheet)?.onAttributeSelected(option)
    }

    companion object {
        private const val ARG_ATTRIBUTE_OPTIONS = "attribute_options"

        /**
         * Takes an ArrayList because bundleOf stores it as a parcelable list, which onViewCreated
         * reads back under the same key.
         */
        fun start(attributeOptions: ArrayList<CategoryAttributeOption>): AttributeSelectionFragment =
            AttributeSelectionFragment().apply {
                arguments = bundleOf(ARG_ATTRIBUTE_OPTIONS to attributeOptions)
            }
    }
}
