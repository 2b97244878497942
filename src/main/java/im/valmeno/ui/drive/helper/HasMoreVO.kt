/*
 * Mutable holder for a single hasMore flag; as a data class, holders with equal flags compare
 * equal.
 */
package im.valmeno.ui.drive.helper

data class HasMoreVO(var hasMore: Boolean)
