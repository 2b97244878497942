/*
 * Stand-in for ShareSDK's WeChat app-extend media (cn.sharesdk.wechat.utils.WXAppExtendObject), a
 * closed vendor SDK: the app's own extra info carried by a WeChat message.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

    public String extInfo;
}
