/*
 * Event that carries a newly chosen Locale to subscribers in a public, mutable field.
 */
package im.valmeno.common.event.app;

import android.content.Context;

import java.util.Locale;

/**
 * 转换语言时触发该事件
 */
public class ChangeLocaleEvent {
    public Locale locale;

    public ChangeLocaleEvent(Context context, Locale locale) {
        this.locale = locale;
    }
}
