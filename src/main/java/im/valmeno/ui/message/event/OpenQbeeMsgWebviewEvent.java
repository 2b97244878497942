package im.valmeno.ui.message.event;

/** 打开Qbee消息webview */
public class OpenQbeeMsgWebviewEvent {}
