/*
 * Callback contract that hands a loaded object of type T to dataLoaded.
 */
package nz.co.fenrevel.fenrevel.fragment;

public interface RootFragmentInterface<T> {
	void dataLoaded(T object);
}
