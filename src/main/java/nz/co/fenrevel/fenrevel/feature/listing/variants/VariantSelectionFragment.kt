/*
 * Shows the variant menu in a bottom sheet and passes each choice back as a fragment result.
 * onCreate injects the dependencies and then gets the view model. Only the first creation
 * initializes that view model with the listing and the earlier choices. onViewCreated feeds the
 * view model's menu cells into an Epoxy controller, whose click and quantity handlers call back
 * into the same view model. The view model's events then become results on the activity's fragment
 * manager, or close the sheet when loading fails. Injection has to come before the view model
 * lookup, because the factory is an injected field.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentVariantSelectionBinding
import nz.co.fenrevel.fenrevel.feature.listing.variants.adapter.VariantEpoxyController
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.model.VariantOption

/**
 * Lets the buyer pick a listing's variant options and, where the listing allows it, a quantity.
 * Each choice goes back through the activity's fragment manager: the options and the listing they
 * lead to under "variant_selection_result", the quantity under
 * "variant_quantity_selection_result", as the listing screen listens for them.
 */
@Instrumented
class VariantSelectionFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VariantSelectionViewModel>

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: VariantSelectionViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet holds no views while it has
     * none; this is why the safe calls are used.
     */
    private var binding: FragmentVariantSelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(requireContext()).listingComponentBuilder.build().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[VariantSelectionViewModel::class.java]
        // Only a first creation initializes. On a configuration change, ViewModelProvider hands
        // back the same view model, which still holds its state.
        if (savedInstanceState == null) {
            viewModel.initialize(listingId, selectedVariantIndex, selectedVariant, selectedQuantity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVariantSelectionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = VariantEpoxyController(VariantOptionClickHandler(viewModel), QuantitySelectionHandler(viewModel))
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = controller.adapter
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ShowVariantSelectionMenu -> controller.setData(state.menuCells)
                // While loading, the menu is cleared to no cells.
                Loading -> controller.setData(emptyList())
            }
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { onViewEvent(it) }
    }

    private fun onViewEvent(event: VariantSelectionViewEvent) {
        val fragmentManager = requireActivity().supportFragmentManager
        // Results go to the activity's fragment manager, the same one start shows the sheet with.
        // The option list is copied into an ArrayList so that bundleOf can store it as a
        // Serializable value.
        when (event) {
            is SetSelectedVariant -> fragmentManager.setFragmentResult(
                "variant_selection_result",
                bundleOf(
                    "result_listing_id" to event.variantListingId,
                    "result_variant_options" to ArrayList(event.selectedVariant)
                )
            )
            is SetSelectedQuantity -> fragmentManager.setFragmentResult(
                "variant_quantity_selection_result",
                bundleOf("result_selected_quantity" to event.selectedQuantity)
            )
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            LoadingErrorEvent -> dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "VariantSelectionFragment"

        /**
         * Opens the selection over the activity. A null or empty earlier selection starts from the
         * listing's own options.
         */
        @JvmStatic
        fun start(
            activity: FragmentActivity,
            listingId: String,
            selectedVariantIndex: Int,
            selectedVariant: List<VariantOption>?,
            selectedQuantity: Int
        ) {
            val builder = VariantSelectionFragmentArgumentsBuilder(listingId, selectedVariantIndex, selectedQuantity)
            if (!selectedVariant.isNullOrEmpty()) {
                builder.setSelectedVariant(selectedVariant.toTypedArray())
            }
            // TAG names the sheet in the activity's fragment manager, which is the same manager
            // its results are posted to.
            builder.buildFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
