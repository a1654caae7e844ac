package cn.com.dk.module.pay.view;

/**
 * Screen that owns a DKPayPresenter; results come through IPayResult.
 */
public interface IDKPayView {
}
