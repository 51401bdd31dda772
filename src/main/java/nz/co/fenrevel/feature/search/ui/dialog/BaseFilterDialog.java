package nz.co.fenrevel.feature.search.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.extensions.StringExtensionsKt;
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener;
import nz.co.fenrevel.search.api.model.APIResponseState;
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoProvider;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.norbenex.FragmentContainerBottomSheet;

/**
 * A search filter screen shown as the "dialogFilters" content of the filter bottom sheet (see
 * {@link SearchFilterDialogs#findBaseFilterDialog}); the sheet and the search's providers come
 * with the constructor or back through {@link #onResumeDialog}, and the title, result count and
 * clear button are shown on the sheet.
 */
public abstract class BaseFilterDialog extends DialogFragment implements SearchFilterDialog {

    private static final String KEY_COUNT = "count";
    private static final String KEY_IS_COUNT_TRUNCATED = "isCountTruncated";

    protected SearchInfoProvider searchInfoProvider;
    private APIResponseStateProvider apiResponseStateProvider;
    private FilterDialogListener filterDialogListener;
    private FragmentContainerBottomSheet bottomSheet;

    /**
     * Shown while the search's response is still coming in.
     */
    protected View progressBar;

    /**
     * Subscriptions tied to this screen's view, disposed with it.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    private String title;
    private int count;
    private boolean isCountTruncated;

    public BaseFilterDialog() {
    }

    public BaseFilterDialog(APIResponseStateProvider provider,
                            FilterDialogListener listener,
                            @Nullable SearchInfoProvider searchInfoProvider) {
        this.apiResponseStateProvider = provider;
        this.filterDialogListener = listener;
        this.searchInfoProvider = searchInfoProvider;
    }

    /**
     * The search being refined, or null before a search info provider has been given.
     */
    public SearchInfo<SearchResponse> getSearchInfo() {
        return searchInfoProvider != null ? searchInfoProvider.getCurrentSearchInfo() : null;
    }

    /**
     * Null before an API response state provider has been given.
     */
    @Nullable
    protected APIResponseState getApiResponseState() {
        return apiResponseStateProvider != null ? apiResponseStateProvider.getApiResponseState() : null;
    }

    protected FilterDialogListener getFilterDialogListener() {
        return filterDialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter_list_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.dialogProgress);
    }

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        progressBar = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_COUNT, count);
        outState.putBoolean(KEY_IS_COUNT_TRUNCATED, isCountTruncated);
    }

    @Override
    public void onResumeDialog(@NonNull FragmentContainerBottomSheet bottomSheet,
                               @Nullable APIResponseStateProvider apiResponseStateProvider,
                               @Nullable FilterDialogListener filterDialogListener,
                               @Nullable SearchInfoProvider searchInfoProvider) {
        setProviders(bottomSheet, apiResponseStateProvider, filterDialogListener, searchInfoProvider);
        if (title != null) {
            bottomSheet.setTitleText(title);
        }
    }

    /**
     * Takes the sheet and providers back after the dialog was recreated from savedInstanceState.
     */
    public void restoreState(Bundle savedInstanceState,
                             FragmentContainerBottomSheet parent,
                             APIResponseStateProvider apiResponseStateProvider,
                             FilterDialogListener filterDialogListener,
                             SearchInfoProvider searchInfoProvider) {
        setProviders(parent, apiResponseStateProvider, filterDialogListener, searchInfoProvider);
        if (savedInstanceState != null) {
            updateResultCount(savedInstanceState.getInt(KEY_COUNT, count),
                    savedInstanceState.getBoolean(KEY_IS_COUNT_TRUNCATED, isCountTruncated), getContext());
        }
    }

    private void setProviders(FragmentContainerBottomSheet bottomSheet,
                              APIResponseStateProvider apiResponseStateProvider,
                              FilterDialogListener filterDialogListener,
                              SearchInfoProvider searchInfoProvider) {
        this.bottomSheet = bottomSheet;
        this.apiResponseStateProvider = apiResponseStateProvider;
        this.filterDialogListener = filterDialogListener;
        this.searchInfoProvider = searchInfoProvider;
    }

    /**
     * The sheet this dialog is shown in: the one handed over, else the parent fragment when it is
     * a sheet; null when the dialog is shown on its own.
     */
    @Nullable
    private FragmentContainerBottomSheet getBottomSheet() {
        if (bottomSheet != null) {
            return bottomSheet;
        }
        Fragment parent = getParentFragment();
        return parent instanceof FragmentContainerBottomSheet ? (FragmentContainerBottomSheet) parent : null;
    }

    /**
     * Shown as the sheet's title; kept, so a sheet handed over later shows it too.
     */
    /**
     * Ties a subscription to this screen's view, so its callbacks do not touch views after the
     * view is destroyed.
     */
    protected void bindToLifecycle(@NonNull Disposable disposable) {
        viewDisposables.add(disposable);
    }

    protected void setTitle(String title) {
        this.title = title;
        FragmentContainerBottomSheet sheet = getBottomSheet();
        if (sheet != null) {
            sheet.setTitleText(title);
        }
    }

    protected void showClearButton(Function0<Unit> action) {
        FragmentContainerBottomSheet sheet = getBottomSheet();
        if (sheet != null) {
            SearchFilterDialogs.showClearButton(sheet, action);
        }
    }

    protected void hideClearButton() {
        FragmentContainerBottomSheet sheet = getBottomSheet();
        if (sheet != null) {
            SearchFilterDialogs.hideClearButton(sheet);
        }
    }

    /**
     * Shows the search's result count on the sheet's footer button.
     */
    public void updateResultCount(int count, boolean isCountTruncated, Context context) {
        this.count = count;
        this.isCountTruncated = isCountTruncated;
        FragmentContainerBottomSheet sheet = getBottomSheet();
        if (sheet != null && context != null) {
            sheet.setPrimaryFooterButtonText(
                    StringExtensionsKt.formatSearchResultsCount(context, count, isCountTruncated));
        }
    }

    /**
     * Closes the sheet the dialog is in, or the dialog itself. The listener hears of it only when
     * notifyListener is set.
     */
    public void dismissDialog(boolean notifyListener) {
        FragmentContainerBottomSheet sheet = getBottomSheet();
        if (sheet != null) {
            if (!notifyListener) {
                // The sheet's own dismiss listener tells the filter dialog listener.
                sheet.setOnDismissListener(null);
            }
            sheet.dismissAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
            if (notifyListener && filterDialogListener != null) {
                filterDialogListener.onDismiss();
            }
        }
    }
}
