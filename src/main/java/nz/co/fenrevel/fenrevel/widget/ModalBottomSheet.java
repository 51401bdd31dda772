package nz.co.fenrevel.fenrevel.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.fenrevel.R;

/**
 * Callers must call setActionItems before the dialog is set up, or setupDialog throws.
 */
@Instrumented
public class ModalBottomSheet extends BottomSheetDialogFragment implements CustomRecyclerAdapter.OnItemClickListener<ModalBottomSheet.ActionItemViewHolder> {

    private List<ActionItem> actionItems;

    TextView titleTextView;
    RecyclerView recyclerView;

    @NonNull
    public static ModalBottomSheet newInstance(final String title,
                                               final int numberToShowWhenPeeking) {
        ModalBottomSheet fragment = new ModalBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("peek_item_count", numberToShowWhenPeeking);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);

        // Items are held only in memory, not in the arguments, so a recreated instance without
        // them fails here.
        if (actionItems == null) {
            throw new IllegalArgumentException("ModalBottomSheet must have actionItems set.");
        }

        int numberToShowWhenPeeking = getArguments().getInt("peek_item_count");
        // Zero is allowed and gives a peek of padding and title only; the item count is the upper
        // bound, e.g. 3 items allows 0 to 3.
        if (numberToShowWhenPeeking < 0 || numberToShowWhenPeeking > actionItems.size()) {
            throw new IllegalArgumentException("PeekItemCount cannot be less than 0 or larger than the amount of ActionItems.");
        }

        View contentView = View.inflate(getContext(), R.layout.modal_bottom_sheet, null);
        dialog.setContentView(contentView);
        titleTextView = contentView.findViewById(R.id.content_textview);
        recyclerView = contentView.findViewById(R.id.recyclerview);

        // Retaining keeps actionItems across configuration changes, since they cannot be put in
        // the Bundle.
        setRetainInstance(true);

        initialiseTitle();
        initialiseRecyclerView();
        initialiseBottomSheetBehaviour(contentView, numberToShowWhenPeeking);
    }

    /**
     * Sets the title of the dialog if one was passed as an argument when creating the fragment
     */
    private void initialiseTitle() {
        String title = getArguments().getString("title");

        if (title != null) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up the RecyclerView to show action items.
     */
    private void initialiseRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CustomRecyclerAdapter<ActionItemViewHolder> adapter = new ModalBottomSheetAdapter(actionItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Sets up the BottomSheetBehavior for the dialog.
     *
     * @param contentView The layout of the dialog
     */
    private void initialiseBottomSheetBehaviour(@NonNull final View contentView, final int numberToShowWhenPeeking) {
        // The content view's parent must use CoordinatorLayout params, as the bottom sheet
        // container does; otherwise this cast fails.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            // Make sure that the view has been set up already.
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((BottomSheetBehavior) behavior).setPeekHeight(getPeekHeight(numberToShowWhenPeeking));
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Returns the peek height of the BottomSheetBehavior in PX. The peek height accounts for the title of the dialog,
     * and %numberToShowWhenPeeking% number of action items.
     *
     * @param numberToShowWhenPeeking the number of action items that will be viewable when the BottomSheet is peeking.
     * @return the peek height of the view.
     */
    int getPeekHeight(int numberToShowWhenPeeking) {
        // Basic view padding for (title) + (list)
        int peekHeight = (int) (recyclerView.getY() + recyclerView.getPaddingBottom() + recyclerView.getPaddingTop());

        // If we're showing any items at all in the BottomSheet on peek, then add the size of the last item that appears.
        if (numberToShowWhenPeeking > 0) {
            // The view holder for the last peeked item must already be laid out; otherwise this
            // lookup returns null and throws.
            View view = recyclerView.findViewHolderForAdapterPosition(numberToShowWhenPeeking - 1).itemView;
            // Adds the bottom edge of the last peeked item, e.g. top at 96 px with height 48 px
            // adds 144 px.
            peekHeight += view.getY() + view.getMeasuredHeight();
        }
        return peekHeight;
    }

    /**
     * @param actionItems The action items in the dialog.
     *                      This must be set before showing the dialog.
     */
    public void setActionItems(@NonNull List<ActionItem> actionItems) {
        this.actionItems = actionItems;
    }

    @Override
    public void onItemClick(@NonNull ActionItemViewHolder actionItemViewHolder, int position) {
        // Runs the item's listener before dismissing, so the listener still sees the dialog open.
        actionItems.get(position).getOnClickListener().onClick(actionItemViewHolder.itemView);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Clears the dismiss message first so the retained dialog is not dismissed when its view
        // is torn down on rotation.
        preventDialogDismissal();
        super.onDestroyView();
    }

    /**
     * Clears the dismiss message of a retained dialog so that destroying the view does not dismiss it.
     */
    private void preventDialogDismissal() {
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
    }

    @Instrumented
    public static class ActionItem {
        // The icon to show in the ActionItem. Set to 0 for null.
        private final int iconResId;

        // The content to show in the ActionItem
        @NonNull
        private final String content;

        @NonNull
        private final View.OnClickListener onClickListener;

        public ActionItem(int iconResId, @NonNull String content, @NonNull View.OnClickListener onClickListener) {
            this.iconResId = iconResId;
            this.content = content;
            this.onClickListener = onClickListener;
        }

        /**
         * Builds an item without an icon, with iconResId set to 0.
         */
        public ActionItem(@NonNull String content, @NonNull View.OnClickListener onClickListener) {
            this.iconResId = 0;
            this.content = content;
            this.onClickListener = onClickListener;
        }

        public int getIconResId() {
            return iconResId;
        }

        @NonNull
        public String getContent() {
            return content;
        }

        @NonNull
        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }
    }

    @Instrumented
    public static class ActionItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImageView;
        TextView contentTextView;

        public ActionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.icon_imageview);
            contentTextView = itemView.findViewById(R.id.content_textview);
        }

        public void bind(@NonNull ActionItem actionItem) {
            // Both branches set visibility, so recycled holders never keep a previous item's icon
            // state.
            if (actionItem.getIconResId() != 0) {
                iconImageView.setImageResource(actionItem.getIconResId());
                iconImageView.setVisibility(View.VISIBLE);
            } else {
                iconImageView.setVisibility(View.GONE);
            }
            contentTextView.setText(actionItem.getContent());
        }
    }
}
