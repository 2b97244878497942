package im.valmeno.manager.file.model.drive

/**
 * One drive file sent to others: the file, the drive domain that owns it, and whether the
 * receivers may download (1) and share (1) it.
 */
class ForwardDriveFileModel(
    ownerDriveDomainId: String?,
    val download: Int = 1,
    val fileId: String,
    val share: Int = 1
) {
    val domainId: String? = ownerDriveDomainId
}
