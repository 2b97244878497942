/*
 * Gson-mapped menu node with a name, event, type and a list of child buttons read from the
 * sub_button key. The type parameter T restricts the children to MenuDO subtypes, so a subclass
 * can name itself as T to get typed nested children.
 */
package im.valmeno.manager.apps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuDO<T extends MenuDO> {

    /**
     * Left null when the JSON has no sub_button key.
     */
    @SerializedName("sub_button")
    protected List<T> subButton;
    @SerializedName("name")
    protected String name;
    @SerializedName("event")
    protected String event;
    @SerializedName("type")
    protected String type;

    public String getEvent() {
        return event;
    }

    public String getName() {
        return name;
    }

    public List<T> getSubButton() {
        return subButton;
    }

    public String getType() {
        return type;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubButton(List<T> subButton) {
        this.subButton = subButton;
    }

    public void setType(String type) {
        this.type = type;
    }
}
