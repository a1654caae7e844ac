/*
 * Carries one boolean, isSuccess, set by the constructor and publicly writable afterwards.
 */
package cn.com.dk.vapp.bean;

public class RefreshVipInfoEvent {

    public boolean isSuccess;

    public RefreshVipInfoEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
