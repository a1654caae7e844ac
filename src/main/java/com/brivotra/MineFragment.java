/*
 * Builds the signed-in user's personal tab: a header with avatar, nickname and signature, a
 * horizontal strip of coupons, an unread class-message count, a version label, and rows that open
 * other screens. initViews finds the views, wires every click handler, draws the header from
 * locally stored user info, then calls refreshDatas to fetch the static info. A successful fetch
 * stores the response in mRspStaticInfo and redraws the coupon strip and header from it. The
 * fragment subscribes to the event bus between onCreate and onDestroy, and refetches when tab id 4
 * is shown or a DKEbMdySuccessBean arrives. Most rows that open account pages stop early when the
 * login check fails.
 */
package com.brivotra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.bean.WebData;
import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.util.InstallPkgUtil;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.utils.LogSwitchUtil;
import cn.com.dk.utils.StringUtil;
import cn.com.dk.vapp.APPSetting;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.bean.DKEbMdySuccessBean;
import cn.com.velrabex.mod.mid.bean.RspLessonListGet;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.dk.tab.TabManager;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivotra.activity.InviteFriendActivity;
import com.brivotra.activity.SuggestActivity;
import com.brivotra.activity.UserInfoEditActivity;
import com.brivotra.bean.RspCertificationInfo;
import com.brivotra.bean.RspStaticInfo;
import com.brivotra.network.DKMineHttpImpl;
import com.brivotra.order.OrderActivity;

public class MineFragment extends TabFragment {
    private Activity mContext;
    private Button mLoginBtn;


    ImageView mHeadeView;//用户头像
    TextView mNickNameView;//昵称
    TextView mDesView;//描述
    HorizontalScrollView mHorizontalScrollView;
    LinearLayout mPriceContentView;//代金券内容
    TextView mVersionView;//版本号
    /**
     * Last non-null static-info response, null until the first successful refreshDatas; every
     * reader treats null as no data, so the screen shows no coupons, no unread count, no server
     * signature and the default certification text.
     */
    RspStaticInfo mRspStaticInfo;

    View mReadPointView;//未读红点
    TextView mClsDmyMsgView;//班级动态视图

    private boolean mIsLogin;//是否已经登录

    /**
     * Set to true in onCreate and back to false in onDestroy, so it marks the span in which the
     * fragment is subscribed to the event bus.
     */
    private boolean mIsEntry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsEntry = true;
        // Paired with the unregister in onDestroy so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * The TabFragment hooks here and below turn off the toolbar and the embedded progress layout
     * and supply fragment_mine_layout as the content view.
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

    @Override
    public int getContainerView() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initViews(View contentView) {
        // The host activity is cached here and used by every handler, callback and refresh method
        // below, so initViews must run before refreshDatas or any event handler.
        mContext = getActivity();
        LogSwitchUtil.doInit();
        mReadPointView = contentView.findViewById(R.id.mine_class_dm_readpoint_view);
        mClsDmyMsgView = (TextView) contentView.findViewById(R.id.mine_class_dm_nread_txt);

        mHeadeView = (ImageView) contentView.findViewById(R.id.mine_header_view);
        // Tapping the avatar only toggles the log switch set up by doInit above; profile editing
        // is on the separate mien_header_edit_view.
        mHeadeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogSwitchUtil.doSwitch(mContext);
            }
        });

        mNickNameView = (TextView) contentView.findViewById(R.id.mine_header_nickname);
        mDesView = (TextView) contentView.findViewById(R.id.mine_header_des);
        mHorizontalScrollView = (HorizontalScrollView) contentView.findViewById(R.id.mine_price_content_hsview);
        mPriceContentView = (LinearLayout) contentView.findViewById(R.id.mine_price_content);


        mVersionView = (TextView) contentView.findViewById(R.id.mine_class_version_txt);

        // The version label is filled once from the package version name through a format
        // resource, and it is not refreshed later.
        mVersionView.setText(getString(R.string.str_version, DKRequestField.getVersionName(mContext)));

        contentView.findViewById(R.id.mine_yqhy_tag_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns false the handler stops here, so the invite screen
                // opens only for a logged-in user; the order, edit, class-dynamic, suggestion and
                // certification rows use the same gate.
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                getActivity().startActivity(new Intent(getActivity(), InviteFriendActivity.class));
            }
        });
        // The gift row has no login gate: it shows a toast asking for a course and posts
        // EbusSwitchTab for TAB_HOME so that the tab host moves to the home tab, where a course
        // can be chosen.
        contentView.findViewById(R.id.mine_zshy_tag_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(requireContext(), "请选择要赠送的课程");
                EventBusManager.getInstance().post(new EbusSwitchTab(TabManager.TAB_HOME));
            }
        });
        contentView.findViewById(R.id.mine_order_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                Intent intent = new Intent(getActivity(), OrderActivity.class);
                getActivity().startActivity(intent);
            }
        });

        contentView.findViewById(R.id.mien_header_edit_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                Intent intent = new Intent(getActivity(), UserInfoEditActivity.class);
                getActivity().startActivity(intent);
            }
        });

        contentView.findViewById(R.id.mine_class_dm_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                getActivity().startActivity(DKIntentFactory.obtainClassDynamic());
            }
        });

        // The about and help rows open a web page built from a fixed URL and title, and need no
        // login.
        contentView.findViewById(R.id.mine_about_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData webData = new WebData();
                webData.oriUrl = "https://h5.app.example/pages/about/about";
                webData.oriTitle = "关于晨光";
                startActivity(DKIntentFactory.obtainWebView(webData));
            }
        });

        contentView.findViewById(R.id.mine_suggest_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                Intent intent = new Intent(getActivity(), SuggestActivity.class);
                startActivity(intent);
            }
        });

        contentView.findViewById(R.id.mine_class_center_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DKUserManager.getInstances().checkLoginStatus(mContext)) {
                    return;
                }

                // Final so that the asynchronous callback below can read boughtLesson after the
                // request returns.
                final RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                // The waiting dialog is dismissed in both onSuccess and onFailure, so every
                // outcome of the request closes it.
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.reuqest_viewing));
                DKMineHttpImpl.requestCertificationInfo(mContext, userInfo.token, new OnCommonCallBack<RspCertificationInfo>() {
                    @Override
                    public void onSuccess(int type, RspCertificationInfo rsp) {
                        DKDialog.dismissWaitDialog();
                        // The certificate screen opens only when the response exists and both
                        // brief_chs and date are non-empty; any other response, such as one with
                        // an empty date, falls through to the explanatory dialog.
                        if (rsp != null
                                && !TextUtils.isEmpty(rsp.brief_chs)
                                && !TextUtils.isEmpty(rsp.date)) {
                            // Defaults to 1 when the user has bought no lesson; otherwise the
                            // first bought id is used, so boughtLesson {7, 3} gives courseId 7.
                            int courseId = 1;
                            if (userInfo.boughtLesson != null && userInfo.boughtLesson.length > 0) {
                                courseId = userInfo.boughtLesson[0];
                            }
                            mContext.startActivity(DKIntentFactory.obtainCertification(rsp.username, rsp.brief_chs, rsp.date
                                    , courseId, rsp.reported));
                            return;
                        }
                        showDialogCertification();
                    }

                    @Override
                    public void onFailure(int type, int errCode, String errMsg) {
                        DKDialog.dismissWaitDialog();
                        // A failed request shows the same certification dialog instead of a
                        // network error tip.
                        showDialogCertification();
                    }
                });
            }
        });

        contentView.findViewById(R.id.mine_help_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData webData = new WebData();
                webData.oriUrl = "https://h5.app.example/pages/help/help";
                webData.oriTitle = "帮助中心";
                startActivity(DKIntentFactory.obtainWebView(webData));
            }
        });

        contentView.findViewById(R.id.mine_appsocre_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds an installed app-market package; with none the user gets a toast,
                // otherwise the market opens the detail page for the fixed package name given
                // below.
                String pkgName = InstallPkgUtil.getHasInstallMarketAppPkg();
                if (TextUtils.isEmpty(pkgName)) {
                    ToastUtil.show(mContext, "请先安装应用商店APP!");
                } else {
                    APPSetting.launchAppDetail(mContext, "cn.com.yuexue", pkgName);
                }
            }
        });

        contentView.findViewById(R.id.mine_logout_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                // Logout checks the stored token directly instead of checkLoginStatus; an empty
                // token only shows a toast and no confirmation dialog.
                if (TextUtils.isEmpty(userInfo.token)) {
                    ToastUtil.show(mContext, "未登录");
                    return;
                }

                DKDialog.createAskDialog(mContext, "温馨提示", "是否确认退出登录?"
                        , "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DKDialog.showWaitingDialog(mContext, false, getString(R.string.mine_logouting));
                                // Success and failure run the same steps, so the user always lands
                                // on the login screen and this activity finishes, even when the
                                // server logout call fails.
                                DKUserManager.getInstances().doLogout(mContext, new OnCommonCallBack<Object>() {
                                    @Override
                                    public void onSuccess(int type, Object rspData) {
                                        DKDialog.dismissWaitDialog();
                                        startActivity(DKIntentFactory.obtainLoginAccount());
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onFailure(int type, int errCode, String errMsg) {
                                        DKDialog.dismissWaitDialog();
                                        startActivity(DKIntentFactory.obtainLoginAccount());
                                        getActivity().finish();
                                    }
                                });
                            }
                        }, "取消", null).show();
            }
        });

        // Local user data is drawn first so the header fills at once; refreshDatas then fetches
        // the static info and redraws from the response.
        refreshViews();
        refreshDatas();
    }


    /**
     * 用于刷新全部的数据
     */
    public void refreshDatas() {
        // Uses whatever token the stored user info holds at call time, so a logout or a profile
        // change is picked up on the next refresh.
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        DKMineHttpImpl.requestStaticInfo(mContext, token, new OnCommonCallBack<RspStaticInfo>() {
            @Override
            public void onSuccess(int type, RspStaticInfo parser) {
                // A null response keeps the previous mRspStaticInfo and leaves every view as it
                // was.
                if (parser == null) {
                    return;
                }

                mRspStaticInfo = parser;
                // The field is stored before either redraw, because both refreshPricesView and
                // refreshViews (through the signature and msgNum) read it.
                refreshPricesView();
                refreshViews();
            }

            @Override
            public void onFailure(int type, int errCode, String errMsg) {
                HttpRsp.showRspTip(mContext, type, errCode, errMsg);
            }
        });
    }

    public void onEventMainThread(DKEbShowTabBean ebShowTabBean) {
        // Only the tab with id 4 causes a refetch; events for any other tab are ignored.
        if (4 == ebShowTabBean.tabId) {
            refreshDatas();
        }
    }

    /**
     * 刷新视图
     */
    private void refreshViews() {
        refreshHeadeView();
        refreshNicknameView();
        refreshDesView();
        refreshClassDmyMsgCnt();
    }

    /**
     * 用于刷新班级动态消息数目
     */
    private void refreshClassDmyMsgCnt() {
        // With no static info or a zero count the text is cleared and the red dot hidden;
        // otherwise, for example, msgNum 3 shows the dot and formats 3 through
        // mine_number_msg_nread.
        if (mRspStaticInfo == null
                || mRspStaticInfo.msgNum == 0) {
            mClsDmyMsgView.setText("");
            mReadPointView.setVisibility(View.GONE);
        } else {
            mReadPointView.setVisibility(View.VISIBLE);
            mClsDmyMsgView.setText(mContext.getString(R.string.mine_number_msg_nread, mRspStaticInfo.msgNum));
        }
    }

    /**
     * 用于刷新代金券的视图
     */
    private void refreshPricesView() {
        // With no coupons the strip is only hidden; any item views from an earlier refresh stay in
        // the container but are not visible.
        if (mRspStaticInfo == null
                || mRspStaticInfo.coupons == null
                || mRspStaticInfo.coupons.size() == 0) {
            mHorizontalScrollView.setVisibility(View.GONE);
            return;
        }

        //有代金券才显示
        mPriceContentView.removeAllViews();
        mHorizontalScrollView.setVisibility(View.VISIBLE);
        // The container was emptied just above, so repeated refreshes rebuild the list instead of
        // appending duplicate items.
        for (RspStaticInfo.Item item : mRspStaticInfo.coupons) {
            // Inflated with attachToRoot false so that the container's layout params apply, then
            // added explicitly at the end of the loop.
            View priceView = LayoutInflater.from(mContext).inflate(R.layout.mine_price_item, mPriceContentView, false);
            TextView priceValueView = (TextView) priceView.findViewById(R.id.mine_prices_item_price);
            TextView dateView = (TextView) priceView.findViewById(R.id.mine_prices_item_exdate);

            priceValueView.setText(String.valueOf(item.price));
            // expireTime is in seconds and is multiplied by the long literal 1000L to give
            // milliseconds; an int multiplication would overflow for values such as 1,700,000,000.
            dateView.setText(mContext.getString(R.string.mine_prices_date_extip
                    , DateUtil.getDateString(item.expireTime * 1000L, "yyyy.MM.dd")));
            mPriceContentView.addView(priceView);
        }
    }

    /**
     * 用于刷新个人描述
     */
    private void refreshDesView() {
        // The locally stored signature wins; the server signature is used only when the local one
        // is empty, and when both are empty the default mine_des_txt text is shown.
        String des = DKUserManager.getInstances().getUserInfo(mContext).signature;
        if (TextUtils.isEmpty(des) && mRspStaticInfo != null && !TextUtils.isEmpty(mRspStaticInfo.signature)) {
            des = mRspStaticInfo.signature;
        }

        if (TextUtils.isEmpty(des)) {
            mDesView.setText(mContext.getString(R.string.mine_des_txt));
        } else {
            // The signature goes through StringUtil.getStrFromUniCode before display, while the
            // default text is shown as is.
            mDesView.setText(StringUtil.getStrFromUniCode(des));
        }
    }

    /**
     * 用于刷新头像
     */
    private void refreshHeadeView() {
        String url = DKUserManager.getInstances().getUserInfo(mContext).headimgurl;
        // An empty URL returns early and leaves the current image in place instead of clearing it.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Skipping both memory and disk cache makes each refresh download the avatar again, so a
        // picture replaced at the same URL is still shown.
        DKGlide.with(mContext)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mHeadeView);
    }

    /**
     * 用于刷新昵称
     */
    private void refreshNicknameView() {
        String nickname = DKUserManager.getInstances().getUserInfo(mContext).username;
        // An empty nickname clears the view, so text from an earlier user does not remain.
        if (TextUtils.isEmpty(nickname)) {
            mNickNameView.setText("");
        } else {
            mNickNameView.setText(nickname);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Any DKEbMdySuccessBean triggers a full refetch, whatever it carries.
     */
    public void onEventMainThread(DKEbMdySuccessBean bean) {
        refreshDatas();
    }

    /**
     * 展示认证弹窗
     */
    private void showDialogCertification() {
        // Both values fall back safely when no static info has arrived: false for the flag and
        // null for the message.
        boolean isShowMore = mRspStaticInfo == null ? false : mRspStaticInfo.gain_certification;
        String showMsg = mRspStaticInfo == null ? null : mRspStaticInfo.gain_certification_error_msg;


        String msg = mContext.getString(R.string.certif_msg_str);
        // The server message replaces the default certif_msg_str only when gain_certification is
        // true and the message is non-empty; a true flag with an empty message keeps the default.
        if (isShowMore) {
            if (!TextUtils.isEmpty(showMsg)) {
                msg = showMsg;
            }
        }


        // Any exception while building the dialog, for example after the activity has gone, is
        // printed and no dialog is shown.
        try {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            // The custom layout is set on the window after show(), because AlertDialog installs
            // its own content when it is first shown and would overwrite an earlier
            // setContentView.
            dialog.show();
            // Not cancelable, so back presses and outside taps do nothing; only the button below
            // dismisses the dialog.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_certification_ly);
            // A transparent window background lets the custom layout's own shape show without the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            TextView msgView = window.findViewById(R.id.certif_msg_view);
            msgView.setText(msg);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Widens the dialog to the full window width, which the wrap-content default of the
            // custom layout would not do.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.findViewById(R.id.certi_btn_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a waiting dialog, fetches the lesson list, and opens the purchase screen for the first
     * lesson with the fixed arguments "2" and an empty string.
     */
    private void requestLessonListGet() {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.loading));
        final RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        MidHttpImpl.requestLessonListGet(mContext, userInfo.token, new OnCommonCallBack<RspLessonListGet>() {
            @Override
            public void onSuccess(int type, RspLessonListGet rsp) {
                DKDialog.dismissWaitDialog();
                // A null or empty list closes the waiting dialog and opens nothing, with no
                // message to the user.
                if (rsp == null
                        || rsp.datas == null
                        || rsp.datas.size() == 0) {
                    return;
                }

                RspLessonListGet.Item item = rsp.datas.get(0);
                startActivity(DKIntentFactory.obtainOrderBuy(item.lesson_id, "2", ""));
            }

            @Override
            public void onFailure(int type, int errCode, String errMsg) {
                DKDialog.dismissWaitDialog();
                // Unlike the certification request, a failure here shows the standard response tip
                // for the error.
                HttpRsp.showRspTip(mContext, type, errCode, errMsg);
            }
        });
    }
}
