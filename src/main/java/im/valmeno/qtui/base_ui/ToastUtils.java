package im.valmeno.qtui.base_ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * A toast behind a small interface: QtToast gives it its view, place and timing. The factory
 * makes one on the system Toast, kept up until it is cancelled.
 */
public class ToastUtils {

    public interface IToast {
        void setView(View view);

        View getView();

        void setGravity(int gravity, int xOffset, int yOffset);

        void show();

        void cancel();
    }

    public static class ToastFactory {
        public static IToast create(Context context) {
            return new SystemToast(context);
        }
    }

    static class SystemToast implements IToast {
        private final Toast toast;

        SystemToast(Context context) {
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        @Override
        public void setView(View view) {
            toast.setView(view);
        }

        @Override
        public View getView() {
            return toast.getView();
        }

        @Override
        public void setGravity(int gravity, int xOffset, int yOffset) {
            toast.setGravity(gravity, xOffset, yOffset);
        }

        @Override
        public void show() {
            toast.show();
        }

        @Override
        public void cancel() {
            toast.cancel();
        }
    }
}
