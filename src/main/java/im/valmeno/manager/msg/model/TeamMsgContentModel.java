/*
 * Holds a name and a type, with an id made by appending the type to the given id: id "abc" with
 * type 2 gives "abc2". Equality and hashing both use that combined id.
 */
package im.valmeno.manager.msg.model;

import androidx.annotation.Keep;

@Keep
public class TeamMsgContentModel {

    public TeamMsgContentModel(String id, String name, int type) {
        this.id = id + type;
        this.name = name;
        this.type = type;
    }

    private String id;

    public String getId() {
        return id;
    }

    /**
     * Appends the current type, so call setType first; setType alone does not rewrite the suffix.
     */
    public void setId(String id) {
        this.id = id + type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String name;
    private int type;

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TeamMsgContentModel) && id != null && id.equals(((TeamMsgContentModel) obj).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
