/*
 * Wraps CreateCollectionFragment in a bottom sheet and turns the view model's instanceResponse
 * into a fragment result. onCreate must inject dependencies before the view model is built, and
 * onViewCreated then observes the response for the view's lifetime. A Success sends the new
 * collection's id under CreateCollectionResultContract, closes the sheet and shows a toast with
 * the collection's name. An Error shows a toast, sends Failure and closes the sheet; other states
 * are ignored.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.extensions.setFragmentResult
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionState
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
internal class CreateCollectionBottomSheet : FragmentContainerBottomSheet(), StartableFragment {
    companion object {
        /**
         * Returns the sheet typed as StartableFragment, so callers open it through start rather
         * than show. The listing ids are passed on to the inner fragment.
         */
        fun newInstance(listingIds: List<String>): StartableFragment {
            return CreateCollectionBottomSheet().apply {
                setContent(CreateCollectionFragment.newInstance(listingIds), "CreateCollectionBottomSheet", true)
            }
        }
    }

    private lateinit var viewModel: CreateCollectionViewModel

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<CreateCollectionViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireActivity().applicationContext
        // Injection has to come first because viewModelFactory is lateinit, and the next line
        // would throw if it read the factory before inject.
        context.getWatchlistCollectionComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateCollectionViewModel::class.java)
        setTitleText(getString(R.string.new_collection))
        setShowFooter(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer stops with the sheet's view instead of
        // outliving it.
        viewModel.subscribeToState(CreateCollectionState::instanceResponse, viewLifecycleOwner) { viewState ->
            when (viewState) {
                is Async.Success -> {
                    val collectionSummary = viewState()
                    setFragmentResult(CreateCollectionResultContract, CreateCollectionResult.Success(collectionSummary.id))
                    dismiss()
                    Toast.makeText(requireContext(), getString(R.string.create_collection_success, collectionSummary.name), Toast.LENGTH_SHORT).show()
                }
                is Async.Error -> {
                    Toast.makeText(requireContext(), getText(R.string.create_collection_error), Toast.LENGTH_SHORT).show()
                    setFragmentResult(CreateCollectionResultContract, CreateCollectionResult.Failure)
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the sheet under the same tag string that newInstance passes to setContent.
     */
    override fun start(fragmentManager: FragmentManager) {
        show(fragmentManager, "CreateCollectionBottomSheet")
    }
}
