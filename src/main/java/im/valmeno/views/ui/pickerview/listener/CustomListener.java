package im.valmeno.views.ui.pickerview.listener;

import android.view.View;

/** Binds a picker's own layout (its buttons) once the picker has inflated it. */
public interface CustomListener {
    void customLayout(View v);
}
