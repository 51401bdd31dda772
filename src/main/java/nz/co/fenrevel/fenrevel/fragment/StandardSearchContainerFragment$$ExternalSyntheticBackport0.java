/*
 * Declares an empty final class with no fields or methods.
 */
package nz.co.fenrevel.fenrevel.fragment;

public final class StandardSearchContainerFragment$$ExternalSyntheticBackport0 {
}
