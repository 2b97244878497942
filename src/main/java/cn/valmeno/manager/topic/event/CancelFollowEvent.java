/*
 * Holds a topic id in a public, mutable field for passing as an event.
 */
package cn.valmeno.manager.topic.event;

public class CancelFollowEvent {

    public String topicId;

    public CancelFollowEvent(String topicId) {
        this.topicId = topicId;
    }
}
