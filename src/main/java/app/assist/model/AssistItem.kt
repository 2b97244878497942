/*
 * Wraps a name and id as a Selectable item whose equality and hashing use only the id.
 */
package app.assist.model

import contacts.select.Selectable

class AssistItem(
    assistName: String,
    assistId: String,
    val extra: String?
) : Selectable {

    private val name: String = assistName

    private val id: String = assistId

    override fun getName(): String = name

    override fun getId(): String = id

    /**
     * Items sharing an id are equal even if their name or extra differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is AssistItem && id == other.id
    }

    val kind: Int
        get() = 1
    override fun getType(): Int = 5

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
