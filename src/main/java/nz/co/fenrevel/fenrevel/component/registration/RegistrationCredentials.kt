/*
 * Pairs an email with a password; the encryption helper fills both with Base64 ciphertext.
 */
package nz.co.fenrevel.fenrevel.component.registration

data class RegistrationCredentials(
    val email: String,
    val password: String
)
