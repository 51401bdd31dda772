package app.search.url

/**
 * Patterns of a `/s/` slug. A slug key reads `k<words>c<category-segments>`, e.g. `k0c3` in
 * `/marketplace/s/carvings-sculpture-wood/k0c3-7317`: the first group is the number of words of the
 * search term, the second the number of category path segments.
 */
object SlugPatterns {
    val slugRegex = Regex("""k(\d+)c(\d+)""")
}
