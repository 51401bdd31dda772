package nz.co.fenrevel.fenrevel.fragment.address;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.CellAddressSuggestionBinding;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;

@Instrumented
public class AddressSuggestionViewHolder extends RecyclerView.ViewHolder {
    private final CellAddressSuggestionBinding binding;

    public AddressSuggestionViewHolder(CellAddressSuggestionBinding addressSuggestionBinding) {
        super(addressSuggestionBinding.getRoot());
        this.binding = addressSuggestionBinding;
    }

    public void setAddressSuggestion(AddressSuggestion addressSuggestion) {
        // A null full address shows as an empty street and suburb.
        String address = "";
        if (addressSuggestion.getFullAddress() != null) {
            address = addressSuggestion.getFullAddress();
        }

        // Without a comma the whole address is shown as the street
        String street = address;
        String suburbCity = "";

        final int commaIndex = address.indexOf(',');
        // A comma at index 0 is ignored, so the whole text stays as the street and an empty street
        // is never shown.
        if (commaIndex > 0) {
            street = address.substring(0, commaIndex);
            // Skips the comma and the single space after it, e.g. "1 Main St, Te Aro" gives "1
            // Main St" and "Te Aro". A trailing comma with no space is held to the end of the
            // text and gives an empty suburb.
            final int commaPlusSpaceIndex = Math.min(commaIndex + 2, address.length());
            suburbCity = address.substring(commaPlusSpaceIndex);
        }

        binding.textViewStreet.setText(street);
        binding.textViewSuburbCity.setText(suburbCity);
    }
}
