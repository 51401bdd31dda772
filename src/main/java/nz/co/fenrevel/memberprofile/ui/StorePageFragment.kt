/*
 * Displays a single store page: onCreateView inflates the layout, and onViewCreated binds it, puts
 * the page heading in both the toolbar and a heading text view, and renders the page text as
 * markdown. When the host is an AppCompatActivity, its toolbar becomes the action bar. The binding
 * is held only between onViewCreated and onDestroyView.
 */
package nz.co.fenrevel.memberprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import io.noties.markwon.Markwon

import javax.inject.Inject

import nz.co.fenrevel.fenrevel.databinding.StorePageFragmentBinding
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.memberprofile.di.getMemberProfileComponent
import nz.co.fenrevel.memberprofile.ui.util.ToolbarUtil

/**
 * Shows one page of a store: its heading and its markdown text, from the "extra_store_page"
 * argument that [nz.co.fenrevel.memberprofile.api.navigation.StorePageNavigation] puts in.
 */
class StorePageFragment : Fragment() {

    @Inject
    lateinit var leakListener: MemberProfileLeakListener

    private var binding: StorePageFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getMemberProfileComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.store_page_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storePage = this.storePage
        // The binding is attached to the view inflated in onCreateView rather than created there.
        val binding = StorePageFragmentBinding.bind(view)
        this.binding = binding
        with(binding) {
            toolbar.toolbar.title = storePage.heading
            storePageHeadingTextView.text = storePage.heading
            // A null page text is rendered as empty markdown, leaving the content view blank.
            Markwon.create(requireContext()).setMarkdown(storePageContentTextView, storePage.text ?: "")
        }
        (activity as? AppCompatActivity)?.let { ToolbarUtil.enableActionBar(it, binding.toolbar.toolbar) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener receives the binding, with its label, before this fragment drops its own
        // reference.
        leakListener.watchRef(binding, "StorePageFragment binding")
        binding = null
    }
}
