package im.valmeno.common.event.app;

/** 应用切换至后台时触发 */
public class OnAppStopEvent {}
