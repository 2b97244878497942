/*
 * Handles the OK and Cancel results of the crop popup. The constructor builds the whole view tree
 * and the focusable PopupWindow that holds it, and show places that window over the anchor's
 * window. The OK button runs crop, which reads the listener when the button is tapped, so
 * setOnCropListener may be called after construction but must be called before OK for anything to
 * be handed on. When a listener is set, crop never calls dismiss, so closing the popup after a
 * result is up to the listener or the caller.
 */
package im.valmeno.qtui.widget.view.clipimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import im.valmeno.ui.login.crop.CropLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A full-screen popup for clipping a picture to a square: the user moves and zooms the picture
 * under the frame and takes the square with OK. The clip is saved as a JPEG in the cache folder
 * and its path handed to the listener; a GIF is handed on whole, with gif true, since clipping
 * would end its animation. Cancel closes the popup and hands nothing on.
 */
public class ClipImagePopup {

    public interface OnCropListener {
        void onCropImage(boolean result, String url, boolean gif);
    }

    private final Activity activity;
    private final View anchor;
    private final String path;
    private final PopupWindow popupWindow;
    private final CropLayout cropLayout;
    private OnCropListener onCropListener;

    public ClipImagePopup(Activity activity, View anchor, String path) {
        this.activity = activity;
        this.anchor = anchor;
        this.path = path;
        cropLayout = new CropLayout(activity, null);
        // The file is decoded at full size, on the calling thread, while the popup is being built.
        cropLayout.getImageView().setImageBitmap(BitmapFactory.decodeFile(path));
        // The screen width in pixels is used for both sides, so the frame is a square spanning the
        // full width; on a 1080 px wide screen it is 1080 by 1080.
        int side = activity.getResources().getDisplayMetrics().widthPixels;
        cropLayout.setCropWidth(side);
        cropLayout.setCropHeight(side);
        cropLayout.centerCropArea();

        LinearLayout buttons = new LinearLayout(activity);
        // Each button gets width 0 and weight 1, so the two share the row equally, Cancel on the
        // left and OK on the right.
        buttons.addView(button(android.R.string.cancel, v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(android.R.string.ok, v -> crop()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The final true makes the window focusable, so it receives key events while shown.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void setOnCropListener(OnCropListener onCropListener) {
        this.onCropListener = onCropListener;
    }

    public void show() {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * With no listener, OK only closes the popup. A path ending in .gif in any letter case, such
     * as "A.GIF", is handed back unchanged with result and gif true, and the crop frame is never
     * read.
     */
    private void crop() {
        if (onCropListener == null) {
            dismiss();
            return;
        }
        if (path.toLowerCase().endsWith(".gif")) {
            onCropListener.onCropImage(true, path, true);
            return;
        }
        Bitmap bitmap = cropLayout.getCroppedBitmap();
        // The name carries the current time in milliseconds, so clips saved in different
        // milliseconds go to different files in the cache folder.
        File file = new File(activity.getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0 to 100 JPEG scale; the listener is called inside the try, after
            // the write, and the stream closes when the block ends.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            onCropListener.onCropImage(true, file.getPath(), false);
        } catch (IOException e) {
            // An IOException from opening, writing or closing the stream reports failure with a
            // null url and gif false.
            onCropListener.onCropImage(false, null, false);
        }
    }
}
