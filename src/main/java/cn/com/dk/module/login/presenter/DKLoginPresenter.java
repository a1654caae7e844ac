/*
 * Hands each login or registration request from the view to an ILoginModel and passes every
 * callback from the model back to the view unchanged. The constructor always creates a
 * LoginModelImpl. The view comes only from setIMwLoginView. Each public method builds its own
 * anonymous ILoginCallback that maps the six callback methods one to one onto the ILoginView
 * methods of the same name. The presenter adds no filtering, retry or thread switching. All
 * requests report through the same view methods, so a result carries nothing that says which
 * request produced it.
 */
package cn.com.dk.module.login.presenter;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.model.ILoginModel;
import cn.com.dk.module.login.model.LoginModelImpl;
import cn.com.dk.module.login.view.ILoginView;

public class DKLoginPresenter {

    /**
     * Created once in the constructor and shared by every request method. Nothing in this class
     * reassigns it afterwards.
     */
    private ILoginModel mLoginModel;
    /**
     * Stays null until setIMwLoginView is called. Every forwarding callback dereferences it when a
     * result arrives, so it must be set before any request can complete.
     */
    private ILoginView mLoginView;

    private String mLogoUrl;

    public DKLoginPresenter() {
        mLoginModel = new LoginModelImpl();
    }

    /**
     * Replaces the callback target. The anonymous callbacks read this field when they fire, not
     * when the request starts, so a request still in flight reports to whichever view is set at
     * that moment.
     */
    public void setIMwLoginView(ILoginView loginView) {
        this.mLoginView = loginView;
    }

    // type: 1 = WeChat, 2 = Weibo, 3 = QQ
    public void doThirLogin(Activity context, int type) {
        // The type picks the model call: 1 goes to doWxLogin, 3 to doQQLogin and 2 to
        // doWeiBoLogin. Any other value matches no case, so the method returns without calling the
        // model and the view never gets a callback.
        switch (type) {
            case 1:
                // The Activity is passed straight through to the model. The three branches carry
                // identical forwarding callbacks, so a change to how results reach the view has to
                // be repeated in each branch and in every request method below.
                mLoginModel.doWxLogin(context, new ILoginCallback<RspUserInfo>() {
                    @Override
                    public void onSuccess(RspUserInfo rspData) {
                        // Success hands the RspUserInfo to the view as is. The presenter does no
                        // null check and does not store the user anywhere itself.
                        mLoginView.onSuccess(rspData);
                    }

                    @Override
                    public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                        // Both error codes, the message and any RspUserInfo that comes with the
                        // error are relayed together without being read here.
                        mLoginView.onOError(code, subCode, rspData, msg);
                    }

                    @Override
                    public void onAError(int errCode, String errMsg) {
                        mLoginView.onAError(errCode, errMsg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        // A cancel has no data and is relayed as its own view call, separate from
                        // the two error paths.
                        mLoginView.onACancel();
                    }
                });
                break;
            case 3:
                mLoginModel.doQQLogin(context, new ILoginCallback<RspUserInfo>() {
                    @Override
                    public void onSuccess(RspUserInfo rspData) {
                        mLoginView.onSuccess(rspData);
                    }

                    @Override
                    public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                        mLoginView.onOError(code, subCode, rspData, msg);
                    }

                    @Override
                    public void onAError(int errCode, String errMsg) {
                        mLoginView.onAError(errCode, errMsg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        mLoginView.onACancel();
                    }
                });
                break;
            case 2:
                mLoginModel.doWeiBoLogin(context, new ILoginCallback<RspUserInfo>() {
                    @Override
                    public void onSuccess(RspUserInfo rspData) {
                        mLoginView.onSuccess(rspData);
                    }

                    @Override
                    public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                        mLoginView.onOError(code, subCode, rspData, msg);
                    }

                    @Override
                    public void onAError(int errCode, String errMsg) {
                        mLoginView.onAError(errCode, errMsg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        mLoginView.onACancel();
                    }
                });
                break;
        }
    }


    /**
     * Account, password and state code go straight to the model. The presenter does no empty or
     * format check on them, so any such check belongs to the caller or the model.
     */
    public void doAccountLogin(Context context, String account, String passwd, String stateCode) {
        mLoginModel.doAccountLogin(context, account, passwd, stateCode, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo rspData) {
                mLoginView.onSuccess(rspData);
            }

            @Override
            public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                mLoginView.onOError(code, subCode, rspData, msg);
            }

            @Override
            public void onAError(int errCode, String errMsg) {
                mLoginView.onAError(errCode, errMsg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }

    /**
     * Same shape as doAccountLogin, but it sends a mobile number and an SMS code instead of an
     * account and password.
     */
    public void doSmsLogin(Context context, String mobile, String authCode, String stateCode) {
        mLoginModel.doSmsLogin(context, mobile, authCode, stateCode, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo rspData) {
                mLoginView.onSuccess(rspData);
            }

            @Override
            public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                mLoginView.onOError(code, subCode, rspData, msg);
            }

            @Override
            public void onAError(int errCode, String errMsg) {
                mLoginView.onAError(errCode, errMsg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }


    /**
     * Forwards to the model's combined SMS login-or-register call. The view gets the same
     * onSuccess whichever way the model resolves it.
     */
    public void doSmsLoginOrRegister(Context context, String mobile, String authCode, String stateCode) {
        mLoginModel.doSmsLoginOrRegister(context, mobile, authCode, stateCode, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo rspData) {
                mLoginView.onSuccess(rspData);
            }

            @Override
            public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                mLoginView.onOError(code, subCode, rspData, msg);
            }

            @Override
            public void onAError(int errCode, String errMsg) {
                mLoginView.onAError(errCode, errMsg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }


    /**
     * The only request that sends both an SMS code and a password. A successful registration
     * reaches the view through the same onSuccess as a login, carrying an RspUserInfo.
     */
    public void doRegister(Context context, String mobile, String authCode, String passwd, String stateCode) {
        mLoginModel.doRegister(context, mobile, authCode, passwd, stateCode, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo rspData) {
                mLoginView.onSuccess(rspData);
            }

            @Override
            public void onOError(int code, int subCode, RspUserInfo rspData, String msg) {
                mLoginView.onOError(code, subCode, rspData, msg);
            }

            @Override
            public void onAError(int errCode, String errMsg) {
                mLoginView.onAError(errCode, errMsg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }
}
