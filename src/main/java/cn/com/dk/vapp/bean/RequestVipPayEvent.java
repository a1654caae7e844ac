/*
 * Declares no fields or methods, so its instances carry no data.
 */
package cn.com.dk.vapp.bean;

public class RequestVipPayEvent {
}
