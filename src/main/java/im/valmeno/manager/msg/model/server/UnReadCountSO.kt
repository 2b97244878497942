package im.valmeno.manager.msg.model.server

import im.valmeno.common.model.server.BaseNewSO

/**
 * Generated equals and hashCode use only data, not fields inherited from BaseNewSO.
 */
data class UnReadCountSO (
    var data : UnReadCountTotal
) : BaseNewSO()

/**
 * The total count of unread messages.
 */
data class UnReadCountTotal(var total: Int)
