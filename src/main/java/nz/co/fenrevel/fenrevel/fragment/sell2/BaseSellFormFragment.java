/*
 * Shared base for sell form screens that show their fields as rows of a RecyclerView, each row
 * identified by an integer view type. The fragment converts between adapter positions and view
 * types, so the presenter is given view types rather than positions. Field holders report clicks,
 * edits, focus and the keyboard go action here, and these are passed on to the presenter. The
 * presenter in turn calls back to set the row list, rebind or scroll to a row, and show errors.
 * Subclasses supply the adapter, and initialiseRecyclerView must run after onViewCreated has
 * looked up the list.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.sell2.BaseFormPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;

/**
 * Abstract fragment that handles common logic for the sell form screens.
 */
abstract public class BaseSellFormFragment extends BaseSellFragment
        implements BaseFormPresenter.BaseFormView, BaseSellFormAdapter.FormCallback, CustomRecyclerAdapter.OnItemClickListener<FieldViewHolder> {
    /**
     * Looked up in onViewCreated and cleared in onDestroyView, so methods that touch it need the
     * view to exist.
     */
    RecyclerView recyclerView;

    protected BaseSellFormAdapter sellFormAdapter;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerview);
    }

    protected void initialiseRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with an empty row list; rows appear once the presenter calls
        // setViewTypes.
        sellFormAdapter = createAdapter();
        sellFormAdapter.setOnItemClickListener(this);
        sellFormAdapter.setViewTypes(new ArrayList<>());
        recyclerView.setAdapter(sellFormAdapter);

        // Disable simultaneous touches
        recyclerView.setMotionEventSplittingEnabled(false);

        initialiseItemAnimator();
    }

    private void initialiseItemAnimator() {
        RecyclerView.ItemAnimator slideInUpAnimator = new SlideInDownAnimator(new DecelerateInterpolator());
        // A zero change duration makes notifyItemChanged rebinds, such as those from updateField
        // and showErrorForView, appear at once, while inserted rows still slide in.
        slideInUpAnimator.setChangeDuration(0);
        recyclerView.setItemAnimator(slideInUpAnimator);
    }

    @NonNull
    public abstract BaseSellFormAdapter createAdapter();

    @Override
    public void onItemClick(@NonNull FieldViewHolder viewHolder, int position) {
        // A tap on a switch row toggles the switch, but only while it is enabled, before the
        // presenter hears of the click.
        if (viewHolder instanceof SwitchViewHolder) {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;

            if (switchViewHolder.isEnabled()) {
                switchViewHolder.setChecked(!switchViewHolder.isChecked());
            }
        }

        // NO_POSITION means the holder is no longer bound to an item, for example during removal,
        // so there is no view type to report.
        if (position != RecyclerView.NO_POSITION) {
            getPresenter().onItemClicked(sellFormAdapter.getItemViewType(position));
        }
    }

    @Override
    public void onValueChanged(@NonNull FieldViewHolder viewHolder, @NonNull String value) {
        // The position is read when the event fires and turned into a view type, so edits reach
        // the right field even after rows have moved.
        int viewPosition = viewHolder.getAdapterPosition();

        if (viewPosition != RecyclerView.NO_POSITION) {
            getPresenter().onValueChanged(sellFormAdapter.getItemViewType(viewPosition), value);
        }
    }

    /**
     * Does nothing here; subclasses with unit-bearing fields override it.
     */
    @Override
    public void onUnitChanged(@NonNull FieldViewHolder viewHolder, @NonNull AttributeUnit value) {
        // Implement in necessary subclasses
    }

    @Override
    public void onViewFocusChanged(@NonNull FieldViewHolder viewHolder, boolean focused) {
        int viewPosition = viewHolder.getAdapterPosition();

        if (viewPosition != RecyclerView.NO_POSITION) {
            getPresenter().onViewFocusChanged(sellFormAdapter.getItemViewType(viewPosition), focused);
        }
    }

    @Override
    public void onKeyboardGoClicked(@NonNull FieldViewHolder fieldViewHolder) {
        // Focus moves on only when the next row is an input row with a laid-out holder; otherwise
        // the keyboard is hidden. For the last row, position + 1 equals getItemCount, no holder is
        // found, the instanceof check fails and the keyboard is hidden, as happens when the next
        // row is off screen or not an input.
        boolean focused = false;

        // Check if not last view
        if (fieldViewHolder.getAdapterPosition() < sellFormAdapter.getItemCount()) {
            // Attempt to grab next viewholder
            int position = fieldViewHolder.getAdapterPosition() + 1;
            RecyclerView.ViewHolder nextViewHolder = recyclerView.findViewHolderForAdapterPosition(position);

            if (nextViewHolder instanceof InputViewHolder) {
                focused = true;
                ((InputViewHolder) nextViewHolder).focus();
            }
        }

        if (!focused) {
            // If we didn't focus the next view, hide keyboard
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    public void scrollToViewPosition(int viewItem) {
        // In the side-by-side layout the target moves up one row, so a request for 5 scrolls to 4.
        // Focus is then reset so no field keeps the keyboard open.
        recyclerView.smoothScrollToPosition(
                isSideBySideLayout()
                        ? viewItem - 1     // account for extra 'side by side' cell
                        : viewItem);

        resetFocus();
    }

    protected void resetFocus() {
        recyclerView.requestFocus();

        // ensure keyboard hidden
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void updateField(int viewItem) {
        // The presenter names the field by view type; the adapter finds its row and rebinds it.
        sellFormAdapter.notifyItemChanged(sellFormAdapter.getPositionForViewType(viewItem));
    }

    @Override
    @NonNull
    public String getValue(int viewItem) {
        // The argument is treated as an adapter position and translated to a view type before the
        // presenter is asked.
        return getPresenter().getValue(sellFormAdapter.getItemViewType(viewItem));
    }

    @Override
    public ValidationState getValidationState(int viewItem) {
        // Same position-to-view-type translation as getValue.
        return getPresenter().getValidationState(sellFormAdapter.getItemViewType(viewItem));
    }

    @Override
    public void setViewTypes(@NonNull List<Integer> items, boolean animate) {
        // The animated path is deferred to the next frame so the insert happens after the current
        // layout pass; it announces items.size() inserted rows.
        if (animate) {
            recyclerView.post(() -> {
                sellFormAdapter.setViewTypes(items);
                sellFormAdapter.notifyItemRangeInserted(0, items.size());
            });
        } else {
            // Without animation the row list is swapped and every row is rebound at once.
            sellFormAdapter.setViewTypes(items);
            sellFormAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorForView(int viewItem, boolean error, String message) {
        // A row whose holder is on screen gets the error set directly. Otherwise the row is marked
        // changed so its next bind shows the error, but not while RecyclerView is computing
        // layout, where notify calls throw IllegalStateException; then nothing is done.
        int position = sellFormAdapter.getPositionForViewType(viewItem);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

        if (viewHolder instanceof FieldViewHolder) {
            ((FieldViewHolder) viewHolder).setError(error, message);
        } else if (!recyclerView.isComputingLayout()) {
            sellFormAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void logError(@NonNull Exception e) {
        // Reported exceptions are logged at debug level, with this class's name as the tag.
        LogUtil.INSTANCE.logException(Log.DEBUG, "BaseSellFormFragment", e);
    }

    @Override
    public void onDestroyView() {
        // After this, methods that use recyclerView must not run until onViewCreated assigns it
        // again.
        super.onDestroyView();

        // Clear reference to the RecyclerView
        recyclerView = null;
    }
}
