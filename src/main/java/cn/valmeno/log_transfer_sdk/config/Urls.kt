/*
 * Declares an empty Urls singleton with no members.
 */
package cn.valmeno.log_transfer_sdk.config

object Urls
