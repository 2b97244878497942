/*
 * An empty singleton object that declares no members and holds no state.
 */
package im.valmeno.cross.card_message.util

object CardVerifyUtil
