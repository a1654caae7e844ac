package cn.com.dk.module.login.bean;

/**
 * Posted once registration has logged the user in, so the login screen closes.
 */
public class EventRegister {
}
