/*
 * Drives a filter-dialog cell with two toggle buttons and a range selector for a parameter that
 * holds two mutually exclusive choices. Each read and write looks up the parameter in the search
 * info's parameters by this parameter's name, rather than using the passed-in object, so the cell
 * shows and edits the stored state. bindView labels the two buttons from list entries 0 and 1 and
 * checks the one that is current. It then rebuilds the range selector in the content frame for the
 * current choice. A button click stores that button's name as the value and asks the listener to
 * refresh results.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener;

class ParameterClickListenerExclusiveMinMax extends ParameterClickListenerView {

    private DialogUpdateListener listener;

    ParameterClickListenerExclusiveMinMax(DialogUpdateListener listener, SearchInfo searchInfo, Parameter parameter) {
        super(listener.getActivity(), searchInfo, parameter);
        this.listener = listener;
    }

    /**
     * The cast throws ClassCastException if the entry stored under this name is not a
     * ParameterExclusiveMinMax; the two getters below share that rule.
     */
    private void setSelectedValue(String value) {
        ((ParameterExclusiveMinMax) getSearchInfo().getParameters().get(getParameter().getName())).setValue(value);
    }

    private Parameter getCurrentParameter() {
        return ((ParameterExclusiveMinMax) (getSearchInfo().getParameters().get(getParameter().getName()))).getCurrentParameter();
    }

    @NonNull
    private ParameterList getParameterList() {
        return ((ParameterExclusiveMinMax) getSearchInfo().getParameters().get(getParameter().getName())).getParameters();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick has already run by this point, so an untagged or null view skips only the
        // value change and the refresh.
        if (v == null || v.getTag() == null) {
            return;
        }

        // The tag is the list entry's name, set on each button in bindView, so the stored value
        // switches to that entry.
        setSelectedValue((String) v.getTag());

        if (listener != null) {
            // Passes true here, whereas the pair cell passes false for the same call.
            listener.updateSearchResults(true);
        }
    }

    @Override
    public void bindView(@NonNull View view) {
        Parameter buttonParameter;
        // Assumes the list holds at least the two entries read at indexes 0 and 1.
        buttonParameter = getParameterList().get(0);

        ToggleButton button = view.findViewById(R.id.buttonOption0);
        if (button != null) {
            button.setText(buttonParameter.getDisplayName());
            // The tag carries the entry name that onClick reads back.
            button.setTag(buttonParameter.getName());
            button.setOnClickListener(this);

            // only one should be set to default
            // This is an identity comparison, so the button is checked only when the current
            // parameter is this exact list object.
            button.setChecked(getCurrentParameter() == buttonParameter);
        }

        buttonParameter = getParameterList().get(1);

        button = view.findViewById(R.id.buttonOption1);
        if (button != null) {
            button.setText(buttonParameter.getDisplayName());
            button.setTag(buttonParameter.getName());
            button.setOnClickListener(this);

            // only one should be set to default
            button.setChecked(getCurrentParameter() == buttonParameter);
        }

        ViewGroup frameLayout = (FrameLayout) view.findViewById(R.id.content);
        if (frameLayout != null) {
            // The selector is built for whichever choice is current at bind time, so binding again
            // after a click shows the range for the new choice.
            ParameterClickListenerRangeSelect rangeSelectListener = new ParameterClickListenerRangeSelect(listener, getSearchInfo(), getCurrentParameter(), true);
            // Clearing first keeps repeated binds from stacking one range selector on top of
            // another.
            frameLayout.removeAllViews();
            // With attachToRoot true, inflate returns the frame itself, so the selector binds
            // against the frame, which now holds the inflated layout.
            rangeSelectListener.bindView(LayoutInflater.from(view.getContext()).inflate(rangeSelectListener.getLayoutRes(), frameLayout, true));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_exclusive_selection;
    }
}
