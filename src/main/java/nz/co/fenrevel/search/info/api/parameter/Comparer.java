package nz.co.fenrevel.search.info.api.parameter;

/**
 * Comparison strategy between two objects of type T
 *
 * @param <T> the type of the objects being compared
 */
interface Comparer<T> {
    /**
     * Compares a given object against another to
     * determine if the objects are equal for our
     * business needs
     *
     * @note {@code null} values may be used for either
     * parameter supplied to this method. Implementers
     * should accommodate for {@code null} being a valid
     * value passed for either, or even both, parameters.
     *
     * @param a the first object being compared, null ok
     * @param b the second object being compared, null ok
     * @return true iff the objects match for our needs
     */
    boolean equals(T a, T b);
}
