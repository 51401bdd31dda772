/*
 * Holds the suggested values for one listing attribute, with its name, display name and an error
 * text, as a mutable Parcelable. Both directions go through
 * PaperParcelAttributeAutocompleteSuggestion: writeToParcel hands it this object and CREATOR is
 * its creator, so the field format is kept in that one class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Values suggested for one attribute of a listing, or why there are none.
 */
public class AttributeAutocompleteSuggestion implements Parcelable
{
    /**
     * Any change to the fields here has to be matched by the format in
     * PaperParcelAttributeAutocompleteSuggestion.
     */
    public static final Parcelable.Creator<AttributeAutocompleteSuggestion> CREATOR = PaperParcelAttributeAutocompleteSuggestion.CREATOR;

    private String name;
    private String displayName;
    private List<AttributeSuggestion> suggestions;
    private String error;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public List<AttributeSuggestion> getSuggestions()
    {
        return suggestions;
    }

    public void setSuggestions(List<AttributeSuggestion> suggestions)
    {
        this.suggestions = suggestions;
    }

    public String getError()
    {
        return error;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        PaperParcelAttributeAutocompleteSuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
