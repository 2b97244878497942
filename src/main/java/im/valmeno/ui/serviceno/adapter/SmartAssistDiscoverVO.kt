/*
 * Pairs a discover entry with its enterprise name and a mutable follow flag, printing all three in
 * toString.
 */
package im.valmeno.ui.serviceno.adapter

import im.valmeno.manager.apps.model.ServicenoDiscoverVO

data class SmartAssistDiscoverVO(
    val vo: ServicenoDiscoverVO,
    val enterpriseName: String,
    var isFollow: Boolean = false
) {
    override fun toString(): String {
        return "SmartAssistDiscoverVO(vo=$vo, enterpriseName=$enterpriseName, isFollow=$isFollow)"
    }
}
