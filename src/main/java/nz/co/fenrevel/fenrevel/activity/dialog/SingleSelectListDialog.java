/*
 * A dialog fragment showing an optional title, a list of radio rows and a cancel button; picking a
 * row reports the item and tag to the listener and dismisses. Items and tag survive recreation
 * through a DataContainer attached to the activity: onSaveInstanceState copies them in, onReady
 * reads them back or attaches a new one, and dismiss or cancel remove it. Title and divider flag
 * go in the Bundle instead. Subclasses or creators set items, tag, listener and header before
 * onReady builds the merge adapter.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.commonsware.cwac.merge.MergeAdapter;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.component.DataContainer;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseDialogFragment;

public class SingleSelectListDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /** Data container. */
    private SingleSelectListDialogDataContainer dataContainer;

    /** Reference to callback. */
    GenericRadioDialogListener listener;

    /** Reference tag passed back on selection. */
    Object tag;

    /** The dialog items. */
    List<GenericCheckableDialogItem> items;

    /** The view to be set as header. */
    View header = null;

    /** Selected cell view. */
    private View selectedView = null;

    /** The title. */
    private String title = null;

    /** True if has dividers. */
    private boolean hasDividers = true;

    /** Flag to indicate a cell has been selected and dismiss triggered. */
    private boolean dismissing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the platform dialog title, because the layout has its own title row.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // DataContainer.find looks up by class, so a container left behind would hand stale items
        // to the next dialog of this type.
        DataContainer.remove(getActivity(), SingleSelectListDialogDataContainer.class);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Cancelling by back press or an outside touch does not go through dismiss here, so the
        // container is removed in this path too.
        DataContainer.remove(getActivity(), SingleSelectListDialogDataContainer.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save our state
        outState.putBoolean("hasDividers", hasDividers);
        outState.putString("title", title);

        // Save items
        dataContainer.setItems(items);
        dataContainer.setObjectTag(tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation these overwrite the defaults; a title that was never set is restored as
        // null.
        if (savedInstanceState != null) {
            hasDividers = savedInstanceState.getBoolean("hasDividers");
            title = savedInstanceState.getString("title");
        }

        return inflater.inflate(R.layout.dialog_single_select_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    protected void onReady() {
        super.onReady();

        // Search the container to find if there is data stored.
        dataContainer = DataContainer.find(getActivity(), SingleSelectListDialogDataContainer.class);
        // On first show a new container is attached to the activity. After recreation the
        // fragment's fields are back at defaults, so items and tag are taken from the container.
        // The listener is not restored.
        if (dataContainer == null) {
            dataContainer = new SingleSelectListDialogDataContainer();
            dataContainer.attach(getActivity());
        } else {
            items = dataContainer.getItems();
            tag = dataContainer.getObjectTag();
        }

        View view = getView();

        // With no view, the method returns after the container is set up but before any list is
        // built.
        if (view == null) {
            return;
        }

        if (title != null) {
            View titleView = view.findViewById(R.id.title);
            titleView.setVisibility(View.VISIBLE);

            TextView titleText = titleView.findViewById(R.id.cell_title);
            titleText.setText(title);
        }

        // Cancel button
        TextView cancelTv = view.findViewById(R.id.dialog_cancel);
        cancelTv.setText(R.string.button_cancel);
        // The cancel button goes to onClick, which only dismisses and reports nothing.
        cancelTv.setOnClickListener(this);

        ListView lv = view.findViewById(R.id.shipping_dialog_list);
        if (!hasDividers) {
            // A divider height of 0 hides the dividers between rows.
            lv.setDividerHeight(0);
        }

        MergeAdapter adapter = new MergeAdapter() {
            @Override
            public boolean areAllItemsEnabled() {
                return true;
            }
        };

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        if (header != null) {
            // The header is added as not clickable. Clicks read the item from the row's tag rather
            // than from its position, so the header's offset does not shift selections.
            adapter.addView(header, false);
        }

        // Add items
        for (GenericCheckableDialogItem item : items) {
            adapter.addView(createListCellView(inflater, item, lv), true);
        }

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against a fast second tap delivering another selection before the dismissal
        // completes.
        if (dismissing) {
            return;
        }
        dismissing = true;

        GenericCheckableDialogItem item = (GenericCheckableDialogItem) view.getTag();

        // Check if we need to remove the previous selection
        if (selectedView != null) {
            GenericCheckableDialogItem itemPreviousSelection = (GenericCheckableDialogItem) selectedView.getTag();

            // Names are compared ignoring case. Tapping the row that is already selected leaves
            // both radio images as they are but still reports the item.
            if (!itemPreviousSelection.getDisplayName().equalsIgnoreCase(item.getDisplayName())) {
                selectCell(selectedView, false);
                selectCell(view, true);
            }
        } else {
            selectCell(view, true);
        }

        if (listener != null) {
            // After onDetach the listener is null, so the selection is simply not reported.
            listener.itemSelected(item, tag);
        }

        // dismiss also removes the data container.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (dismissing) {
            return;
        }
        dismissing = true;

        dismiss();
    }

    private View createListCellView(LayoutInflater inflater, GenericCheckableDialogItem item, ViewGroup container) {
        View cellView = inflater.inflate(R.layout.cell_filter_generic, container, false);

        // Set the text label
        TextView cellText = cellView.findViewById(R.id.generic_filter_textview);
        cellText.setText(item.getDisplayName());
        // Text is 18dp, and 250dp is converted to pixels for the minimum width; for example, at a
        // display density of 2.0 that is 500 px.
        cellText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getActivity().getResources().getDisplayMetrics());
        cellText.setMinWidth((int) width);

        // Set the image we need to use
        selectCell(cellView, item.isSelected());

        // Set value of tag
        cellView.setTag(item);

        if (item.isSelected()) {
            // Records the preselected row so a later tap can clear its radio. If several items are
            // marked selected, the last one built wins.
            selectedView = cellView;
        }

        return cellView;
    }

    private static void selectCell(View view, boolean isSelected) {
        ImageView imageView = view.findViewById(R.id.generic_filter_imageview);
        imageView.setImageResource(isSelected ? R.drawable.radio_on : R.drawable.radio_off);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Single select list dialog data container.
     */
    public static class SingleSelectListDialogDataContainer extends DataContainer {

        /** Objects to be displayed. */
        private List<GenericCheckableDialogItem> items = new ArrayList<>();

        /** Reference tag. */
        private Object tag;

        /**
         * Default constructor.
         */
        public SingleSelectListDialogDataContainer() {
            super();
        }

        /**
         * Get the items.
         *
         * @return the items
         */
        public List<GenericCheckableDialogItem> getItems() {
            return items;
        }

        /**
         * Set the items.
         *
         * @param items the items
         */
        public void setItems(List<GenericCheckableDialogItem> items) {
            this.items = items;
        }

        /**
         * Get the object tag.
         *
         * @return the object tag
         */
        public Object getObjectTag() {
            return tag;
        }

        /**
         * Set the object tag.
         *
         * @param tag the object tag
         */
        public void setObjectTag(Object tag) {
            this.tag = tag;
        }
    }
}
