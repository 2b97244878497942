/*
 * Holds the shared settings for capture builders: the weakly held activity, the request code, an
 * optional fixed file path, and providers for the file path and name. Each is set by a fluent
 * setter that returns the concrete Wrapper type.
 */
package e.a.a.picker.capture;

import android.app.Activity;

import androidx.annotation.Nullable;

import lib.modules.album.ValueProvider;

import java.lang.ref.WeakReference;

public abstract class CaptureBaseBuilder<Wrapper extends CaptureBaseBuilder> {
    WeakReference<Activity> activityRef;
    ValueProvider<String> fileNameFunction;
    ValueProvider<String> filePathFunction;
    int requestCode = 0;
    String filePath;

    public CaptureBaseBuilder(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Wrapper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return (Wrapper) this;
    }

    /**
     * The provider setters are final, so subclasses cannot override them.
     */
    public final Wrapper setFilePathFunction(ValueProvider<String> function){
        filePathFunction = function;
        return (Wrapper) this;
    }

    public final Wrapper setFileNameFunction(ValueProvider<String> function){
        fileNameFunction = function;
        return (Wrapper) this;
    }

    /**
     * A null path is stored as is.
     */
    public Wrapper setFilePath(@Nullable String filePath){
        this.filePath = filePath;
        return (Wrapper) this;
    }
}
