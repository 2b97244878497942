package cn.valmeno.log_transfer_api.api

/**
 * What a queued log item is: a file to upload, or text (not uploaded yet).
 */
enum class LogType {
    FILE, TEXT
}
