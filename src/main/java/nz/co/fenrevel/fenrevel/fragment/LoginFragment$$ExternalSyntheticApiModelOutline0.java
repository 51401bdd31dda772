/*
 * Declares an empty final class in this package with no members.
 */
package nz.co.fenrevel.fenrevel.fragment;

public final /* synthetic */ class LoginFragment$$ExternalSyntheticApiModelOutline0 {
}
