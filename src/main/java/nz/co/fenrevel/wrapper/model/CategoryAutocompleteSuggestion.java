/*
 * Holds a category suggested for a listing title, with its id, path, value and rank, as a mutable
 * bean. Parcelling is handed in both directions to PaperParcelCategoryAutocompleteSuggestion,
 * whose CREATOR this class exposes and whose writeToParcel receives this instance, so a new field
 * has to be handled there too.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category suggested for a listing title, by its id and path, and its rank.
 */
public class CategoryAutocompleteSuggestion implements Parcelable
{
    public static final Parcelable.Creator<CategoryAutocompleteSuggestion> CREATOR = PaperParcelCategoryAutocompleteSuggestion.CREATOR;

    /**
     * All four fields are private, so code outside the class fills them only through the setters.
     */
    private int id;
    private String path;
    private String value;
    private int rank;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public int getRank()
    {
        return rank;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        PaperParcelCategoryAutocompleteSuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
