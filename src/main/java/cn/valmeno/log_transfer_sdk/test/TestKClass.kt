/*
 * Empty class with no members, fields or behavior here.
 */
package cn.valmeno.log_transfer_sdk.test

class TestKClass{}
