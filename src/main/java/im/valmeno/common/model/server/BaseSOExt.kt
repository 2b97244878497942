package im.valmeno.common.model.server

import im.valmeno.common.exception.APIServerException

/**
 * Returns the same receiver so calls can chain; throws APIServerException when isOk() is false.
 */
fun <T : BaseNewSO> T.checkError(): T {
    if (!this.isOk()) {
        throw APIServerException(this)
    }
    return this
}

/**
 * checkError(so), the form its callers write: the same as so.checkError().
 */
@JvmName("checkErrorOf")
fun <T : BaseNewSO> checkError(so: T): T = so.checkError()
