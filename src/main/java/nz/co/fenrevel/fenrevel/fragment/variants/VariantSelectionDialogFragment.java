/*
 * Full-screen dialog where the user picks variant options for a listing and sends the chosen
 * listing id back to the caller. start launches the hosting activity with the listing id and the
 * selected index as extras, and onCreate reads those values from the arguments. onViewCreated
 * hands them to the presenter, which calls back setUpAdapter, showLoading, showError and the close
 * methods. The adapter reports whether the current selection is available through
 * availabilityChanged, which turns the host's save action on or off and shows or dismisses an
 * undismissable snackbar. Icepick and the adapter both store their state in the same saved Bundle.
 */
package nz.co.fenrevel.fenrevel.fragment.variants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

import icepick.Icepick;
import icepick.State;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.dialog.VariantSelectionDialogPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.variants.VariantSelectionDialogActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView;
import nz.co.fenrevel.fenrevel.dagger.components.VariantSelectionDialogComponent;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.extension.AlertableExtensions;
import nz.co.fenrevel.wrapper.model.VariantDefinition;
import nz.co.fenrevel.wrapper.model.VariantOption;

public class VariantSelectionDialogFragment extends MVPPresenterDialogFragment implements VariantSelectionDialogPresenter.VariantSelectionDialogView, BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {
    /**
     * Identifies this launch, so the starting activity can recognise the result in its
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 248;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_bar_layout) View progressBarLayout;

    @Inject VariantSelectionDialogPresenter presenter;
    @Inject Analytics analytics;

    @State String currentListingId;
    @State boolean isUnavailableSnackbarShown;
    @State boolean isCurrentSelectionAvailable = true;

    /**
     * Stays null until the presenter calls setUpAdapter, which is why several methods check it
     * before use.
     */
    VariantSelectionDialogAdapter adapter;
    int selectedVariantOptionIndex;
    /**
     * Built lazily by showSnackbar, and only once a selection has been reported unavailable or was
     * visible before recreation.
     */
    private Snackbar unavailableSnackbar;

    /**
     * Start a new instance of the VariantSelectionDialogFragment directly
     * by presenting the VariantSelectionDialogActivity
     * @param activity the current activity
     * @param selectedVariantOptionIndex The current selected variant option
     */
    public static void start(@NonNull Activity activity, @NonNull String currentListingId, int selectedVariantOptionIndex) {
        // These extra keys match the ones onCreate reads from getArguments().
        Intent intent = new Intent(activity, VariantSelectionDialogActivity.class);
        intent.putExtra("fragment_class_to_attach", VariantSelectionDialogFragment.class);
        intent.putExtra("extra_current_listing_id", currentListingId);
        intent.putExtra("extra_selected_variant_option_index", selectedVariantOptionIndex);
        // The caller then receives RESULT_OK with "result_listing_id" from
        // closeDialogWithResultOk, or RESULT_CANCELED.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public MVPView getMVPView() {
        return asDialogView();
    }

    @Override
    public void inject(DaggerComponent daggerComponent) {
        // Any component that is not a VariantSelectionDialogComponent fails this cast with a
        // ClassCastException.
        inject((VariantSelectionDialogComponent) daggerComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before onCreateView. After recreation, the Icepick restore there replaces this
        // currentListingId with the saved one.
        if (getArguments() != null) {
            currentListingId = getArguments().getString("extra_current_listing_id");
            selectedVariantOptionIndex = getArguments().getInt("extra_selected_variant_option_index");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_variant_selection, container, false);
        ButterKnife.bind(this, view);
        // The restore happens after onCreate has set the fields from the arguments, so saved
        // values win. The restored availability is applied in onViewCreated.
        Icepick.restoreInstanceState(this, savedInstanceState);

        requireActivity().setTitle(getString(R.string.variants_choose_options));

        // Tracked every time the view is created, including after a configuration change.
        analytics.track(ScreenView.VariantSelectionDialog.INSTANCE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout manager is set before the presenter can call setUpAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        presenter.onViewCreated(currentListingId, selectedVariantOptionIndex, savedInstanceState);

        // Enabled by default, or as restored. availabilityChanged turns the save action off when
        // the selection is unavailable.
        availabilityChanged(isCurrentSelectionAvailable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If the snackbar was never built, the flag is saved with whatever value it already had.
        if (unavailableSnackbar != null) {
            isUnavailableSnackbarShown = unavailableSnackbar.isShown();
        }

        Icepick.saveInstanceState(this, outState);

        // The adapter writes its own selection state into the same Bundle. The presenter later
        // passes that Bundle back through setUpAdapter.
        if (adapter != null) {
            adapter.saveState(outState);
        }
    }

    @Override
    public void closeDialogWithResultOk(String updatedListingId) {
        Activity activity = requireActivity();
        Intent data = new Intent();
        data.putExtra("result_listing_id", updatedListingId);
        // The caller reads the new listing id from the "result_listing_id" extra.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void closeDialogWithResultCanceled() {
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void scrollToSelectedVariant(int position) {
        recyclerView.scrollToPosition(selectedVariantOptionIndex);
    }

    @Override
    public void setUpAdapter(@NonNull VariantDefinition variantDefinition, @NonNull VariantManager variantManager, @NonNull List<VariantOption> selectedOptions, Bundle savedInstanceState) {
        // An existing adapter is reused so that current selections are kept. savedInstanceState
        // only takes effect when the adapter is first built.
        if (adapter == null) {
            adapter = new VariantSelectionDialogAdapter(variantDefinition, variantManager, selectedOptions,
                    (available) -> availabilityChanged(available), savedInstanceState);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The progress layout and the list are never visible together.
        progressBarLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(@NonNull Alertable alert) {
        // Whichever action dismisses the error dialog, the activity is finished. The isAdded and
        // getActivity checks stop this from acting on a fragment that has already been detached.
        AlertableExtensions.showAsDialog(alert, requireActivity(), requireFragmentManager(), "onRetrieveListingErrorDialog", (reference1, reference2) -> {
            if (FragmentUtil.isAdded(VariantSelectionDialogFragment.this) && getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    private void setUpSnackBar(View view) {
        // LENGTH_INDEFINITE keeps the snackbar up until availabilityChanged dismisses it. The text
        // is chosen by whether the presenter reports a single option.
        unavailableSnackbar = Snackbar.make(view,
                presenter.hasSingleOption()
                    ? R.string.variant_snackbar_text_single_option
                    : R.string.variant_snackbar_text,Snackbar.LENGTH_INDEFINITE);

        final View snackbarView = unavailableSnackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.getContext(), R.color.statusBarColour));

        // If the flag saved before recreation says the snackbar was visible, it is shown again at
        // once. By this point unavailableSnackbar is already assigned, so the nested showSnackbar
        // does not build it again.
        if (isUnavailableSnackbarShown) {
            showSnackbar();
        }
    }

    private void availabilityChanged(boolean available) {
        // Without a host activity the call is ignored entirely, and isCurrentSelectionAvailable is
        // left unchanged too.
        if (getDialogActivity() != null) {
            isCurrentSelectionAvailable = available;
            // The save action is enabled only while the selection is available.
            getDialogActivity().setSaveActionEnabled(isCurrentSelectionAvailable);
            if (isCurrentSelectionAvailable) {
                if (unavailableSnackbar != null) {
                    unavailableSnackbar.dismiss();
                }
            } else {
                showSnackbar();
            }
        }
    }

    private void showSnackbar() {
        if (unavailableSnackbar == null) {
            setUpSnackBar(getView());
        }
        unavailableSnackbar.show();

        // This cast relies on the snackbar's view being a SnackbarLayout.
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) unavailableSnackbar.getView();

        // The snackbar's layout params are only a CoordinatorLayout type once it has been laid out
        // inside one. At that point the behaviour is swapped so the user cannot swipe the snackbar
        // away. The listener then removes itself after this first pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                            layout.setLayoutParams(layoutParams);
                        }
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public boolean contentsCustomised() {
        // Returns false before the adapter exists, because no selection can have changed yet.
        return adapter != null && presenter.wasVariantModified(adapter.getSelectedOptions());
    }

    @Override
    public String getSaveActionLabel() {
        return getString(R.string.button_done);
    }

    @Override
    public String getDiscardConfirmationMessage() {
        return getString(presenter.hasSingleOption()
                ? R.string.variant_dialog_discard_single_option
                : R.string.variant_dialog_discard);
    }

    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }

    @Override
    public void onSaveClicked() {
        // If the data never loaded, the activity finishes without a call to setResult, so the
        // caller gets Android's default RESULT_CANCELED.
        if (adapter != null) {
            presenter.doneClicked(currentListingId, adapter.getSelectedOptions());
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public BaseFullscreenDialogFragmentActivity getDialogActivity() {
        // Returns null when the fragment is detached. A host that is not a
        // BaseFullscreenDialogFragmentActivity fails this cast.
        return (BaseFullscreenDialogFragmentActivity) getActivity();
    }

    /**
     * Refuses every swipe, so the unavailability snackbar can only be removed in code.
     */
    protected static class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        @Override
        public boolean canSwipeDismissView(View view) {
            return false;
        }
    }

    @NonNull
    @Override
    public VariantSelectionDialogPresenter getPresenter() {
        return presenter;
    }

    /**
     * Uses the hosting VariantSelectionDialogActivity's component when available, otherwise builds
     * a new one from the application component.
     *
     * @return the VariantSelectionDialogComponent.
     */
    @Override
    public VariantSelectionDialogComponent createComponent() {
        // Reusing the hosting activity's component means the fragment shares that activity's
        // scoped objects. Otherwise a new component is built from the application component
        // through the listing component.
        if (getActivity() instanceof VariantSelectionDialogActivity) {
            return ((VariantSelectionDialogActivity) getActivity()).getComponent();
        } else {
            return DaggerInjectionUtil.getApplicationComponent(requireContext())
                    .getListingComponentBuilder()
                    .build()
                    .getVariantSelectionDialogComponentBuilder()
                    .build();
        }
    }

    public void inject(@Nullable VariantSelectionDialogComponent component) {
        // A null component skips injection, so presenter and analytics are left unset.
        if (component != null) {
            component.inject(this);
        }
    }

    @NonNull
    public VariantSelectionDialogPresenter.VariantSelectionDialogView asDialogView() {
        // The fragment serves as its own presenter view, and getMVPView returns the same object.
        return this;
    }
}
