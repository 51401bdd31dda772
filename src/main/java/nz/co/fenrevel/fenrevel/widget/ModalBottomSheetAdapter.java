/*
 * Feeds a list of action items into a RecyclerView: onCreateViewHolder inflates one
 * action_item_cell per row, onBindViewHolder fills a row from the item at its position, and
 * getItemCount reports the list size. The constructor keeps the caller's list reference rather
 * than a copy.
 */
package nz.co.fenrevel.fenrevel.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public class ModalBottomSheetAdapter extends CustomRecyclerAdapter<ModalBottomSheet.ActionItemViewHolder> {

    @NonNull
    private final List<ModalBottomSheet.ActionItem> actionItems;

    public ModalBottomSheetAdapter(@NonNull List<ModalBottomSheet.ActionItem> actionItems) {
        this.actionItems = actionItems;
    }

    @NonNull
    @Override
    public ModalBottomSheet.ActionItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.action_item_cell, viewGroup, false);
        return new ModalBottomSheet.ActionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModalBottomSheet.ActionItemViewHolder actionItemViewHolder, int i) {
        // The superclass binding runs first, then the row gets its own icon and text.
        super.onBindViewHolder(actionItemViewHolder, i);
        actionItemViewHolder.bind(actionItems.get(i));
    }

    @Override
    public int getItemCount() {
        return actionItems.size();
    }

}
