/*
 * Shared fluent settings for picker builders. Wrapper is the concrete subclass type, so each
 * setter returns it for chaining. The activity is held weakly, so a builder that is kept around
 * does not keep the activity alive.
 */
package e.a.a.picker.base;

import android.app.Activity;

import androidx.annotation.IntRange;

import java.lang.ref.WeakReference;

public abstract class BasePickerBuilder<Wrapper extends BasePickerBuilder> {

    public final WeakReference<Activity> activityRef;
    public boolean allowCamera = true;
    public int columnCount = 2;
    public int requestCode = 0;

    public BasePickerBuilder(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Set allow Camera.
     */
    public Wrapper setAllowCamera(boolean allow) {
        allowCamera = allow;
        // This unchecked cast is correct only when a subclass passes its own type as Wrapper, as
        // AlbumBuilder does.
        return (Wrapper) this;
    }

    /**
     * Set request code.
     */
    public Wrapper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return (Wrapper) this;
    }

    /**
     * Set column count [2,4].
     */
    public Wrapper setColumnCount(@IntRange(from = 2, to = 4) int columnCount) {
        // The 2 to 4 range is only an annotation hint; any value is stored.
        this.columnCount = columnCount;
        return (Wrapper) this;
    }
}
