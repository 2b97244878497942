/*
 * Event payload carrying the dynamic a deletion applies to.
 */
package cn.valmeno.manager.topic.event

import cn.valmeno.manager.topic.model.DynamicDO

class DynamicDeleteEvent(val dynamic: DynamicDO)
