package nz.co.fenrevel.jobs.profile.api.objects

data class WorkLocation(
    val regionId: Int?,
    val districtId: Int?,
)
