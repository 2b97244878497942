/*
 * Adapts a no-argument callback to the permission Action interface, ignoring the list.
 */
package cn.valmeno.ui_video_conferencing.fragment

import im.valmeno.permission.Action

internal class PermissionGrantedAction(val callBack: () -> Unit) : Action {
    override fun onAction(data: MutableList<String>?) {
        callBack()
    }
}
