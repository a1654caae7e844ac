/*
 * Holds typed references to the views of the activity_userinfo_edit layout, so callers reach them
 * as fields instead of through repeated lookups. Control runs from either inflate overload into
 * bind, which resolves every id under the given root and hands the results to the private
 * constructor; bind can also wrap a tree inflated elsewhere. The root must be a ScrollView and all
 * 29 child ids must be present, or bind throws before any object is built. Every field is final
 * and set once, so an instance only keeps references into one inflated tree and holds no other
 * state.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every instance
 * has passed all of bind's null checks.
 */
public final class ActivityUserinfoEditBinding implements ViewBinding {
    /**
     * Top of the inflated tree; it is private and reached only through getRoot, which returns it
     * already typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public field here, this is never null after construction, because bind breaks out
     * before calling the constructor whenever a lookup returns null.
     */
    @NonNull
    public final YXueTitlebarView lessonDetailTitlebar;

    @NonNull
    public final CircleImageView mineEditHeaderView;

    @NonNull
    public final Button mineEditSaveBtn;

    @NonNull
    public final TextView userInfoEditBriday;

    @NonNull
    public final TextView userInfoEditBridayTip;

    /**
     * Names come in groups such as userInfoEditBriday, userInfoEditBridayTip and
     * userInfoEditBridayView, but each maps to its own id and is checked on its own, so one can be
     * missing while the others exist.
     */
    @NonNull
    public final RelativeLayout userInfoEditBridayView;

    @NonNull
    public final TextView userInfoEditCity;

    @NonNull
    public final TextView userInfoEditCityTip;

    @NonNull
    public final RelativeLayout userInfoEditCityView;

    @NonNull
    public final TextView userInfoEditEmail;

    @NonNull
    public final TextView userInfoEditEmailTip;

    @NonNull
    public final RelativeLayout userInfoEditEmailView;

    @NonNull
    public final TextView userInfoEditIntroductionTip;

    @NonNull
    public final RelativeLayout userInfoEditIntroductionView;

    @NonNull
    public final TextView userInfoEditNickname;

    @NonNull
    public final TextView userInfoEditNicknameTip;

    @NonNull
    public final RelativeLayout userInfoEditNicknameView;

    @NonNull
    public final TextView userInfoEditPhone;

    @NonNull
    public final TextView userInfoEditPhoneTip;

    @NonNull
    public final RelativeLayout userInfoEditPhoneView;

    /**
     * The group and its two buttons are separate fields, each found from the root by its own id
     * rather than through the group.
     */
    @NonNull
    public final RadioGroup userInfoEditSexRadiogroup;

    @NonNull
    public final RadioButton userInfoEditSexRbMan;

    @NonNull
    public final RadioButton userInfoEditSexRbWman;

    @NonNull
    public final TextView userInfoEditSexTip;

    @NonNull
    public final RelativeLayout userInfoEditSexView;

    @NonNull
    public final TextView userInfoEditSingle;

    @NonNull
    public final TextView userInfoEditSingleTip;

    @NonNull
    public final RelativeLayout userInfoEditSingleView;

    /**
     * Checked last in bind, so a layout that lacks only this view still runs all 28 earlier
     * lookups before failing.
     */
    @NonNull
    public final TextView userInfoIntroductionTxt;

    /**
     * Stores views that bind has already found and does no lookups or checks of its own. Many
     * parameters share the TextView or RelativeLayout type, so two swapped arguments in bind would
     * still compile and would bind the wrong views.
     */
    private ActivityUserinfoEditBinding(@NonNull ScrollView rootView,
            @NonNull YXueTitlebarView lessonDetailTitlebar,
            @NonNull CircleImageView mineEditHeaderView, @NonNull Button mineEditSaveBtn,
            @NonNull TextView userInfoEditBriday, @NonNull TextView userInfoEditBridayTip,
            @NonNull RelativeLayout userInfoEditBridayView, @NonNull TextView userInfoEditCity,
            @NonNull TextView userInfoEditCityTip, @NonNull RelativeLayout userInfoEditCityView,
            @NonNull TextView userInfoEditEmail, @NonNull TextView userInfoEditEmailTip,
            @NonNull RelativeLayout userInfoEditEmailView,
            @NonNull TextView userInfoEditIntroductionTip,
            @NonNull RelativeLayout userInfoEditIntroductionView,
            @NonNull TextView userInfoEditNickname, @NonNull TextView userInfoEditNicknameTip,
            @NonNull RelativeLayout userInfoEditNicknameView, @NonNull TextView userInfoEditPhone,
            @NonNull TextView userInfoEditPhoneTip, @NonNull RelativeLayout userInfoEditPhoneView,
            @NonNull RadioGroup userInfoEditSexRadiogroup,
            @NonNull RadioButton userInfoEditSexRbMan,
            @NonNull RadioButton userInfoEditSexRbWman, @NonNull TextView userInfoEditSexTip,
            @NonNull RelativeLayout userInfoEditSexView, @NonNull TextView userInfoEditSingle,
            @NonNull TextView userInfoEditSingleTip,
            @NonNull RelativeLayout userInfoEditSingleView,
            @NonNull TextView userInfoIntroductionTxt) {
        // Assignments follow the parameter order; because the fields are final, each must be
        // assigned exactly once here or the class does not compile.
        this.rootView = rootView;
        this.lessonDetailTitlebar = lessonDetailTitlebar;
        this.mineEditHeaderView = mineEditHeaderView;
        this.mineEditSaveBtn = mineEditSaveBtn;
        this.userInfoEditBriday = userInfoEditBriday;
        this.userInfoEditBridayTip = userInfoEditBridayTip;
        this.userInfoEditBridayView = userInfoEditBridayView;
        this.userInfoEditCity = userInfoEditCity;
        this.userInfoEditCityTip = userInfoEditCityTip;
        this.userInfoEditCityView = userInfoEditCityView;
        this.userInfoEditEmail = userInfoEditEmail;
        this.userInfoEditEmailTip = userInfoEditEmailTip;
        this.userInfoEditEmailView = userInfoEditEmailView;
        this.userInfoEditIntroductionTip = userInfoEditIntroductionTip;
        this.userInfoEditIntroductionView = userInfoEditIntroductionView;
        this.userInfoEditNickname = userInfoEditNickname;
        this.userInfoEditNicknameTip = userInfoEditNicknameTip;
        this.userInfoEditNicknameView = userInfoEditNicknameView;
        this.userInfoEditPhone = userInfoEditPhone;
        this.userInfoEditPhoneTip = userInfoEditPhoneTip;
        this.userInfoEditPhoneView = userInfoEditPhoneView;
        this.userInfoEditSexRadiogroup = userInfoEditSexRadiogroup;
        this.userInfoEditSexRbMan = userInfoEditSexRbMan;
        this.userInfoEditSexRbWman = userInfoEditSexRbWman;
        this.userInfoEditSexTip = userInfoEditSexTip;
        this.userInfoEditSexView = userInfoEditSexView;
        this.userInfoEditSingle = userInfoEditSingle;
        this.userInfoEditSingleTip = userInfoEditSingleTip;
        this.userInfoEditSingleView = userInfoEditSingleView;
        this.userInfoIntroductionTxt = userInfoIntroductionTxt;
    }

    /**
     * The covariant return narrows ViewBinding's View to ScrollView, so a caller gets the concrete
     * root type without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the
     * XML are not turned into layout params.
     */
    @NonNull
    public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view itself, so the inflater
     * returns the layout's own root rather than the parent; that root is what bind must receive.
     */
    @NonNull
    public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent still matters here: the inflater uses it to build layout params for
        // the new root without attaching it.
        View root = inflater.inflate(R.layout.activity_userinfo_edit, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout that fails the checks has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and builds the binding only when all 29 are found. A view that
     * exists but has the wrong class fails with ClassCastException at its typed assignment, not
     * with the missing-view message.
     */
    @NonNull
    public static ActivityUserinfoEditBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            // The order decides what is reported: if both the title bar and the save button are
            // absent, only lesson_detail_titlebar is named.
            id = R.id.lesson_detail_titlebar;
            // findViewById searches rootView and all its descendants, and its generic result is
            // cast to YXueTitlebarView at this assignment.
            YXueTitlebarView lessonDetailTitlebar = rootView.findViewById(id);
            if (lessonDetailTitlebar == null) {
                break missingId;
            }

            id = R.id.mine_edit_header_view;
            CircleImageView mineEditHeaderView = rootView.findViewById(id);
            if (mineEditHeaderView == null) {
                break missingId;
            }

            id = R.id.mine_edit_save_btn;
            Button mineEditSaveBtn = rootView.findViewById(id);
            if (mineEditSaveBtn == null) {
                break missingId;
            }

            id = R.id.user_info_edit_briday;
            TextView userInfoEditBriday = rootView.findViewById(id);
            if (userInfoEditBriday == null) {
                break missingId;
            }

            id = R.id.user_info_edit_briday_tip;
            TextView userInfoEditBridayTip = rootView.findViewById(id);
            if (userInfoEditBridayTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_briday_view;
            RelativeLayout userInfoEditBridayView = rootView.findViewById(id);
            if (userInfoEditBridayView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_city;
            TextView userInfoEditCity = rootView.findViewById(id);
            if (userInfoEditCity == null) {
                break missingId;
            }

            id = R.id.user_info_edit_city_tip;
            TextView userInfoEditCityTip = rootView.findViewById(id);
            if (userInfoEditCityTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_city_view;
            RelativeLayout userInfoEditCityView = rootView.findViewById(id);
            if (userInfoEditCityView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_email;
            TextView userInfoEditEmail = rootView.findViewById(id);
            if (userInfoEditEmail == null) {
                break missingId;
            }

            id = R.id.user_info_edit_email_tip;
            TextView userInfoEditEmailTip = rootView.findViewById(id);
            if (userInfoEditEmailTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_email_view;
            RelativeLayout userInfoEditEmailView = rootView.findViewById(id);
            if (userInfoEditEmailView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_introduction_tip;
            TextView userInfoEditIntroductionTip = rootView.findViewById(id);
            if (userInfoEditIntroductionTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_introduction_view;
            RelativeLayout userInfoEditIntroductionView = rootView.findViewById(id);
            if (userInfoEditIntroductionView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_nickname;
            TextView userInfoEditNickname = rootView.findViewById(id);
            if (userInfoEditNickname == null) {
                break missingId;
            }

            id = R.id.user_info_edit_nickname_tip;
            TextView userInfoEditNicknameTip = rootView.findViewById(id);
            if (userInfoEditNicknameTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_nickname_view;
            RelativeLayout userInfoEditNicknameView = rootView.findViewById(id);
            if (userInfoEditNicknameView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_phone;
            TextView userInfoEditPhone = rootView.findViewById(id);
            if (userInfoEditPhone == null) {
                break missingId;
            }

            id = R.id.user_info_edit_phone_tip;
            TextView userInfoEditPhoneTip = rootView.findViewById(id);
            if (userInfoEditPhoneTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_phone_view;
            RelativeLayout userInfoEditPhoneView = rootView.findViewById(id);
            if (userInfoEditPhoneView == null) {
                break missingId;
            }

            // Each lookup sets id before calling findViewById, so on a break id holds exactly the
            // id that came back null; a new lookup that skipped this assignment would report the
            // previous view instead.
            id = R.id.user_info_edit_sex_radiogroup;
            RadioGroup userInfoEditSexRadiogroup = rootView.findViewById(id);
            if (userInfoEditSexRadiogroup == null) {
                break missingId;
            }

            id = R.id.user_info_edit_sex_rb_man;
            RadioButton userInfoEditSexRbMan = rootView.findViewById(id);
            if (userInfoEditSexRbMan == null) {
                break missingId;
            }

            id = R.id.user_info_edit_sex_rb_wman;
            RadioButton userInfoEditSexRbWman = rootView.findViewById(id);
            if (userInfoEditSexRbWman == null) {
                break missingId;
            }

            id = R.id.user_info_edit_sex_tip;
            TextView userInfoEditSexTip = rootView.findViewById(id);
            if (userInfoEditSexTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_sex_view;
            RelativeLayout userInfoEditSexView = rootView.findViewById(id);
            if (userInfoEditSexView == null) {
                break missingId;
            }

            id = R.id.user_info_edit_single;
            TextView userInfoEditSingle = rootView.findViewById(id);
            if (userInfoEditSingle == null) {
                break missingId;
            }

            id = R.id.user_info_edit_single_tip;
            TextView userInfoEditSingleTip = rootView.findViewById(id);
            if (userInfoEditSingleTip == null) {
                break missingId;
            }

            id = R.id.user_info_edit_single_view;
            RelativeLayout userInfoEditSingleView = rootView.findViewById(id);
            if (userInfoEditSingleView == null) {
                break missingId;
            }

            // Getting past this check to the return means every lookup succeeded, so a partly
            // filled binding is never created.
            id = R.id.user_info_introduction_txt;
            TextView userInfoIntroductionTxt = rootView.findViewById(id);
            if (userInfoIntroductionTxt == null) {
                break missingId;
            }

            // The ScrollView cast runs only now, so a root of another type passes every lookup and
            // then fails here with ClassCastException.
            return new ActivityUserinfoEditBinding((ScrollView) rootView, lessonDetailTitlebar,
                    mineEditHeaderView, mineEditSaveBtn, userInfoEditBriday, userInfoEditBridayTip,
                    userInfoEditBridayView, userInfoEditCity, userInfoEditCityTip,
                    userInfoEditCityView, userInfoEditEmail, userInfoEditEmailTip,
                    userInfoEditEmailView, userInfoEditIntroductionTip,
                    userInfoEditIntroductionView, userInfoEditNickname, userInfoEditNicknameTip,
                    userInfoEditNicknameView, userInfoEditPhone, userInfoEditPhoneTip,
                    userInfoEditPhoneView, userInfoEditSexRadiogroup, userInfoEditSexRbMan,
                    userInfoEditSexRbWman, userInfoEditSexTip, userInfoEditSexView,
                    userInfoEditSingle, userInfoEditSingleTip, userInfoEditSingleView,
                    userInfoIntroductionTxt);
        }
        // Reached only by a break, with id holding the lookup that returned null. getResourceName
        // turns it into a name of the form package:id/entry, for example one ending in
        // id/mine_edit_save_btn when the save button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull promise made on bind and on every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
