/*
 * Event holding one dynamic, set by the constructor and read-only outside.
 */
package cn.valmeno.manager.topic.event

import cn.valmeno.manager.topic.model.DynamicDO

class LikeDynamicEvent {
    var dynamic: DynamicDO
        private set

    constructor(dynamic: DynamicDO) {
        this.dynamic = dynamic
    }
}
