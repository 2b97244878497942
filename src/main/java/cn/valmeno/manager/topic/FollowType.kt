/*
 * Integer codes marking whether a topic is followed or not.
 */
package cn.valmeno.manager.topic

import androidx.annotation.Keep

@Keep
object FollowType {
    const val NO_FOLLOW = 0

    const val FOLLOW = 1
}
