package cn.com.dk.m2m;

import java.io.Serializable;

/**
 * 界面间传递的数据对象基类(放入 Intent).
 */
public class DKObject implements Serializable {
}
