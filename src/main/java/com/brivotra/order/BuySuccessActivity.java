/*
 * Post-payment screen that reads an order type and an order id from its launching intent and
 * builds one, two or three action buttons from the type. Type 1 offers the order list, the lesson
 * tab and the invite screen; type 10 drops the lesson button; every other type, including the
 * default 0 when the extra is absent, keeps one gift button. That button fetches the order detail
 * by id with the current user's token and, only when the exchange code's status is 1, shows a
 * dialog to copy or share the code.
 */
package com.brivotra.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.DKClipboardManager;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.dk.tab.TabManager;

import com.dk.module.thirauth.share.DKShareManager;
import com.dk.module.thirauth.share.bean.DKShareObjBean;
import com.brivotra.activity.InviteFriendActivity;
import com.brivotra.activity.MyOrderActivity;
import com.brivotra.bean.OrderDetailBean;
import com.brivotra.network.DKMineHttpImpl;

public class BuySuccessActivity extends DKBaseActivity {

    private boolean mIsEntry;
    private Context mContext;

    /**
     * Both fields are filled in initViews from the intent extras: mOrderType defaults to 0, and
     * mOrderId stays null when its extra is missing. Only the gift branch reads mOrderId, and it
     * reads it at click time.
     */
    int mOrderType = 0;
    String mOrderId;

    /**
     * Layout resource for this screen; initViews looks up the titlebar and the three buttons in
     * it, so all of them must exist there.
     */
    @Override
    public int getContainerView() {
        return R.layout.activity_buysuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = this ;
        FitStateUI.setImmersionStateMode(this);

        // The extras are read by literal key strings, so the launching intent must use exactly
        // these keys; an unknown or missing type falls through to the gift branch below.
        mOrderType = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0);
        mOrderId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");

        YXueTitlebarView lessonDetailTitlebar = (YXueTitlebarView) findViewById(R.id.lesson_detail_titlebar);
        lessonDetailTitlebar.setBackViewVisible(View.VISIBLE);
        lessonDetailTitlebar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lessonDetailTitlebar.setTitleMsg("支付成功");

        Button btn1 = (Button)findViewById(R.id.buy_succes_btn1);
        Button btn2 = (Button)findViewById(R.id.buy_succes_btn2);
        Button btn3 = (Button)findViewById(R.id.buy_succes_btn3);
        // In this branch and the type 10 branch, every button finishes this screen after acting,
        // so going back from the next screen does not return here.
        if(1 == mOrderType){
            btn1.setText("查看订单");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, MyOrderActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            btn2.setText("进入课程");
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only posts a switch request for the lesson tab, and whatever subscribes
                    // to EbusSwitchTab performs the switch; this screen finishes at once.
                    EventBusManager.getInstance().post(new EbusSwitchTab(TabManager.TAB_LESSON));
                    finish();
                }
            });
            btn3.setText("邀请好友");
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, InviteFriendActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }else if(10 == mOrderType){
            // Type 10 hides the third button and moves the invite action onto the second, so no
            // lesson button is shown.
            btn3.setVisibility(View.GONE);
            btn1.setText("查看订单");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, MyOrderActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            btn2.setText("邀请好友");
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, InviteFriendActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }else{
            // Any other type keeps only the first button. Each click makes a fresh order-detail
            // request, and nothing is cached between clicks.
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
            btn1.setText("赠送给微信好友");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token and the order id are read when the button is pressed, not when the
                    // screen opens.
                    RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                    DKMineHttpImpl.requestOrderDetail(mContext, userInfo.token, mOrderId, new OnCommonCallBack<OrderDetailBean>() {
                        @Override
                        public void onSuccess(int code, OrderDetailBean orderQueryBean) {
                             // The dialog is built, with the code in its message, before the
                             // status check. Its first button copies the code and starts a share
                             // of a link page; its second copies the code and closes the dialog.
                             final DKDialogCommon mDkDialogExchange = DKDialog.createAskDialog(mContext,"赠送给微信好友", "兑换码为:"+orderQueryBean.lessonExchangeCodeValue,
                                    "转发微信", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            DKClipboardManager.copyToClipboard(mContext, orderQueryBean.lessonExchangeCodeValue);
                                            DKShareObjBean bean = new DKShareObjBean();
                                            bean.title = "月学";
                                            bean.description = "我在这里学习音乐唱歌,邀请您一起来学习。";
                                            bean.bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.item_audio_default_icon);
                                            bean.webUrl = "https://wap.course.example/h5/#/exchange";
                                            bean.scene = 2;
                                            DKShareManager.getInstahce().shareToWx(bean);
                                        }
                                    }, "复制兑换码", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            DKClipboardManager.copyToClipboard(mContext, orderQueryBean.lessonExchangeCodeValue);
                                            dialog.dismiss();
                                        }
                                    });
                            // Tapping outside closes the dialog, since the first button's handler
                            // does not dismiss it itself.
                            mDkDialogExchange.setCanceledOnTouchOutside(true);
                            // Status 1 is the only value that shows the dialog; any other status
                            // shows the already-redeemed toast instead.
                            if(1 == orderQueryBean.lessonExchangeCodeStatus.intValue()){
                                mDkDialogExchange.show();
                            }else{
                                ToastUtil.show(mContext, "兑换码已兑换");
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, int errorNo, String strMsg) {
                            // On failure, the status, error number and message go to the shared
                            // response-tip helper, and no dialog is built.
                            HttpRsp.showRspTip(BuySuccessActivity.this, statusCode, errorNo, strMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns false; the layout's titlebar view, set up in initViews, supplies the back button and
     * the title instead.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }
}
