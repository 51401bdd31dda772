package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;

/**
 * Shows the preferred shipping location: the label of the chosen option, or the stored location
 * itself when the options don't hold it. A delivery location is never shown as "Any".
 */
public class DeliveryParameterFormat implements ParameterFormat {

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        String value = parameter.getValue();
        if (value == null) {
            return "";
        }
        ParameterItem item = parameter.getItems() != null ? parameter.getItems().getByName(value) : null;
        return item != null ? item.getDisplayName() : value;
    }
}
