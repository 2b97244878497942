// Stand-in for CameraX (see androidx.camera.core.Camera): the process's camera provider. Binding
// gives a camera with no frames; the provider keeps what is bound until unbindAll.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    /** The provider, ready at once: its listeners run on their executor as they are added. */
    public static Ready getInstance(Context context) {
        return new Ready();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        synchronized (bound) {
            bound.addAll(Arrays.asList(useCases));
        }
        final CameraInfo info = new CameraInfo() {
        };
        return () -> info;
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    public static final class Ready {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
