/*
 * Draws a segmented recording bar scaled so that maxDuration fills the width. It shows a grey
 * track, a green fill up to progress, a red span over the last part while that part is selected,
 * and 2 px white ticks at each part end and at minDuration. Callers drive it in order: setProgress
 * while recording, markPartEnd when a part stops, selectLastPart then deleteLastPart to drop a
 * part, and reset to start over.
 */
package im.valmeno.ui.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording's progress bar: the recorded time as a filled bar, a gap after each finished part,
 * a mark at the minimum duration, and the last part in red once it is selected for deletion.
 */
public class RecordProgressView extends View {

    private final Paint paint = new Paint();
    /** End of each finished part, in ms. */
    private final List<Integer> partEnds = new ArrayList<>();
    /**
     * It starts at 1 and is clamped to at least 1, so x() never divides by zero.
     */
    private int maxDuration = 1;
    private int minDuration;
    private int progress;
    private boolean lastPartSelected;

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        invalidate();
    }

    /** Total recorded time in ms. */
    public void setProgress(int progress) {
        this.progress = progress;
        lastPartSelected = false;
        invalidate();
    }

    public void markPartEnd() {
        partEnds.add(progress);
        invalidate();
    }

    public void selectLastPart() {
        // With no finished parts there is nothing to select, which also keeps onDraw from indexing
        // an empty list.
        lastPartSelected = !partEnds.isEmpty();
        invalidate();
    }

    public void deleteLastPart() {
        if (!partEnds.isEmpty()) {
            partEnds.remove(partEnds.size() - 1);
        }
        // Progress falls back to the end of the remaining last part, or to 0 when none remain;
        // ends [3000, 7000] become [3000], and progress becomes 3000.
        progress = partEnds.isEmpty() ? 0 : partEnds.get(partEnds.size() - 1);
        lastPartSelected = false;
        invalidate();
    }

    public void reset() {
        partEnds.clear();
        progress = 0;
        lastPartSelected = false;
        invalidate();
    }

    public void release() {
        partEnds.clear();
    }

    private float x(int ms) {
        // Clamping ms to maxDuration keeps any overshoot from drawing past the right edge; 5000 of
        // 10000 ms on a 400 px view gives 200.
        return getWidth() * Math.min(ms, maxDuration) / (float) maxDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(0, 0, x(progress), getHeight(), paint);
        if (lastPartSelected) {
            int start = partEnds.size() > 1 ? partEnds.get(partEnds.size() - 2) : 0;
            paint.setColor(Color.RED);
            canvas.drawRect(x(start), 0, x(partEnds.get(partEnds.size() - 1)), getHeight(), paint);
        }
        paint.setColor(Color.WHITE);
        for (int end : partEnds) {
            canvas.drawRect(x(end) - 2, 0, x(end), getHeight(), paint);
        }
        canvas.drawRect(x(minDuration), 0, x(minDuration) + 2, getHeight(), paint);
    }
}
