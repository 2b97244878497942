/*
 * Event payload carrying the dynamic an update applies to.
 */
package cn.valmeno.manager.topic.event

import cn.valmeno.manager.topic.model.DynamicDO

class DynamicUpdateEvent(val dynamic: DynamicDO)
