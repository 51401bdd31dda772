/*
 * Shows API environments in a bottom sheet, split into a managed section and a cute section and
 * filtered by the search text. The view model owns the filtering: text changes go to it, and its
 * state LiveData drives the adapter list. Its one-off events can show an error snackbar. Choosing
 * a row tells the view model first, then, after a short pause, notifies the listener, dismisses
 * the sheet and restarts the app.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentSwitcherDialogFragmentBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview.EnvironmentAdapter

class EnvironmentSwitcherDialog(
    private val environmentChangedListener: OnEnvironmentChangedListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated; while it is null, onStateChanged returns without touching the list.
     */
    private var binding: EnvironmentSwitcherDialogFragmentBinding? = null
    private val viewModel: EnvironmentSwitcherViewModel by viewModels()

    override fun getTheme(): Int = R.style.Theme_Wrapper_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.environment_switcher_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EnvironmentSwitcherDialogFragmentBinding.bind(view).apply {
            // onStateChanged casts the adapter back to EnvironmentAdapter, so this must remain
            // that type.
            apiEnvironmentRecyclerView.adapter = EnvironmentAdapter(this@EnvironmentSwitcherDialog::onEnvironmentSelected)
            floatingSearchView.doOnTextChanged { text, _, _, _ ->
                viewModel.onSearchTermChanged(text?.toString() ?: "")
            }
        }
        // Both observers are bound to the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, this::onStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, this::onViewEvent)
    }

    private fun onStateChanged(newState: EnvironmentSwitcherViewState?) {
        val nonNullBinding = binding ?: return
        newState ?: return

        val adapter = nonNullBinding.apiEnvironmentRecyclerView.adapter as EnvironmentAdapter
        val legacyEnvironments = newState.legacyEnvironments
        val cuteEnvironments = newState.cuteEnvironments
        // listOfNotNull drops a section title when its list is empty, so no legacy and two cute
        // environments give [Title(cute), Environment, Environment].
        val listItems = listOfNotNull(
            EnvironmentAdapter.Model.Title(getString(R.string.managed_environments))
                .takeIf { legacyEnvironments.isNotEmpty() },
            *legacyEnvironments.map { environment ->
                EnvironmentAdapter.Model.Environment(environment)
            }.toTypedArray(),
            EnvironmentAdapter.Model.Title(getString(R.string.cute))
                .takeIf { cuteEnvironments.isNotEmpty() },
            *cuteEnvironments.map { environment ->
                EnvironmentAdapter.Model.Environment(environment)
            }.toTypedArray()
        )

        // When both sections are empty, a single NoResults row is shown instead of an empty list.
        adapter.submitList(
            if (listItems.isEmpty()) {
                listOf(EnvironmentAdapter.Model.NoResults)
            } else {
                listItems
            }
        )
    }

    private fun onViewEvent(viewEvent: EnvironmentSwitcherViewEvent) {
        // Only this event type is handled; any other event is ignored.
        if (viewEvent is OnSelectedEnvironmentNonexistent) {
            Snackbar.make(requireView(), getString(R.string.non_existent_environment_error), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun onEnvironmentSelected(environment: ApiEnvironment) {
        viewModel.onEnvironmentSelected(environment)
        // Running in the view lifecycle scope means that destroying the view during the 500 ms
        // delay cancels the listener call, dismissal and restart.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            environmentChangedListener?.onEnvironmentChanged(environment)
            dismissAllowingStateLoss()
            AppRestarter.restart(requireContext())
        }
    }
}
