package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 视频是否继续播放
 */
public class EbusContinueVideo {
}
