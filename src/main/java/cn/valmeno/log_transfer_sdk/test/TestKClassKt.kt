/*
 * Prints true, because looking up an absent map key returns null.
 */
package cn.valmeno.log_transfer_sdk.test

fun main(){
    val z=mutableMapOf("123" to "444").get("222")==null
    println(z)
}
