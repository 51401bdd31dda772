package nz.co.fenrevel.koru.sdui.repository

/**
 * Maps between the numeric categories and the SDUI (Koru) category ids of the SDUI sell rollout.
 * Both lookups return null when the category has no mapping.
 */
interface KoruSDUIRolloutCategoryRepository {
    suspend fun getTmCategoryId(koruCategoryId: String): Int?
    suspend fun getSDUICategoryId(categoryId: Int): String?
    suspend fun fetchData()
}
