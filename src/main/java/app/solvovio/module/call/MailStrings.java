/*
 * Copies five layout ids for call search rows from com.cisdi.im.R.layout under their own names.
 * Every field is a layout id, whatever the class name says.
 */
package app.solvovio.module.call;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int item_call_search_header = com.cisdi.im.R.layout.item_call_search_header;
    public static final int item_call_search_line = com.cisdi.im.R.layout.item_call_search_line;
    public static final int item_call_search_load_more = com.cisdi.im.R.layout.item_call_search_load_more;
    public static final int item_search_call_contact_recent = com.cisdi.im.R.layout.item_search_call_contact_recent;
    public static final int item_search_call_contacts_result = com.cisdi.im.R.layout.item_search_call_contacts_result;
}
