/*
 * Lists delivery addresses through a RecyclerView adapter whose callbacks call straight into the
 * view model, and turns the view model's LiveData events into adapter updates. Injection in
 * onAttach comes before onCreate builds the view model, and the binding exists only from
 * onCreateView to onDestroyView. onViewCreated registers every observer before it asks for the
 * load; added or edited addresses return through onActivityResult into the view model.
 * showsDialog, read from the arguments, decides between titling the host activity and dismissing
 * itself as a sheet.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ManageAddressesFragmentShippingPersonalisationBinding
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import javax.inject.Inject

/**
 * The member's delivery addresses with the default one selected: picking an address makes it the
 * default delivery address, and the list offers adding, editing and deleting addresses. Opened
 * from a listing's shipping section as a screen, or from the search refine dialog as a bottom
 * sheet that closes once the default address changed.
 */
@Instrumented
class ManageDeliveryAddressesFragment : BottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ManageAddressesViewModel>

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set in onCreate; the lazy adapter refers to it through method references, so the adapter
     * must not be touched earlier.
     */
    private lateinit var viewModel: ManageAddressesViewModel

    /**
     * Nullable and cleared in onDestroyView so the fragment does not keep a destroyed view.
     */
    private var binding: ManageAddressesFragmentShippingPersonalisationBinding? = null

    private val adapter by lazy {
        // Built on first use in onViewCreated and kept on the fragment, so a recreated view gets
        // the same adapter with its data.
        ManageDeliveryAddressAdapter(
            onAddAddressClick = { DeliveryAddressAddFragment.startNew(requireActivity(), false) },
            onDeleteDeliveryAddressClick = viewModel::deleteDeliveryAddress,
            onEditDeliveryAddressClick = viewModel::editDeliveryAddress,
            onAddressSelected = viewModel::setDefaultDeliveryAddress
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects after super.onAttach and before onCreate, which needs viewModelFactory.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown as a screen unless opened as the search dialog's bottom sheet.
        showsDialog = arguments?.getBoolean(ARG_AS_DIALOG, false) ?: false
        // Scoped to this fragment, so the same view model returns after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[ManageAddressesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ManageAddressesFragmentShippingPersonalisationBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only as a screen is the host activity titled; as a sheet the activity's title is left as
        // it is.
        if (!showsDialog) {
            requireActivity().setTitle(R.string.title_manage_addresses)
        }
        // Local non-null copy that the observers below capture; it shadows the field, which
        // onDestroyView clears.
        val binding = requireNotNull(binding)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.deliveryAddresses.observeNonNull(viewLifecycleOwner) { addresses ->
            binding.progressBar.visibility = View.GONE
            adapter.setData(addresses)
            // The id string is parsed to Int, so "42" selects 42 while a null or non-numeric id
            // passes null.
            adapter.selectDeliveryAddressById(viewModel.defaultDeliveryAddress.value?.id?.toIntOrNull())
            // One full refresh after both the new data and the selection are set.
            adapter.notifyDataSetChanged()
        }
        // Whichever of the list and the default address arrives second reselects the row, so their
        // order does not matter.
        viewModel.defaultDeliveryAddress.observeNonNull(viewLifecycleOwner) { address ->
            adapter.selectDeliveryAddressById(address.id?.toIntOrNull())
            adapter.notifyDataSetChanged()
        }
        viewModel.onAddressAdded.observeNonNull(viewLifecycleOwner) { data ->
            adapter.insert(data.index, data.deliveryAddress)
            // Scrolls to the inserted position so the new address is in view.
            binding.recyclerView.scrollToPosition(data.index)
        }
        viewModel.onEditDeliveryAddress.observeNonNull(viewLifecycleOwner) { data ->
            DeliveryAddressAddFragment.startEdit(requireActivity(), data.deliveryAddress, false)
        }
        // The row is removed by its index, then a snackbar on this view shows the view model's
        // message.
        viewModel.onAddressDeleted.observeNonNull(viewLifecycleOwner) { data ->
            adapter.delete(data.index)
            SnackbarUtil.showSnackbar(view, data.message)
        }
        viewModel.onAddressSelected.observeNonNull(viewLifecycleOwner) { changed ->
            // The search dialog closes once the default address changed, so the search reruns.
            if (changed && showsDialog) {
                dismiss()
            }
        }
        viewModel.onApiError.observeNonNull(viewLifecycleOwner) { data ->
            binding.progressBar.visibility = View.GONE
            // Hides the spinner first, then shows the error as a dialog tagged LOAD_ERROR in the
            // parent fragment manager.
            errorManager
                .message(requireActivity(), data.response, data.throwable)
                .show(DialogWrapperErrorAction(requireContext(), parentFragmentManager, "LOAD_ERROR"))
        }

        // Called on each view creation, so a recreated view loads the list again.
        viewModel.loadDeliveryAddresses(includeDefault = true)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, so also when the screen returns from the background.
        analytics.track(Screen.ScreenView.ManageDeliveryAddresses)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request or result codes are ignored; for a match, checkNotNull throws
        // IllegalStateException if the intent or its address extra is missing.
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == RESULT_ADDRESS_ADDED) {
            viewModel.onDeliveryAddressAddedOrEdited(
                checkNotNull(data?.getParcelableExtra<DeliveryAddress>(EXTRA_ADDED_ADDRESS))
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reads the old binding once the view is gone.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_AS_DIALOG = "as_dialog"
        private const val TAG = "ManageDeliveryAddressesFragment"

        // The codes and extra DeliveryAddressAddFragment answers with, as ManageAddressesFragment reads them.
        private const val REQUEST_ADD_ADDRESS = 140
        private const val RESULT_ADDRESS_ADDED = 141
        private const val EXTRA_ADDED_ADDRESS = "EXTRA_ADDED_PICKUP_ADDRESS"

        @JvmStatic
        fun start(activity: Activity) {
            // No arguments are set, so onCreate leaves showsDialog false and the fragment runs as
            // a screen.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, ManageDeliveryAddressesFragment::class.java)
            }
            activity.startActivity(intent)
        }

        /**
         * Opens the list as a bottom sheet over the search refine dialog.
         */
        @JvmStatic
        fun startForSearchDialog(fragmentManager: FragmentManager, appContext: Context) {
            ManageDeliveryAddressesFragment().apply {
                // Setting as_dialog in arguments makes onCreate turn showsDialog on, and arguments
                // are restored with the fragment, so the sheet mode outlasts recreation.
                arguments = Bundle().apply { putBoolean(ARG_AS_DIALOG, true) }
            }.show(fragmentManager, TAG)
        }
    }
}
