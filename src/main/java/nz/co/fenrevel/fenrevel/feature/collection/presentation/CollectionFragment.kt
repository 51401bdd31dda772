/*
 * Full-screen list of one collection's items, drawn by an Epoxy controller in its wide layout.
 * start() puts the collection into intent extras through CollectionFragmentArgumentsBuilder and
 * opens InjectorSimpleFragmentActivity via BottomNavigationActivity. onViewCreated binds the
 * layout, attaches the controller's adapter to the RecyclerView and observes the view model's
 * state. The observer is given this fragment as its CollectionView, whose updateCollection and
 * updateTitle feed the controller and the toolbar.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity
import nz.co.fenrevel.fenrevel.databinding.CollectionFragmentBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.wrapper.model.response.Collection

/**
 * A whole collection (stores, listings or promos) in its wide layout, opened from the "see all" of
 * its search strip.
 */
@Instrumented
class CollectionFragment : Fragment(), CollectionView {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CollectionViewModel>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var createAppLinkIntent: CreateAppLinkIntent

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onAttach has run injection.
     */
    private val viewModel: CollectionViewModel by viewModels { viewModelFactory }

    /**
     * This is non-null only between onViewCreated and onDestroyView. Clearing it lets the old
     * views go when the view is destroyed.
     */
    private var binding: CollectionFragmentBinding? = null

    /**
     * Lazy and kept for the fragment's whole life, so a recreated view reuses the same controller
     * and adapter. Its first use needs analytics to be injected already.
     */
    private val controller by lazy { CollectionItemsEpoxyController(wide = true, analytics = analytics) }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so both lazy properties find their dependencies.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.collection_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is stored in the field for later methods and also kept as a non-null local
        // for the setup below.
        val binding = CollectionFragmentBinding.bind(view).also { binding = it }
        ToolbarUtil.enableNavigationToolbar(binding.toolbarLayout.toolbar, true, requireActivity())
        binding.collectionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.collectionRecyclerView.adapter = controller.adapter
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view adds a fresh one and does not stack duplicates.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, CollectionViewStateObserver(this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun updateCollection(collection: Collection<*>) {
        // This works even with no view, because the controller outlives the binding.
        controller.setData(collection)
    }

    override fun updateTitle(title: String) {
        // Going through the nullable binding means a title that arrives with no view is dropped.
        binding?.toolbarLayout?.toolbar?.title = title
    }

    companion object {
        @JvmStatic
        fun start(context: Context, collection: Collection<*>) {
            BottomNavigationActivity.startFragment(
                context,
                Intent(context, InjectorSimpleFragmentActivity::class.java).apply {
                    // The host activity reads this literal key to choose which fragment to attach.
                    putExtra("fragment_class_to_attach", CollectionFragment::class.java)
                    putExtras(CollectionFragmentArgumentsBuilder(collection).buildArguments())
                }
            )
        }
    }
}
