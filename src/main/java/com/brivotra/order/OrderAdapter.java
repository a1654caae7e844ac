/*
 * Lists a user's purchased-lesson orders as recycled rows whose cover, title, lesson count, total
 * price and action buttons depend on each order's status string. getView inflates a row once,
 * keeps a ViewHolder in the row's tag, and on every call rebinds that holder to the current
 * position. The holder's two click listeners are created once per row and read the order through
 * the shared datas list at the holder's remembered position. Button 1 either restarts a purchase
 * or fetches an exchange code to share, and button 2 asks for a refund and, on success, posts an
 * EbusPayResult event.
 */
package com.brivotra.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.DKClipboardManager;
import cn.com.dk.view.RoundImageView;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList;

import com.dk.module.thirauth.share.DKShareManager;
import com.dk.module.thirauth.share.bean.DKShareObjBean;
import com.brivotra.bean.OrderDetailBean;
import com.brivotra.network.DKMineHttpImpl;

import java.util.List;

/**
 * Adapter for an AdapterView such as a ListView; every row reads its order from the datas list
 * passed to the constructor.
 */
public class OrderAdapter extends BaseAdapter {

    /**
     * Must be an Activity, not just a Context, because the row listeners call startActivity and
     * build dialogs on it.
     */
    private Activity mContext;
    /**
     * Held by reference, so getDatas hands out this same list; after changing it,
     * notifyDataSetChanged must be called so getCount and the rows are read again.
     */
    private List<RspBuyOrderList.Item> datas = null;
    private LayoutInflater inflater;

    public OrderAdapter(Activity context, List<RspBuyOrderList.Item> datas) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public List<RspBuyOrderList.Item> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list, so getView and getItem are not called for it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RspBuyOrderList.Item getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions only, so they do not identify an order once the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder built once; listeners are attached only on this path.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_order_ly, parent, false);
            viewHolder.initViews(convertView);
            // The holder is stored under a resource id key rather than the plain tag, so the row's
            // single untyped tag stays free.
            convertView.setTag(R.id.item_order_view, viewHolder);
        } else {
            // Recycled rows already carry their holder from the first inflation, so the
            // findViewById lookups are not repeated.
            viewHolder = (ViewHolder) convertView.getTag(R.id.item_order_view);
        }
        // Binding runs on both paths, because a recycled row still shows whatever order it last
        // displayed.
        viewHolder.bindingDatas(position, getItem(position));
        return convertView;
    }

    /**
     * Counts below 9999 are printed as they are; larger counts become whole ten-thousands with a
     * "w" suffix, e.g. 25000 gives 25000 / 10000 = 2, shown as "2w".
     */
    private String getBuyNumberStr(int num) {
        if (num < 9999) {
            return String.valueOf(num);
        }
        return String.valueOf(num / 10000) + "w";
    }

    /**
     * Inner, non-static class so its listeners can reach datas and mContext of the enclosing
     * adapter.
     */
    public class ViewHolder {
        private RoundImageView mCoverView;
        private Button mBtn1View;
        private Button mBtn2View;
        private TextView mStateTopView;
        private TextView mTitleView;
        private TextView mLessonCntView;
        private TextView mBuyNumView;
        private TextView mTotalFeeView;
        /**
         * Updated on every bind; the listeners read the order at click time through this index, so
         * a recycled row acts on the order it currently shows and not on the one it was created
         * for.
         */
        private int mPosition;

        public void initViews(View rootView) {
            mCoverView = rootView.findViewById(R.id.item_order_cover_view);
            mBtn1View = rootView.findViewById(R.id.item_order_btn1_view);
            mBtn1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is looked up when clicked, not captured when the listener is
                    // created, which is what keeps it in step with row recycling.
                    RspBuyOrderList.Item item = datas.get(mPosition);
                    // Status "1" opens the purchase screen again, passing the lesson id as text,
                    // the existing order id and its coupon id; the "1" and true arguments are
                    // passed unchanged to the intent factory.
                    if ("1".equals(item.status)) {
                        mContext.startActivity(DKIntentFactory.obtainOrderBuy2(
                                String.valueOf(item.lesson_id), "1", item.order_id, true,item.couponId));
                    } else if ("2".equals(item.status)) {
                        // The current user's token authenticates the order-detail request.
                        RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                        // The detail request supplies the exchange code and its status, which the
                        // list item does not carry.
                        DKMineHttpImpl.requestOrderDetail(mContext, userInfo.token, item.order_id, new OnCommonCallBack<OrderDetailBean>() {
                            @Override
                            public void onSuccess(int code, final OrderDetailBean orderDetailBean) {
                                // The dialog is built before its status is checked, but it is
                                // shown only when the code can still be used; its first button
                                // copies the code and shares a fixed title, description, icon and
                                // page to WeChat, and the second only copies the code.
                                final DKDialogCommon c = DKDialog.createAskDialog(mContext, "赠送给微信好友",
                                        "兑换码为:" + orderDetailBean.lessonExchangeCodeValue,
                                        "转发微信",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The code is copied before sharing, so the
                                                // recipient can paste it on the shared page.
                                                DKClipboardManager.copyToClipboard(mContext, orderDetailBean.lessonExchangeCodeValue);
                                                DKShareObjBean bean = new DKShareObjBean();
                                                bean.title = "小课堂";
                                                bean.description = "我在这里学习音乐唱歌,邀请您一起来学习。";
                                                bean.bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.item_audio_default_icon);
                                                bean.webUrl = "https://wap.app.example/h5/#/exchange";
                                                bean.scene = 2;
                                                DKShareManager.getInstahce().shareToWx(bean);
                                            }
                                        }
                                        , "复制兑换码",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                DKClipboardManager.copyToClipboard(mContext, orderDetailBean.lessonExchangeCodeValue);
                                                // Only the copy button dismisses the dialog
                                                // explicitly; the share path leaves closing to the
                                                // dialog class.
                                                dialog.dismiss();
                                            }
                                        }
                                );
                                // Tapping outside closes the dialog without copying anything.
                                c.setCanceledOnTouchOutside(true);
                                // Any status other than 1 shows a toast saying the code has
                                // already been redeemed instead of the dialog.
                                if (orderDetailBean.lessonExchangeCodeStatus == 1) {
                                    c.show();
                                } else {
                                    ToastUtil.show(mContext, "兑换码已兑换");
                                }
                            }

                            @Override
                            public void onFailure(int callID, int code, String msg) {
                                // Network and server errors are shown by the shared response-tip
                                // helper.
                                HttpRsp.showRspTip(mContext, callID, code, msg);
                            }
                        });
                    }
                }
            });
            mBtn2View = rootView.findViewById(R.id.item_order_btn2_view);
            mBtn2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A confirmation dialog guards the refund; the cancel button has no listener,
                    // so it only closes the dialog.
                    DKDialog.createAskDialog(mContext, "温馨提示", "是否确认申请退款?", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The non-cancelable waiting dialog blocks further taps until one of
                            // the two callbacks dismisses it.
                            DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
                            String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                            // Read after confirmation, so the order comes from the row's position
                            // at the moment the refund is confirmed.
                            RspBuyOrderList.Item item = datas.get(mPosition);
                            DKMineHttpImpl.requestOrderRefund(mContext, token, item.order_id,
                                    new OnCommonCallBack<Object>() {
                                        @Override
                                        public void onSuccess(int code, Object obj) {
                                            DKDialog.dismissWaitDialog();
                                            // An empty EbusPayResult is posted so that event-bus
                                            // subscribers learn the refund request succeeded.
                                            EbusPayResult pay = new EbusPayResult();
                                            EventBusManager.getInstance().post(pay);
                                        }

                                        @Override
                                        public void onFailure(int code, int subCode, String msg) {
                                            // Failure also dismisses the waiting dialog first, so
                                            // it never stays on screen after the request ends.
                                            DKDialog.dismissWaitDialog();
                                            HttpRsp.showRspTip(mContext, code, subCode, msg);
                                        }
                                    });

                        }
                    }, "取消", null).show();
                }
            });
            mStateTopView = rootView.findViewById(R.id.item_order_state_top_view);
            mTitleView = rootView.findViewById(R.id.item_order_title_view);
            mLessonCntView = rootView.findViewById(R.id.item_order_lessoncnt_view);
            mBuyNumView = rootView.findViewById(R.id.item_order_buynum_view);
            mTotalFeeView = rootView.findViewById(R.id.item_order_totalfee_view);
        }


        public void bindingDatas(int position, RspBuyOrderList.Item item) {
            // Stores the position that the listeners created in initViews will read.
            mPosition = position;
            // A missing cover clears the image view, so a recycled row does not keep the previous
            // order's cover.
            if (!TextUtils.isEmpty(item.cover)) {
                DKGlide.with(mContext).load(item.cover).into(mCoverView);
            } else {
                DKGlide.with(mContext).clear(mCoverView);
            }
            // All three status widgets are hidden first so that only the branch below decides what
            // this row shows; without this a recycled row keeps old buttons.
            mStateTopView.setVisibility(View.GONE);
            mBtn2View.setVisibility(View.GONE);
            mBtn1View.setVisibility(View.GONE);
            // An empty status leaves both buttons and the status label hidden.
            if (TextUtils.isEmpty(item.status)) {
                mBtn1View.setVisibility(View.GONE);
            } else if ("1".equals(item.status)) {
                // Re-enabled explicitly, because a recycled row may have been disabled by the
                // already-given case.
                mBtn1View.setEnabled(true);
                mBtn1View.setVisibility(View.VISIBLE);
                mBtn1View.setText(mContext.getString(R.string.order_state_waitpay));
                mBtn1View.setBackgroundResource(R.drawable.item_order_btn_red_bg_style);
                mBtn1View.setTextColor(Color.parseColor("#F14B29"));
            } else if ("2".equals(item.status)) {
                /**
                 * user_id != null
                 * 已赠送
                 * else
                 * 赠送
                 */
                if(2 == item.orderType){
                    // For status "2" with orderType 2, a non-empty user_id shows button 1 disabled
                    // and grey; otherwise it is enabled in red. For other order types button 1
                    // stays hidden.
                    if (!TextUtils.isEmpty(item.user_id)) {
                        mBtn1View.setVisibility(View.VISIBLE);
                        mBtn1View.setEnabled(false);
                        mBtn1View.setText(mContext.getString(R.string.order_state_has_zsong));
                        mBtn1View.setBackgroundResource(R.drawable.item_order_btn_tpay_bg_style);
                        mBtn1View.setTextColor(Color.parseColor("#999999"));
                    }else{
                        mBtn1View.setEnabled(true);
                        mBtn1View.setVisibility(View.VISIBLE);
                        mBtn1View.setText(mContext.getString(R.string.order_state_zsong));
                        mBtn1View.setBackgroundResource(R.drawable.item_order_btn_tpay_bg_style);
                        mBtn1View.setTextColor(Color.parseColor("#F14B29"));
                    }
                }


                // The refund button appears only for status "2" orders whose refund_valid flag is
                // set.
                if (item.refund_valid) {
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtn2View.setText(mContext.getString(R.string.order_state_reqpay_qt));
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_tpay_bg_style);
                    mBtn2View.setTextColor(Color.parseColor("#F14B29"));
                }
            } else if ("3".equals(item.status)) {
                // Statuses "3" to "7" show only the status label with a fixed text and no buttons;
                // any other value shows neither.
                mStateTopView.setVisibility(View.VISIBLE);
                mStateTopView.setText(mContext.getString(R.string.order_tk_success));
            } else if ("4".equals(item.status)) {
                mStateTopView.setVisibility(View.VISIBLE);
                mStateTopView.setText(mContext.getString(R.string.order_tk_ing));
            } else if ("5".equals(item.status)) {
                mStateTopView.setVisibility(View.VISIBLE);
                mStateTopView.setText(mContext.getString(R.string.order_tk_err));
            } else if ("6".equals(item.status)) {
                mStateTopView.setVisibility(View.VISIBLE);
                mStateTopView.setText(mContext.getString(R.string.order_state_end));
            } else if ("7".equals(item.status)) {
                mStateTopView.setVisibility(View.VISIBLE);
                mStateTopView.setText(mContext.getString(R.string.order_state_close));
            }
            // A null or empty title is shown as blank text.
            mTitleView.setText(TextUtils.isEmpty(item.title) ? "" : item.title);
            // The lesson count and total price are formatted into string resources that take them
            // as format arguments.
            mLessonCntView.setText(mContext.getString(R.string.order_item_lesson_total, item.periodum));
            mTotalFeeView.setText(mContext.getString(R.string.order_item_fee_total_str, item.totalPrice));
        }
    }
}
