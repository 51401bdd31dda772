/*
 * Hosts a Compose name-input screen inside a view-bound fragment and sends the chosen name, plus
 * any listing ids, to a view model owned by the parent fragment. newInstance stores the ids as a
 * fragment argument through the arguments builder, and the listingIds extension reads them back
 * only when the button is pressed. The screen redraws from collectionNameInputResponse, which the
 * view model updates as creation progresses.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.databinding.FragmentCreateCollectionBinding
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionState
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

@Instrumented
class CreateCollectionFragment : Fragment(R.layout.fragment_create_collection) {

    /**
     * requireView throws when no view exists, so this binding may only be read from onViewCreated
     * onward.
     */
    private val binding: FragmentCreateCollectionBinding? by viewLifecycleLazy {
        FragmentCreateCollectionBinding.bind(requireView())
    }

    // Shared with the parent fragment
    private val viewModel: CreateCollectionViewModel by viewModels<CreateCollectionViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the safe calls, nothing is rendered if the binding or its composeView is null.
        binding?.composeView?.setContent {
            val collectionNameInputResponse by viewModel.collectAsState(CreateCollectionState::collectionNameInputResponse)

            WatchlistTheme {
                // Keyed on the fragment, so one callback survives recompositions; it reads
                // listingIds at click time, not at creation.
                val callback = remember(this) {
                    fun (name: String) {
                        viewModel.createCollection(
                            name = name,
                            listingIds = listingIds?.toList().orEmpty()
                        )
                    }
                }

                CollectionNameInputScreen(
                    onButtonClicked = callback,
                    collectionNameInputResponse = collectionNameInputResponse
                )
            }
        }
    }

    companion object {

        fun newInstance(listingIds: List<String>): Fragment {
            return CreateCollectionFragmentArgumentsBuilder()
                .apply {
                    // An empty list writes no argument, so listingIds returns null and the
                    // callback turns that back into an empty list.
                    if (listingIds.isNotEmpty()) {
                        setListingIds(listingIds.toTypedArray())
                    }
                }
                .buildFragment()
        }
    }
}
