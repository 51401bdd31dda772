/*
 * Turns a parameter's raw category value into display text by looking it up through the category
 * manager. It returns the found category's name, or the raw value when no category is found, or
 * "Any" when the result is null or empty.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.Parameter;

public class ParameterCategoryFormat implements ParameterFormat {

    @NonNull
    private final CategoryManager categoryManager;

    public ParameterCategoryFormat(@NonNull CategoryManager categoryManager) {
        this.categoryManager = categoryManager;
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        String category = parameter.getValue();
        Category data = categoryManager.blockingGetCategoryByMcat(category);
        if (data != null) {
            category = data.getName();
        }

        // This also covers a found category whose name is null or empty.
        if (category == null || category.isEmpty()) {
            category = "Any";
        }

        return category;
    }
}
