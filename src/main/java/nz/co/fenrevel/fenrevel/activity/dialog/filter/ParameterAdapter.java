/*
 * RecyclerView adapter whose rows are ParameterClickListenerView objects, each supplying its own
 * layout and binding its own view. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates viewType directly. add and remove change only the list and notify
 * nothing, so callers must send the RecyclerView change notifications themselves.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ParameterViewHolder> {

    private final ArrayList<ParameterClickListenerView> parameters = new ArrayList<>();

    public void add(ParameterClickListenerView row) {
        parameters.add(row);
    }

    public void add(int position, ParameterClickListenerView row) {
        parameters.add(position, row);
    }

    /**
     * Removes the first equal entry, if any.
     */
    public void remove(ParameterClickListenerView row) {
        parameters.remove(row);
    }

    public int getItemIndex(ParameterClickListenerView row) {
        // Returns -1 when the row is absent.
        return parameters.indexOf(row);
    }

    @NonNull
    @Override
    public ParameterAdapter.ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id returned by getItemViewType.
        View view = layoutInflater.inflate(viewType, parent, false);
        return new ParameterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParameterAdapter.ParameterViewHolder holder, int position) {
        parameters.get(position).bindView(holder.itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return parameters.get(position).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    static class ParameterViewHolder extends RecyclerView.ViewHolder {

        public ParameterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
