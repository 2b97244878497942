/*
 * Exposes a single key string for types that carry a tag.
 */
package cn.valmeno.module_contacts_selector.adapter.base.account;

public interface Tagged {
    String getKey();
}
