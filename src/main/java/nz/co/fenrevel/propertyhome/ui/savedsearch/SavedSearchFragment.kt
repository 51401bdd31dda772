package nz.co.fenrevel.propertyhome.ui.savedsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.norbenex.compose.theme.TangramTheme

/**
 * All the member's property saved searches, each with the count of listings new since it was last
 * opened; a tap opens its search.
 */
@Instrumented
class SavedSearchFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PropertyHomePageViewModel>

    private val viewModel: PropertyHomePageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        getPropertyHomeComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    val savedSearches by viewModel.collectAsStateWithLifecycle { it.savedSearches }
                    val newListingsCounts by viewModel.collectAsStateWithLifecycle { it.newListingsCounts }
                    LazyColumn {
                        item {
                            Text(
                                text = stringResource(R.string.property_home_saved_searches),
                                modifier = Modifier.padding(16.dp),
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        if (savedSearches is Async.Error) {
                            item {
                                Text(
                                    text = stringResource(R.string.oops_generic_error_message),
                                    modifier = Modifier.padding(16.dp),
                                )
                            }
                        }
                        items(savedSearches().orEmpty()) { savedSearch ->
                            val newListings = newListingsCounts[savedSearch.favoriteId]
                            Text(
                                text = listOfNotNull(
                                    savedSearch.title,
                                    savedSearch.subTitle,
                                    newListings?.takeIf { it > 0 }?.toString(),
                                ).joinToString("\n"),
                                modifier = Modifier
                                    .clickable { viewModel.onSavedSearchClicked(requireActivity(), savedSearch) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                            )
                        }
                    }
                }
            }
        }
}
