/*
 * Pairs an enterprise name with a service number record; toString prints both fields in
 * declaration order.
 */
package im.valmeno.ui.serviceno.adapter.assistant

import im.valmeno.manager.apps.model.ServicenoDO

data class SmartAssistantVO(
    val enterpriseName: String,
    val servicenoDO: ServicenoDO
) {
    override fun toString(): String {
        return "SmartAssistantVO(enterpriseName=$enterpriseName, servicenoDO=$servicenoDO)"
    }
}
