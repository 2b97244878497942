/*
 * Marks selector data that can also supply an optional avatar string.
 */
package cn.valmeno.module_contacts_selector.adapter.base.item

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData

interface ContactItem : SelectorData {
    fun getAvatar(): String?
}
