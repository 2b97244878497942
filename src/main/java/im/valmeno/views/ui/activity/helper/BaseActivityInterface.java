/*
 * Lets an activity expose its helper, typed by the subclass.
 */
package im.valmeno.views.ui.activity.helper;

public interface BaseActivityInterface<T extends BaseActivityHelper> {

    T getActivityHelper();
}
