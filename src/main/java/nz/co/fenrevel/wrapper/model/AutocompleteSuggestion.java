package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Warpper for a Title suggestion.
 */
public class AutocompleteSuggestion implements Parcelable
{
    /**
     * Reading is delegated to the generated creator, which must match writeToParcel field for
     * field.
     */
    public static final Parcelable.Creator<AutocompleteSuggestion> CREATOR = PaperParcelAutocompleteSuggestion.CREATOR;

    /**
     * Suggestion value
     */
    private String value;

    /**
     * Rank
     */
    private int rank;

    /**
     * @return Value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * @return Rank
     */
    public int getRank()
    {
        return rank;
    }

    /**
     * @param value Suggestion value
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * @param rank Rank
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    //region Parcelable

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes value then rank; any new field must be added to both the writer and the creator
        // in the same position.
        PaperParcelAutocompleteSuggestion.writeToParcel(this, dest, flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents()
    {
        return 0;
    }
    //endregion
}
