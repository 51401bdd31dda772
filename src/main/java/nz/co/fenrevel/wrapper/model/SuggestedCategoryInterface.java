package nz.co.fenrevel.wrapper.model;

/**
 * A category that the category filter can list: a category of the category tree or one that a
 * search suggests.
 */
public interface SuggestedCategoryInterface {

    String getMcat();

    String getName();

    /**
     * The number of listings in the category, or -1 when the category carries no count.
     */
    default int getCount() {
        return -1;
    }
}
