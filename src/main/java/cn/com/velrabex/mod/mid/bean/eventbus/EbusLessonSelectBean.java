package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 课时选择
 */
public class EbusLessonSelectBean {
}
