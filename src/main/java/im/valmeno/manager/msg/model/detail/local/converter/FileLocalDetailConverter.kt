/*
 * Round-trips a FileLocalDetail through GsonUtils as JSON, so its path and lastUploadKey can be
 * stored and read back.
 */
package im.valmeno.manager.msg.model.detail.local.converter

import im.valmeno.common.utils.GsonUtils
import im.valmeno.manager.msg.model.detail.local.FileLocalDetail

/**
 * Keeps a file's local detail as its JSON.
 */
class FileLocalDetailConverter : LocalDetailConverter<FileLocalDetail> {
    override fun convert(string: String, clazz: Class<FileLocalDetail>): FileLocalDetail = GsonUtils.fromJson(string, clazz)

    override fun convert(t: FileLocalDetail): String = GsonUtils.toJson(t)
}
