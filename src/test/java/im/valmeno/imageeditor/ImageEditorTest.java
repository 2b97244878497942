/*
 * Runs the image editor activity on a 200 by 100 white PNG written to app storage, then drives its
 * edit view with synthetic touch events and calls its step manager directly. The test draws a
 * rectangle, widens its stroke through the line-width group, undoes both steps and redoes the
 * drawing. It then decodes the saved file to check pixels. NATIVE graphics mode gives real
 * bitmaps, so compress, decode and getPixel work on drawn colours.
 */
package im.valmeno.imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.view.ImageEditView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Editing an image: drawing a rectangle, changing its width, undo and redo, saving the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorTest {

    /**
     * Shared with drag, which needs the view's current image matrix to turn image coordinates into
     * view coordinates.
     */
    private ImageEditView editView;

    @Test
    public void drawsUndoesRedoesAndSavesARectangle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getFilesDir(), "photo.png");
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class,
                new Intent(context, ImageEditActivity.class).putExtra("imagePath", image.getPath())).setup().get();
        editView = activity.findViewById(ViewIds.img_view);
        // The drawable is not there right after setup. The loop pumps the main looper and sleeps
        // until it appears, stopping after ten seconds so that the assertion below reports the
        // failure instead of hanging.
        long until = SystemClock.uptimeMillis() + 10000;
        while (editView.getImageEditorDrawable() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            if (SystemClock.uptimeMillis() > until) break;
        }
        assertNotNull("the image is loaded", editView.getImageEditorDrawable());

        // the panel starts in rectangle mode: a drag draws one
        drag(20, 20, 120, 70);
        assertEquals(1, editView.getAllActions().size());
        RectAction rect = (RectAction) editView.getAllActions().get(0);
        assertEquals(new RectF(20, 20, 120, 70), rect.getRect());
        assertTrue(editView.getStepManager().canUndo());

        // the widest line for the selected rectangle, then undo it
        float width = rect.getStrokeWidth();
        View lineGroup = activity.findViewById(ViewIds.tgv_line_group);
        // A single ACTION_DOWN near the right end of the line group (x = width - 1, y = 1) is
        // expected to pick the widest stroke and apply it to the selected rectangle.
        lineGroup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, lineGroup.getWidth() - 1, 1, 0));
        float widest = rect.getStrokeWidth();
        assertTrue(widest > width);
        editView.getStepManager().undo();
        // The undo gets 500 ms of looper time before the width is compared, and the restored value
        // may differ by up to 0.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(width, rect.getStrokeWidth(), 0.5f);

        // undo the drawing, then redo it
        editView.getStepManager().undo();
        assertEquals(0, editView.getAllActions().size());
        editView.getStepManager().redo();
        assertEquals(1, editView.getAllActions().size());
        // Redoing the drawing leaves the later width change still waiting on the redo side.
        assertTrue("the width change can still be redone", editView.getStepManager().canRedo());

        File saved = editView.saveImage();
        Bitmap result;
        try (FileInputStream in = new FileInputStream(saved)) {
            result = BitmapFactory.decodeStream(in);
        }
        // (70, 20) lies on the top edge of the rectangle from (20, 20) to (120, 70), so it must be
        // strongly red. (70, 45) is inside the rectangle, and OR-ing 0x0f0f0f lets a nearly white
        // pixel with low-bit noise still compare equal to WHITE.
        int onTheEdge = result.getPixel(70, 20);
        assertTrue(Integer.toHexString(onTheEdge), Color.red(onTheEdge) > 150 && Color.green(onTheEdge) < 120);
        assertEquals(Color.WHITE, result.getPixel(70, 45) | 0x0f0f0f);
    }

    /** A one-finger drag between two points of the image. */
    private void drag(float fromX, float fromY, float toX, float toY) {
        // The midpoint gives the gesture one intermediate move. Mapping through a copy of the
        // image matrix turns image pixels into view coordinates and leaves the view's own matrix
        // unchanged.
        float[] points = {fromX, fromY, (fromX + toX) / 2, (fromY + toY) / 2, toX, toY};
        Matrix matrix = new Matrix(editView.getImageMatrix());
        matrix.mapPoints(points);
        long now = SystemClock.uptimeMillis();
        editView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        editView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, points[2], points[3], 0));
        editView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, points[4], points[5], 0));
        editView.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, points[4], points[5], 0));
    }
}
