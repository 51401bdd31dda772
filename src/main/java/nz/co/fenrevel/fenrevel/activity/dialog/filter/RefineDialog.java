/*
 * Shows the search refine sheet as a RecyclerView of rows, one per displayable search parameter,
 * which loadUIFilters rebuilds from the shared search info each time that info changes.
 * updateSearchResults, the DialogUpdateListener entry point, clears dependent parameters, reloads
 * external option lists from the catalogue API and rebuilds the rows before handing a search to
 * the filter dialog listener. updateClearButton shows the clear button while a clearable parameter
 * holds a customised value. Chip row scroll positions are kept in a saved list so they outlast
 * rebuilds and state restores. Dependencies are injected in onCreate, so the injected fields are
 * null until it runs.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import static nz.co.fenrevel.fenrevel.config.AppConfigKt.koruSubConfig;
import static nz.co.fenrevel.fenrevel.config.AppConfigKt.propertySubConfig;
import static nz.co.fenrevel.fenrevel.config.AppConfigKt.searchSubConfig;
import static nz.co.fenrevel.fenrevel.config.AppConfigKt.shippingTransparencySubConfig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.LayoutType;
import nz.co.fenrevel.search.api.model.APIResponseState;
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider;
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener;
import nz.co.fenrevel.search.info.api.SearchInfoProvider;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener;
import nz.co.fenrevel.fenrevel.activity.dialog.ParameterMultiSelectListDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.extension.AlertableExtensions;
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollState;
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollStateList;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.fenrevel.fragment.BaseFilterDialog;
import nz.co.fenrevel.fenrevel.util.SnackbarUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.CatalogueApi;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;
import nz.norbenex.FragmentContainerBottomSheet;

import retrofit2.Response;

public class RefineDialog extends BaseFilterDialog implements DialogUpdateListener {

    @Inject
    Logger logger;

    @Inject
    Alertables alertables;

    @Inject
    SessionManager sessionManager;

    @Inject
    Analytics analytics;

    @Inject
    CategoryManager categoryManager;

    @Inject
    RemoteConfig appConfig;

    /**
     * Scroll states of chip-row parameters, matched by parameter name. They are saved in the
     * instance Bundle, and loadUIFilters replaces them with the states of the chip rows it built,
     * so a row that disappears loses its saved offset.
     */
    @State
    ChipRowScrollStateList chipRowScrollStateList = new ChipRowScrollStateList();

    @Inject FenreVelWrapper wrapper;
    private RecyclerView filtersRecyclerView;
    private View noFiltersTextView;
    @Inject ParameterDisplayResolver parameterDisplayResolver;
    @Inject RefinementChipTextResolver refinementChipTextResolver;
    /**
     * Holds the current results layout, which may be GALLERY, LIST or MAP. addLayoutChangeListener
     * sets it and its listener toggles it.
     */
    LayoutType useGalleryLayout;
    /**
     * Rows built for dynamic parameters, which invalidateDynamicParameters refreshes once option
     * lists load. It is null until the first dynamic parameter appears, then is cleared and
     * refilled on each rebuild.
     */
    private List<ParameterClickListenerView> dynamicParameterClickListeners = null;

    private ParameterMultiSelectListDialog multiSelectDialog;

    private DividerItemDecoration filterDividerItemDecoration;

    /**
     * Set when a search could not start because the device had no connection, and reset once a
     * search is handed to the listener.
     */
    private boolean hasUnappliedFilters = false;
    /**
     * When true and the Koru compose flag is on, the clear and update actions pass the changed
     * parameter to the listener instead of asking for a plain search.
     */
    private boolean fromMyFenrevel = false;

    /**
     * Null until addLayoutChangeListener runs; while it is null, loadUIFilters adds no view
     * switcher row.
     */
    private LayoutSwitchDialogListener layoutChangedListener;

    /**
     * Used when the fragment is re-created without arguments; fromMyFenrevel then stays false.
     */
    public RefineDialog() {
    }

    protected RefineDialog(
            @NonNull APIResponseStateProvider apiProvider,
            @NonNull FilterDialogListener filterListener,
            SearchInfoProvider searchInfoProvider
    ) {
        super(apiProvider, filterListener, searchInfoProvider);
    }

    protected RefineDialog(
            @NonNull APIResponseStateProvider apiProvider,
            @NonNull FilterDialogListener filterListener,
            SearchInfoProvider searchInfoProvider,
            boolean fromMyFenrevel
    ) {
        super(apiProvider, filterListener, searchInfoProvider);
        this.fromMyFenrevel = fromMyFenrevel;
    }

    /**
     * This factory leaves fromMyFenrevel false.
     */
    @NonNull
    public static RefineDialog newInstance(
            @NonNull APIResponseStateProvider apiResponseStateProvider,
            @NonNull FilterDialogListener filterDialogListener, SearchInfoProvider searchInfoProvider
    ) {
        return new RefineDialog(apiResponseStateProvider, filterDialogListener, searchInfoProvider);
    }

    @NonNull
    public static RefineDialog newInstance(
            @NonNull APIResponseStateProvider apiResponseStateProvider,
            @NonNull FilterDialogListener filterDialogListener,
            SearchInfoProvider searchInfoProvider,
            boolean fromMyFenrevel
    ) {
        return new RefineDialog(apiResponseStateProvider, filterDialogListener, searchInfoProvider, fromMyFenrevel);
    }

    /**
     * Stores the starting layout and wraps callback so that each switch toggles useGalleryLayout
     * between two layouts and reports the new one. For categories starting with "0350-" with map
     * search enabled, the pair is GALLERY and MAP; otherwise it is GALLERY and LIST. A layout
     * outside the pair is passed on unchanged: for example, MAP in another category stays MAP. It
     * must run before loadUIFilters for the switcher row to appear.
     */
    public void addLayoutChangeListener(@NonNull final LayoutSwitchListener callback, LayoutType layoutType) {
        useGalleryLayout = layoutType;

        layoutChangedListener = new LayoutSwitchDialogListener(this){
            @Override
            public void switchLayout() {
                if (propertySubConfig(appConfig).getPropertyMapBasedSearchEnabled()
                        && getSearchInfo().getCategory().startsWith("0350-")) {
                    if (useGalleryLayout == LayoutType.MAP) {
                        useGalleryLayout = LayoutType.GALLERY;
                    } else if (useGalleryLayout == LayoutType.GALLERY) {
                        useGalleryLayout = LayoutType.MAP;
                    }
                } else {
                    if (useGalleryLayout == LayoutType.GALLERY) {
                        useGalleryLayout = LayoutType.LIST;
                    } else if (useGalleryLayout == LayoutType.LIST) {
                        useGalleryLayout = LayoutType.GALLERY;
                    }
                }

                callback.switchLayout(useGalleryLayout);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every @Inject field; the logger call below and all later methods rely on them.
        DaggerInjectionUtil
                .getApplicationComponent(requireContext())
                .inject(this);

        logger.log(Log.INFO, "RefineDialog", "onCreate()");

        // Runs after super, so a saved chipRowScrollStateList replaces the default empty one
        // before any rows are built.
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filtersRecyclerView = view.findViewById(R.id.filtersRecyclerView);
        noFiltersTextView = view.findViewById(R.id.noFiltersTextView);

        filterDividerItemDecoration =
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        filtersRecyclerView.addItemDecoration(filterDividerItemDecoration);

        setTitle(getResources().getString(getTitleResource()));

        // A null response state is treated like DATA_INCOMING here, so the progress bar shows,
        // whereas updateDialog treats null as ready and rebuilds.
        if (getApiResponseState() != null && getApiResponseState() != APIResponseState.DATA_INCOMING) {
            refreshContent();
        } else {
            filtersRecyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the view references lets loadUIFilters, which async callbacks may still
        // trigger, see null and skip the view update.
        filtersRecyclerView = null;
        noFiltersTextView = null;
        super.onDestroyView();
    }

    /**
     * Performs the clear refinements action.
     * <p>
     * 1. Resets all parameters.
     * 2. Reloads the ui filters (refreshes the menu to reflect the default state of the search info that was cleared).
     * 3. Starts the search to update the search results in the background.
     */
    protected void onClearClick() {
        // Clearing needs the view; without one, the problem is logged and nothing is reset.
        if (getView() == null) {
            logger.logException(
                    Log.ERROR,
                    "RefineDialog",
                    "Attempting to load refine filters UI without a view",
                    new IllegalStateException("View is null"));
            return;
        }

        hideClearButton();
        resetParameters();
        loadUIFilters();

        // In this branch the first parameter in the list is reset to its default and reported by
        // name and value. loadUIFilters moves category, then sort order, to the front of that list
        // when they exist.
        if (fromMyFenrevel
                && koruSubConfig(appConfig).getKoruMtmListingsComposeEnabled()
        ) {
            Parameter parameter = getSearchInfo().getParameters().get(0);
            parameter.setValue(parameter.getDefaultValue());
            startSearching(parameter);
        } else {
            startSearching();
        }
    }



    /**
     * Rebuilds unless results are still incoming; a null state counts as ready here.
     */
    public void updateDialog() {
        if (getApiResponseState() != APIResponseState.DATA_INCOMING) {
            refreshContent();
        }
    }

    /**
     * Starts option loading with no follow-up and no rollback, and rebuilds the rows at once
     * without waiting. If the view exists, it swaps the progress bar for the list and re-evaluates
     * the clear button.
     */
    private void refreshContent() {
        loadExternalOptions(null, null, null, null);
        loadUIFilters();

        if (getView() != null) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                filtersRecyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            updateClearButton();
        }
    }

    /**
     * Clears each active parameter shown in this dialog or in the location dialog, when its type
     * is clearable or its name is one of the location coordinate or radius names, and it is not
     * marked non-clearable. It uses the name-based canShowParameter, so dependency rules do not
     * exclude a parameter here.
     */
    private void resetParameters() {
        for (Parameter parameter : getSearchInfo().getParameters()) {

            if (parameter.isActive()
                    && (
                    canShowParameter(parameter.getName())
                            || parameterDisplayResolver.isLocationDialogParameter(parameter.getName())
            )
            ) {
                // Types outside this set are cleared only when the name matches one of the
                // location names below.
                boolean canBeCleared = parameter.getType() == ParameterType.BOOLEAN ||
                        parameter.getType() == ParameterType.PAIR ||
                        parameter.getType() == ParameterType.LIST_SINGLE_SELECT ||
                        parameter.getType() == ParameterType.COMPOSITE ||
                        parameter.getType() == ParameterType.LIST_MULTI_SELECT ||
                        parameter.getType() == ParameterType.EXCLUSIVE_BOOLEAN ||
                        parameter.getType() == ParameterType.EXCLUSIVE_MIN_MAX;

                boolean isLocationSearch = parameter.getName().equals("user_latitude") ||
                        parameter.getName().equals("user_longitude") ||
                        parameter.getName().equals("search_radius") ||
                        parameter.getName().equals("latitude_max") ||
                        parameter.getName().equals("latitude_min") ||
                        parameter.getName().equals("longitude_max") ||
                        parameter.getName().equals("longitude_min");

                // Category, passive shipping parameters, and shipping_method under a local search
                // are skipped here.
                if (!isNonClearableParameter(parameter.getName())) {
                    if (canBeCleared || isLocationSearch) {
                        parameter.clear();
                    }
                }
            }
        }
    }

    /**
     * Uses the same selection as resetParameters, but with the parameter-based canShowParameter,
     * which also skips inactive parameters and those whose dependency has no value. It returns
     * true at the first selected parameter whose value has been customised, and false if none has
     * been.
     */
    private boolean hasAnyParameterBeenCustomised() {
        for (Parameter parameter : getSearchInfo().getParameters()) {
            if (canShowParameter(parameter) || parameterDisplayResolver.isLocationDialogParameter(parameter.getName())) {
                boolean canBeCleared = parameter.getType() == ParameterType.BOOLEAN ||
                        parameter.getType() == ParameterType.PAIR ||
                        parameter.getType() == ParameterType.LIST_SINGLE_SELECT ||
                        parameter.getType() == ParameterType.COMPOSITE ||
                        parameter.getType() == ParameterType.LIST_MULTI_SELECT ||
                        parameter.getType() == ParameterType.EXCLUSIVE_BOOLEAN ||
                        parameter.getType() == ParameterType.EXCLUSIVE_MIN_MAX;

                boolean isLocationSearch = parameter.getName().equals("user_latitude") ||
                        parameter.getName().equals("user_longitude") ||
                        parameter.getName().equals("search_radius") ||
                        parameter.getName().equals("latitude_max") ||
                        parameter.getName().equals("latitude_min") ||
                        parameter.getName().equals("longitude_max") ||
                        parameter.getName().equals("longitude_min");

                if (!isNonClearableParameter(parameter.getName())) {
                    if ((canBeCleared || isLocationSearch)) {
                        if (parameter.hasValueBeenCustomised()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Retrieves search options for any parameter that is currently active and has external items.
     */
    private void loadExternalOptions(
            Runnable functionToDoAfterOptionsAreLoaded,
            Parameter oldParameter,
            String oldParameterValue, Runnable oldDependentParameters
    ) {
        // With no search info, nothing is requested and the follow-up runnable is not run either.
        if (getSearchInfo() == null) {
            return;
        }

        // One request per shown parameter that asks to be loaded. Building each request marks its
        // parameter as loading straight away, before anything subscribes.
        List<Observable<Response<List<AttributeOption>>>> requests = new ArrayList<>();

        for (Parameter parameter : getSearchInfo().getParameters()) {
            if (!canShowParameter(parameter) || !parameter.shouldBeLoaded()) {
                continue;
            }

            requests.add(retrieveSearchOptions(parameter));
        }

        // Outside the location and shipping dialogs, the location parameter is also loaded when it
        // asks to be, whether or not this dialog shows it.
        boolean showingLocationDialog = this instanceof LocationDialog;
        boolean showingShippingDialog = this instanceof ShippingDialog;

        if (!showingLocationDialog && !showingShippingDialog) {
            Parameter locationParameter = ParameterClickListenerLocation.findLocationParameter(getSearchInfo().getParameters());

            if (locationParameter != null && locationParameter.shouldBeLoaded()) {
                requests.add(retrieveSearchOptions(locationParameter));
            }
        }

        if (!requests.isEmpty()) {
            // flatMap merges all requests and toList waits for every one of them, so the follow-up
            // runs only after all succeed. A single failure, after its retries, goes to the error
            // branch instead. That branch runs the dependent-parameter runnable, sets the old
            // value back and rebuilds the rows.
            Disposable onSearchOptionsLoaded = Observable.fromIterable(requests)
                    .flatMap(observable -> observable)
                    .toList()
                    .subscribe(
                            loadedOptions -> {
                                if (functionToDoAfterOptionsAreLoaded != null) {
                                    functionToDoAfterOptionsAreLoaded.run();
                                }
                            },
                            throwable -> {
                                if (oldDependentParameters != null) {
                                    oldDependentParameters.run();
                                }

                                if (oldParameter != null) {
                                    oldParameter.setValue(oldParameterValue);

                                    updateFilterOptions();
                                    loadUIFilters();
                                }
                            }
                    );
            bindToLifecycle(onSearchOptionsLoaded);
        } else if (functionToDoAfterOptionsAreLoaded != null) {
            functionToDoAfterOptionsAreLoaded.run();
        }
    }

    /**
     * Marks the parameter as loading and fetches options for its external key and dependent value
     * on the io scheduler, resubscribing up to three more times on error; results are handled on
     * the main thread. Each response repopulates the parameter and rebuilds the rows, a final
     * error shows a snackbar, and loading is cleared when the stream completes, fails or is
     * disposed.
     */
    @NonNull
    private Observable<Response<List<AttributeOption>>> retrieveSearchOptions(@NonNull final Parameter parameter) {
        parameter.setLoading(true);
        return wrapper.getCatalogueApiRx()
                .flatMap((CatalogueApi api) -> api.retrieveSearchOptionsRx(
                        parameter.getExternalOptionsKey(),
                        parameter.getDependentValue()))
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(options -> onSearchOptionsLoaded(options, parameter))
                .doOnError(this::onSearchOptionsError)
                .doFinally(() -> parameter.setLoading(false));
    }

    private void onSearchOptionsLoaded(
            @NonNull Response<List<AttributeOption>> options,
            @NonNull Parameter parameter
    ) {
        // Retrofit gives a null body for a non-success response, and in that case the parameter
        // and rows are left untouched.
        List<AttributeOption> result = options.body();
        if (result == null) {
            return;
        }

        parameter.populateItems(result, true);
        updateFilterOptions();
        loadUIFilters();
    }

    private void onSearchOptionsError(@NonNull Throwable error) {
        // A snackbar needs a view to anchor to, so the error is not shown when there is no view.
        if (getView() != null) {
            AlertableExtensions.showAsSnackbar(alertables.fromThrowable(error), requireActivity(), getView());
        }
    }

    private void retrieveDefaultDeliveryAddress(
            ParameterClickListenerDefaultDeliveryAddressCell clickView,
            ParameterAdapter mergeAdapter
    ) {
        // Fetches the default delivery address off the main thread and writes it into the cell's
        // title. An empty body or an error removes the cell from the adapter, and the error is
        // logged as a warning.
        Disposable defaultDeliveryAddressDisposable = wrapper.getMyFenreVelApiRx()
                .flatMap(MyFenreVelApi::retrieveDefaultDeliveryAddressRx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.body() != null) {
                                clickView.setDeliveryLocationTitle(response.body(), requireContext());
                            } else {
                                removeItemFromAdapter(clickView, mergeAdapter);
                            }
                        },
                        throwable -> {
                            removeItemFromAdapter(clickView, mergeAdapter);
                            logger.logException(Log.WARN, "RefineDialog", throwable);
                        });

        bindToLifecycle(defaultDeliveryAddressDisposable);
    }

    private void removeItemFromAdapter(ParameterClickListenerDefaultDeliveryAddressCell clickView, ParameterAdapter mergeAdapter) {
        // The index is read before removal because notifyItemRemoved needs the position the cell
        // held.
        int viewIndex = mergeAdapter.getItemIndex(clickView);
        mergeAdapter.remove(clickView);
        mergeAdapter.notifyItemRemoved(viewIndex);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes chipRowScrollStateList into the bundle through the generated
        // RefineDialog$$StateSaver.
        StateSaver.saveInstanceState(this, outState);
    }

    /**
     * Called when the filters UI needs to be reloaded.
     */
    @SuppressLint("PrivateResource")
    public void loadUIFilters() {
        // Builds a new adapter from scratch on each call. topIndex counts the rows pinned at the
        // top, the view switcher and then sort order, so that location and shipping rows are
        // inserted at that position. For example, with a switcher and a sort_order parameter,
        // topIndex is 2 and the location row goes in at adapter position 2.
        if (getSearchInfo() == null) {
            return;
        }

        ParameterAdapter adapterBase = new ParameterAdapter();
        int topIndex = 0;

        // The switcher row needs both a layout listener and the remote flag. When the current
        // layout is GALLERY the second choice is inserted first, giving [map or list, gallery];
        // otherwise the list is [gallery, map or list].
        if (layoutChangedListener != null && searchSubConfig(appConfig).getShowViewSwitcherRefine()) {
            List<ParameterClickListenerLayout.ParameterClickListenerLayoutChoice> choices = new ArrayList<>();

            choices.add(new ParameterClickListenerLayout.ParameterClickListenerLayoutChoice(
                    getString(R.string.search_results_filter_refine_gallery),
                    R.drawable.edit_gallery
            ));

            if (propertySubConfig(appConfig).getPropertyMapBasedSearchEnabled() && getSearchInfo().getCategory().startsWith("0350-")) {

                choices.add(useGalleryLayout == LayoutType.GALLERY ? 0 : 1,
                        new ParameterClickListenerLayout.ParameterClickListenerLayoutChoice(
                                getString(R.string.search_results_filter_refine_map),
                                R.drawable.ic_map_24
                        )
                );
            } else {
                choices.add(useGalleryLayout == LayoutType.GALLERY ? 0 : 1,
                        new ParameterClickListenerLayout.ParameterClickListenerLayoutChoice(
                                getString(R.string.search_results_filter_refine_list),
                                R.drawable.edit_bullet_list
                        )
                );
            }

            ParameterClickListenerLayout layoutView = new ParameterClickListenerLayout(
                    layoutChangedListener,
                    getSearchInfo(),
                    getString(R.string.search_results_filter_refine_view),
                    choices);

            adapterBase.add(layoutView);
            topIndex = 1;
        }
        //Move sort order and category to the top
        ParameterList parameters = getSearchInfo().getParameters();
        // This reorders the search info's own parameter list, so later readers see the new order.
        // Category is moved to index 0 last, so the list reads category, sort_order, then the
        // rest.
        Parameter sortOrder = parameters.get("sort_order");

        if (sortOrder != null) {
            parameters.remove(sortOrder);
            parameters.add(0, sortOrder);
            // Sort order counts as a pinned top row; category does not.
            topIndex++;
        }

        Parameter category = parameters.get("category");

        if (category != null) {
            parameters.remove(category);
            parameters.add(0, category);
        }

        if (dynamicParameterClickListeners != null) {
            // Cleared rather than replaced, so below it holds only this build's dynamic rows.
            dynamicParameterClickListeners.clear();
        }

        // Collects the scroll states of chip rows built in this pass; entries for parameters no
        // longer shown as chips are dropped at the end.
        List<ChipRowScrollState> newChipScrollStates = new ArrayList<>();

        for (Parameter parameter : parameters) {
            // Uses the dependency-aware check, so a parameter whose dependency is empty, or has no
            // sub-items, gets no row.
            if (!canShowParameter(parameter)) {
                continue;
            }

            ParameterClickListenerView clickView = null;

            // Types not listed here, and COMPOSITE parameters that are not ParameterMinMax,
            // produce no row and leave clickView null.
            switch (parameter.getType()) {
                case EXCLUSIVE_MIN_MAX: {
                    clickView = new ParameterClickListenerExclusiveMinMax(this, getSearchInfo(), parameter);
                    adapterBase.add(clickView);
                    break;
                }
                case EXCLUSIVE_BOOLEAN: {
                    clickView =
                            new ParameterClickListenerExclusiveBoolean(
                                    this, getSearchInfo(), parameter, filterDividerItemDecoration);
                    adapterBase.add(clickView);
                    break;
                }
                case BOOLEAN: {
                    clickView = new ParameterClickListenerBoolean(this, getSearchInfo(), parameter);
                    adapterBase.add(clickView);
                    break;
                }
                case PAIR: {
                    ParameterClickListenerPair pair = new ParameterClickListenerPair(this, getSearchInfo(), parameter);
                    pair.setMakeAnOfferFilterAnalytics(new MakeAnOfferFilterAnalytics(analytics, searchSubConfig(appConfig).isMakeAnOfferFilterEnabled()));
                    clickView = pair;
                    adapterBase.add(clickView);
                    break;
                }

                case LIST_SINGLE_SELECT: {
                    // Single-select parameters take the first layout that matches: a cell when
                    // remote config names the parameter; then a chip row; then, inside the
                    // shipping dialog with personalisation on for the member and a session
                    // initialised, a default delivery address cell; otherwise a plain
                    // single-select row.
                    boolean searchingBySearchParameter = CollectionsKt.contains(shippingTransparencySubConfig(appConfig).getSearchParametersToDisplayAsCells(), parameter.getName());
                    if (searchingBySearchParameter) {
                        clickView = new ParameterClickListenerSingleSelectCell(this, searchInfoProvider, parameter);
                        adapterBase.add(clickView);
                    } else if (parameterDisplayResolver.canBeDisplayedAsChipRow(parameter)) {
                        // Reuses any stored state for this parameter name, so the chip row keeps
                        // its offset across rebuilds and restores.
                        ChipRowScrollState chipRowScrollState = getChipRowScrollState(parameter);
                        newChipScrollStates.add(chipRowScrollState);
                        clickView = new ParameterClickListenerChipRowSingleSelect(this, searchInfoProvider, parameter, chipRowScrollState);
                        adapterBase.add(clickView);

                    } else if (shippingTransparencySubConfig(appConfig).isShippingPersonalisationEnabled(
                            sessionManager.getSummary() != null
                                    ? sessionManager.getSummary().getMemberId()
                                    : null)
                            && this instanceof ShippingDialog
                            && sessionManager.isSessionInitialised()
                    ) {
                        // The cell is added first and filled in asynchronously, and it is removed
                        // again if no address arrives.
                        clickView = new ParameterClickListenerDefaultDeliveryAddressCell(this, searchInfoProvider, parameter);
                        adapterBase.add(clickView);
                        retrieveDefaultDeliveryAddress(
                                (ParameterClickListenerDefaultDeliveryAddressCell) clickView, adapterBase
                        );
                    } else {
                        clickView = new ParameterClickListenerSingleSelect(this, searchInfoProvider, parameter, categoryManager);
                        adapterBase.add(clickView);
                    }
                    break;
                }

                case COMPOSITE: {
                    if (parameter instanceof ParameterMinMax) {
                        // Price gets the histogram only in categories that support the price
                        // slider; every other min-max parameter gets a range row.
                        if (parameter.getName().equals("price") && ParameterMinMax.supportsPriceSlider(getSearchInfo().getCategory())) {
                            clickView = new ParameterClickListenerHistogram(
                                    this, getSearchInfo(), parameter
                            );
                        } else {
                            clickView = new ParameterClickListenerRangeSelect(
                                    this, getSearchInfo(), parameter
                            );
                        }

                        adapterBase.add(clickView);
                    }
                    break;
                }

                case LIST_MULTI_SELECT: {
                    if (parameterDisplayResolver.canBeDisplayedAsChipRow(parameter)) {
                        ChipRowScrollState chipRowScrollState = getChipRowScrollState(parameter);
                        newChipScrollStates.add(chipRowScrollState);
                        clickView = new ParameterClickListenerChipRowMultiSelect(this, searchInfoProvider, parameter, chipRowScrollState);
                    } else {
                        clickView = new ParameterClickListenerMultiSelect(this, searchInfoProvider, parameter);
                    }

                    adapterBase.add(clickView);
                    break;
                }
            }

            // Dynamic rows are kept so that invalidateDynamicParameters can refresh them after new
            // options load.
            if (parameter.isDynamic() && clickView != null) {
                if (dynamicParameterClickListeners == null) {
                    dynamicParameterClickListeners = new ArrayList<>();
                }

                dynamicParameterClickListeners.add(clickView);
            }
        }

        // Replaces the saved list, so only the chip rows from this build keep scroll states.
        chipRowScrollStateList.setScrollStates(newChipScrollStates);

        boolean showingLocationDialog = this instanceof LocationDialog;
        boolean showingShippingDialog = this instanceof ShippingDialog;

        // The location and shipping summary rows appear only in this refine dialog, not in its
        // location or shipping dialogs.
        if (!showingLocationDialog && !showingShippingDialog) {
            Parameter locationParameter = ParameterClickListenerLocation.findLocationParameter(parameters);
            Parameter shippingParameter = ParameterClickListenerShipping.findShippingParameter(parameters, parameterDisplayResolver);

            // Insert the location and shipping rows below the top rows
            if (adapterBase.getItemCount() >= topIndex && searchInfoProvider != null) {
                if (locationParameter != null) {
                    ParameterClickListenerLocation locationView = new ParameterClickListenerLocation(
                            this,
                            searchInfoProvider,
                            locationParameter
                    );

                    // topIndex advances after the location row, so the shipping row lands directly
                    // below it.
                    adapterBase.add(topIndex, locationView);
                    topIndex++;
                }

                // The shipping row is not shown for the "5000-" category
                if (shippingParameter != null && category != null && !category.getValue().equals("5000-")) {
                    // This is reached only when a category parameter exists, so a search without
                    // one gets no shipping row.
                    ParameterClickListenerShipping shippingView = new ParameterClickListenerShipping(
                            this,
                            searchInfoProvider,
                            parameterDisplayResolver,
                            refinementChipTextResolver,
                            shippingParameter
                    );

                    adapterBase.add(topIndex, shippingView);
                }
            }
        }

        // Requires the view; without it there is nothing to show the rows in.
        if (noFiltersTextView == null || filtersRecyclerView == null) {
            return;
        }
        // The empty message shows only when no rows at all were built, pinned rows included.
        noFiltersTextView.setVisibility(adapterBase.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        // The layout manager's scroll position is saved before the new adapter is set and restored
        // right after, so a rebuild does not jump the list back to the top.
        Parcelable layoutManagerState = filtersRecyclerView.getLayoutManager().onSaveInstanceState();
        filtersRecyclerView.setAdapter(adapterBase);
        filtersRecyclerView.getLayoutManager().onRestoreInstanceState(layoutManagerState);
    }


    /**
     * Tries to find the stored scroll state in the chipRowScrollStateList. If not found, returns
     * a new ChipRowScrollState for the parameter.
     */
    @NonNull
    private ChipRowScrollState getChipRowScrollState(Parameter parameter) {
        // Searches by parameter name, and the first match wins. The fallback state, which has a
        // null second value, is not added to the saved list here; loadUIFilters does that.
        for (ChipRowScrollState chipRowScrollState : chipRowScrollStateList.getScrollStates()) {
            if (chipRowScrollState.getParameterName().equals(parameter.getName())) {
                return chipRowScrollState;
            }
        }
        return new ChipRowScrollState(parameter.getName(), null);
    }

    /**
     * Hides inactive parameters, and hides a parameter whose dependency has no value. A single- or
     * multi-select list that depends on a single-select list is also hidden when the chosen item
     * exists and has no sub-items; if the chosen name is not among the items, it stays visible.
     * Finally, the name must be allowed in this dialog.
     */
    private boolean canShowParameter(@NonNull Parameter parameter) {
        if (!parameter.isActive()) {
            return false;
        }

        boolean showing = true;

        if (parameter.getDependentOn() != null) {
            Parameter dependentOn = parameter.getDependentOn();
            if (TextUtils.isEmpty(dependentOn.getValue())) {
                showing = false;
            } else if (dependentOn.getType() == ParameterType.LIST_SINGLE_SELECT &&
                    (parameter.getType() == ParameterType.LIST_SINGLE_SELECT || parameter.getType() == ParameterType.LIST_MULTI_SELECT)) {
                ParameterItem item = dependentOn.getItems().getByName(dependentOn.getValue());

                if (item != null && item.getSubItemCount() == 0) {
                    showing = false;
                }
            }
        }

        return showing && canShowParameter(parameter.getName());
    }

    /**
     * Subclasses can override this to choose which parameter names they show; here the resolver's
     * refine-dialog list decides.
     */
    protected boolean canShowParameter(@NonNull String paramName) {
        return parameterDisplayResolver.isRefineDialogParameter(paramName);
    }

    /**
     * Called when the search filters are ready to start searching.
     */
    private void startSearching(Parameter parameter) {
        // With no connection, nothing is handed on: a snackbar is shown and hasUnappliedFilters
        // records the pending change.
        if (NetworkHelperKt.hasInternet(requireContext())) {
            hasUnappliedFilters = false;

            getFilterDialogListener().onFilterItemClicked(parameter.getDisplayName(), parameter.getValue());
        } else {
            SnackbarUtil.showSnackbar(getView(), R.string.error_no_connection);
            hasUnappliedFilters = true;
        }
    }

    /**
     * Called when the search filters are ready to start searching.
     */
    private void startSearching() {
        // Same offline handling as the overload above, but the listener is told only that the
        // filters changed, with no parameter name or value.
        if (NetworkHelperKt.hasInternet(requireContext())) {
            hasUnappliedFilters = false;

            getFilterDialogListener().onFilterItemClicked();
        } else {
            SnackbarUtil.showSnackbar(getView(), R.string.error_no_connection);
            hasUnappliedFilters = true;
        }
    }

    @Override
    public void updateSearchResults(boolean forceSearch) {
        // Without an old parameter, there is no value to put back if option loading fails.
        updateSearchResults (forceSearch, null, null);
    }

    @Override
    public void updateSearchResults(boolean forceSearch, Parameter oldParameter, String oldParameterValue) {
        // The returned runnable is non-null when dependent parameters were cleared, and
        // loadExternalOptions runs it if option loading later fails.
        Runnable oldDependantParameters = ParameterListExtensions.clearDependentParameters(getSearchInfo().getParameters());
        // Searches at once when there is no view, or when neither a forced search nor a cleared
        // dependency calls for new options. Otherwise options are reloaded first, and the
        // no-argument startSearching runs after every request succeeds, or immediately if no
        // request is needed.
        if (getView() == null || !(forceSearch || oldDependantParameters != null)) {
            if (fromMyFenrevel
                    && oldParameter != null
                    && koruSubConfig(FenreVelApp.getAppConfig()).getKoruMtmListingsComposeEnabled()
            ) {
                startSearching(oldParameter);
            } else {
                startSearching();
            }
        } else {
            // The clear button and rows are refreshed now, before the option requests finish; each
            // response rebuilds the rows again.
            updateClearButton();
            loadExternalOptions(this::startSearching, oldParameter, oldParameterValue, oldDependantParameters);
            loadUIFilters();
        }
    }

    private void updateClearButton() {
        if (getSearchInfo() != null && hasAnyParameterBeenCustomised()) {
            // The clear action is a Kotlin function type, hence the return of Unit.INSTANCE.
            showClearButton(() -> {
                this.onClearClick();
                return Unit.INSTANCE;
            });
        } else {
            hideClearButton();
        }
    }

    public void updateFilterOptions() {
        invalidateDynamicParameters();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    public void invalidateDynamicParameters() {
        // Only rows from the most recent build are in this list; an open multi-select dialog is
        // refreshed against the current search info as well.
        if (dynamicParameterClickListeners != null) {
            for (ParameterClickListenerView view : dynamicParameterClickListeners) {
                view.invalidateParameter();
            }
        }

        if (multiSelectDialog != null && multiSelectDialog.isVisible()) {
            multiSelectDialog.invalidateParameter(getSearchInfo());
        }
    }

    /**
     * Subclasses override this to set their own title, which onViewCreated applies.
     */
    protected int getTitleResource() {
        return R.string.search_results_refine;
    }

    /**
     * Exempts three kinds of parameter from clearing and from counting toward the clear button:
     * shipping_method while a local search is applied, passive shipping parameters, and category.
     */
    private boolean isNonClearableParameter(String parameterName) {
        boolean isLocationCleared = parameterName.equals("shipping_method") && LocalSearchUtil.isLocalSearchApplied(getSearchInfo());
        boolean isShippingParameterPassive = parameterDisplayResolver.isPassiveShippingParameter(parameterName);
        boolean isCategoryUnhandledParameterCells = parameterName.equals("category");

        return isLocationCleared || isShippingParameterPassive || isCategoryUnhandledParameterCells;
    }

    @Override
    public void onResumeDialog(
            @NonNull FragmentContainerBottomSheet bottomSheet,
            APIResponseStateProvider apiProvider,
            FilterDialogListener filterListener,
            SearchInfoProvider info) {
        // After the base class takes the new providers, the content and clear button are
        // refreshed, and the sheet's back button listener is reset to null.
        super.onResumeDialog(bottomSheet, apiProvider, filterListener, info);
        updateDialog();
        updateClearButton();

        bottomSheet.setBackButtonClickListener(null);
    }
}
