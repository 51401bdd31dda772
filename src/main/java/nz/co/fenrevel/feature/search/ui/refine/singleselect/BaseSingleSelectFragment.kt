/*
 * Base for bottom-sheet fragments that let the user pick one item of a search parameter. A
 * subclass calls setupSingleSelectFragment once its view exists; that titles the sheet, sets the
 * pickup notice and either builds the list at once or first fetches the options from the catalogue
 * API off the main thread, building the list when they arrive. The list's search field filters the
 * adapter in place, and a clicked item's value goes to the subclass's successAction. Loads still
 * pending are disposed in onPause.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.content.Context
import android.util.Log
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.SingleSelectLayoutBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectAdapter
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.norbenex.FragmentContainerBottomSheet

/**
 * Bottom-sheet content listing one single-select parameter's items as radio rows, with a search
 * field filtering them. Items of a parameter that takes its options from the catalogue (an
 * external options key) are loaded first, with the progress bar showing meanwhile.
 */
@Instrumented
abstract class BaseSingleSelectFragment : Fragment(R.layout.single_select_layout) {

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: Logger

    private val binding: SingleSelectLayoutBinding? by viewLifecycleLazy {
        view?.let { SingleSelectLayoutBinding.bind(it) }
    }

    /**
     * Holds any catalogue load in progress; onPause clears rather than disposes it, so it stays
     * usable for loads started after a resume.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    /**
     * Titles the sheet with the parameter, shows the pickup notice when asked, and lists the
     * parameter's items; a click hands the item's value to [successAction].
     */
    protected fun setupSingleSelectFragment(
        container: FragmentContainerBottomSheet,
        parameter: Parameter,
        shouldShowPickupAvailable: Boolean = false,
        pickupAvailableMessage: String = "",
        successAction: (String) -> Unit,
    ) {
        container.setTitleText(parameter.displayName)
        // Visibility and text are set on every call, so a call with the defaults hides the notice.
        binding?.shippingLocationRuralDisclaimer?.apply {
            isVisible = shouldShowPickupAvailable
            text = pickupAvailableMessage
        }
        // When loading is needed the list is built only in the success callback; a failed load is
        // logged and leaves no list shown.
        if (parameter.shouldBeLoaded()) {
            loadOptions(parameter) { buildList(parameter, successAction) }
        } else {
            buildList(parameter, successAction)
        }
    }

    private fun loadOptions(parameter: Parameter, onLoaded: () -> Unit) {
        binding?.progressBar?.isVisible = true
        // isLoading is set on the parameter for the length of the request and reset in doFinally,
        // which runs whether the load succeeds, fails or is disposed.
        parameter.isLoading = true
        // The request runs on the io scheduler and results come back on the main thread, where the
        // binding and list are touched.
        disposables.add(
            wrapper.catalogueApiRx
                .flatMap { it.retrieveSearchOptionsRx(parameter.externalOptionsKey, parameter.dependentValue) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    parameter.isLoading = false
                    binding?.progressBar?.isVisible = false
                }
                .subscribe(
                    { response ->
                        // A response without a body keeps the items the parameter already has.
                        response.body()?.let { parameter.populateItems(it, true) }
                        onLoaded()
                    },
                    { logger.logException(Log.WARN, TAG, it) }
                )
        )
    }

    private fun buildList(parameter: Parameter, successAction: (String) -> Unit) {
        // Null items count as empty, which makes buildList hide the progress bar and then return
        // before any cell is built.
        val items = parameter.items.orEmpty()
        binding?.progressBar?.isVisible = false
        // The current value is shown selected, else the default value, else the first item.
        val initialItem = items.getByName(parameter.value)
            ?: items.getByName(parameter.defaultValue)
            ?: items.firstOrNull()
            ?: return
        // The cell builds and returns the adapter the search field filters; with no binding it is
        // null and filtering does nothing.
        val adapter: SingleSelectAdapter? = binding?.singleSelectCell?.buildCell(
            initialItem,
            items,
            false,
            "",
        ) { successAction(it) }
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter(newText.orEmpty())
                return true
            }
        })
    }

    /**
     * A null name matches nothing, so a null value falls through to the default value and then to
     * the first item.
     */
    private fun List<ParameterItem>.getByName(name: String?) =
        firstOrNull { name != null && it.name == name }

    private companion object {
        const val TAG = "BaseSingleSelectFragment"
    }
}
