/*
 * Holds one Editable per LanderContainer so separate parts of the message UI can share it.
 * getInstance registers a holder the first time it is looked up, and the editable stays null until
 * setEditable is called.
 */
package app.message.helper;

import android.text.Editable;

import im.valmeno.common.lander.LanderContainer;

/**
 * editable refrence holder
 */
public class EditableHolder {

    private Editable editable;


    public static synchronized EditableHolder getInstance(LanderContainer landerContainer) {
        try {
            return landerContainer.getService(EditableHolder.class);
        } catch (ClassNotFoundException e) {
            return landerContainer.register(new EditableHolder());
        }

    }

    /**
     * get need sharedEditable
     */
    public Editable getEditable() {
        return editable;
    }

    /**
     * set current sharedEditable
     */
    public void setEditable(Editable editable) {
        this.editable = editable;
    }


}
