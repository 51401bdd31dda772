package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class that warps the API response for an attribute suggestion object {@link AttributeAutocompleteSuggestion}
 */
public class AttributeSuggestion extends AutocompleteSuggestion
{
    /**
     * Name
     */
    @JsonProperty("Name")
    private String name;

    /**
     * @return Name
     */
    public String getName()
    {
        return name;
    }

    //region Parcelable

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes name, then value, then rank; the reading side must use the same order.
        PaperParcelAttributeSuggestion.writeToParcel(this, dest, flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents()
    {
        // No file descriptors are carried, so no special contents are reported.
        return 0;
    }
    //endregion
}
