/*
 * Shared state and defaults for search descriptions. The constructor seeds one public
 * ParameterList with paging, a request id and two non-clearable boolean flags, and each subclass
 * then extends it through createParameters. Subclasses build their query and request from this
 * list. The helpers here read, put and remove its entries and report the category.
 */
package nz.co.fenrevel.search.info;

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

    public AbstractSearchInfo(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        this.categoryManager = categoryManager;
        this.resources = resources;

        parameters.add("rows", ParameterType.INT, "50");
        parameters.add("page", ParameterType.INT, "1");
        parameters.add("rsqid", ParameterType.STRING, (String) null);

        parameters.setNonClearable("return_canonical", ParameterType.BOOLEAN, "true");
        parameters.setNonClearable("return_did_you_mean", ParameterType.BOOLEAN, "true");

        // createParameters runs inside this constructor, before any subclass constructor body.
        // Subclass fields such as an injected API are still null at that point, so overrides must
        // touch only parameters, resources or categoryManager, which are set above.
        createParameters();
    }

    protected abstract void createParameters();

    public boolean isSearchFiltered() {
        // The search counts as filtered when the list reports any name in the shared restricted
        // list as customised. Subclasses override this with their own rule.
        return parameters.hasBeenCustomised(SearchConstants.INSTANCE.getAnyFilteredRestrictedList());
    }

    /**
     * Whitespace-only text counts as empty: null, "" and "  " give true, and " a " gives false.
     */
    public static boolean emptyString(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    @NonNull
    @Override
    public String getCategory() {
        String category = parameters.getCategory();
        return category == null ? "" : category; // Guarantee a non-null category.
    }

    public void putParameter(String name, String value) {
        parameters.put(name, value);
    }

    public void removeParameter(Parameter parameter) {
        parameters.remove(parameter);
    }

    public Parameter getParameter(String parameter) {
        return parameters.get(parameter);
    }

    @NonNull
    @Override
    public ParameterList getParameters() {
        return parameters;
    }

    void addKeywordFilter() {
        // Package-private helper that adds a search_string keyword parameter with a label read
        // from resources. It depends on resources already being assigned.
        parameters.add("search_string", resources.getString(R.string.search_results_filter_keyword), ParameterType.SEARCH_STRING);
    }
}
