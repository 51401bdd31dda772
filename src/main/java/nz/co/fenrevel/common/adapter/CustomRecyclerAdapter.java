package nz.co.fenrevel.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * Adapter that attaches an {@link OnItemClickListener} to the item view of every bound view holder.
 *
 * @param <VH> The ViewHolder
 */
@Deprecated
@Instrumented
public abstract class CustomRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * OnItemClickListener interface
     *
     * @param <VH> The ViewHolder
     */
    @Instrumented
    public interface OnItemClickListener<VH> {
        void onItemClick(VH holder, int position);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position, List<Object> payloads) {
        // The click handler is set only while a listener exists; a holder bound earlier keeps its
        // old handler after the listener is set to null.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move; it can be RecyclerView.NO_POSITION while a
                    // removal is being laid out.
                    OnItemClickListener listener = onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(holder, holder.getAdapterPosition());
                    }
                }
            });
        }

        // Passing on to the base call ends in the two-argument onBindViewHolder, which subclasses
        // override to bind their own views.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * A callback method to be invoked when an item in this RecyclerView has
     * been clicked.
     * <p/>
     * This listener will overwrite any {@link View.OnClickListener} that has been set on the
     * individual items contained within the RecyclerView.
     * @param onItemClickListener The callback that will run
     */
    public void setOnItemClickListener(OnItemClickListener<VH> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empty so that subclasses using only the payload overload need not provide one.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {}
}
