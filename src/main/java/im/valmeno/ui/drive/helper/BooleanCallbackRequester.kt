/*
 * Contract for objects that deliver a yes-or-no result asynchronously through a SimpleCallback.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.common.callback.SimpleCallback

interface BooleanCallbackRequester {

    public fun requestResult(callback: SimpleCallback<Boolean>)
}
