/*
 * Shows the refine-filters bottom sheet for a search: it turns the search info's parameters into a
 * RecyclerView of row controllers, loads remote option lists for parameters that need them, and
 * starts searches as values change. After the view exists, refreshContent (from onViewCreated, or
 * later from onResumeDialog through updateDialog) starts loadExternalOptions and calls
 * loadUIFilters to build the rows. Each options response fills its parameter, refreshes the
 * dynamic rows and rebuilds the list. Rows report changes through updateSearchResults, which
 * clears dependent values and then either reloads options before searching or searches at once.
 * The shared state is the search info's parameter list, which loadUIFilters reorders in place,
 * plus the chip-row scroll states kept across recreation by StateSaver.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import javax.inject.Inject
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollState
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollStateList
import filters.BooleanParameterFilter
import refine.cell.ChipRowMultiSelectParameter
import refine.cell.ChipRowSingleSelectParameter
import refine.cell.CommuteParameter
import refine.cell.DeliveryAddressParameter
import refine.cell.ExclusiveBooleanParameter
import filters.ExclusiveMinMaxParameter
import refine.cell.MinMaxParameter
import filters.MultiSelectDialog
import refine.cell.MultiSelectParameter
import refine.cell.PairParameter
import refine.cell.ParameterClickListener
import refine.cell.PriceSliderParameter
import filters.RefineAdapter
import refine.cell.ShippingParameter
import refine.cell.SingleSelectCellParameter
import refine.cell.SingleSelectParameter
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.common.alertables.showAsSnackbar
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.dialog.BaseFilterDialog
import nz.co.fenrevel.fenrevel.activity.dialog.filter.LayoutSwitchListener
import nz.co.fenrevel.feature.search.ui.dialog.RefineDialogCallbacks
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterClickListenerLocation
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterClickListenerLocation.Companion.findLocationParameter
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver
import nz.co.fenrevel.wrapper.network.util.hasInternet
import nz.norbenex.FragmentContainerBottomSheet
import retrofit2.Response

/**
 * Each row it builds gets this dialog as its callback target. Extra checks on `this is
 * LocationDialog` and `this is ShippingDialog` leave out the location and shipping summary rows
 * when the instance is one of those types.
 */
@Instrumented
open class RefineDialog : BaseFilterDialog, RefineDialogCallbacks {

    /**
     * All injected fields are filled in onCreate through SearchComponentProvider, so anything that
     * reads them before onCreate throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var getBottomNavigationActivityLifecycle: GetBottomNavigationActivityLifecycle
    @Inject lateinit var alertables: Alertables
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var categoryManager: CategoryManager
    /**
     * When this Optional is empty, no single-select parameter is shown as a cell and shipping
     * personalisation counts as disabled.
     */
    @Inject lateinit var appSearchConfig: Optional<AppSearchConfig>
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var refinementChipTextResolver: RefinementChipTextResolver
    @Inject lateinit var logger: Logger
    @Inject lateinit var manageDeliveryAddressFragmentLauncher: ManageDeliveryAddressFragmentLauncher
    @Inject lateinit var poiResourceProvider: POIResourceProvider
    @Inject lateinit var poiNavigator: POINavigator
    @Inject lateinit var searchAppPreferences: SearchAppPreferences
    /**
     * Supplies SearchSubConfig and PropertySearchSubConfig. A null sub config falls back to
     * defaults here: make-an-offer false and travel-time filtering false.
     */
    @Inject lateinit var appConfig: RemoteConfig
    @Inject lateinit var parameterDisplayResolver: ParameterDisplayResolver

    /**
     * Set only through addLayoutChangeListener; it stays null until that is called.
     */
    protected var useGalleryLayout: LayoutType? = null
    private var layoutChangedListener: RefineLayoutChangedListener? = null
    /**
     * Holds the rows whose parameter isDynamic, so invalidateDynamicParameters can refresh them.
     * It is null until the first dynamic row is built and is cleared and refilled on every
     * loadUIFilters pass.
     */
    private var dynamicParameterClickListeners: MutableList<ParameterClickListener>? = null
    private var multiSelectDialog: MultiSelectDialog? = null

    /**
     * Saved in onSaveInstanceState and restored in onCreate so chip rows keep their horizontal
     * scroll position across recreation. Each loadUIFilters pass replaces the list with the states
     * of the chip rows built in that pass, so states for parameters no longer shown are dropped.
     */
    @State
    var chipRowScrollStateList = ChipRowScrollStateList()

    /**
     * Set to true when a search could not start for lack of a connection, and reset to false when
     * a search does start.
     */
    private var hasUnappliedFilters = false
    /**
     * Both view references are set in onViewCreated and nulled in onDestroyView; loadUIFilters
     * stops before touching the adapter while either one is null.
     */
    private var filtersRecyclerView: RecyclerView? = null
    private var noFiltersTextView: View? = null
    /**
     * Only the four-argument constructor sets this, so a dialog recreated through the no-argument
     * constructor has it false. When true, clearing and parameter changes pass a specific
     * parameter to the listener.
     */
    private var fromMyFenrevel = false
    /**
     * Created in onViewCreated and passed with !! to every ExclusiveBooleanParameter row, so
     * building such a row requires onViewCreated to have run first.
     */
    private var filterDividerItemDecoration: DividerItemDecoration? = null

    /**
     * The fragment framework recreates fragments through a no-argument constructor. On that path
     * fromMyFenrevel keeps its default of false.
     */
    constructor() : super()

    constructor(
        provider: APIResponseStateProvider,
        listener: FilterDialogListener,
        searchInfoProvider: SearchInfoProvider?
    ) : super(provider, listener, searchInfoProvider)

    constructor(
        provider: APIResponseStateProvider,
        listener: FilterDialogListener,
        searchInfoProvider: SearchInfoProvider?,
        fromMyFenrevel: Boolean
    ) : super(provider, listener, searchInfoProvider) {
        this.fromMyFenrevel = fromMyFenrevel
    }

    fun addLayoutChangeListener(listener: LayoutSwitchListener, useGalleryLayout: LayoutType?) {
        this.useGalleryLayout = useGalleryLayout
        // The anonymous object extends RefineLayoutChangedListener bound to this dialog and
        // forwards every LayoutSwitchListener method to the given listener through Kotlin
        // delegation.
        layoutChangedListener = object : RefineLayoutChangedListener(this), LayoutSwitchListener by listener {}
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    final override val fragmentActivity: FragmentActivity?
        get() = activity

    /**
     * Read once in onViewCreated to set the title; it is open so a subclass can give its own.
     */
    open val titleResource: Int
        get() = R.string.search_results_refine

    /**
     * Called after option lists load or a failed load is rolled back, so rows built on dynamic
     * parameters pick up their new items.
     */
    fun invalidateDynamicParameters() {
        dynamicParameterClickListeners?.forEach { parameterClickListener ->
            parameterClickListener.invalidateParameter()
        }
        // An open multi-select dialog is refreshed only when its parameter is dynamic. If the
        // search info is null or has no parameter by that name, the old parameter object is kept
        // but refreshItems still runs.
        multiSelectDialog?.takeIf { it.isVisible }?.apply {
            val searchInfo = this@RefineDialog.getSearchInfo()
            if (parameter.isDynamic) {
                if (searchInfo != null) {
                    // swap in the current instance of the parameter from the search info
                    val updatedParameter = searchInfo.parameters.get(parameter.name)
                    if (updatedParameter != null) {
                        parameter = updatedParameter
                    }
                }
                refreshItems()
            }
        }
    }

    /**
     * A parameter is hidden when it is inactive or when the parameter it depends on has an empty
     * value. It is also hidden when a single- or multi-select list depends on a single-select
     * whose chosen item has zero sub items. Example: the dependency's value names an item with
     * getSubItemCount() == 0, so false is returned before the name check. Any parameter that
     * passes these checks is decided by name.
     */
    private fun canShowParameter(parameter: Parameter): Boolean {
        if (!parameter.isActive) {
            return false
        }
        if (parameter.dependentOn != null) {
            val dependentOn = parameter.dependentOn
            if (TextUtils.isEmpty(dependentOn.value)) {
                return false
            }
            if (dependentOn.type == ParameterType.LIST_SINGLE_SELECT &&
                (parameter.type == ParameterType.LIST_SINGLE_SELECT ||
                        parameter.type == ParameterType.LIST_MULTI_SELECT)
            ) {
                // hide the parameter when the selected item it depends on has no sub items
                val selectedItem = dependentOn.items.getByName(dependentOn.value)
                if (selectedItem != null && selectedItem.getSubItemCount() == 0) {
                    return false
                }
            }
        }
        return canShowParameter(parameter.name)
    }

    /**
     * Open so a subclass can show a different set of parameter names. The Parameter overload above
     * applies its activity and dependency rules first.
     */
    open fun canShowParameter(name: String): Boolean {
        return parameterDisplayResolver.isRefineDialogParameter(name)
    }

    /**
     * The member id is null when there is no session summary, and the remote config decides what
     * that means. A missing property sub config turns the feature off.
     */
    fun isTravelTimeFilterEnabled(): Boolean {
        val propertyConfig = appConfig.getSubConfig(PropertySearchSubConfig::class)
        val memberId = if (sessionManager.summary != null) sessionManager
            .summary?.memberId else null
        return propertyConfig?.isPropertyFilterByTravelTimeEnabled(memberId) ?: false
    }

    /**
     * Rebuilds the whole row list into a new RefineAdapter on each call. It runs again after every
     * options load, every failed-load rollback, every clear and every change that clears dependent
     * values.
     */
    @SuppressLint("PrivateResource")
    fun loadUIFilters() {
        // Returns with no rows built when there is no search info yet, for example before the
        // search data has arrived.
        if (getSearchInfo() == null) {
            return
        }
        val adapter = RefineAdapter()
        val subConfig = appConfig.getSubConfig(SearchSubConfig::class)
        val showViewSwitcherRefine = java.util.Optional.ofNullable(subConfig)
            .map { it.showViewSwitcherRefine }.orElse(true)

        // This is the search info's own list, so the remove/add calls below reorder it for every
        // later reader as well as for this pass.
        val parameters = getSearchInfo()!!.parameters
        // Counts only sort_order. The location and shipping summary rows are later inserted at
        // this adapter index.
        var footerCount = 0

        // Moving sort_order first and then category to index 0 gives a fixed order. Example: [a,
        // sort_order, b, category] becomes [sort_order, a, b, category] and then [category,
        // sort_order, a, b].
        with(parameters.get("sort_order")) {
            if (this != null) {
                parameters.remove(this)
                parameters.add(0, this)
                footerCount++
            }
        }

        val categoryParameter = parameters.get("category")
        categoryParameter?.apply {
            parameters.remove(this)
            parameters.add(0, this)
        }

        // Commute goes after category and sort_order when they are present. With both present it
        // is inserted at index 2, giving [category, sort_order, commute, a, b]. With travel time
        // disabled it keeps its place and gets no row anyway, because of the COMMUTE branch below.
        if (isTravelTimeFilterEnabled()) {
            val commuteParameter = parameters.get(STATE_COMMUTE)
            commuteParameter?.apply {
                parameters.remove(this)
                var filterDefaultPosition = 0
                if (categoryParameter != null) {
                    filterDefaultPosition++
                }
                if (footerCount >= 1) {
                    filterDefaultPosition++
                }

                parameters.add(filterDefaultPosition, this)
            }
        }
        // Uses the same position rule as commute, so it lands in front of commute when both exist:
        // [category, sort_order, adjacent_suburbs, commute, a, b].
        with(parameters.get("adjacent_suburbs")) {
            if (this != null) {
                parameters.remove(this)
                var filterDefaultPosition = 0
                if (categoryParameter != null) filterDefaultPosition++
                if (footerCount >= 1) filterDefaultPosition++
                parameters.add(filterDefaultPosition, this)
            }
        }
        // The list is cleared before rebuilding so that invalidateDynamicParameters never touches
        // row objects from an earlier pass.
        with(dynamicParameterClickListeners) {
            if (this != null) {
                this.clear()
            }
        }
        // Collects the scroll states of chip rows built in this pass. It replaces
        // chipRowScrollStateList once the loop ends.
        val states: MutableList<ChipRowScrollState> = ArrayList()
        for (parameter in parameters) {
            if (canShowParameter(parameter)) {
                var listener: ParameterClickListener? = null
                // Types with no branch here, and COMPOSITE parameters that are not
                // ParameterMinMax, get no row and leave listener null.
                when (parameter.type) {
                    ParameterType.EXCLUSIVE_MIN_MAX -> {
                        listener = ExclusiveMinMaxParameter(this, getSearchInfo(), parameter)
                        adapter.items.add(listener)
                    }
                    ParameterType.EXCLUSIVE_BOOLEAN -> {
                        listener = ExclusiveBooleanParameter(
                            this, getSearchInfo(), parameter,
                            filterDividerItemDecoration!!
                        )
                        adapter.items.add(listener)
                    }
                    ParameterType.BOOLEAN -> {
                        listener = BooleanParameterFilter(this, getSearchInfo(), parameter)
                        adapter.items.add(listener)
                    }
                    // The make-offer state takes the remote flag and is false when there is no
                    // SearchSubConfig.
                    ParameterType.PAIR -> run {
                        listener = PairParameter(this, getSearchInfo(), parameter)
                        (listener as PairParameter).filterState = MakeOfferFilterState(
                            analytics,
                            Optional.ofNullable(subConfig).map(SearchSubConfig::isMakeAnOfferFilterEnabled).orElse(false)
                        )

                        adapter.items.add(listener)
                    }
                    ParameterType.LIST_SINGLE_SELECT -> run {
                        // The first match wins. Names listed in the app config as cells come
                        // first, then parameters that fit a chip row, then the delivery-address
                        // row, and finally the plain single-select row. The delivery-address row
                        // needs three things: shipping personalisation enabled for the member, the
                        // dialog being a ShippingDialog, and an initialised session.
                        listener = if (appSearchConfig.map { it.searchParametersToDisplayAsCells }.orElse(emptyList()).contains(parameter.name)) {
                            SingleSelectCellParameter(this, searchInfoProvider, parameter)
                        } else if (parameterDisplayResolver.canBeDisplayedAsChipRow(parameter)) {
                            // Reuses the saved state for this name, so the chip row comes back at
                            // its previous scroll offset.
                            val scrollState = getChipRowScrollState(parameter)
                            states.add(scrollState)
                            ChipRowSingleSelectParameter(this, searchInfoProvider, parameter, scrollState)
                        } else if (appSearchConfig.map { it.isShippingPersonalisationEnabled(sessionManager.summary?.memberId) }
                                .orElse(false) &&
                            this is ShippingDialog && sessionManager.isSessionInitialised
                        ) {
                            DeliveryAddressParameter(
                                this,
                                searchInfoProvider,
                                parameter,
                                manageDeliveryAddressFragmentLauncher
                            ).also {
                                // Starts an asynchronous fetch whose result is delivered on the
                                // main thread. The row is added to this pass's adapter just below,
                                // so a later reply can update it or remove it from that adapter.
                                retrieveDefaultDeliveryAddress(it, adapter)
                            }
                        } else {
                            SingleSelectParameter(
                                this,
                                searchInfoProvider,
                                parameter,
                                categoryManager,
                                getBottomNavigationActivityLifecycle
                            )
                        }
                        adapter.items.add(listener)
                    }
                    ParameterType.COMPOSITE -> {
                        // Price uses the slider only when ParameterMinMax.supportsPriceSlider
                        // accepts the search's category. Every other min/max parameter uses
                        // MinMaxParameter.
                        if (parameter is ParameterMinMax) {
                            listener =
                                if (parameter.name ==
                                    "price" &&
                                    ParameterMinMax.supportsPriceSlider(getSearchInfo().category)
                                ) {
                                    PriceSliderParameter(this, getSearchInfo(), parameter)
                                } else {
                                    MinMaxParameter(this, getSearchInfo(), parameter, false)
                                }
                            adapter.items.add(listener)
                        }
                    }
                    ParameterType.LIST_MULTI_SELECT -> {
                        listener = if (parameterDisplayResolver.canBeDisplayedAsChipRow(parameter)) {
                            val scrollState = getChipRowScrollState(parameter)
                            states.add(scrollState)
                            ChipRowMultiSelectParameter(this, searchInfoProvider, parameter, scrollState)
                        } else {
                            MultiSelectParameter(this, searchInfoProvider, parameter)
                        }
                        adapter.items.add(listener)
                    }
                    ParameterType.COMMUTE -> {
                        // Travel time is checked again here because a COMMUTE-type parameter gets
                        // a row only when the feature is on and its name is exactly "commute".
                        val isTravelTimeEnabled = isTravelTimeFilterEnabled() && parameter.name == STATE_COMMUTE
                        if (isTravelTimeEnabled) {
                            listener = CommuteParameter(
                                this, searchInfoProvider, analytics,
                                searchAppPreferences, poiResourceProvider, poiNavigator, parameter
                            )
                            adapter.items.add(listener)
                        }
                    }
                    else -> {
                    }
                }
                // Only rows that were actually built are tracked. The list is created on first
                // use.
                if (parameter.isDynamic && listener != null) {
                    if (dynamicParameterClickListeners == null) {
                        dynamicParameterClickListeners = ArrayList()
                    }
                    dynamicParameterClickListeners!!.add(listener)
                }
            }
        }
        chipRowScrollStateList.scrollStates = states
        // The location and shipping summary rows belong only to the general refine dialog. The
        // location and shipping dialogs show those parameters themselves.
        if (this !is LocationDialog && this !is ShippingDialog) {
            val locationParameter =
                parameters.findLocationParameter()
            var shippingParameter: Parameter? = null
            // Only the first parameter that the resolver counts as a shipping-dialog parameter is
            // used for the summary row.
            for (parameter in parameters) {
                if (parameterDisplayResolver.isShippingDialogParameter(parameter.name)) {
                    shippingParameter = parameter
                    break
                }
            }
            // check here so we don't get some sort of 'adding space in collection' exception
            if (adapter.items.size >= footerCount) {
                // add(index, item) throws when index is larger than the list size. Example:
                // sort_order is counted (footerCount 1) but hidden by canShowParameter and no
                // other row is built, so inserting at 1 into an empty list would fail.
                if (searchInfoProvider != null) {
                    if (locationParameter != null) {
                        // The location summary goes at index footerCount and moves footerCount on
                        // by one, so a shipping row that follows sits directly after it. Example:
                        // with sort_order counted, location goes to index 1 and shipping to index
                        // 2.
                        adapter.items.add(
                            footerCount,
                            ParameterClickListenerLocation(
                                this, searchInfoProvider,
                                locationParameter
                            )
                        )
                        footerCount++
                    }
                    // The shipping summary row also requires a category parameter whose value is
                    // not "5000-".
                    if (shippingParameter != null &&
                        categoryParameter != null &&
                        categoryParameter.value != "5000-"
                    ) {
                        adapter.items.add(
                            footerCount,
                            ShippingParameter(
                                this,
                                searchInfoProvider,
                                parameterDisplayResolver,
                                refinementChipTextResolver, shippingParameter
                            )
                        )
                    }
                }
            }
        }
        // Without a view there is nothing to show the rows in.
        if (noFiltersTextView == null || filtersRecyclerView == null) return
        // The empty-state text shows only when the pass produced no rows.
        noFiltersTextView!!.visibility = if (adapter.items.size != 0) View.GONE else View.VISIBLE
        // The layout manager's state is saved before the adapter is replaced and restored after.
        // Without this, each rebuild would jump the list back to the top.
        val state = filtersRecyclerView!!.layoutManager!!.onSaveInstanceState()
        filtersRecyclerView!!.adapter = adapter
        filtersRecyclerView!!.layoutManager!!.onRestoreInstanceState(state)
    }

    /**
     * Logs and stops when there is no view, because rebuilding rows needs the RecyclerView.
     */
    open fun onClearClick() {
        if (view == null) {
            logger.logException(
                Log.ERROR, "RefineDialog", "Attempting to " +
                        "load refine filters UI without a view", IllegalStateException("View is null")
            )
            return
        }
        // Clear runs in this order: hide the button, reset values, rebuild the rows from the reset
        // values, then search.
        hideClearButton()
        resetParameters()
        loadUIFilters()

        if (fromMyFenrevel) {
            // In this mode the first parameter in the (reordered) list is set back to its default
            // and searched with explicitly.
            with(getSearchInfo().parameters.get(0)) {
                setValue(defaultValue)
                startSearching(this)
            }
        } else {
            startSearching()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the logger call below and before any other injected field is
        // used.
        SearchComponentProvider.getComponent(requireContext()).inject(this)

        logger.log(Log.INFO, "RefineDialog", "onCreate()")
        // Restores chipRowScrollStateList before loadUIFilters can read it.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dropping these references lets the old view be collected. Later rebuilds then stop at
        // the null check in loadUIFilters.
        filtersRecyclerView = null
        noFiltersTextView = null
        super.onDestroyView()
    }

    override fun onResumeDialog(
        container: FragmentContainerBottomSheet,
        provider: APIResponseStateProvider?,
        listener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        super.onResumeDialog(container, provider, listener, searchInfoProvider)
        // Refreshes rows and the clear button when the dialog comes back into view, then removes
        // any back-button handler left on the shared container.
        updateDialog()
        updateClearButton()
        container.backButtonClickListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    /**
     * Each new view gets its own divider decoration. While there is no response state, or data is
     * still incoming, the progress bar shows in place of the list until updateDialog brings in the
     * content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filtersRecyclerView = view.findViewById(R.id.filtersRecyclerView)
        noFiltersTextView = view.findViewById(R.id.noFiltersTextView)
        filterDividerItemDecoration = DividerItemDecoration(
            requireContext(),
            RecyclerView.VERTICAL
        )
        filtersRecyclerView!!.addItemDecoration(filterDividerItemDecoration!!)

        setTitle(resources.getString(titleResource))
        if (apiResponseState == null || apiResponseState == APIResponseState.DATA_INCOMING) {
            filtersRecyclerView!!.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            refreshContent()
        }
    }

    /**
     * Unlike the check in onViewCreated, a null response state counts as ready here, so
     * refreshContent runs.
     */
    fun updateDialog() {
        if (apiResponseState != APIResponseState.DATA_INCOMING) {
            refreshContent()
        }
    }

    final override fun updateSearchResults(overrideDependentRegionCheck: Boolean) {
        updateSearchResults(overrideDependentRegionCheck, null, null)
    }

    /**
     * Looks up the state by parameter name. A miss returns a fresh state with no position, which
     * is kept only once loadUIFilters saves this pass's states.
     */
    private fun getChipRowScrollState(parameter: Parameter): ChipRowScrollState {
        for (state in chipRowScrollStateList.scrollStates) {
            if (state.parameterName == parameter.name) {
                return state
            }
        }
        return ChipRowScrollState(parameter.name, null)
    }

    final override fun updateSearchResults(overrideDependentRegionCheck: Boolean,
                                           parameter: Parameter?,
                                           oldValue: String?) {
        // The result is a Runnable or null. When it is not null, loadExternalOptions below also
        // runs it if option loading fails.
        val dependentValueCleared = with(ParameterListExtensions) {
            getSearchInfo().parameters.clearDependentParameters()
        }

        // When dependent values were cleared, or the caller forces it, option lists are reloaded
        // and the search starts only after every request succeeds. The rows are rebuilt at once
        // with the current values. With no view, or nothing cleared, the search starts straight
        // away.
        if (view != null && (overrideDependentRegionCheck || dependentValueCleared != null)) {
            updateClearButton()
            loadExternalOptions(
                Runnable { startSearching() },
                parameter,
                oldValue,
                dependentValueCleared
            )
            loadUIFilters()
        } else {
            if (fromMyFenrevel && parameter != null) {
                // The changed parameter is searched with when one is given.
                startSearching(parameter)
            } else {
                startSearching()
            }
        }
    }

    /**
     * Decides whether the clear button shows, so it applies the same type, name and non-clearable
     * rules that resetParameters uses to decide what Clear resets.
     */
    private fun hasAnyParameterBeenCustomised(): Boolean {
        return getSearchInfo().parameters.any { parameter ->
            if (!canShowParameter(parameter) && !parameterDisplayResolver
                .isLocationDialogParameter(parameter.name)
            ) {
                return@any false
            }
            val parameterHasOptions = (parameter.type == ParameterType.BOOLEAN ||
                    parameter.type == ParameterType.PAIR ||
                    parameter.type == ParameterType.LIST_SINGLE_SELECT ||
                    parameter.type == ParameterType.COMPOSITE ||
                    parameter.type == ParameterType.LIST_MULTI_SELECT ||
                    parameter.type == ParameterType.EXCLUSIVE_BOOLEAN ||
                    parameter.type == ParameterType.EXCLUSIVE_MIN_MAX ||
                    parameter.type == ParameterType.COMMUTE ||
                    parameter.type == ParameterType.MULTI_LOCATION)
            // Parameters with these names qualify whatever their type.
            val parameterIsMinMax = (parameter.name == "user_latitude" ||
                    parameter.name == "user_longitude" ||
                    parameter.name == "search_radius" ||
                    parameter.name == "latitude_max" ||
                    parameter.name == "latitude_min" ||
                    parameter.name == "longitude_max" ||
                    parameter.name == "longitude_min")
            if (isNonClearableParameter(parameter.name)) {
                return@any false
            }
            if (!(parameterHasOptions || parameterIsMinMax)) {
                return@any false
            }
            parameter.hasValueBeenCustomised()
        }
    }

    /**
     * These parameters are never reset by Clear and never make the clear button appear:
     * shipping_method while a local search is applied, any passive shipping parameter, and
     * category.
     */
    private fun isNonClearableParameter(name: String): Boolean {
        val isShippingAndSearchingLocal = STATE_SHIPPING_METHOD == name &&
                SearchInfoUtil.isLocalSearchApplied(searchInfo)
        val isShippingParameter = parameterDisplayResolver.isPassiveShippingParameter(name)
        val isCategoryParameter = "category" == name
        return isShippingAndSearchingLocal || isShippingParameter || isCategoryParameter
    }

    /**
     * Option loading starts with no callbacks, and the rows are built at once from the current
     * data; each loaded response rebuilds them again. The progress bar is swapped for the list
     * only if it is still showing.
     */
    private fun refreshContent() {
        this.loadExternalOptions(null, null, null, null)
        loadUIFilters()
        if (view != null) {
            if (progressBar.visibility == View.VISIBLE) {
                filtersRecyclerView!!.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            updateClearButton()
        }
    }

    private fun updateClearButton() {
        // The button shows only when there is search info and at least one clearable parameter
        // differs from its default.
        if (this.searchInfo != null && hasAnyParameterBeenCustomised()) {
            showClearButton { onClearClick() }
        } else {
            hideClearButton()
        }
    }

    /**
     * Loads the options of the parameters that need them asynchronously.
     *
     * @param runnable Run after the options have loaded.
     * @param parameter Parameter whose value is restored if loading fails.
     * @param value Value restored on [parameter] if loading fails.
     * @param runnableAfterNetworkError Run if loading fails.
     */
    private fun loadExternalOptions(
        runnable: Runnable?,
        parameter: Parameter?,
        value: String?,
        runnableAfterNetworkError: Runnable?
    ) {
        if (searchInfo == null) {
            return
        }
        // Only visible parameters whose shouldBeLoaded() is true get a request.
        // retrieveSearchOptions marks each one as loading as soon as its Observable is built,
        // before any subscription.
        val optionParameters = searchInfo.parameters.filter { parameter ->
            canShowParameter(parameter) && parameter.shouldBeLoaded()
        }.map { parameter ->
            retrieveSearchOptions(parameter)
        }.toMutableList()

        if (this !is LocationDialog && this !is ShippingDialog) {
            // In the general dialog, the location parameter's options are loaded too because its
            // summary row is added by loadUIFilters.
            val locationParameter = searchInfo.parameters.findLocationParameter()
            if (locationParameter != null && locationParameter.shouldBeLoaded()) {
                optionParameters.add(retrieveSearchOptions(locationParameter))
            }
        }
        if (optionParameters.isNotEmpty()) {
            // flatMap merges all requests and toList waits for every one, so the success runnable
            // runs once after all succeed. The first error that survives retries ends everything.
            // It runs the error runnable, then puts the changed parameter back to its old value
            // and rebuilds the rows.
            val disposable = Observable.fromIterable(optionParameters)
                .flatMap { o -> o }
                .toList()
                .subscribe(
                    { runnable?.run() },
                    {
                        runnableAfterNetworkError?.run()
                        if (parameter != null) {
                            parameter.setValue(value)
                            invalidateDynamicParameters()
                            loadUIFilters()
                        }
                    }
                )
            bindToLifecycle(disposable)
        } else {
            // With nothing to load, the success runnable runs at once, so updateSearchResults
            // still starts its search.
            runnable?.run()
        }
    }

    private fun resetParameters() {
        // Only active parameters count here, and they must either be shown by name or belong to
        // the location dialog.
        searchInfo.parameters.forEach { parameter ->
            if (parameter.isActive && (canShowParameter(parameter.name) ||
                    parameterDisplayResolver.isLocationDialogParameter(parameter.name))) {
                val parameterHasOptions = parameter.type == ParameterType.BOOLEAN ||
                        parameter.type == ParameterType.PAIR ||
                        parameter.type == ParameterType.LIST_SINGLE_SELECT ||
                        parameter.type == ParameterType.COMPOSITE ||
                        parameter.type == ParameterType.LIST_MULTI_SELECT ||
                        parameter.type == ParameterType.EXCLUSIVE_BOOLEAN ||
                        parameter.type == ParameterType.EXCLUSIVE_MIN_MAX ||
                        parameter.type == ParameterType.COMMUTE ||
                        parameter.type == ParameterType.MULTI_LOCATION
                val parameterIsMinMax = parameter.name == "user_latitude" ||
                        parameter.name == "user_longitude" ||
                        parameter.name == "search_radius" ||
                        parameter.name == "latitude_max" ||
                        parameter.name == "latitude_min" ||
                        parameter.name == "longitude_max" ||
                        parameter.name == "longitude_min"
                // The same type and name rules as hasAnyParameterBeenCustomised decide what gets
                // reset.
                if (isNonClearableParameter(parameter.name) ||
                    !parameterHasOptions && !parameterIsMinMax) {
                    return@forEach
                }
                parameter.clear()
                // When travel time filtering is enabled, any parameter whose dependentOn equals
                // the one just cleared is cleared as well.
                if (isTravelTimeFilterEnabled()) {
                    searchInfo.parameters.forEach {
                        if (it.dependentOn != null) {
                            if (it.dependentOn == parameter) {
                                it.clear()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startSearching() {
        // Without a connection, the search is not started. A long snackbar shows if a view exists,
        // and the filters are marked as unapplied.
        if (hasInternet(requireContext())) {
            hasUnappliedFilters = false
            filterDialogListener.onFilterItemClicked()
        } else {
            if (view != null) {
                Snackbar.make(requireView(), CommonR.string.error_no_connection, Snackbar.LENGTH_LONG).show()
            }
            hasUnappliedFilters = true
        }
    }

    private fun startSearching(parameter: Parameter) {
        if (hasInternet(requireContext())) {
            hasUnappliedFilters = false
            // Passes the parameter's display name and current value to the listener in place of
            // the plain callback.
            filterDialogListener.onFilterItemClicked(parameter.displayName, parameter.value)
        } else {
            if (view != null) {
                Snackbar.make(requireView(), CommonR.string.error_no_connection, Snackbar.LENGTH_LONG).show()
            }
            hasUnappliedFilters = true
        }
    }

    private fun retrieveDefaultDeliveryAddress(
        parameter: DeliveryAddressParameter,
        adapter: RefineAdapter
    ) {
        // Runs on the IO scheduler and delivers on the main thread. A response with a body fills
        // the row's address text, while a null body or an error removes the row; an error is also
        // logged as a warning.
        val disposable = wrapper.myFenreVelApiRx
            .flatMap { obj: MyFenreVelApi -> obj.retrieveDefaultDeliveryAddressRx() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.body() != null) {
                        parameter.updateAddressText(response.body()!!, requireContext())
                    } else {
                        removeItemFromAdapter(parameter, adapter)
                    }
                },
                { e ->
                    removeItemFromAdapter(parameter, adapter)
                    logger.logException(Log.WARN, "RefineDialog", e)
                }
            )
        bindToLifecycle(disposable)
    }

    private fun removeItemFromAdapter(parameter: DeliveryAddressParameter, adapter: RefineAdapter) {
        // The index is read before removal so notifyItemRemoved gets the position the row had.
        val index = adapter.items.indexOf(parameter)
        adapter.items.remove(parameter)
        adapter.notifyItemRemoved(index)
    }

    private fun retrieveSearchOptions(parameter: Parameter): Observable<Response<List<AttributeOption>>> {
        // isLoading is set when the Observable is built, and doFinally clears it on completion,
        // error or disposal.
        parameter.isLoading = true
        return wrapper.catalogueApiRx
            .flatMap { api: CatalogueApi ->
                api.retrieveSearchOptionsRx(
                    parameter.externalOptionsKey, parameter.dependentValue
                )
            }
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response -> onSearchOptionsLoaded(response, parameter) }
            .doOnError { e -> onSearchOptionsError(e) }
            .doFinally { parameter.isLoading = false }
    }

    private fun onSearchOptionsError(error: Throwable) {
        // The error snackbar is shown only while a view exists.
        if (view != null) {
            alertables.fromThrowable(error).showAsSnackbar(
                requireActivity(),
                requireView()
            )
        }
    }

    private fun onSearchOptionsLoaded(
        response: Response<List<AttributeOption>>,
        parameter: Parameter
    ) {
        // A null body is ignored, and isLoading is still reset by doFinally. Each successful
        // response rebuilds the rows, so n loaded parameters cause n rebuilds.
        val responseObject = response.body() ?: return
        parameter.populateItems(responseObject, true)
        invalidateDynamicParameters()
        loadUIFilters()
    }

    companion object {
        private const val STATE_SHIPPING_METHOD = "shipping_method"
        /**
         * Name of the parameter that gets a CommuteParameter row and is moved near the top when
         * travel-time filtering is enabled.
         */
        private const val STATE_COMMUTE = "commute"

        /**
         * Static factory for Java callers; fromMyFenrevel stays false.
         */
        @JvmStatic
        fun newInstance(
            provider: APIResponseStateProvider,
            listener: FilterDialogListener,
            searchInfoProvider: SearchInfoProvider?
        ): RefineDialog {
            return RefineDialog(provider, listener, searchInfoProvider)
        }

        /**
         * Static factory that also sets fromMyFenrevel.
         */
        @JvmStatic
        fun newInstance(
            provider: APIResponseStateProvider,
            listener: FilterDialogListener,
            searchInfoProvider: SearchInfoProvider?,
            fromMyFenrevel: Boolean
        ): RefineDialog {
            return RefineDialog(provider, listener, searchInfoProvider, fromMyFenrevel)
        }
    }
}
