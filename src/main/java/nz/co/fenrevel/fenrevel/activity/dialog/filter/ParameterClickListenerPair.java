/*
 * A switch cell for a two-item parameter: off maps to item 0 and on maps to item 1. Toggling the
 * switch puts the new state in the view's tag and routes it through onClick. onClick writes the
 * chosen item's name to both the stored parameter and this one, then asks the listener to refresh
 * results. Turning the switch on also reports the item's param name to the optional analytics
 * helper.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener;

class ParameterClickListenerPair extends ParameterClickListenerView {

    private DialogUpdateListener listener;
    /**
     * Optional and set only through the setter; while null, tracking is skipped.
     */
    private MakeAnOfferFilterAnalytics makeAnOfferFilterAnalytics;

    ParameterClickListenerPair(DialogUpdateListener listener, SearchInfo searchInfo, Parameter parameter) {
        super(listener.getActivity(), searchInfo, parameter);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String value;
        // Unboxing throws if the tag is not a Boolean, which is why the change listener sets it
        // just before calling onClick.
        boolean makeOffer = (boolean) v.getTag();

        if (makeOffer) {
            ParameterItem item = getParameter().getItems().get(1);
            value = item.getName();
            String paramName = item.getParamName();
            if (makeAnOfferFilterAnalytics != null && paramName != null) {
                makeAnOfferFilterAnalytics.track(paramName);
            }
        } else {
            value = getParameter().getItems().get(0).getName();
        }

        getSearchInfo().getParameters().get(getParameter().getName()).setValue(value);
        // The local parameter is updated too because isChecked reads from it, not from the search
        // info.
        getParameter().setValue(value);

        if (listener != null) {
            listener.updateSearchResults(false);
        }
    }

    @Override
    public void bindView(@NonNull View view) {
        TextView textView = view.findViewById(R.id.textViewCheckboxCellTitle);

        textView.setText(getParameter().getDisplayName());

        SwitchCompat checkBox = view.findViewById(R.id.switch_compat);
        // The initial state is set before the change listener is attached, so binding does not
        // trigger onClick.
        checkBox.setChecked(isChecked());

        checkBox.setOnCheckedChangeListener((c, isChecked) -> {
            c.setTag(isChecked);
            onClick(c);
        });

        // A tap anywhere on the cell toggles the switch, which fires the change listener and so
        // onClick.
        view.setOnClickListener(v -> checkBox.toggle());
    }

    private boolean isChecked() {
        // The switch is on whenever the value differs from the default, ignoring case; for
        // example, a value of "true" against a default of "TRUE" reads as off.
        return !getParameter().getValue().equalsIgnoreCase(getParameter().getDefaultValue());
    }

    public void setMakeAnOfferFilterAnalytics(MakeAnOfferFilterAnalytics makeAnOfferFilterAnalytics) {
        this.makeAnOfferFilterAnalytics = makeAnOfferFilterAnalytics;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_text_with_checkbox;
    }
}
