/*
 * Shows the current user's profile and lets each field be edited, then sends the edited profile to
 * the server. initViews wires the views and their click handlers, and each handler writes its
 * result into mUserInfo. Each handler then calls refreshViews with mUserInfo, which redraws every
 * field and turns on the save button through mSaveBtnEnable. The avatar takes a separate path: a
 * tap starts an upload screen, and that screen's result comes back as a DKEbCutSuccessBean event.
 * The handler for that event fetches a token, uploads the image to AliYunOSS and saves the new URL
 * at once. The activity registers with EventBusManager in onCreate and unregisters in onDestroy,
 * which is needed for the avatar event to arrive.
 */
package com.brivotra.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspPicToken;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.StringUtil;
import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.obmevio.FileUtil;
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.bean.DKEbMdySuccessBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.brivotra.aliyun.AliYunOSS;

import java.util.Calendar;
import java.util.Date;

public class UserInfoEditActivity extends DKBaseActivity {
    private RadioButton mRBtnMan = null;
    private RadioButton mRBtnWman = null;
    private TextView mNickNameView = null;
    private TextView mBridayView = null;
    private TextView mCityView = null;
    private TextView mSingView = null;
    private TextView mPhoneView = null;
    private TextView mEmailView = null;
    private TextView mIntroductionView = null;
    private CircleImageView mHeaderView = null;
    /**
     * Any edit sets this to true, and only a successful requestSubmit that is followed by a
     * successful re-fetch sets it back to false; refreshSaveBtn copies it onto mSaveBtn.
     */
    private boolean mSaveBtnEnable = false;
    private Button mSaveBtn = null;
    /**
     * The user info object read from DKUserManager in initViews; all field edits are written into
     * it and requestSubmit sends it as the update.
     */
    private RspUserInfo mUserInfo = null;
    private Activity mContext = null;
    private boolean mIsEntry = false;


    /**
     * A hook of DKBaseActivity; false, like the two hooks below, leaves out the base class's
     * progress layout and toolbar, because this screen draws its own title bar from the layout.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_userinfo_edit;
    }

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = UserInfoEditActivity.this;
        FitStateUI.setImmersionStateMode(UserInfoEditActivity.this);
        // This must run before any handler below fires, since all of them dereference mUserInfo.
        mUserInfo = DKUserManager.getInstances().getUserInfo(mContext);
        YXueTitlebarView titleBarView = (YXueTitlebarView) findViewById(R.id.lesson_detail_titlebar);
        titleBarView.setBackViewVisible(View.VISIBLE);
        titleBarView.setBackOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                }
        );
        titleBarView.setTitleMsg(getString(R.string.mine_userinfo_edit_title));

        mHeaderView = (CircleImageView) findViewById(R.id.mine_edit_header_view);
        mHeaderView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member id is read again at tap time. Hashing it with FileUtil.md5
                        // gives the upload the same name on every tap by the same user: member_id
                        // 42 always becomes md5("42").
                        int member_id = DKUserManager.getInstances().getUserInfo(mContext).member_id;
                        DKUploadBean bean = new DKUploadBean();
                        bean.setHeight(800);
                        bean.setWidth(800);
                        // The upload limit is 1024 * 1024 = 1,048,576 bytes, with an 800 by 800
                        // target size set just above.
                        bean.setMaxSize(1024 * 1024);
                        bean.setName(FileUtil.md5(String.valueOf(member_id)));
                        startActivity(DKIntentFactory.obtainActionUpLoad(bean));
                    }
                }
        );

        mNickNameView = (TextView) findViewById(R.id.user_info_edit_nickname);
        mSingView = (TextView) findViewById(R.id.user_info_edit_single);
        mRBtnMan = (RadioButton) findViewById(R.id.user_info_edit_sex_rb_man);
        mRBtnWman = (RadioButton) findViewById(R.id.user_info_edit_sex_rb_wman);
        mBridayView = (TextView) findViewById(R.id.user_info_edit_briday);
        mCityView = (TextView) findViewById(R.id.user_info_edit_city);
        mPhoneView = (TextView) findViewById(R.id.user_info_edit_phone);
        mEmailView = (TextView) findViewById(R.id.user_info_edit_email);
        mIntroductionView = (TextView) findViewById(R.id.user_info_introduction_txt);

        mSaveBtn = (Button) findViewById(R.id.mine_edit_save_btn);
        mSaveBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestSubmit();
                    }
                }
        );
        mRBtnMan.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSaveBtnEnable = true;
                        // isChecked is read after the click has toggled the button, so a checked
                        // man button gives sex 1 and otherwise 2. refreshViews then maps 1 and 2
                        // back onto the two buttons.
                        mUserInfo.sex = mRBtnMan.isChecked() ? 1 : 2;
                        refreshViews(mUserInfo);
                    }
                }
        );
        mRBtnWman.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSaveBtnEnable = true;
                        // This mirrors the man button: a checked woman button stores 2, otherwise
                        // 1, so both handlers use the same 1/2 coding that refreshViews reads.
                        mUserInfo.sex = mRBtnWman.isChecked() ? 2 : 1;
                        refreshViews(mUserInfo);
                    }
                }
        );
        findViewById(R.id.user_info_edit_nickname_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The input dialog is pre-filled with the username held by
                                // DKUserManager. The cancel listener that follows does nothing.
                                String nickName = DKUserManager.getInstances().getUserInfo(mContext).username;
                                DKDialog.createInputDialog(mContext, "昵称", "", nickName, mContext.getString(R.string.dk_btn_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, mContext.getString(R.string.dk_btn_sure), new DKDialogCommon.InputBuilder.OnInputClickListener() {
                                            @Override
                                            public boolean onClick(DialogInterface dialog, EditText inputView, CharSequence input) {
                                                // Empty input gets a toast and returns false, so
                                                // only non-empty text ever reaches
                                                // mUserInfo.username. Returning true accepts the
                                                // entry.
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtil.show(mContext, "请输入内容");
                                                    return false;
                                                }
                                                mSaveBtnEnable = true;
                                                mUserInfo.username = input.toString();
                                                refreshViews(mUserInfo);
                                                return true;
                                            }
                                        }).show();
                            }
                        }
                );
        findViewById(R.id.user_info_edit_single_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String nickName = DKUserManager.getInstances().getUserInfo(mContext).signature;
                                // The stored signature goes through StringUtil.getStrFromUniCode
                                // before it is pre-filled, while the accepted input below is
                                // written to mUserInfo.signature exactly as typed.
                                DKDialog.createInputDialog(mContext, "个性签名", "", StringUtil.getStrFromUniCode(nickName), mContext.getString(R.string.dk_btn_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, mContext.getString(R.string.dk_btn_sure), new DKDialogCommon.InputBuilder.OnInputClickListener() {
                                            @Override
                                            public boolean onClick(DialogInterface dialog, EditText inputView, CharSequence input) {
                                                // As with the nickname, an empty signature is
                                                // refused with a toast and leaves mUserInfo
                                                // unchanged.
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtil.show(mContext, "请输入内容");
                                                    return false;
                                                }
                                                mSaveBtnEnable = true;
                                                mUserInfo.signature = input.toString();
                                                refreshViews(mUserInfo);
                                                return true;
                                            }
                                        }).show();
                            }
                        }
                );
        findViewById(R.id.user_info_edit_briday_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDatePickerDialog();
                            }
                        }
                );
        findViewById(R.id.user_info_edit_city_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onAddressPicker();
                            }
                        }
                );
        findViewById(R.id.user_info_edit_email_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The email is stored as typed once it is non-empty; this handler
                                // checks no format.
                                String email = DKUserManager.getInstances().getUserInfo(mContext).email;
                                DKDialog.createInputDialog(mContext, "邮箱", "", email, mContext.getString(R.string.dk_btn_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, mContext.getString(R.string.dk_btn_sure), new DKDialogCommon.InputBuilder.OnInputClickListener() {
                                            @Override
                                            public boolean onClick(DialogInterface dialog, EditText inputView, CharSequence input) {
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtil.show(mContext, "请输入内容");
                                                    return false;
                                                }
                                                mSaveBtnEnable = true;
                                                mUserInfo.email = input.toString();
                                                refreshViews(mUserInfo);
                                                return true;
                                            }
                                        }).show();
                            }
                        }
                );
        findViewById(R.id.user_info_edit_introduction_view)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The introduction follows the same pattern: pre-fill from
                                // DKUserManager, refuse empty input, and on a valid entry write to
                                // mUserInfo, enable save and redraw.
                                String introduction = DKUserManager.getInstances().getUserInfo(mContext).introduction;
                                DKDialog.createInputDialog(mContext, "个人简介", "", introduction, mContext.getString(R.string.dk_btn_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, mContext.getString(R.string.dk_btn_sure), new DKDialogCommon.InputBuilder.OnInputClickListener() {
                                            @Override
                                            public boolean onClick(DialogInterface dialog, EditText inputView, CharSequence input) {
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtil.show(mContext, "请输入内容");
                                                    return false;
                                                }
                                                mSaveBtnEnable = true;
                                                mUserInfo.introduction = input.toString();
                                                refreshViews(mUserInfo);
                                                return true;
                                            }
                                        }).show();
                            }
                        }
                );

        // A null argument makes refreshViews read everything from DKUserManager and also load the
        // avatar, which the edit handlers skip by passing mUserInfo.
        refreshViews(null);
    }

    /**
     * Redraws every profile field. With userInfo null, values come from the user info in
     * DKUserManager and the avatar is reloaded. With a non-null userInfo, values come from that
     * object and the avatar is left alone.
     */
    private void refreshViews(RspUserInfo userInfo) {
        String nickName = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).username : userInfo.username;
        int sex = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).sex : userInfo.sex;
        String province = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).province : userInfo.province;
        String city = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).city : userInfo.city;
        String district = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).district : userInfo.district;
        // The birthday is read from DKUserManager's user info in both cases, not from the userInfo
        // argument.
        long beidrayLong = DKUserManager.getInstances().getUserInfo(mContext).birthday;
        // A birthday of 0 counts as unset and becomes an empty string, which the later setText
        // turns into the "not set" text. Any other value is formatted as milliseconds with the
        // pattern shown.
        String beirdayStr = 0 == beidrayLong ? "" : DateUtil.getDateString(beidrayLong, "yyyy年MM月dd日");
        String signature = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).signature : userInfo.signature;
        String phone = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).mobile : userInfo.mobile;
        String email = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).email: userInfo.email;

        String introduction = userInfo == null ? DKUserManager.getInstances().getUserInfo(mContext).introduction: userInfo.introduction;
        mNickNameView.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
        mRBtnMan.setChecked(1 == sex);
        mRBtnWman.setChecked(2 == sex);
        // The "not set" text appears only when both province and city are empty; a district alone
        // does not count.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            mCityView.setText(mContext.getString(R.string.mine_nosetting_txt));
        } else {
            // Each non-empty part gets a leading space, so the text always starts with a space.
            // Province "A", empty city and district "D" give " A D".
            String cityStr = (TextUtils.isEmpty(province) ? "" : " " + province)
                    + (TextUtils.isEmpty(city) ? "" : " " + city)
                    + (TextUtils.isEmpty(district) ? "" : " " + district);
            mCityView.setText(cityStr);
        }
        mBridayView.setText(TextUtils.isEmpty(beirdayStr) ? mContext.getString(R.string.mine_nosetting_txt) : beirdayStr);
        mSingView.setText(TextUtils.isEmpty(signature) ? mContext.getString(R.string.mine_nosetting_txt) : signature);
        mPhoneView.setText(TextUtils.isEmpty(phone) ? mContext.getString(R.string.mine_nosetting_txt) : phone);
        mEmailView.setText(TextUtils.isEmpty(email) ? mContext.getString(R.string.mine_nosetting_txt) : email);
        mIntroductionView.setText(TextUtils.isEmpty(introduction) ? mContext.getString(R.string.mine_introduction_tip) : introduction);
        refreshSaveBtn();
        // The avatar is reloaded only on the null-argument path: at start-up, and when
        // refreshHeadeView is called directly after an upload.
        if (userInfo == null) {
            refreshHeadeView();
        }
    }

    private void refreshSaveBtn() {
        mSaveBtn.setEnabled(mSaveBtnEnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so the activity stops receiving avatar
        // events once it is destroyed.
        EventBusManager.getInstance().unregister(this);
        mIsEntry = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what lets onEventMainThread receive the DKEbCutSuccessBean from the
        // upload screen started by the avatar tap.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Loads headimgurl from DKUserManager's user info into the round avatar view and does nothing
     * when the URL is empty.
     */
    private void refreshHeadeView() {
        String imgPath = DKUserManager.getInstances().getUserInfo(mContext).headimgurl;
        LogSys.w("refreshHeadeView path:" + imgPath);
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The memory cache is skipped and the disk cache turned off so Glide fetches the image
        // again each time. This matters because uploads reuse a name derived from the member id
        // and can replace an image under the same path.
        DKGlide.with(mContext)
                .load(imgPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mHeaderView);
    }

    /**
     * Runs when the upload screen posts a DKEbCutSuccessBean; bean.path is the file that goes to
     * AliYunOSS.doUpload. The steps run as a chain: token request, OSS upload, profile update,
     * then a local save. Every failure branch in that chain closes the waiting dialog opened here
     * before it returns.
     */
    public void onEventMainThread(DKEbCutSuccessBean bean) {
        LogSys.w("DKEbCutSuccessBean path:" + bean.path);
        if (TextUtils.isEmpty(bean.path)) {
            return;
        }
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.dk_uploading_header_tip));
        // A null token body counts as a failure, just like onFailure, so the upload never starts
        // without credentials.
        DKLoginHttpImpl.requestPicToken(mContext, new OnCommonCallBack<RspPicToken>() {
            @Override
            public void onSuccess(int requestCode, RspPicToken content) {
                if (null == content) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, mContext.getString(R.string.mine_upload_header_err));
                    return;
                }
                // The temporary accessKeyId, secretKeyId and securityToken from the token response
                // are handed straight to the OSS upload. complete receives a path string, and an
                // empty one is treated as a failed upload.
                AliYunOSS.doUpload(mContext, "UserHeaderImage", content.accessKeyId
                        , content.secretKeyId, content.securityToken, bean.path, new AliYunOSS.UploadCompletionHandler() {
                    @Override
                    public void complete(String mCurrentLocalImgPath) {
                        LogSys.w("upload complete -> path:" + mCurrentLocalImgPath);
                        if (TextUtils.isEmpty(mCurrentLocalImgPath)) {
                            DKDialog.dismissWaitDialog();
                            ToastUtil.show(mContext, mContext.getString(R.string.mine_upload_header_err));
                            return;
                        }
                        // headimgurl is set on the object DKUserManager returns before the server
                        // confirms. Only that object is sent in the update, so this request
                        // changes the avatar URL and none of the unsaved edits in mUserInfo.
                        final RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
                        userInfo.headimgurl = mCurrentLocalImgPath;
                        DKLoginHttpImpl.requestUpdateUserInfo(mContext, userInfo, new OnCommonCallBack<Object>() {
                            @Override
                            public void onSuccess(int requestCode, Object content) {
                                DKDialog.dismissWaitDialog();
                                // After the server accepts the update, the user info is stored
                                // again. refreshHeadeView then reads the new URL from it, and
                                // DKEbMdySuccessBean tells other subscribers that the profile
                                // changed.
                                DKUserManager.getInstances().setUserInfo(mContext, userInfo);
                                refreshHeadeView();
                                ToastUtil.show(mContext, mContext.getString(R.string.mine_upload_header_suc));
                                EventBusManager.getInstance().post(new DKEbMdySuccessBean());
                            }

                            // A failed update only shows the tip. headimgurl has already been set
                            // on the object above.
                            @Override
                            public void onFailure(int requestCode, int httpStatusCode, String rspContent) {
                                DKDialog.dismissWaitDialog();
                                HttpRsp.showRspTip(mContext, requestCode, httpStatusCode, rspContent);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(int requestCode, int httpStatusCode, String rspContent) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, requestCode, httpStatusCode, rspContent);
            }
        });
    }

    private void showDatePickerDialog() {
        Calendar ca = Calendar.getInstance();
        // The picker opens on today's date from Calendar, not on the stored birthday.
        DatePickerDialog dialog = new DatePickerDialog(UserInfoEditActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so one is added. Each month and day below 10 is
                // zero-padded, so 1990, monthOfYear 2, day 5 becomes "19900305".
                int month = monthOfYear + 1;
                String dateTime = "" + year + (month < 10 ? "0" + month : month) + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                mSaveBtnEnable = true;
                // The padded yyyyMMdd string is parsed back into milliseconds, which is the form
                // refreshViews formats for display.
                mUserInfo.birthday = DateUtil.getDataMillis(dateTime, "yyyyMMdd");
                refreshViews(mUserInfo);

            }
        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(new Date().getTime());    //设置最大时间 为当前时间
        // A touch outside the dialog does not close it, so it ends only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens a province/city/district wheel, starting at the current selection in mUserInfo, and
     * writes the chosen names back into mUserInfo.
     */
    public void onAddressPicker() {
        String province = mUserInfo.province;
        String city = mUserInfo.city;
        String district = mUserInfo.district;

        /*
         控件初始化
        */
        CityPickerView mPicker = new CityPickerView();
        // init must run on the picker before setConfig and showCityPicker; the instance is new on
        // every call, so no picker state carries over between openings.
        mPicker.init(mContext);
        CityConfig cityConfig = new CityConfig.Builder()
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build();

        mPicker.setConfig(cityConfig);

        //点击事件回调
        mPicker.setOnCityItemClickListener(
                new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A null level becomes an empty string, and each name is trimmed before
                        // storing. A pick with no district stores "" for district, so refreshViews
                        // leaves it out.
                        String tipProvince = province == null ? "" : province.getName();
                        final String tipCity = city == null ? "" : city.getName();
                        final String tipDistrict = district == null ? "" : district.getName();
                        mUserInfo.province = tipProvince.trim();
                        mUserInfo.city = tipCity.trim();
                        mUserInfo.district = tipDistrict.trim();
                        mSaveBtnEnable = true;
                        refreshViews(mUserInfo);
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
        //显示
        mPicker.showCityPicker();
    }

    /**
     * Sends mUserInfo with all pending edits. On success it re-fetches the user info before
     * reporting anything. The save button is turned off only when that re-fetch succeeds; if the
     * re-fetch fails, its error tip is shown and the button stays enabled.
     */
    private void requestSubmit() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
        DKLoginHttpImpl.requestUpdateUserInfo(mContext, mUserInfo, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int requestCode, Object content) {
                // The waiting dialog is closed before the re-fetch starts, so reqUserInfo runs
                // without one and its failure only shows a tip.
                DKDialog.dismissWaitDialog();
                DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo>() {
                    @Override
                    public void onSuccess(int requestCode, RspUserInfo content) {
                        mSaveBtnEnable = false;
                        refreshSaveBtn();
                        ToastUtil.show(mContext, "已更新");
                        // DKEbMdySuccessBean tells other subscribers that the profile changed, as
                        // the avatar upload also does.
                        EventBusManager.getInstance().post(new DKEbMdySuccessBean());
                    }

                    @Override
                    public void onFailure(int requestCode, int httpStatusCode, String rspContent) {
                        HttpRsp.showRspTip(mContext, requestCode, httpStatusCode, rspContent);
                    }
                });
            }

            @Override
            public void onFailure(int requestCode, int httpStatusCode, String rspContent) {
                // If the update request fails, mSaveBtnEnable is left unchanged, so the button
                // stays enabled and the same mUserInfo can be sent again.
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, requestCode, httpStatusCode, rspContent);
            }
        });
    }
}
