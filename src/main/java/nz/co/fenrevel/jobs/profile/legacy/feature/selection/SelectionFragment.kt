/*
 * Shows a list of MultiLevelItem values that newInstance packs into the arguments bundle and
 * onViewCreated reads back. Clicks go to the parent fragment, but only when that parent implements
 * SelectionAdapter.OnItemClickListener.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.databinding.FragmentSelectionBinding

/**
 * One level of a multi-level selection dialog: the items of that level in a list. A tapped item is
 * handed to the parent dialog, which drills down into its children or selects it.
 */
@Instrumented
class SelectionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a value only while the view
     * exists.
     */
    private var binding: FragmentSelectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list is read as empty rather than null, so the adapter always gets a list.
        @Suppress("DEPRECATION")
        val items = requireArguments().getParcelableArrayList<MultiLevelItem>(ARG_ITEMS).orEmpty()
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // If the parent fragment does not implement the listener, the safe cast yields null
            // and the adapter gets no listener.
            it.adapter = SelectionAdapter(requireContext(), items, parentFragment as? SelectionAdapter.OnItemClickListener)
        }
    }

    override fun onDestroyView() {
        // The adapter and the binding are dropped so the fragment does not keep the destroyed view
        // hierarchy after its view is gone.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ITEMS = "items"

        fun newInstance(items: ArrayList<MultiLevelItem>): SelectionFragment =
            SelectionFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_ITEMS, items) }
            }
    }
}
