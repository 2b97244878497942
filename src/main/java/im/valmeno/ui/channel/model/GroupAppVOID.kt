/*
 * Fixed ids for the built-in add and delete group app entries.
 */
package im.valmeno.ui.channel.model

/**
 * <des>固定群应用id</des>
 */
object GroupAppVOID {
    const val ID_ADD = "add" //添加应用
    const val ID_DELETE = "delete" //删除应用
}
