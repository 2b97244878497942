package im.valmeno.common.callback

/**
 * The drive's name for SimpleCallback: a callback with a result and a failure (failures are printed
 * unless overridden).
 */
typealias CallBack<T> = SimpleCallback<T>
