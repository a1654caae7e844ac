/*
 * Enumerates payment results and payment-flow states, each with a text name and an integer index,
 * and maps some of them to toast messages. Negative indexes mark final results, zero is success,
 * and 1 to 12 mark stages of a payment flow. GooglePlayHelper reports every billing failure as
 * eRET_ERR_AUTH and passes the store code separately.
 */
package cn.com.dk.module.pay.model.common;

import android.content.Context;

import cn.com.dk.lib.utils.ToastUtil;

public enum PayResultCode {
    eRET_ERR_NETWORK("ret_err_network",-3)          // 网络错误
    ,eRET_ERR_AUTH("ret_err_auth",-2)               // 授权出错
    ,eRET_CANCEL("ret_cancel",-1)                   // 取消
    ,eRET_SUCCESS("ret_success",0)                  // 成功
    ,eSTATE_GET_PAYCFG("state_get_paycfg",1)
    ,eSTATE_GET_PAYCFG_ERR("state_get_paycfg_err",2)
    ,eSTATE_GET_PAYCFG_SUC("state_get_paycfg_suc",3)
    ,eSTATE_GET_PREORDER("state_get_preorder",4)
    ,eSTATE_GET_PREORDER_ERR("state_get_preorder_err",5)
    ,eSTATE_GET_PREORDER_SUC("state_get_preorder_suc",6)
    ,eSTATE_PAY("state_pay",7)
    ,eSTATE_PAY_ERR_NOTINSTALLED("state_pay_err_notinstalled",8)
    ,eSTATE_PAY_ERR("state_pay_err",9)
    ,eSTATE_PAY_SUC("state_pay_suc",10)
    ,eSTATE_QUERY_ORDER("state_query_order",11)
    ,eSTATE_QUERY_ORDER_ERR("state_query_order_err",12)

    ,eSTATE_PAY_ERR_HTTP("state_pay_err_http",404)      //服务器网络错误

    ,eSTATE_PAY_ERR_USER_EXIST("state_pay_err_user_exist",2008) //用户注册失败，已经存在注册
    ,eSTATE_PAY_ERR_PAY_INFO("state_pay_err_info",20001)    //获取支付参数失败
    ,eSTATE_PAY_ERR_FRE("state_pay_err_info",20003)

    ,eSTATE_PAY_ERR_TEL("state_pay_err_tel",2047)

    ,eSTATE_PAY_ERR_ACCOUNT_UNBIND("state_pay_err_tel",2008)

    ,eSTATE_PAY_ERR_CNT("state_pay_err_cnt",4102)

    ;
    /**
     * Neither field is unique across constants, because some constants share a name or an index,
     * so neither identifies a constant on its own.
     */
    private String name;
    private int index;

    PayResultCode(String name, int index) {
        this.name = name;
        this.index = index;
    }
    @Override
    public String toString(){
        return this.name+"("+this.index+")";
    }

    /**
     * Reads the field of the argument, not of the receiver, so any constant can be used to call
     * it.
     */
    public int getIndex(PayResultCode resultCode){
        return resultCode.index;
    }

    /**
     * Like getIndex, this returns the name of the passed constant rather than of the receiver.
     */
    public String getName(PayResultCode resultCode){
        return resultCode.name;
    }

    /**
     * Only the listed codes get a specific message. Every other code, including eRET_SUCCESS and
     * eRET_CANCEL, shows the generic failure toast.
     */
    public static void showTip(Context context,PayResultCode code) {
        switch (code) {
            case eSTATE_PAY_ERR_HTTP:
                ToastUtil.show(context, "网络错误(服务错误404)");
                break;
            case eRET_ERR_NETWORK:
                ToastUtil.show(context, "网络错误,请检查当网络");
                break;
            case eRET_ERR_AUTH:
                ToastUtil.show(context,"授权错误,请重试");
                break;
            case eSTATE_GET_PREORDER_ERR:
                ToastUtil.show(context,"获取预支付订单信息错误,请重试或联系客服");
                break;
            case eSTATE_PAY_ERR_NOTINSTALLED:
                ToastUtil.show(context,"未安装微信客户端");
                break;
            case eSTATE_PAY_ERR:
                ToastUtil.show(context,"支付错误,请重试或联系客服");
                break;
            case eSTATE_QUERY_ORDER_ERR:
                ToastUtil.show(context,"未查询到支付结果信息,请联系客服");
                break;
            case eSTATE_PAY_ERR_CNT:
                ToastUtil.show(context,"购买商品达到次数限制!");
                break;
            default:
                ToastUtil.show(context,"失败,请重试或联系客服");
                break;
        }
    }
}
