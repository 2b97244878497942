/*
 * Plain data holder for one topic item: the topic id, text content and attached resources.
 */
package cn.valmeno.manager.topic.model;

import java.util.List;

public class CreateTopicItemParam {
    public String topicId;
    public String content;
    public List<Resource> resources;
}
