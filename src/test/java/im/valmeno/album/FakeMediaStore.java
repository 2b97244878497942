package im.valmeno.album;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The "media" provider for the tests: the image rows a test adds, none for videos. Each row is
 * path, bucket, MIME type, date added (the columns MediaReader asks for, in its order).
 */
public class FakeMediaStore extends ContentProvider {

    public static final List<Object[]> images = new ArrayList<>();

    public static void addImage(String path, String bucket, String mimeType, long dateAdded) {
        images.add(new Object[]{path, bucket, mimeType, dateAdded});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("images")) {
            for (Object[] image : images) {
                Object[] row = new Object[projection.length];
                System.arraycopy(image, 0, row, 0, 4);
                row[6] = 1000L;
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
