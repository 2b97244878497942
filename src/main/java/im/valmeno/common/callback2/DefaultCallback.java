package im.valmeno.common.callback2;

import im.valmeno.common.annotation.Marker2;

/**
 * 没有任何成员的 Marker2 默认实现
 */
public class DefaultCallback implements Marker2 {
}
