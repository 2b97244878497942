/*
 * Returns a new AlbumBuilder bound to the given activity each time create is called; the first
 * type parameter is fixed to Object.
 */
package app.picker.video;

import android.app.Activity;

import e.a.a.picker.album.AlbumBuilder;

public final class ActivityVideoFactory implements VideoFactory<Object, AlbumBuilder> {

    private Activity activity;

    public ActivityVideoFactory(Activity activity) {
        this.activity = activity;
    }


    @Override
    public AlbumBuilder create() {
        return new AlbumBuilder(activity);
    }
}
