/*
 * Signature options a courier filter may offer; UNKNOWN makes filter selection throw.
 */
package nz.co.fenrevel.presenter.shipping;

public enum SignatureServiceType {
    SIGNATURE_ONLY, NON_SIGNATURE_ONLY, SIGNATURE_AND_NON_SIGNATURE, UNKNOWN
}
