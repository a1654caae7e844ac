package cn.com.dk.lib.http;

import java.io.Serializable;

/**
 * 网络数据节点, 可序列化以便缓存; destory 释放持有的数据.
 */
public interface IHttpNode extends Serializable {
    default void destory() {
    }
}
