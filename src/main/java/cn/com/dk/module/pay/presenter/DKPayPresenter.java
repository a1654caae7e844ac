/*
 * Passes each payment request (wx, ali, paypal, google) unchanged to a PayModelImpl built in the
 * constructor, together with the Activity and the IPayResult that receives the outcome. One
 * presenter keeps the same model instance for its whole lifetime, so every request from it goes
 * through that one model.
 */
package cn.com.dk.module.pay.presenter;

import android.app.Activity;

import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.model.IPayModel;
import cn.com.dk.module.pay.model.PayModelImpl;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.view.IDKPayView;

public class DKPayPresenter {

    private IPayModel mMwPayModel;
    private IDKPayView mMwPayView;

    public DKPayPresenter(IDKPayView iDKPayView){
        this.mMwPayView = iDKPayView;
        mMwPayModel = new PayModelImpl();
    }

    public void wxPayReq(Activity ctx, ReqPayOrder reqPayOrder, IPayResult iPayResult){
        mMwPayModel.wxPayReq(ctx, reqPayOrder, iPayResult);
    }

    public void aliPayReq(Activity ctx, ReqPayOrder reqPayOrder, IPayResult iPayResult){
        mMwPayModel.aliPayReq(ctx, reqPayOrder, iPayResult);
    }

    public void paypalPayReq(Activity ctx, ReqPayOrder reqPayOrder, IPayResult iPayResult){
        mMwPayModel.paypalPayReq(ctx, reqPayOrder, iPayResult);
    }

    public void googlePayReq(Activity ctx, ReqPayOrder reqPayOrder, IPayResult iPayResult){
        mMwPayModel.googlePayReq(ctx, reqPayOrder, iPayResult);
    }
}
