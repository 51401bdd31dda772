/*
 * Shows one boolean parameter as a titled switch. Any change flips the parameter through
 * getInverseBooleanValue and asks the listener to refresh results. Tapping the row toggles the
 * switch, which fires the change listener and so reaches onClick, so both paths share one update.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener;

/**
 * Handles boolean parameters, shown as a switch.
 */
class ParameterClickListenerBoolean extends ParameterClickListenerView {

    private final DialogUpdateListener listener;

    ParameterClickListenerBoolean(DialogUpdateListener listener, SearchInfo searchInfo, Parameter parameter) {
        // getActivity is called on the listener here, so it cannot be null at construction even
        // though onClick checks it.
        super(listener.getActivity(), searchInfo, parameter);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        String inverse = getParameter().getInverseBooleanValue();
        getParameter().setValue(inverse);
        if (listener != null) {
            listener.updateSearchResults(true);
        }
    }

    private boolean isChecked() {
        String value = getParameter().getValue();
        // "true" or "yes", in any case, counts as checked; null or any other value is unchecked.
        return value != null && ("true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value));
    }

    @Override
    public void bindView(@NonNull View view) {
        TextView title = view.findViewById(R.id.textViewCheckboxCellTitle);
        title.setText(getParameter().getDisplayName());
        SwitchCompat checkBox = view.findViewById(R.id.switch_compat);
        checkBox.setChecked(isChecked());
        // The listener is attached after setChecked, so the initial checked state does not trigger
        // an update.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onClick(buttonView));
        view.setOnClickListener(v -> checkBox.toggle());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_text_with_checkbox;
    }
}
