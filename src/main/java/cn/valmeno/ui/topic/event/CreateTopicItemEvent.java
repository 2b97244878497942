/*
 * Plain event holding a DynamicDO and an int position in public mutable fields, both set by the
 * constructor.
 */
package cn.valmeno.ui.topic.event;

import cn.valmeno.manager.topic.model.DynamicDO;

public class CreateTopicItemEvent {

    public DynamicDO dynamic;
    public int position;

    public CreateTopicItemEvent(DynamicDO dynamic, int position) {
        this.dynamic = dynamic;
        this.position = position;
    }
}
