/*
 * Names a target tab by fragment class name and optional domain id; only the companion factory can
 * build one.
 */
package im.valmeno.sdk.contact.event

class SwitchTabEvent private constructor(val tabClassName: String, val domainId : String?) {
    companion object {

        fun createServicenoEvent(domainId: String?): SwitchTabEvent {
            return SwitchTabEvent(
                "im.valmeno.ui.serviceno.ServicenoFragmentV2",
                domainId
            )
        }
    }
}
