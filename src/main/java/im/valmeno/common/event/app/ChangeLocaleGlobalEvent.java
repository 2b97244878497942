/*
 * Event that carries both a Context and the new Locale, so subscribers can apply the change
 * through that context.
 */
package im.valmeno.common.event.app;

import android.content.Context;

import java.util.Locale;

public class ChangeLocaleGlobalEvent {
    public Locale locale;
    public Context context;
    public ChangeLocaleGlobalEvent(Context context, Locale locale) {
        this.locale = locale;
        this.context = context;
    }
}
