package im.valmeno.views.ui.view.voice;

/**
 * 用于记录语音播放的状态
 */
public class PlayerState {
	/** 未开始 **/
	public static final int UNSTART = 0;
	/** 播放中 **/
	public static final int PLAYING = 1;
	/** 停止 **/
	public static final int STOP = 4;
	/** 暂停 **/
	public static final int PAUSE = 3;
}
