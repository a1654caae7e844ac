package cn.com.dk.module.login.view;

import cn.com.dk.module.login.ILoginCallback;

/**
 * Screen driven by DKLoginPresenter; it gets the login results of ILoginCallback.
 */
public interface ILoginView<T> extends ILoginCallback<T> {
}
