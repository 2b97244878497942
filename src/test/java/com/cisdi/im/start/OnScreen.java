package com.cisdi.im.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows, for the tests that run from the start. */
public final class OnScreen {
    private OnScreen() {
    }

    /** Whether a shown view under root shows the text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown view under root that shows the text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown views under root, each between '|'. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder("|");
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
