/*
 * Plain Serializable bean whose four fields stay 0 or null until set. Being Serializable, it can
 * be carried in an Intent extra or a Bundle.
 */
package cn.com.dk.bean;

import java.io.Serializable;

/**
 * 图片上传(选图裁剪)参数: 输出宽高, 最大字节数, 文件名.
 */
public class DKUploadBean implements Serializable {
    private int width;
    private int height;
    /**
     * A long, so limits above Integer.MAX_VALUE bytes fit.
     */
    private long maxSize;
    private String name;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
