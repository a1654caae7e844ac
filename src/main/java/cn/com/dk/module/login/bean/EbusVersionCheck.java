/*
 * Declares an empty public type with no fields or methods.
 */
package cn.com.dk.module.login.bean;

public class EbusVersionCheck {
}
