package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class that warps the API response for an attribute suggestion object {@link AttributeAutocompleteSuggestion}
 */
public class AttributeSuggestion extends AutocompleteSuggestion
{
    public static final Parcelable.Creator<AttributeSuggestion> CREATOR = PaperParcelAttributeSuggestion.CREATOR;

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

    /**
     * @param name Name
     */
    public void setName(String name)
    {
        this.name = name;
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
