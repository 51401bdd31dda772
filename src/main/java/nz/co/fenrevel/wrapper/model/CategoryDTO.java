package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A category as the catalogue sends it: its number, name, path and subcategories.
 */
@Instrumented
public class CategoryDTO {

    String number;
    String name;
    String path;
    List<CategoryDTO> subcategories;

    public CategoryDTO() {
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<CategoryDTO> getSubcategories() {
        return subcategories;
    }
}
