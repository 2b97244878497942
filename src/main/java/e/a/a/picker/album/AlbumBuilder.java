/*
 * Fluent builder that launches AlbumActivity for a result. Its column count, camera flag, GIF
 * filter and request code go in as intent extras. The launch always uses function 0, choice mode 2
 * and a limit count of 1.
 */
package e.a.a.picker.album;

import android.app.Activity;
import android.content.Intent;

import e.a.a.picker.base.BasePickerBuilder;

import im.valmeno.album.ui.AlbumActivity;

/**
 * Album builder.
 */
public class AlbumBuilder extends BasePickerBuilder<AlbumBuilder> {

    public boolean filterGif = false;

    public AlbumBuilder(Activity activity) {
        super(activity);
    }

    /**
     * Launch Album activity.
     */
    public void startAlbum() {
        // If the activity has been collected, nothing is launched and no error is raised.
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), AlbumActivity.class);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 2);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", columnCount);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", allowCamera);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", 1);
        intent.putExtra("KEY_INPUT_FILTER_GIF", filterGif);
        activityRef.get().startActivityForResult(intent, requestCode);
    }


    public AlbumBuilder setFilterGif(boolean filterGif) {
        this.filterGif = filterGif;
        return this;
    }
}
