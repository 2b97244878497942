/*
 * Carries content, a list of image paths, a type and a tag taken from the caller's uuid argument,
 * all as public fields; the three-argument constructor leaves type at its default 0.
 */
package im.valmeno.ui.message.view.input;

import java.util.ArrayList;

public class BiDaSendEvent {

    public BiDaSendEvent(CharSequence content, ArrayList<String> imagePaths,String uuid) {
        this.content = content;
        this.imagePaths = imagePaths;
        tag = uuid;
    }

    public BiDaSendEvent(CharSequence content, ArrayList<String> imagePaths, int type,String uuid) {
        this.content = content;
        this.imagePaths = imagePaths;
        this.type = type;
        tag=uuid;
    }

    public CharSequence content;
    public ArrayList<String> imagePaths;
    public String tag;
    public int type;
}
