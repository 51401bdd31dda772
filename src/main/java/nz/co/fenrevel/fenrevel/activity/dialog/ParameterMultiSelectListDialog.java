/*
 * Lets the user tick several items of one search parameter in a list dialog and, on accept, writes
 * the ticked names back into the parameter as a comma-separated string and notifies the listener.
 * createAdapter builds the rows from the parameter's items, and createListCellView records each
 * row that starts ticked in both selectedViews and oldItems. onItemClick toggles a row, unticks
 * rows from other groups and rebuilds selectedItems. updateSearchForDialog then compares
 * selectedViews with oldItems to skip unchanged submissions. parameter and listener are set only
 * through newInstance, so they must be set before onReady runs.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.commonsware.cwac.merge.MergeAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseDialogFragment;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

/**
 * Dialog for choosing several items of a search parameter.
 */
public class ParameterMultiSelectListDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Names ticked when the list was built; at accept time they are compared with selectedViews to
     * tell whether the selection changed.
     */
    private final HashSet<String> oldItems = new HashSet<>();
    /**
     * Maps item name to its ticked row view; the key set is the current selection. It is set to
     * null in onDismiss.
     */
    private Map<String, View> selectedViews = new HashMap<>();
    private Context context;
    /**
     * Comma-joined names, rebuilt on every row click. It stays null if no row is clicked, but then
     * the key sets still match and updateSearchForDialog returns before reading it.
     */
    private String selectedItems;

    private Parameter parameter;
    private DialogUpdateListener listener;

    public static ParameterMultiSelectListDialog newInstance(Parameter parameter, DialogUpdateListener listener) {
        ParameterMultiSelectListDialog fragment = new ParameterMultiSelectListDialog();
        fragment.parameter = parameter;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Any configuration change closes the dialog, discarding unconfirmed ticks.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps parameter and listener, which are held in plain fields
        // rather than in the arguments Bundle.
        setStyle(STYLE_NO_TITLE, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert_FenreVel);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Taps outside the dialog do not close it, so the selection is kept or dropped only
        // through the buttons.
        getDialog().setCanceledOnTouchOutside(false);
        return layoutInflater.inflate(R.layout.dialog_multi_select_list, viewGroup, false);
    }

    @Override
    protected void onReady() {
        super.onReady();

        View view = getView();
        if (view == null) {
            return;
        }

        Button btnAccept = view.findViewById(R.id.buttonDialogGenericConfirm);
        Button btnCancel = view.findViewById(R.id.buttonDialogGenericCancel);

        // Accept applies the selection before dismissing. Nothing happens if the dialog is already
        // gone.
        View.OnClickListener acceptListener = (v) -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                updateSearchForDialog();
                dialog.dismiss();
            }
        };

        View.OnClickListener cancelListner = (v) -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        };

        btnAccept.setOnClickListener(acceptListener);
        btnCancel.setOnClickListener(cancelListner);

        // Called after both buttons are wired, so the list is populated last.
        createAdapter();
    }

    private void createAdapter() {
        View view = getView();
        if (view == null) {
            return;
        }

        ListView listView = view.findViewById(R.id.listViewDialogFilter);
        MergeAdapter dialogAdapter = new MergeAdapter();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        // Holds the previous item's group, so a divider goes only between consecutive items whose
        // groups differ, ignoring case. Example: groups A, A, B give one divider before the third
        // row. The same group appearing again later gets another divider.
        String groupName = null;
        for (ParameterItem item : parameter.getItems()) {
            if (groupName != null && !item.getGroupName().equalsIgnoreCase(groupName)) {
                View divider = inflater.inflate(R.layout.cell_divider, listView, false);
                divider.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.divider_height)));
                dialogAdapter.addView(divider);
            }

            // Rows are added as enabled and dividers are not, so only item rows can be clicked.
            dialogAdapter.addView(createListCellView(inflater, item, parameter.getValue(), listView), true);
            groupName = item.getGroupName();
        }

        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull final AdapterView<?> adapterView, @NonNull final View view, final int position, final long id) {
        // The row's tag is read back as the ParameterItem passed to the cell helper in
        // createListCellView.
        ParameterItem tag = (ParameterItem) view.getTag();
        // selections from a different 'group' are deselected

        String groupName = tag.getGroupName();
        // Tapping a ticked row unticks it. With groupName null, the loop below only rebuilds the
        // string.
        if (selectedViews.containsKey(tag.getName())) {
            selectCell(view, false);
            selectedViews.remove(tag.getName());
            groupName = null; // already in the selectedViews, so no adjusting for groups
        } else {
            selectCell(view, true);
            selectedViews.put(tag.getName(), view);
        }

        // After a new tick, every entry from another group is unticked and removed while the
        // string is built. Example: "a" in group X is ticked and the user taps "b" in group Y, so
        // "a" is dropped and selectedItems becomes "b". Order follows HashMap iteration, not list
        // order.
        StringBuilder build = new StringBuilder();
        Iterator<Map.Entry<String, View>> it = selectedViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, View> pair = it.next();
            ParameterItem itemTag = (ParameterItem) pair.getValue().getTag();
            if (groupName != null && !itemTag.getGroupName().equalsIgnoreCase(groupName)) {
                // remove!
                selectCell(pair.getValue(), false);
                it.remove();
                continue;
            }
            if (build.length() > 0) {
                build.append(",");
            }
            build.append(itemTag.getName());
        }
        selectedItems = build.toString();
    }

    /**
     * check if any option has changed
     */
    private void updateSearchForDialog() {

        Set<String> newKeys = selectedViews.keySet();
        // Equal size plus containsAll means the same set. For example, {a,b} against {b,a} returns
        // without notifying.
        if (oldItems.size() == newKeys.size() && oldItems.containsAll(newKeys)) {
            return;
        }

        if (listener != null && parameter != null) {
            String oldValue = parameter.getValue();

            // The value is written only when it differs ignoring case. The listener is still
            // notified with the previous value.
            if (oldValue == null || !oldValue.equalsIgnoreCase(selectedItems)) {
                parameter.setValue(selectedItems);
            }

            listener.updateSearchResults(true, parameter, oldValue);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        context = null;
        // Drops the row view references once the dialog closes.
        selectedViews = null;
    }

    @NonNull
    private View createListCellView(@NonNull LayoutInflater layoutInflater, @NonNull ParameterItem parameterItem, String selectedValue, @NonNull ViewGroup viewGroup) {

        // If the item is not matched by the current value, and that value is null or empty, an
        // item with an empty name or a display name of "any" or "all" starts ticked. Example:
        // value "" and display name "Any" give a ticked row.
        boolean selected = ParameterItemList.isSelected(selectedValue, parameterItem.getName());
        if (!selected) {
            selected = (selectedValue == null || selectedValue.isEmpty()) && (parameterItem.getName().isEmpty()
                                                                                  || "any".equalsIgnoreCase(parameterItem.getDisplayName()) || "all".equalsIgnoreCase(parameterItem.getDisplayName()));
        }

        View view = ListViewItemHelper.getGenericCellTextWithCheckbox(layoutInflater, parameterItem.getDisplayName(), selected, parameterItem, viewGroup);

        if (selected) {
            selectedViews.put(parameterItem.getName(), view);
            // Every row that starts ticked is also recorded here as the baseline for the change
            // check.
            oldItems.add(parameterItem.getName()); // for quick check to see if 'submit' was needed
        }
        return view;
    }

    /**
     * Only swaps the checkbox image; whether an item counts as selected is decided by
     * selectedViews.
     */
    private static void selectCell(@NonNull View view, boolean selected) {

        ImageView img = view.findViewById(R.id.imageViewCheckboxCellCheckbox);
        img.setImageResource(selected ? R.drawable.checkbox_on : R.drawable.checkbox_off);
    }

    /**
     * Only dynamic parameters are refreshed. The parameter is replaced by the same-named one from
     * searchInfo when found; otherwise the old one is kept. Both selection sets are then cleared,
     * so the rebuilt list recreates the baseline from the new value.
     */
    public void invalidateParameter(SearchInfo searchInfo) {
        if (parameter.isDynamic()) {
            if (searchInfo != null) {
                String parameterName = parameter.getName();
                Parameter invalidatedParameter = searchInfo.getParameters().get(parameterName);
                if (invalidatedParameter != null) {
                    parameter = invalidatedParameter;
                }
            }
            selectedViews.clear();
            oldItems.clear();
            createAdapter();
        }
    }
}
