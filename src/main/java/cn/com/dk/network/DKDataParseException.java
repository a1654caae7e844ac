package cn.com.dk.network;

/**
 * 解析出的数据为空或不可用.
 */
public class DKDataParseException extends RuntimeException {
}
