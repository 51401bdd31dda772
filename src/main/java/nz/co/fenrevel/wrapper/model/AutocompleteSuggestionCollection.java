package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Wrapper object that holds an instance of each eligible type of suggestions plus parsing errors.
 */
public class AutocompleteSuggestionCollection implements Parcelable
{
    /**
     * Each suggestion type comes with its own error text, so one type can fail while others still
     * hold results.
     */
    public static final Parcelable.Creator<AutocompleteSuggestionCollection> CREATOR = PaperParcelAutocompleteSuggestionCollection.CREATOR;

    /**
     * Title suggestions
     */
    private List<AutocompleteSuggestion> titleSuggestions;

    /**
     * Title suggestions error
     */
    private String titleSuggestionsError;

    /**
     * CategorySuggestions
     */
    private List<CategoryAutocompleteSuggestion> categorySuggestions;

    /**
     * Category suggestions error
     */
    private String categorySuggestionsError;

    /**
     * Start price suggestions
     */
    private List<StartPriceAutocompleteSuggestion> startPriceSuggestions;

    /**
     * Start price suggestions error
     */
    private String startPriceSuggestionsError;

    /**
     * Attribute suggestions
     */
    private List<AttributeAutocompleteSuggestion> attributesSuggestions;

    /**
     * @return Title suggestions
     */
    public List<AutocompleteSuggestion> getTitleSuggestions()
    {
        return titleSuggestions;
    }

    /**
     * @return Title suggestions error
     */
    public String getTitleSuggestionsError()
    {
        return titleSuggestionsError;
    }

    /**
     * @return Category suggestions
     */
    public List<CategoryAutocompleteSuggestion> getCategorySuggestions()
    {
        return categorySuggestions;
    }

    /**
     * @return Category suggestions error
     */
    public String getCategorySuggestionsError()
    {
        return categorySuggestionsError;
    }

    /**
     * @return Start price suggestions
     */
    public List<StartPriceAutocompleteSuggestion> getStartPriceSuggestions()
    {
        return startPriceSuggestions;
    }

    /**
     * @return Start price suggestions error
     */
    public String getStartPriceSuggestionsError()
    {
        return startPriceSuggestionsError;
    }

    /**
     * @return Attribute suggestions
     */
    public List<AttributeAutocompleteSuggestion> getAttributesSuggestions()
    {
        return attributesSuggestions;
    }

    /**
     * @param titleSuggestions Title suggestions
     */
    public void setTitleSuggestions(List<AutocompleteSuggestion> titleSuggestions)
    {
        this.titleSuggestions = titleSuggestions;
    }

    /**
     * @param titleSuggestionsError Title suggestions error
     */
    public void setTitleSuggestionsError(String titleSuggestionsError)
    {
        this.titleSuggestionsError = titleSuggestionsError;
    }

    /**
     * @param categorySuggestions CategorySuggestions
     */
    public void setCategorySuggestions(List<CategoryAutocompleteSuggestion> categorySuggestions)
    {
        this.categorySuggestions = categorySuggestions;
    }

    /**
     * @param categorySuggestionsError Category suggestions error
     */
    public void setCategorySuggestionsError(String categorySuggestionsError)
    {
        this.categorySuggestionsError = categorySuggestionsError;
    }

    /**
     * @param startPriceSuggestions Start price suggestions
     */
    public void setStartPriceSuggestions(List<StartPriceAutocompleteSuggestion> startPriceSuggestions)
    {
        this.startPriceSuggestions = startPriceSuggestions;
    }

    /**
     * @param startPriceSuggestionsError Start price suggestions error
     */
    public void setStartPriceSuggestionsError(String startPriceSuggestionsError)
    {
        this.startPriceSuggestionsError = startPriceSuggestionsError;
    }

    /**
     * @param attributesSuggestions Attribute suggestions
     */
    public void setAttributesSuggestions(List<AttributeAutocompleteSuggestion> attributesSuggestions)
    {
        this.attributesSuggestions = attributesSuggestions;
    }

    //region Parcelable

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Field order is fixed by the generated writer and creator; both must stay in step when
        // fields change.
        PaperParcelAutocompleteSuggestionCollection.writeToParcel(this, dest, flags);
    }
    //endregion
}
