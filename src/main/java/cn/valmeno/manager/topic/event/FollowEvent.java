/*
 * Holds a TopicDO in a public, mutable field for passing as an event.
 */
package cn.valmeno.manager.topic.event;

import cn.valmeno.manager.topic.model.TopicDO;

public class FollowEvent {

    public TopicDO topic;

    public FollowEvent(TopicDO topic) {
        this.topic = topic;
    }
}
