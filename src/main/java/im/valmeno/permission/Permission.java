/*
 * Groups of related runtime permissions, passed as one varargs array so that QTPermission asks for
 * them in a single request.
 */
package im.valmeno.permission;

import android.Manifest;

/**
 * Runtime permissions asked together, for QTPermission.permission.
 */
public final class Permission {

    public static final class Group {
        public static final String[] STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
