/*
 * Shows a listing's photos in a grid inside a full-screen sell dialog, where the user adds photos
 * through a picker, drags them to reorder, marks them for deletion in an action mode and retries
 * failed uploads. It is a passive view for the injected presenter: button clicks, picker results,
 * menu actions and dialog choices go to the presenter, which calls back with changes such as
 * onPhotoAdded, onPhotoMoved, onPhotoDeleted and updatePhotosCount. The toolbar title, action mode
 * title, add button and empty state are refreshed from the adapter's item count and the
 * presenter's counts. The presenter is bound in onViewCreated and unbound in onDestroyView, and
 * the view binding is valid only between onCreateView and onDestroyView.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoManagerAdapter;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoManagerAdapterCallback;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoManagerItemTouchHelperCallback;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityProgressCallback;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.activity.sell2.SellProcessDialogActivity;
import nz.co.fenrevel.fenrevel.component.PhotoManagerViewHolder;
import nz.co.fenrevel.fenrevel.databinding.FragmentMaterialPhotoManagerBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.PhotoMultipleSelectionOptions;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts;
import nz.co.fenrevel.common.dialog.GenericDialog;

public class PhotoManagerFragment extends BaseSellFullscreenDialogFragment
        implements PhotoManagerPresenter.PhotoManagerView, PhotoManagerAdapterCallback
{

    /**
     * Log tag for the exception that openPhotoSelector catches.
     */
    private static final String TAG =
            "nz.co.fenrevel.fenrevel.fragment.sell2.PhotoManagerFragment";

    @Inject
    PhotoManagerPresenter presenter;

    /**
     * Picker prompt text, read in onCreateView and passed to the picker options.
     */
    String selectPhotoMessage;
    /**
     * Span count of the grid, read from resources before initialiseRecyclerView uses it.
     */
    int columnCount;
    int fabAnimationDuration;
    int emptyStateAnimationDuration;
    int itemAnimationDuration;
    @Inject Logger logger;
    @Inject Analytics analytics;
    /**
     * One indefinite snackbar is kept here, so repeated upload errors change its text instead of
     * stacking new snackbars; the retry action clears it so the next error builds a fresh one.
     */
    Snackbar failedPhotoUploadSnackbar;
    /**
     * Status bar colour saved by updateStatusBarColour when deletion mode starts, and put back
     * when the mode ends.
     */
    int statusBarColor;

    protected PhotoManagerAdapter photoManagerAdapter;
    /**
     * Held in a field so that deletion mode can turn dragging off and back on.
     */
    PhotoManagerItemTouchHelperCallback photoManagerItemTouchHelperCallback;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Non-null once deletion mode has started; updatePhotosCount keeps its title in step with the
     * number of photos marked for deletion.
     */
    protected ActionMode actionMode;

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so any method that reads it must
     * run while the view exists.
     */
    private FragmentMaterialPhotoManagerBinding binding;

    /**
     * Launches SellProcessDialogActivity and passes this fragment's class in the extra
     * fragment_class_to_attach.
     */
    public static void start(@NonNull Context context)
    {
        Intent intent = new Intent(context, SellProcessDialogActivity.class);
        intent.putExtra("fragment_class_to_attach",
                PhotoManagerFragment.class);
        context.startActivity(intent);
    }

    /**
     * Injection runs before super.onAttach, so presenter, logger and analytics are set before any
     * later lifecycle callback reads them.
     */
    @Override
    public void onAttach(Context context)
    {
        injectDependencies();
        super.onAttach(context);
    }

    /**
     * Inject the dependencies if you're using dependency injection.
     */
    protected void injectDependencies()
    {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // The inflater is cloned with a ContextThemeWrapper, so this layout uses the photo manager
        // theme whatever theme the activity has.
        binding = FragmentMaterialPhotoManagerBinding.inflate(
                inflater.cloneInContext(
                        new ContextThemeWrapper(
                                getActivity(),
                                R.style.Theme_FenreVel_PhotoManager
                        )
                ), container, false
        );

        // These values are read here because onViewCreated runs afterwards and uses them when it
        // builds the grid, the item animator and the add button animations.
        fabAnimationDuration = getResources().getInteger(R.integer.photo_manager_fab_animation_duration_ms);
        emptyStateAnimationDuration = getResources()
                .getInteger(R.integer.photo_manager_empty_state_animation_duration_ms);
        itemAnimationDuration = getResources().getInteger(R.integer.photo_manager_item_animation_duration_ms);
        columnCount = getResources().getInteger(R.integer.photo_manager_columns_count);
        selectPhotoMessage = getResources().getString(R.string.sell_select_photo);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        // Setup order: bind the presenter, give it its error strings, build the grid and empty
        // state, show the first counts, reattach any restored dialog listener, then initialise the
        // presenter and wire up the add button.
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView(this);
        setPresenterResources();

        initialiseRecyclerView();
        initialiseEmptyState(view);

        // Sets the first title, add button state and empty state without animation, using whatever
        // count the adapter has at this point.
        updatePhotosCount(false);

        // Attempting to set listeners for any retained DialogFragments
        setDialogFragmentListeners(savedInstanceState);

        getPresenter().bindView(this);
        getPresenter().initialise();

        binding.photoManagerAddPhotosFab.setOnClickListener(this::onAddImagesButtonClicked);
    }

    @Override
    public void onDestroyView()
    {
        // The presenter is unbound before the binding is cleared; after this, any method that
        // touches binding would throw a NullPointerException.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Gives the presenter its two localised error texts; onViewCreated calls this after bindView
     * and before initialise.
     */
    public void setPresenterResources()
    {
        getPresenter().setLoadingPhotoError(getString(R.string.loading_photo_error));
        getPresenter().setLocatingPhotoError(getString(R.string.locating_photo_error));

    }

    public void initialiseRecyclerView()
    {
        // The adapter gets this fragment as its callback, and the touch helper callback wraps the
        // same adapter, so drags act on the adapter's data.
        photoManagerAdapter = new PhotoManagerAdapter(this);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getActivity(), columnCount);
        binding.photoManagerRecyclerview.setLayoutManager(gridLayoutManager);
        binding.photoManagerRecyclerview.setAdapter(photoManagerAdapter);

        // Prevent view caching
        binding.photoManagerRecyclerview.setItemViewCacheSize(0);

        photoManagerItemTouchHelperCallback =
                new PhotoManagerItemTouchHelperCallback(photoManagerAdapter);
        itemTouchHelper = new ItemTouchHelper(photoManagerItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.photoManagerRecyclerview);

        // Items scale in when added and scale out when removed, both over the same item animation
        // duration.
        ScaleInAnimator animator = new ScaleInAnimator(new DecelerateInterpolator());
        animator.setAddDuration(itemAnimationDuration);
        animator.setRemoveDuration(itemAnimationDuration);
        binding.photoManagerRecyclerview.setItemAnimator(animator);
    }

    /**
     * Reuses a shared empty-state layout: it hides the title and action and sets the add-photos
     * image and text. updateEmptyState decides whether the whole layout is visible.
     */
    public void initialiseEmptyState(@NonNull View rootView)
    {
        rootView.findViewById(R.id.empty_state_title).setVisibility(View.GONE);
        rootView.findViewById(R.id.empty_state_action).setVisibility(View.GONE);

        ((ImageView) rootView.findViewById(R.id.empty_state_image))
                .setImageResource(R.drawable.empty_state_add_photos);

        ((TextView) rootView.findViewById(R.id.empty_state_body))
                .setText(R.string.add_photos_empty_state_subtitle);
    }

    /**
     * After recreation, a restored discard dialog still needs a listener. It is found by the same
     * tag that showDiscardUnuploadedPhotosConfirmation uses and is given this instance's listener,
     * so a later confirm reaches the current presenter.
     */
    private void setDialogFragmentListeners(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            Fragment fragment = getFragmentManager().findFragmentByTag(
                    "dialog_unuploaded_photos");
            if (fragment instanceof GenericDialog)
            {
                GenericDialog discardPhotosDialog = (GenericDialog) fragment;
                discardPhotosDialog.setListener(discardUnuploadedPhotosDialogListener);
            }
        }
    }

    /**
     * Hides the deletion overlay, with animation, on each holder that is currently bound;
     * positions with no holder return null and are skipped.
     */
    private void updateViewHolderDeletionOverlays()
    {
        RecyclerView.ViewHolder holder;
        for (int i = 0; i < photoManagerAdapter.getItemCount(); i++)
        {
            holder = binding.photoManagerRecyclerview.findViewHolderForAdapterPosition(i);
            if (holder != null)
            {
                ((PhotoManagerViewHolder) holder).updateDeletionOverlayVisibility(false, true);
            }
        }
    }

    void onAddImagesButtonClicked(View v)
    {
        // The presenter decides what a click does; when the picker should open, it calls back
        // openPhotoSelector.
        getPresenter().onAddImagesButtonClicked();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onPhotoAdded()
    {
        // The new item is the last one, so its adapter position is the item count minus one.
        photoManagerAdapter.notifyItemInserted(photoManagerAdapter.getItemCount() - 1);
        // Animated, so the empty state fades out when the first photo arrives.
        updatePhotosCount(true);
    }

    @Override
    public void onPhotoMoved(int fromPosition, int toPosition)
    {
        photoManagerAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Refreshes everything that depends on the count. For example, with 3 photos and a free limit
     * of 20, the title format gets the arguments 3 and 20.
     */
    @Override
    public void updatePhotosCount(boolean animateEmptyStateIfNecessary)
    {
        // Nothing is refreshed while the fragment is not marked visible to the user.
        if (getUserVisibleHint())
        {
            ((SellActivityProgressCallback) getActivity()).setToolbarTitle(
                    String.format(
                            getString(R.string.photo_manager_standard_title),
                            photoManagerAdapter.getItemCount(),
                            getPresenter().getMaxFreePhotoCount()
                    )
            );

            if (actionMode != null)
            {
                actionMode.setTitle(
                        getString(
                                R.string.photo_manager_deletion_title,
                                getPresenter().getPhotosMarkedForDeletionCount()
                        )
                );
            }

            updateFabVisibility();
            updateEmptyState(animateEmptyStateIfNecessary);
        }
    }

    /**
     * Shows or hides the position labels on the holders that are bound; off-screen positions are
     * skipped.
     */
    @Override
    public void onPhotosPositionsChanged(boolean showPhotoPositions)
    {
        RecyclerView.ViewHolder holder;
        for (int i = 0; i < photoManagerAdapter.getItemCount(); i++)
        {
            holder = binding.photoManagerRecyclerview.findViewHolderForAdapterPosition(i);
            if (holder != null)
            {
                ((PhotoManagerViewHolder) holder).updatePhotoPositionVisibility(showPhotoPositions);
            }
        }
    }

    @Override
    public void onPhotoDeleted(int position, @NonNull Photo photo)
    {
        // The photo's recycle is called before the adapter hears of the removal at the position
        // the presenter supplied; requireContext throws if the fragment is detached.
        photo.recycle(requireContext());
        photoManagerAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onPhotoUploaded(int position)
    {
        // Only a holder that is on screen gets the saturation animation; for other positions the
        // lookup returns null and nothing happens.
        PhotoManagerViewHolder onPhotoUploadedViewHolder = (PhotoManagerViewHolder)
                binding.photoManagerRecyclerview.findViewHolderForAdapterPosition(position);
        if (onPhotoUploadedViewHolder != null)
        {
            onPhotoUploadedViewHolder.animateSaturationIn();
        }
    }

    @Override
    public void openPhotoSelector()
    {
        // The presenter's free photo maximum is passed to the picker options together with the
        // prompt text.
        PhotoMultipleSelectionOptions options = new PhotoMultipleSelectionOptions(
                selectPhotoMessage,
                getPresenter().getMaxFreePhotoCount()
        );

        try {
            Intent photoPickerIntent = new PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract(
                    requireContext()
            ).createIntent(requireContext(), options);
            // The add button is disabled only when some activity can handle the intent, and
            // onActivityResult enables it again; if nothing can handle it, the call does nothing
            // and the button stays enabled.
            if (IntentUtil.isIntentAvailable(requireContext(), photoPickerIntent)) {
                binding.photoManagerAddPhotosFab.setEnabled(false);
                startPhotoSelector(photoPickerIntent);
            }
        } catch (IllegalStateException exception) {
            logger.logException(Log.ERROR, TAG, exception);
        }
    }

    /**
     * Opens the photo picker. The request is started on the activity with code 220, and the same
     * code is checked in onActivityResult.
     */
    protected void startPhotoSelector(@NonNull Intent intent)
    {
        requireActivity().startActivityForResult(
                intent,
                220
        );
    }

    @Deprecated
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The add button is enabled again for every result with this code, including a cancelled
        // one, because openPhotoSelector disabled it.
        if (requestCode == 220) {
            binding.photoManagerAddPhotosFab.setEnabled(true);
            if (resultCode == Activity.RESULT_OK) {
                PhotoSelectionActivityResultContracts.PhotoHelper photoHelper =
                        PhotoSelectionActivityResultContracts.PhotoHelper;
                // Parsing the picker result takes the analytics instance and the photo source
                // worked out from the returned intent.
                final List<Uri> results = photoHelper.parseResults(
                        requireContext(),
                        analytics,
                        photoHelper.photoSourceForIntent(data),
                        resultCode,
                        data
                );
                // A null or empty list sends nothing to the presenter; otherwise the URIs go to it
                // together with the same photo source.
                if (results != null && !results.isEmpty()) {
                    getPresenter().onPhotoUrisSelectedForUpload(photoHelper.photoSourceForIntent(data), results);
                }
            }
        }
    }

    @Override
    public void showTooManyPhotosMessage(int maxCountFree, int selectionSize)
    {
        // The plural form is chosen by selectionSize, and the arguments are the maximum and then
        // the selection size. For example, a maximum of 20 and 25 selected gives quantity 25 with
        // the arguments 20 and 25.
        int photo_error_strings = R.plurals.too_many_photos_error;
        int photoNumber = selectionSize;
        String numberPhotosTooMany = getResources().getQuantityString(photo_error_strings,
                photoNumber, maxCountFree, selectionSize);
        Snackbar.make(getView(), numberPhotosTooMany, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPhotoLoadError(@NonNull String error)
    {
        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPhotoUploadError(int photoNumber)
    {
        // For example, a first failure with 2 photos creates the snackbar, and a later failure
        // with 3 only changes its text to the 3-photo plural. The snackbar is anchored on the
        // activity's content view rather than on getView.
        if (failedPhotoUploadSnackbar == null)
        {
            failedPhotoUploadSnackbar = Snackbar
                    .make(requireActivity().findViewById(android.R.id.content),
                            getPhotoUploadErrorMessage(photoNumber), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.snackbar_retry, view -> {
                        getPresenter().onRetryUploadClicked();
                        failedPhotoUploadSnackbar = null;
                    });
        }
        else
        {
            failedPhotoUploadSnackbar.setText(getPhotoUploadErrorMessage(photoNumber));
        }
        failedPhotoUploadSnackbar.show();
    }

    @Override
    public void hidePhotoUploadError()
    {
        // The snackbar is dismissed but the field keeps it, so the next upload error updates and
        // shows the same instance again.
        if (failedPhotoUploadSnackbar != null)
        {
            failedPhotoUploadSnackbar.dismiss();
        }
    }

    @NonNull
    private String getPhotoUploadErrorMessage(int photoNumber)
    {
        // photoNumber serves as both the plural quantity and the format argument.
        return getResources().getQuantityString(R.plurals.uploading_photos_error, photoNumber,
                photoNumber);
    }

    @Override
    public void showPleaseWaitMessage()
    {
        Snackbar.make(getView(), R.string.please_wait_uploading_photos, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * Only the confirm button, labelled Save, calls presenter.save; any other button is ignored.
     * The same instance is used for new dialogs and for reattaching to restored ones.
     */
    @NonNull
    private final GenericDialogListener discardUnuploadedPhotosDialogListener =
            (buttonId, dialogTag) ->
    {
        if (buttonId == R.id.button_dialog_generic_confirm)
        {
            getPresenter().save();
        }
    };

    @Override
    public void showDiscardUnuploadedPhotosConfirmation()
    {
        // The tag here must match the one setDialogFragmentListeners looks up, or a restored
        // dialog loses its listener.
        GenericDialog dialog = GenericDialog.newInstance(
                getActivity(),
                GenericDialog.DialogType.OK_CANCEL,
                discardUnuploadedPhotosDialogListener,
                null,
                getString(R.string.discard_unuploaded_photos),
                "dialog_unuploaded_photos"
        );
        dialog.setConfirmButtonText(getString(R.string.button_save));
        dialog.setCancelButtonText(getString(R.string.keep_editing));
        dialog.show(getFragmentManager(), "dialog_unuploaded_photos");
    }

    @Override
    public void dialogCanceledOrDismissed()
    {
        // Don't need this
    }

    @Override
    public void showLoadingProgress()
    {
        // getCallback casts the activity, so the hosting activity must implement
        // SellActivityProgressCallback.
        getCallback().showProgress();
    }

    @Override
    public void hideLoadingProgress()
    {
        // Also publishes event_progress_finished, so the activity must implement
        // SellActivityEventHub as well, or the cast throws ClassCastException.
        getCallback().hideProgress();
        ((SellActivityEventHub) requireActivity()).publish(new SellEvent.SimpleEvent("event_progress_finished"));
    }

    @Override
    public void startDrag(int position)
    {
        // A drag request that arrives while the grid is still animating is ignored.
        if (!binding.photoManagerRecyclerview.isAnimating())
        {
            itemTouchHelper.startDrag(
                    binding.photoManagerRecyclerview.findViewHolderForAdapterPosition(position)
            );
            // Checks the add button against presenter.canAddPhotos once the drag starts; endDrag
            // does the same check when the drag finishes.
            updateFabVisibility();
        }
    }

    @Override
    public void endDrag()
    {
        updateFabVisibility();
    }

    /**
     * The button's scale doubles as its state. With canAddPhotos true and scaleX 0, it scales in;
     * with true and 1, nothing happens; with false and 1, it scales out; a part-finished scale
     * such as 0.5 goes whichever way canAddPhotos points.
     */
    public void updateFabVisibility()
    {
        boolean scaleIn = getPresenter().canAddPhotos()
                && (binding.photoManagerAddPhotosFab.getScaleX() < 1);
        boolean scaleOut = !getPresenter().canAddPhotos()
                && (binding.photoManagerAddPhotosFab.getScaleX() > 0);

        if (scaleIn)
        {
            scaleFabIn();
        }
        else if (scaleOut)
        {
            scaleFabOut();
        }
    }

    private void scaleFabIn()
    {
        // Cancelling a scale-out fires that animation's onAnimationCancel, which hides the button;
        // show is therefore called after cancel.
        binding.photoManagerAddPhotosFab.animate().cancel();
        binding.photoManagerAddPhotosFab.show();
        // setListener(null) removes the scale-out listener left on the view's animator, so it
        // cannot hide the button once this scale-in ends.
        binding.photoManagerAddPhotosFab
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(fabAnimationDuration)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .start();
    }

    private void scaleFabOut()
    {
        binding.photoManagerAddPhotosFab.animate().cancel();
        // The button is hidden whether the scale-out finishes or is cancelled, so an interrupted
        // scale-out still leaves it hidden until scaleFabIn shows it.
        binding.photoManagerAddPhotosFab
                .animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(fabAnimationDuration)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation)
                    {
                        super.onAnimationCancel(animation);
                        binding.photoManagerAddPhotosFab.hide();
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        binding.photoManagerAddPhotosFab.hide();
                    }
                })
                .start();
    }

    @Override
    public void updatePhotoOverlay(int position, boolean showDeletionOverlay,
            boolean animateChange)
    {
        ((PhotoManagerViewHolder) binding.photoManagerRecyclerview.findViewHolderForAdapterPosition(position))
                .updateDeletionOverlayVisibility(
                        showDeletionOverlay,
                        animateChange
                );
    }

    @Override
    public void onDeletionModeDisabled()
    {
        // Finishing the action mode triggers the callback's onDestroyActionMode, which restores
        // the colour, tells the presenter and refreshes the counts.
        if (actionMode != null)
        {
            actionMode.finish();
        }
        // Dragging is turned back on, the colour is restored and the overlays are cleared, all
        // directly, which also covers the case where no action mode exists.
        photoManagerItemTouchHelperCallback.setDraggingEnabled(true);
        getActivity().getWindow().setStatusBarColor(statusBarColor);
        updateViewHolderDeletionOverlays();
    }

    @Override
    public void onDeletionModeEnabled()
    {
        // The action mode starts only while the fragment is added, so actionMode can stay null.
        if (FragmentUtil.isAdded(this))
        {
            actionMode = ((AppCompatActivity) getActivity())
                    .startSupportActionMode(actionModeCallback);
        }
    }

    @Override
    public boolean contentsCustomised()
    {
        // Unsaved changes are reported from the presenter's record of whether the photos changed.
        return getPresenter().hasPhotosChanged();
    }

    @Override
    public void onSaveClicked()
    {
        getPresenter().onSaveClicked();
    }

    @Override
    public void finish()
    {
        // Sets result code 502 on the activity before finishing it, so the caller of this activity
        // receives that code.
        getActivity().setResult(502);
        getActivity().finish();
    }

    public void updateEmptyState(boolean hasAnimation)
    {
        // The empty state shows only when the adapter holds no photos; a duration of 0 changes the
        // visibility without animation.
        boolean shouldShow = photoManagerAdapter.getItemCount() == 0;
        int duration = hasAnimation ? emptyStateAnimationDuration : 0;
        AnimationUtil.animateViewVisibility(binding.emptyStateLayout.emptyStateLayout, shouldShow, duration);
    }

    /**
     * Deletion mode runs through this callback: starting it turns off dragging, swaps the status
     * bar colour and shows the delete menu, and ending it undoes these and refreshes the counts.
     */
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback()
    {
        @Override
        public boolean onCreateActionMode(@NonNull ActionMode mode, @NonNull Menu menu)
        {
            photoManagerItemTouchHelperCallback.setDraggingEnabled(false);
            updateStatusBarColour();

            inflateDeletionModeMenu(mode, menu);

            // Returning true lets the action mode start.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(@NonNull ActionMode mode, @NonNull Menu menu)
        {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(@NonNull ActionMode mode, @NonNull MenuItem item)
        {
            if (item.getItemId() == R.id.action_delete)
            {
                getPresenter().onDeleteButtonClicked();
                return true;
            }
            else
            {
                // Any other item leaves deletion mode through the presenter and returns false.
                getPresenter().onDeletionModeExited();
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(@NonNull ActionMode mode)
        {
            getActivity().getWindow().setStatusBarColor(statusBarColor);
            getPresenter().onDeletionModeExited();
            // Animated, so the title, add button and empty state catch up with whatever the
            // deletion changed.
            updatePhotosCount(true);
        }
    };

    void updateStatusBarColour()
    {
        // The current colour is saved before the edit-mode colour is applied; in the other order,
        // the edit colour would be the one restored.
        statusBarColor = getActivity().getWindow().getStatusBarColor();
        getActivity().getWindow()
                .setStatusBarColor(
                        ContextCompat.getColor(
                                getContext(),
                                R.color.status_bar_background_edit_mode
                        )
                );
    }

    void inflateDeletionModeMenu(@NonNull ActionMode mode, @NonNull Menu menu)
    {
        mode.getMenuInflater().inflate(R.menu.menu_manage_material_photos_deletion, menu);
        // The title starts with the presenter's current marked count; updatePhotosCount keeps it
        // up to date afterwards.
        mode.setTitle(
                getString(
                        R.string.photo_manager_deletion_title,
                        presenter.getPhotosMarkedForDeletionCount()
                )
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // The picker opens only for request code 1 with exactly one result that is granted; any
        // other outcome does nothing.
        if (requestCode == 1 &&
                grantResults.length == 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            openPhotoSelector();
        }
    }

    @Override
    @NonNull
    public PhotoManagerPresenter getPresenter()
    {
        return presenter;
    }

    @NonNull
    private SellActivityProgressCallback getCallback()
    {
        return (SellActivityProgressCallback) getActivity();
    }
}
