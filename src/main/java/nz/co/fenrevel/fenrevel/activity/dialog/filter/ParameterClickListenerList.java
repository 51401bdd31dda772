/*
 * Shows one search parameter as a titled spinner in a filter dialog and writes the chosen item
 * back into that parameter. bindView finds the spinner, builds an inner adapter over the
 * parameter's items, selects the item that matches the current value and installs a listener that
 * sets the new value and asks the DialogUpdateListener to refresh results. invalidateParameter
 * brings the adapter and selection back in line after the parameter changes elsewhere, and it only
 * does so once bindView has stored the spinner. selectedPosition is shared by binding,
 * invalidation and the selection callback, so programmatic selections don't trigger a refresh.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener;
import nz.co.fenrevel.fenrevel.feature.local.search.util.LocalSearchUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.SearchInfo;

public class ParameterClickListenerList extends ParameterClickListenerView {
    final String TAG = ParameterClickListenerList.class.getSimpleName();

    DialogUpdateListener listener;
    private Spinner spinner;
    /**
     * Index of the item last applied to the spinner; a selection callback at this index is
     * ignored.
     */
    int selectedPosition;
    /**
     * Both flags are only passed on to the adapter, where they decide which drop-down rows get
     * their own click handler.
     */
    private final boolean propertyRegions;
    private final boolean forceTriggerRefineDialog;

    public ParameterClickListenerList(DialogUpdateListener listener, SearchInfo searchInfo,
                                      Parameter parameter, boolean propertyRegions, boolean forceTriggerRefineDialog) {
        super(listener.getActivity(), searchInfo, parameter);
        this.listener = listener;
        this.propertyRegions = propertyRegions;
        this.forceTriggerRefineDialog = forceTriggerRefineDialog;
    }

    @Override
    public void bindView(View v) {
        spinner = (Spinner) v.findViewById(R.id.spinner);

        final Parameter parameter = getParameter();

        // Disclaimer text display logic
        if (LocalSearchUtil.isLocalSearchApplied(getSearchInfo()) && parameter.getName().equals("shipping_method")) {
            TextView disclaimerTextView = (TextView)v.findViewById(R.id.disclaimer_text_view);
            disclaimerTextView.setVisibility(View.VISIBLE);
            disclaimerTextView.setText(R.string.local_search_pickup_available_disclosure);
            // With local search applied, the shipping method choice is locked: the spinner is
            // disabled and no row click handler is installed.
            spinner.setEnabled(false);
        } else {
            TextView disclaimerTextView = (TextView)v.findViewById(R.id.disclaimer_text_view);
            disclaimerTextView.setVisibility(View.GONE);
            spinner.setEnabled(true);
            // Tapping anywhere on the row opens the spinner's drop-down, not only the spinner
            // itself.
            v.setOnClickListener(view -> spinner.performClick());
        }

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(listener, parameter, propertyRegions, forceTriggerRefineDialog);

        spinner.setBackgroundResource(R.drawable.fenrevel_spinner_default);
        spinner.setAdapter(adapter);

        // The result of getPos is clamped to at least 0, so a negative position falls back to the
        // first item.
        selectedPosition = Math.max(0, parameter.getItems().getPos(parameter.getValue()));
        spinner.setSelection(selectedPosition);

        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection Android reports after setSelection carries the recorded position,
                // so it returns here and only a real change reaches the listener.
                if (selectedPosition == position) return;
                selectedPosition = position;

                Parameter param = getParameter();
                ParameterItem paramValue = param.getItems().get(position);
                // The old value is read before setValue, so the listener receives both the changed
                // parameter and the value it held before.
                String previousValue = param.getValue();
                String newValue = paramValue.getName();
                LogUtil.log(Log.DEBUG, TAG, "Spinner value changed to %1$s=%2$s", param.getName(), newValue);
                param.setValue(newValue);
                listener.updateSearchResults(false, param, previousValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        TextView title = v.findViewById(R.id.heading);
        title.setText(parameter.getDisplayName());
    }

    @Override
    public void invalidateParameter() {
        super.invalidateParameter();
        // spinner is null until bindView has run, so invalidating an unbound cell only does the
        // base work.
        if (spinner != null) {
            Parameter param = getParameter();
            LogUtil.log(Log.DEBUG, TAG, "Updating list of values for %1$s", param.getName());
            ((CustomSpinnerAdapter) spinner.getAdapter()).notifyDataSetChanged();
            // selectedPosition is updated before setSelection, so the selection callback that
            // follows hits the early return and doesn't report a change back to the listener.
            selectedPosition = Math.max(0, param.getItems().getPos(param.getValue()));
            spinner.setSelection(selectedPosition);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_spinner;
    }

    /**
     * Inner adapter that uses the outer cell's context and search info, while its own getParameter
     * shadows the outer one and returns the parameter given at construction.
     */
    private class CustomSpinnerAdapter extends BaseAdapter {

        private final LayoutInflater inflater;
        private Parameter parameter;
        final DialogUpdateListener listener;
        private boolean forceTriggerRefineDialog = false;
        private final boolean propertyRegions;

        CustomSpinnerAdapter(DialogUpdateListener listener, Parameter parameter,
                             boolean propertyRegions, boolean forceTriggerRefineDialog) {
            this.parameter = parameter;
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.listener = listener;
            this.propertyRegions = propertyRegions;
            this.forceTriggerRefineDialog = forceTriggerRefineDialog;
        }

        Parameter getParameter() {
            return parameter;
        }

        /**
         * A null parameter gives zero rows, and getItem then returns null, which both view methods
         * check before filling a row.
         */
        public int getCount() {
            return getParameter() == null ? 0 : getParameter().getItems().size();
        }

        public Object getItem(int i) {
            return getParameter() == null ? null : getParameter().getItems().get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("PrivateResource")
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            View v = inflater.inflate(R.layout.cell_dialog_spinner_text, parent, false);
            if (getItem(i) != null) {
                ParameterItem item = (ParameterItem) getItem(i);

                TextView spinnerText = v.findViewById(R.id.spinner_text);
                spinnerText.setTextColor(ColourUtils.resolveColorStateList(parent.getContext(),
                        android.R.attr.textColorPrimary));
                if (spinnerText != null) {
                    spinnerText.setText(item.getDisplayName());
                    // The collapsed spinner shows the chosen item in bold when it differs from the
                    // default and isn't "All" or "Any"; for example, with default "Any", picking
                    // "Auckland" is bold while "Any" stays normal.
                    if (!item.getName().equals(getParameter().getDefaultValue())
                            && !"All".equals(item.getName()) && !"Any".equals(item.getName())) {
                        spinnerText.setTextAppearance(v.getContext(),
                                R.style.Widget_Tangram_Body_Bold);
                    }
                }
            }
            return v;
        }

        @Override
        public View getDropDownView(int i, View convertView, ViewGroup parent) {
            View v = inflater.inflate(R.layout.cell_dialog_spinner_dropdown, parent, false);
            View cardView = v.findViewById(R.id.spinner_drop_down_card_view);
            cardView.setBackgroundTintList(ColorStateList.valueOf(ColourAttributeUtil.getColorFromAttribute(
                    parent.getContext(), R.attr.colorSurface)));
            if (getItem(i) != null) {
                ParameterItem item = (ParameterItem) getItem(i);
                v.setTag(item);
                String defaultValue = getParameter().getDefaultValue();
                // Rows get the special click handler when regions mode is on and the item name
                // equals the default ignoring case, or every row does when
                // forceTriggerRefineDialog is set; other rows only show text.
                if ((propertyRegions && item.getName().equalsIgnoreCase(defaultValue)) || forceTriggerRefineDialog) {
                    configureSelectedDefaultView(v, item);
                } else {
                    configureView(v, item);
                }
            }
            return v;
        }

        private void configureView(View view, ParameterItem item) {
            TextView spinnerText = view.findViewById(R.id.spinner_text_drop_down);
            if (spinnerText != null && item != null) {
                spinnerText.setText(item.getDisplayName());
            }
        }

        private void configureSelectedDefaultView(View view, ParameterItem item) {
            TextView spinnerText = view.findViewById(R.id.spinner_text_drop_down);
            if (spinnerText != null && item != null) {
                spinnerText.setText(item.getDisplayName());
            }
            view.setTag(item);
            view.setOnClickListener(view1 -> {
                // The click writes the item name into the adapter's parameter and into the
                // search-info parameter of the same name, then asks for a refresh with the
                // one-argument updateSearchResults, without the previous value that the selection
                // path passes.
                if (view1.getTag() != null && getSearchInfo() != null && getParameter() != null) {
                    ParameterItem item1 = (ParameterItem) view1.getTag();
                    getParameter().setValue(item1.getName());
                    Parameter param = getSearchInfo().getParameters().get(getParameter().getName());
                    param.setValue(item1.getName());
                }
                if (listener != null) {
                    listener.updateSearchResults(false);
                }
            });
        }
    }
}
