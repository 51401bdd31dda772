package nz.co.fenrevel.wrapper.auth.storage

/**
 * A token shortened for logs: its first and last four characters ("abcd…wxyz"); a token of eight
 * characters or less is masked whole. Null stays null.
 */
fun abbreviateToken(token: String?): String? = when {
    token == null -> null
    token.length <= 8 -> "*".repeat(token.length)
    else -> token.take(4) + "…" + token.takeLast(4)
}

/** This token shortened for logs, as [abbreviateToken] does. */
@JvmName("abbreviated")
fun String?.abbreviateToken(): String? = abbreviateToken(this)
