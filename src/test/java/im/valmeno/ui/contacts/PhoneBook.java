/*
 * Acts as the phone's address book for tests. `fill` loads name and number pairs into a static
 * list and registers this provider under the contacts authority. `query` turns that list into a
 * cursor shaped like the requested projection. Every other provider operation does nothing.
 */
package im.valmeno.ui.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The phone's address book for the tests: each row a name and a number, as the contacts provider gives them. */
public class PhoneBook extends ContentProvider {
    /**
     * Static, so the rows are shared across every instance and across tests until the next `fill`
     * replaces them.
     */
    private static final List<String[]> rows = new ArrayList<>();

    /** Names and numbers, in turn. */
    public static void fill(String... namesAndNumbers) {
        // Clearing first makes each call replace the book instead of adding to it. Arguments are
        // read in pairs, so an odd count throws.
        rows.clear();
        for (int i = 0; i < namesAndNumbers.length; i += 2) rows.add(new String[]{namesAndNumbers[i], namesAndNumbers[i + 1]});
        // Registers this provider for the contacts authority, so the app's queries on contacts
        // reach `query`.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Uri, selection, arguments and order are ignored: every query returns all rows in fill
        // order. The projection must not be null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // Name and number columns get the row's values. Any other column, such as an id,
                // gets the 1-based row index. After `fill("A", "1", "B", "2")`, projection [_ID,
                // DISPLAY_NAME, NUMBER] gives (1, A, 1) and (2, B, 2).
                if (projection[c].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) row[c] = rows.get(i)[0];
                else if (projection[c].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) row[c] = rows.get(i)[1];
                else row[c] = i + 1;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // No setup is needed, since the rows live in the static list.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
