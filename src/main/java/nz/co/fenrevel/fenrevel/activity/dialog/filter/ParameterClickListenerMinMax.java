/*
 * Shows a range parameter as two spinners and writes each choice into the matching min or max
 * sub-parameter held in the search info. Every access looks the sub-parameters up again through
 * getMinMaxParameter, which for an exclusive min/max parameter goes through its current
 * sub-parameter. bindView finds the stored min and max values in their item lists and inserts a
 * missing price value as an extra item. It then wires both spinners with a static adapter and with
 * listeners that write both bounds and ask the DialogUpdateListener for a refresh only when a
 * position really changes. The two value fields and two position fields are shared between those
 * listeners.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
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
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.SearchInfo;

class ParameterClickListenerMinMax extends ParameterClickListenerView {

    /**
     * When true, bindView leaves the heading text untouched.
     */
    private final boolean hideParameterName;
    /**
     * Names last picked in each spinner; each listener writes both, so picking a max also
     * re-applies the last chosen min.
     */
    String minValue;
    String maxValue;
    /**
     * Spinner positions last applied; a callback at the same position updates values without
     * asking for a refresh.
     */
    int currentMinPosition;
    int currentMaxPosition;
    DialogUpdateListener listener;

    ParameterClickListenerMinMax(DialogUpdateListener listener, SearchInfo searchInfo, Parameter parameter) {
        this(listener, searchInfo, parameter, false);
    }

    ParameterClickListenerMinMax(DialogUpdateListener listener, SearchInfo searchInfo, Parameter parameter, boolean hideParameterName) {
        super(listener.getActivity(), searchInfo, parameter);
        this.hideParameterName = hideParameterName;
        this.listener = listener;
    }

    /**
     * Looks the parameter up by name in the search info rather than using getParameter directly;
     * for EXCLUSIVE_MIN_MAX the stored object is an exclusive wrapper whose current parameter is
     * the min/max pair, otherwise the stored object itself must be a ParameterMinMax or the cast
     * fails.
     */
    private ParameterMinMax getMinMaxParameter() {
        if (getParameter().getType() == ParameterType.EXCLUSIVE_MIN_MAX) {
            Parameter parameter = getSearchInfo().getParameters().get(getParameter().getName());
            return (ParameterMinMax) ((ParameterExclusiveMinMax) parameter).getCurrentParameter();
        } else {
            return (ParameterMinMax) getSearchInfo().getParameters().get(getParameter().getName());
        }
    }

    Parameter getMinParameter() {
        return getMinMaxParameter().getMinParameter();
    }

    Parameter getMaxParameter() {
        return getMinMaxParameter().getMaxParameter();
    }

    /**
     * Static, so it takes its context explicitly; getDropDownView casts that context to Activity,
     * so it has to be one.
     */
    private static class CustomSpinnerAdapter extends BaseAdapter {

        private final LayoutInflater inflater;
        private final Context context;
        private final Parameter parameter;

        CustomSpinnerAdapter(Context context, Parameter parameter) {
            this.context = context;
            this.parameter = parameter;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return parameter == null ? 0 : parameter.getItems().size();
        }

        public Object getItem(int i) {
            return parameter == null ? null : parameter.getItems().get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("PrivateResource")
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // Unlike the drop-down rows, the collapsed view reuses convertView when one is given.
            View v = convertView;
            if (v == null) {
                v = inflater.inflate(R.layout.cell_dialog_spinner_text, parent, false);
            }
            if (getItem(i) != null) {
                ParameterItem item = (ParameterItem) getItem(i);

                TextView spinnerText = v.findViewById(R.id.spinner_text);
                if (spinnerText != null) {
                    spinnerText.setText(item.getDisplayName());

                    // Any value other than the default or "All" is shown in bold; "Any" gets no
                    // exception here.
                    if (!item.getName().equals(parameter.getDefaultValue()) && !"All".equals(item.getName())) {
                        spinnerText.setTextAppearance(context, R.style.Widget_Tangram_Body_Bold);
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

                TextView spinnerText = v.findViewById(R.id.spinner_text_drop_down);
                if (spinnerText != null) {
                    spinnerText.setText(item.getDisplayName());
                }
            }

            // Give the list a sensible width to stop rogue views wrapping text
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = ((Activity) context);
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float scale = metrics.density;
            // 150 dp is converted to pixels by display density and rounded up; for example,
            // density 2.625 gives ceil(393.75) = 394 px.
            v.setMinimumWidth((int) Math.ceil(150 * scale));
            return v;
        }
    }

    // insert selected value in sorted order and return its position
    private static int insertSelectedPriceValue(Parameter parameter) {
        // Example with items "0","100","200","500": value "150" moves past 100 and stops at 200,
        // so "$150" goes in at 2, while "900" stops at 3, before "500". Items must be in ascending
        // numeric order for the scan to find the sorted slot.
        try {
            int selectedValue = Integer.parseInt(parameter.getValue());
            // start looking from the second item
            int position = 1;
            // never insert after the last item
            while (position < parameter.getItems().size() - 1) {
                if (Integer.parseInt(parameter.getItems().get(position).getName()) < selectedValue) {
                    position++;
                } else {
                    break; // break at this position
                }
            }
            parameter.getItems().add(position, new ParameterItem(parameter.getValue(), "$" + parameter.getValue()));
            return position;
        } catch (Exception e) {
            LogUtil.logException(Log.WARN, "ParameterClickListenerMinMax", e);
        }
        return 0;
    }

    @Override
    public void bindView(View v) {
        TextView titleView = v.findViewById(R.id.heading);
        if (!hideParameterName && titleView != null) {
            titleView.setText(getParameter().getDisplayName());
        }

        currentMinPosition = getMinParameter().getItems().getPos(getMinParameter().getValue());
        currentMaxPosition = getMaxParameter().getItems().getPos(getMaxParameter().getValue());

        // Position 0 counts as not found here, so only a price parameter whose non-empty min or
        // max maps to 0 gets that value inserted as a new item, which then becomes selected.
        final int ITEM_NOT_FOUND = 0;
        if (currentMinPosition == ITEM_NOT_FOUND && getMinParameter().getValue() != null
                && !getMinParameter().getValue().isEmpty()
                && getParameter().getName() != null
                && getParameter().getName().equals("price")) {
            currentMinPosition = insertSelectedPriceValue(getMinParameter());
        }

        if (currentMaxPosition == ITEM_NOT_FOUND && getMaxParameter().getValue() != null
                && !getMaxParameter().getValue().isEmpty()
                && getParameter().getName() != null
                && getParameter().getName().equals("price")) {
            currentMaxPosition = insertSelectedPriceValue(getMaxParameter());
        }


        // Each spinner block is skipped when its spinner is missing from the layout, but when the
        // spinner is present its image button is used without a null check, so it must exist.
        Spinner minSpinner = v.findViewById(R.id.min_spinner);
        if (minSpinner != null) {
            minSpinner.setBackgroundResource(R.drawable.fenrevel_spinner_default);
            minSpinner.setAdapter(new CustomSpinnerAdapter(super.getContext(), getMinParameter()));
            // The listener goes in before setSelection, so the callback for the initial selection
            // arrives with currentMinPosition and stores the values without a refresh.
            minSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    minValue = getMinParameter().getItems().get(position).getName();
                    getMaxParameter().setValue(maxValue);
                    getMinParameter().setValue(minValue);
                    // A refresh is requested only when the position differs from the last applied
                    // one; the position is stored after the check either way.
                    if (listener != null && currentMinPosition != position) {
                        listener.updateSearchResults(false);
                    }
                    currentMinPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            minSpinner.setSelection(currentMinPosition);

            View minImageButton = v.findViewById(R.id.min_spinner_image_button);

            // The image button beside the spinner opens its drop-down.
            minImageButton.setOnClickListener(view -> minSpinner.performClick());
        }

        Spinner maxSpinner = v.findViewById(R.id.max_spinner);
        if (maxSpinner != null) {
            maxSpinner.setBackgroundResource(R.drawable.fenrevel_spinner_default);
            maxSpinner.setAdapter(new CustomSpinnerAdapter(super.getContext(), getMaxParameter()));
            maxSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    maxValue = getMaxParameter().getItems().get(position).getName();
                    // Mirrors the min listener with the roles swapped: the min is re-applied
                    // first, then the new max is set.
                    getMinParameter().setValue(minValue);
                    getMaxParameter().setValue(maxValue);
                    if (listener != null && currentMaxPosition != position) {
                        listener.updateSearchResults(false);
                    }
                    currentMaxPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            maxSpinner.setSelection(currentMaxPosition);

            View maxImageButton = v.findViewById(R.id.max_spinner_image_button);

            maxImageButton.setOnClickListener(view -> maxSpinner.performClick());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_spinner_min_max;
    }
}
