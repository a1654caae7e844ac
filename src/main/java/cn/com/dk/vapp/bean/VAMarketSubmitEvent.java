/*
 * Carries one boolean, installFalg, set by the constructor and publicly writable afterwards.
 */
package cn.com.dk.vapp.bean;

public class VAMarketSubmitEvent {
    public boolean installFalg;

    public VAMarketSubmitEvent(boolean installFalg) {
        this.installFalg = installFalg;
    }
}
