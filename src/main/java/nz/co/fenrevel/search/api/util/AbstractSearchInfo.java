/*
 * Base for search descriptions over search responses. The constructor seeds a shared parameter
 * list with paging defaults, a null rsqid and two non-clearable flags set to true, then calls
 * createParameters so subclasses can add their own. The other methods read or change that same
 * list, which callers can also reach directly through the public field or getParameters.
 */
package nz.co.fenrevel.search.api.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.SearchConstants;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

public abstract class AbstractSearchInfo implements SearchInfo<SearchResponse> {
    public final ParameterList parameters = new ParameterList();

    @NonNull
    public final CategoryManager categoryManager;
    @NonNull
    public final Resources resources;

    public AbstractSearchInfo(@NonNull CategoryManager categoryManager,
                              @NonNull Resources resources) {

        this.categoryManager = categoryManager;
        this.resources = resources;

        parameters.add("rows", ParameterType.INT, "50");
        parameters.add("page", ParameterType.INT, "1");

        parameters.add("rsqid", ParameterType.STRING, (String) null);

        parameters.setNonClearable("return_canonical", ParameterType.BOOLEAN, "true");
        parameters.setNonClearable("return_did_you_mean", ParameterType.BOOLEAN, "true");

        // This abstract hook runs inside the superclass constructor, so a subclass's own field
        // initialisers have not yet run when createParameters is called.
        createParameters();
    }

    protected abstract void createParameters();

    public boolean isSearchFiltered() {
        return parameters.hasBeenCustomised(SearchConstants.INSTANCE.getAnyFilteredRestrictedList());
    }

    /**
     * True for null, empty or whitespace-only text such as "  ", with trimming done on the
     * toString result.
     */
    public static boolean emptyString(CharSequence string) {
        return (string == null) || (string.toString().trim().isEmpty());
    }

    @Override
    @NonNull
    public String getCategory() {
        String category = parameters.getCategory();
        // A missing category is returned as an empty string, never null.
        return category == null ? "" : category;
    }

    public void putParameter(String paramName, String value) {
        parameters.put(paramName, value);
    }

    public void removeParameter(Parameter parameter) {
        parameters.remove(parameter);
    }

    public Parameter getParameter(String paramName) {
        return parameters.get(paramName);
    }

    @Override
    @NonNull
    public ParameterList getParameters() {
        return parameters;
    }


}
