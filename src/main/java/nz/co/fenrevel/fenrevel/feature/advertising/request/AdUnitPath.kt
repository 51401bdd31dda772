package nz.co.fenrevel.fenrevel.feature.advertising.request

class AdUnitPath(path: String?) {

    /**
     * The AdUnitPath, always starting with '/'.
     */
    val validPath: String = toValidPath(path)

    private fun toValidPath(path: String?): String {
        // A null or empty path falls back to the default ad unit.
        var tempPath = if (path.isNullOrEmpty()) {
            // If there is no path, then use the default here
            "/000000000/tm-app"
        } else path

        // this is just in case there is no '/' at the beginning
        if (!tempPath.startsWith("/"))
            // "abc/x" becomes "/abc/x", while a path that already starts with '/' is left as it
            // is.
            tempPath = "/$tempPath"

        return tempPath
    }
}
