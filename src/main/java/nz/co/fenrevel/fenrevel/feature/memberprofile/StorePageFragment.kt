/*
 * Displays one store page: its heading fills both the toolbar title and a heading view, and its
 * text is rendered as Markdown. The page is read from the fragment arguments under the same
 * "extra_store_page" key that newIntent and start put into the Intent, alongside this fragment's
 * class for SimpleFragmentActivity.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import io.noties.markwon.Markwon
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.databinding.StorePageFragmentBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.wrapper.model.StorePage

/**
 * A fragment to display a [StorePage]
 */
class StorePageFragment : BaseFragment() {
    /**
     * Bound through requireView(), so it can only be used after onCreateView has returned the
     * inflated layout.
     */
    private val binding by viewBinding { StorePageFragmentBinding.bind(requireView()) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.store_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments lack the page, rather than showing an empty screen.
        val storePage = this.storePage
        with(binding) {
            toolbar.toolbar.title = storePage.heading
            storePageHeadingTextView.text = storePage.heading
            val markwon = Markwon.create(requireContext())
            // A null body becomes an empty string, leaving the text view blank.
            markwon.setMarkdown(storePageContentTextView, storePage.text ?: "")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast fails unless the host is an AppCompatActivity.
        view?.let { v -> ToolbarUtil.enableActionBar(requireActivity() as AppCompatActivity, v) }
    }

    companion object {
        fun newIntent(context: Context, storePage: StorePage): Intent {
            return Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", StorePageFragment::class.java)
                putExtra("extra_store_page", storePage)
            }
        }

        fun start(context: Context, storePage: StorePage) {
            context.startActivity(newIntent(context, storePage))
        }
    }
}
