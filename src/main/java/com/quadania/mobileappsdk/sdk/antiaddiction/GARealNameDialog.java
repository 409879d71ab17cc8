/*
 * Runs an identity-verification dialog that offers either a two-step page or only a manual
 * name-and-ID form. The two-step page lets the user pick a third-party authorization or manual
 * entry, and it is used only when the manifest app id, the Alipay app and a reflected auth-manager
 * class are all present. Both paths copy fields from channel_info into RequestParams and post them
 * through realNameApi to the bind-idcard endpoint. A reply whose "code" is zero shows a success
 * toast, passes the JSON to channelRealNameCallBack by reflection and dismisses the dialog. The
 * static eventId, set while the view is created, decides which analytics events the buttons fire
 * and is reported again on pause.
 */
package com.quadania.mobileappsdk.sdk.antiaddiction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quadania.mobileappsdk.common.IGACommonListener;
import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.common.ResourceUtil;
import com.quadania.mobileappsdk.common.ZTConsts;
import com.quadania.mobileappsdk.common.ZTDeviceUtil;
import com.quadania.mobileappsdk.common.ZTException;
import com.quadania.mobileappsdk.common.ZTGiantCommonUtils;
import com.quadania.mobileappsdk.common.ZTSharedPrefs;
import com.quadania.mobileappsdk.datasdk.api.GADCSDKApi;
import com.quadania.mobileappsdk.datasdk.api.GADCWritePolicy;
import com.quadania.mobileappsdk.http.RequestParams;
import com.quadania.mobileappsdk.http.httpservice.ZTHttpService;
import com.quadania.mobileappsdk.http.httpservice.callback.ZTDefaultAsynCallback;
import com.quadania.mobileappsdk.http.httpservice.response.ZTHttpBaseBean;
import com.quadania.mobileappsdk.log.GiantSDKLog;
import com.quadania.mobileappsdk.sdk.ZTBuriedPoint;
import com.quadania.mobileappsdk.sdk.view.GABaseDialogFragment;
import com.quadania.mobileappsdk.sdk.view.GAGupInputDialog;
import com.quadania.mobileappsdk.sdk.view.GAScreenAdapterLinear;
import com.quadania.mobileappsdk.sdk.view.InputDialogListener;
import com.quadania.mobileappsdk.sdk.view.LoadingDialog;
import com.quadania.mobileappsdk.utils.AppUtils;
import com.quadania.mobileappsdk.utils.DipUtils;
import com.quadania.mobileappsdk.utils.ManifestMetaDataUtils;
import com.quadania.mobileappsdk.utils.ReflectUtils;
import com.quadania.mobileappsdk.utils.ToastUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * View fields are found at runtime through ResourceUtil name lookups rather than generated R
 * constants. The step-page fields are assigned only by initStepPage, so openPage works only after
 * the two-step layout has been inflated.
 */
@Keep
public class GARealNameDialog extends GABaseDialogFragment {

    public final static String TAG = "GARealNameDialog";

    /**
     * Manifest meta-data key for the third-party app id; an empty or unreadable value forces the
     * manual-only layout in onCreateView.
     */
    private static final String KEY_APPID = "GASDK_ALIAUTH_APPID";

    /**
     * Class name handed to ReflectUtils twice: once in onCreateView to check that the class can be
     * reflected, and once in aliRealName to create an instance and call openAuthTask on it.
     */
    public final static String alipayManager = "com.quadania.mobileappsdk.sdk.antiaddiction.GAAliAuthManager";
    /**
     * Template whose single %s is filled with appid in aliRealName; the resulting string is passed
     * to openAuthTask as the auth info.
     */
    private static String ALIAUTH_URL = "https://authweb.alipay.com/auth?" +
            "auth_type=PURE_OAUTH_SDK" +
            "&app_id=%s" +
            "&scope=auth_user" +
            "&state=init";

    /**
     * Static, so it is shared by every instance and reassigned on each onCreateView: "10013" for
     * the manual-only layout, "10020" for the two-step layout. The exit and submit handlers
     * compare against "10013", and onPause sends it as ga_name.
     */
    public static String eventId = "10013";


    private int type = 2;
    /**
     * Filled from the manifest in onCreateView; the same value later becomes both the %s in the
     * auth URL and the app_id request parameter.
     */
    String appid = "";
    /**
     * Supplied through setJsonObject; its sign, entity, extra_data and guplogin_* keys are copied
     * into every request, and guplogin_authentication selects the request header. Any exception
     * raised while reading it is caught per block, so those fields are left out.
     */
    JSONObject channel_info;

    protected Button gasdk_base_id_antiaddiction_btn_ali;
    protected GAScreenAdapterLinear gasdk_base_id_antiaddiction_realname_lin;
    protected ImageView gasdk_base_id_antiaddiction_btn_aliauth_front;
    protected Button gasdk_base_id_antiaddiction_btn_idauth_front;
    protected Button gasdk_base_id_antiaddiction_btn_switch_front;
    protected GAScreenAdapterLinear gasdk_base_id_antiaddiction_content_lin_front;
    protected GAScreenAdapterLinear gasdk_base_id_antiaddiction_content_lin;
    protected GAScreenAdapterLinear gasdk_base_id_antiaddiction_lin_ali;
    protected GAScreenAdapterLinear gasdk_base_id_antiaddiction_lin_ali_front;
    protected TextView gasdk_base_id_antiaddiction_content_one;
    EditText gasdk_base_id_realname_et_name;
    EditText gasdk_base_id_realname_et_id;

    private LoadingDialog loadingDialog;

    /**
     * True only when the user-info value ga_is_switch_login is exactly "1". It relabels the exit
     * buttons and makes doSwitchAccount end the process instead of returning to login.
     */
    private boolean isShowExitGame = false;


    public void setType(int type) {
        this.type = type;
    }

    public void setJsonObject(JSONObject channel_info) {
        this.channel_info = channel_info;
    }


    /**
     * Recreated on every tap of the name field; any copy that is still showing is dismissed first
     * so two input dialogs never stack.
     */
    GAGupInputDialog nameGupInputDialog;
    private GAGupInputDialog idGupInputDialog;

    private ImageView gasdk_base_id_antiaddiction_realname_back;

    /**
     * 页面切换
     * @param position
     */
    public void openPage(int position) {
        // Position 1 shows the choice page and hides the manual form; position 2 does the reverse
        // and also shows the link back to the choice page. Any other value changes nothing.
        switch (position) {
            case 1:
                gasdk_base_id_antiaddiction_content_lin_front.setVisibility(View.VISIBLE);
                gasdk_base_id_antiaddiction_lin_ali_front.setVisibility(View.VISIBLE);
                gasdk_base_id_antiaddiction_content_lin.setVisibility(View.GONE);
                gasdk_base_id_antiaddiction_realname_lin.setVisibility(View.GONE);
                gasdk_base_id_antiaddiction_lin_ali.setVisibility(View.GONE);
                break;
            case 2:
                gasdk_base_id_antiaddiction_content_lin_front.setVisibility(View.GONE);
                gasdk_base_id_antiaddiction_lin_ali_front.setVisibility(View.GONE);
                gasdk_base_id_antiaddiction_content_lin.setVisibility(View.VISIBLE);
                gasdk_base_id_antiaddiction_realname_lin.setVisibility(View.VISIBLE);
                gasdk_base_id_antiaddiction_lin_ali.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 初始化 第一页
     */
    public void initStepPage(View view) {
        // 步骤1
        gasdk_base_id_antiaddiction_btn_aliauth_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_aliauth_front"));
        // Called only for the two-step layout, because every view found here is used without a
        // null check.
        gasdk_base_id_antiaddiction_btn_idauth_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_idauth_front"));
        gasdk_base_id_antiaddiction_btn_switch_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_switch_front"));

        /**
         * 步骤2
         */
        gasdk_base_id_antiaddiction_realname_lin = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_realname_lin"));
        gasdk_base_id_antiaddiction_content_lin_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_content_lin_front"));
        gasdk_base_id_antiaddiction_content_lin = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_content_lin"));
        gasdk_base_id_antiaddiction_lin_ali = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_lin_ali"));
        gasdk_base_id_antiaddiction_lin_ali_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_lin_ali_front"));

        // The back arrow on the manual form returns to the choice page without clearing what has
        // been typed.
        gasdk_base_id_antiaddiction_realname_back = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_realname_back"));
        /**
         * 返回上一步
         */
        gasdk_base_id_antiaddiction_realname_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(1);
            }
        });
        gasdk_base_id_antiaddiction_btn_idauth_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ZTBuriedPoint.sdkBuriedPoint("11077", "");

                openPage(2);
            }
        });

        gasdk_base_id_antiaddiction_btn_aliauth_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    ZTBuriedPoint.sdkBuriedPoint("11076", "");

                    aliRealName();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        // doSwitchAccount runs before dismiss. When isShowExitGame is true the process is
        // terminated inside that call, so the following dismiss is never reached.
        gasdk_base_id_antiaddiction_btn_switch_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ZTBuriedPoint.sdkBuriedPoint("11079", "");

                doSwitchAccount();
                dismiss();
            }
        });

        // Swaps the label to the logout string only in switch-login mode; otherwise the layout's
        // own text is kept.
        if (isShowExitGame) {
            gasdk_base_id_antiaddiction_btn_switch_front.setText(ResourceUtil.getStringForResName(mActivity, "gasdk_base_string_antiaddiction_logout"));
        }

        TextView gasdk_base_id_antiaddiction_content_front = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_content_front"));
        // The movement method lets long text scroll inside the TextView, and Html.fromHtml renders
        // markup that is stored in the string resource.
        gasdk_base_id_antiaddiction_content_front.setMovementMethod(ScrollingMovementMethod.getInstance());
        gasdk_base_id_antiaddiction_content_front.setText(Html.fromHtml(ResourceUtil.getStringForResName(mActivity, "gasdk_base_string_antiaddiction_realname_ali")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        try {
            // If any of these calls throws, appid stays "" and isShowExitGame stays false, which
            // leads to the manual-only layout below.
            appid = ManifestMetaDataUtils.getMetadata(mActivity, KEY_APPID);
            String is_switch_login = IZTLibBase.getUserInfo().get("ga_is_switch_login");
            isShowExitGame = !TextUtils.isEmpty(is_switch_login) && "1".equals(is_switch_login);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // All three checks must pass to get the two-step layout. An exception thrown by the
        // reflection check lands in the catch below, which reports the manual-only event and
        // inflates the manual layout.
        try {
            // 接入阿里实名认证失败
            if (TextUtils.isEmpty(appid) || !AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
                    || null == ReflectUtils.reflect(alipayManager).getClass()) {

                // 触发没对接阿里


                eventId = "10013";


                ZTBuriedPoint.sdkBuriedPoint(eventId, "");

                view = inflater.inflate(ResourceUtil.getLayoutId(mActivity, "gasdk_base_layout_antiaddiction_realname_p"), container, false);
            } else {
                // 触发


                eventId = "10020";


                ZTBuriedPoint.sdkBuriedPoint(eventId, "");

                view = inflater.inflate(ResourceUtil.getLayoutId(mActivity, "gasdk_base_layout_antiaddiction_realname"), container, false);

                initStepPage(view);
            }
        } catch (Throwable e) {
            // Fallback path: it reports the manual-only event directly but does not assign
            // eventId.
            e.printStackTrace();

            // 触发没对接阿里

            ZTBuriedPoint.sdkBuriedPoint("10013", "");

            view = inflater.inflate(ResourceUtil.getLayoutId(mActivity, "gasdk_base_layout_antiaddiction_realname_p"), container, false);
        }

        // Looked up without a null check, so both layouts must contain a view with this id.
        Button gasdk_base_id_antiaddiction_btn_exit = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_switch"));
        gasdk_base_id_antiaddiction_btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reported event depends on which layout was chosen, read from the static
                // eventId.
                if (TextUtils.equals("10013", eventId)) {
                    // 触发 用户不通过实名认证，点击「退出游戏」
                    ZTBuriedPoint.sdkBuriedPoint("11054", "");
                } else {
                    ZTBuriedPoint.sdkBuriedPoint("11079", "");
                }


                doSwitchAccount();
                dismiss();
            }
        });
        if (isShowExitGame) {
            gasdk_base_id_antiaddiction_btn_exit.setText(ResourceUtil.getStringForResName(mActivity, "gasdk_base_string_antiaddiction_logout"));
        }
        Button gasdk_base_id_antiaddiction_btn_next = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_next"));
        gasdk_base_id_antiaddiction_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                realName();
            }
        });

        // Null-checked because this button exists only in layouts that provide it; tapping it
        // returns to the choice page.
        gasdk_base_id_antiaddiction_btn_ali = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_btn_ali"));
        if (gasdk_base_id_antiaddiction_btn_ali != null) {
            gasdk_base_id_antiaddiction_btn_ali.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ZTBuriedPoint.sdkBuriedPoint("11078", "");
                        openPage(1);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        gasdk_base_id_realname_et_name = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_realname_et_name"));
        gasdk_base_id_realname_et_id = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_realname_et_id"));
        gasdk_base_id_antiaddiction_content_one = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_antiaddiction_content_one"));
        if (gasdk_base_id_antiaddiction_content_one != null) {
            gasdk_base_id_antiaddiction_content_one.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // Tapping the name field opens a custom input dialog rather than typing in place. onInput
        // mirrors the typed text into the field, and onConfirm chains straight to the ID input
        // dialog through clickEtId.
        gasdk_base_id_realname_et_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastDoubleClick()) {
                    return;
                }
                try {
                    if (null != nameGupInputDialog && nameGupInputDialog.isShowing()) {
                        nameGupInputDialog.dismiss();
                    }
                } catch (Throwable e) {

                }


                // A fresh input dialog is built on every tap so its listener always writes into
                // the current field.
                nameGupInputDialog = new GAGupInputDialog(mActivity);
                nameGupInputDialog.setmInputDialogListener(new InputDialogListener() {
                    @Override
                    public void onInput(EditText editText, String s) {
                        gasdk_base_id_realname_et_name.setText(s);
                    }

                    @Override
                    public void onConfirm(int type) {
                        clickEtId();
                    }

                });
                nameGupInputDialog.show(gasdk_base_id_realname_et_name, ResourceUtil.getStringForResName(mActivity, "gasdk_base_string_float_input_btn_next"));
            }
        });
        // The ID field goes through the same shared throttle, so a tap within 800 ms of any other
        // throttled action is ignored.
        gasdk_base_id_realname_et_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastDoubleClick()) {
                    clickEtId();
                }
            }
        });
        //处理底部点击背景
        initBottomSmallBg(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the reference that GAAntiAddictionApi holds and cancels the loading dialog, so
        // nothing stays tied to the destroyed view.
        super.onDestroyView();

        try {
            if (null != GAAntiAddictionApi.getInstance().mGARealNameDialog) {
                GAAntiAddictionApi.getInstance().mGARealNameDialog.dismiss();
                GAAntiAddictionApi.getInstance().mGARealNameDialog = null;
            }

            if (loadingDialog != null) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final void realName() {
        // The static throttle is shared with the field taps, so submitting right after tapping a
        // field is dropped silently.
        if (isFastDoubleClick()) {
            return;
        }


        try {
            if (TextUtils.equals("10013", eventId)) {
                ZTBuriedPoint.sdkBuriedPoint("11055", "");
            } else {
                ZTBuriedPoint.sdkBuriedPoint("11080", "");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


        // Validation only checks that both fields are non-empty; the name is checked first and
        // stops at the first empty field with a hint toast.
        if (TextUtils.isEmpty(gasdk_base_id_realname_et_name.getText().toString())) {
            ToastUtils.showToast(mActivity, mActivity.getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_antiaddiction_hint_name")), Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(gasdk_base_id_realname_et_id.getText().toString())) {
            ToastUtils.showToast(mActivity, mActivity.getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_antiaddiction_hint_id")), Toast.LENGTH_SHORT);
            return;
        }

        // Parameter order matters only where later puts sit in separate try blocks: a failure in
        // one block does not skip the others.
        RequestParams params = new RequestParams();
        params.put("name", gasdk_base_id_realname_et_name.getText().toString());
        params.put("idcard", gasdk_base_id_realname_et_id.getText().toString());
        params.put("contacts", "");

        // If channel_info has no "entity" object, getJSONObject throws after sign is already set,
        // so entity and extra_data are both left out. A null channel_info skips all three.
        try {
            params.put("sign", channel_info.optString("sign"));
            params.put("entity", channel_info.getJSONObject("entity").toString());
            params.put("extra_data", channel_info.getJSONObject("extra_data").toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        params.put("game_id", IZTLibBase.getUserInfo().get("game_id"));
        // The platform value is concatenated with "" to turn it into a String parameter.
        params.put("channel_id", IZTLibBase.getInstance().getPlatform() + "");
        params.put("from", "client");

        // optString returns "" for absent keys, so these parameters are sent even when empty,
        // unless channel_info itself is null.
        try {
            params.put("qrcode", channel_info.optString("guplogin_qrcode"));
            params.put("expires_day", channel_info.optString("guplogin_expires_day"));
            params.put("game_extra", channel_info.optString("guplogin_game_extra"));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            params.put("webcode", channel_info.optString("guplogin_authorize_code"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        realNameApi(params);
    }

    /**
     * The header carries the guplogin_authentication token when channel_info is set; otherwise the
     * default device header is used.
     */
    final void realNameApi(RequestParams params) {
        Map<String, String> header = null;
        if (channel_info != null) {
            header = ZTDeviceUtil.requestHeader(channel_info.optString("guplogin_authentication"));
        } else {
            header = ZTDeviceUtil.requestHeader();
        }
        // The loading dialog appears before the request is queued, and each of the three callbacks
        // hides it first.
        showDialog();
        ZTHttpService.post()
                .url(ZTConsts.Config.CONFIG_V4_LOGIN_URL + "/service/bind-idcard")
                .addParams(params)
                .addHeader(header)
                .enqueue(new ZTDefaultAsynCallback<ZTHttpBaseBean>() {
                    @Override
                    public void onNetFailure(Throwable exception) {
                        // A network failure is only logged, and the user sees no toast.
                        super.onNetFailure(exception);
                        dismissDialog();
                        GiantSDKLog.getInstance().i(IZTLibBase.TAG, "GARealNameDialog:realName-onNetFailure：" + exception.getMessage());
                    }

                    @Override
                    public void onServerFailure(int httpCode, String errorDesc) {
                        super.onServerFailure(httpCode, errorDesc);
                        dismissDialog();
                        showError(ZTException.ServerFail("", httpCode));
                    }

                    @Override
                    public void onSuccess(ZTHttpBaseBean datas) {
                        super.onSuccess(datas);
                        dismissDialog();
                        String orginalJson = datas.rawResponse;
                        int httpCode = datas.errorCode;

                        // This event fires on every HTTP-level success, before the body's code is
                        // checked.
                        ZTBuriedPoint.sdkBuriedPoint("12004", "");

                        try {
                            GiantSDKLog.getInstance().d(IZTLibBase.TAG, "GARealNameDialog:realName-onSuccess：" + orginalJson);

                            JSONObject jsonObject = new JSONObject(orginalJson);
                            // A body without "code" keeps -1 and goes to the error branch, so only
                            // an explicit 0 counts as success.
                            int errorCode = -1;
                            if (jsonObject.has("code")) {
                                errorCode = jsonObject.getInt("code");
                            }
                            if (errorCode == 0) {
                                showSucc();

                                // The reflected chain calls getInstance on the runtime class of
                                // the current IZTLibBase instance, then channelRealNameCallBack
                                // with the parsed reply. dismiss runs only if that chain returns
                                // without throwing.
                                ReflectUtils.reflect(IZTLibBase.getInstance().getClass()).method("getInstance")
                                        .method("channelRealNameCallBack", jsonObject);
                                dismiss();
                            } else {
                                // The error text prefers the server's "error" string. Example: a
                                // reply with code 1002 and no "error" key gives msg "1002".
                                String msg = "";
                                if (jsonObject.has("error")) {
                                    msg = jsonObject.getString("error");
                                } else {
                                    msg += errorCode;
                                }
                                showError(ZTException.ServerFail(msg, httpCode));
                            }
                        } catch (Throwable e) {
                            // A malformed body or a failing reflected callback ends up here with
                            // an empty message and the HTTP code.
                            showError(ZTException.ServerFail("", httpCode));
                        }
                    }
                });
    }

    /**
     * The toast is shown on IZTLibBase's current activity rather than on mActivity.
     */
    final void showError(String msg) {
        ZTGiantCommonUtils.ZTToast.showShort(IZTLibBase.getInstance().getActivity(), msg);
    }

    /**
     * Builds a two-line success toast where the deep substring inside msgContent is coloured. When
     * the deep string is empty or anything fails, only the plain success message is shown.
     */
    final void showSucc() {
        String msg = mActivity.getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_antiaddiction_toast_certification_succ"));
        //尝试分段式使用Html
        try {
            String msgContent = mActivity.getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_antiaddiction_toast_certification"));
            String msgDeep = mActivity.getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_antiaddiction_toast_certification_deep"));
            String msgColor = mActivity.getString(ResourceUtil.getColorId(mActivity, "gasdk_base_color_antiaddiction_toast_certification_deep"));
            if (TextUtils.isEmpty(msgDeep)) {
                showToast(this.mActivity, msg, Toast.LENGTH_SHORT);
            } else {
                // Example: msgContent "A X B" with msgDeep "X" splits into "A " and " B", giving
                // msg<br>A <font color='c'>X</font> B. If the deep text ends msgContent, split
                // drops the trailing empty piece, so index 1 throws and the catch shows plain
                // text.
                String html = String.format("%s<br>%s<font color='%s'>%s</font>%s"
                        , msg, msgContent.split(msgDeep)[0], msgColor, msgDeep, msgContent.split(msgDeep)[1]);

                Spanned msgSpanned = Html.fromHtml(html);
                showToast(this.mActivity, msgSpanned, Toast.LENGTH_SHORT);
            }
        } catch (Throwable e) {
            showToast(this.mActivity, msg, Toast.LENGTH_SHORT);
        }
    }


    /**
     * A single static timestamp shared by every instance and by every throttled action in this
     * class.
     */
    private static long lastClickTime;

    /**
     * Example: a tap at 1000 ms records 1000. A tap at 1500 ms gives a 500 ms gap and returns
     * true, leaving 1000 stored. A tap at 1900 ms gives a 900 ms gap, returns false and stores
     * 1900.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Gaps of zero or less, for instance after the clock moves backwards, are treated as a new
        // click and accepted.
        if (0 < timeD && timeD < 800) {
            GiantSDKLog.getInstance().d("主人，慢点儿敲......");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Hands authorization to the reflected manager and submits only its result: the request
     * carries app_id and auth_code in place of name and idcard, plus the same channel_info fields.
     */
    final void aliRealName() {
        if (isFastDoubleClick()) {
            return;
        }


        // Fills the single %s of the template with appid; an empty appid never reaches here
        // because the choice page is shown only when appid is set.
        final String authInfo = String.format(ALIAUTH_URL, appid);
        GiantSDKLog.getInstance().d(TAG, "GARealNameDialog:aliRealName-authInfo" + authInfo);
        ReflectUtils.reflect(alipayManager).newInstance().method("openAuthTask", mActivity, authInfo, new IGACommonListener() {
            @Override
            public void onFinished(int requestCode, int resultCode, final String authCode) {
                try {
                    // A resultCode of 0 means authorization succeeded; any other value shows a
                    // toast that contains the returned code text.
                    if (resultCode == 0) {
                        RequestParams params = new RequestParams();
                        params.put("app_id", appid);
                        params.put("auth_code", authCode);

                        try {
                            params.put("sign", channel_info.optString("sign"));
                            params.put("entity", channel_info.getJSONObject("entity").toString());
                            params.put("extra_data", channel_info.getJSONObject("extra_data").toString());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        params.put("game_id", IZTLibBase.getUserInfo().get("game_id"));
                        params.put("channel_id", IZTLibBase.getInstance().getPlatform() + "");
                        params.put("from", "client");

                        try {
                            params.put("qrcode", channel_info.optString("guplogin_qrcode"));
                            params.put("expires_day", channel_info.optString("guplogin_expires_day"));
                            params.put("game_extra", channel_info.optString("guplogin_game_extra"));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        try {
                            params.put("webcode", channel_info.optString("guplogin_authorize_code"));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        realNameApi(params);

                    } else {
                        // Toast.makeText is used here instead of the custom showToast, so this
                        // message gets the default toast style.
                        Toast.makeText(mActivity, "授权失败" + authCode, Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Behaves in one of two ways. In switch-login mode it saves the auto-login flag and terminates
     * the app. Otherwise it clears the anti-addiction state and account ids, then starts a fresh
     * login in the same process.
     */
    final void doSwitchAccount() {
        if (isShowExitGame) {
            // The flag is written before the process ends so that it is stored when the app starts
            // again.
            ZTSharedPrefs.putPair(mActivity, "ga_is_auto_login", true);
            try {
                IZTLibBase.getInstance().getActivity().finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            //杀进程
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            try {
                // Clears API state, the in-memory accid and the stored covert_accid before calling
                // loginQuadaNia with empty credentials, so login starts with no account id left
                // over.
                GAAntiAddictionApi.getInstance().clear();
                IZTLibBase.getUserInfo().set("accid", null);
                ZTSharedPrefs.putPair(mActivity, "covert_accid", "");
                IZTLibBase.getInstance().loginQuadaNia("", "", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reached from the ID field tap and from the name dialog's confirm. Only the tap path is
     * throttled, so chaining from the name dialog always opens this dialog.
     */
    public void clickEtId() {
        try {
            if (null != idGupInputDialog && idGupInputDialog.isShowing()) {
                idGupInputDialog.dismiss();
            }
        } catch (Throwable e) {

        }

        // Confirming in this dialog calls realName, which is throttled, so the name, ID and submit
        // steps can run from the input dialogs alone.
        idGupInputDialog = new GAGupInputDialog(mActivity);
        idGupInputDialog.setmInputDialogListener(new InputDialogListener() {
            @Override
            public void onInput(EditText editText, String s) {
                gasdk_base_id_realname_et_id.setText(s);
            }

            @Override
            public void onConfirm(int type) {
                realName();
            }

        });
        idGupInputDialog.show(gasdk_base_id_realname_et_id, "");
        // setKeyListener is called after show, on the dialog that has just been displayed.
        idGupInputDialog.setKeyListener();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if (null != nameGupInputDialog && nameGupInputDialog.isShowing()) {
                nameGupInputDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (null != idGupInputDialog && idGupInputDialog.isShowing()) {
                idGupInputDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reset on every dismiss path, including after a successful verification and from the exit
        // buttons.
        GAAntiAddictionApi.isShowing = false;
    }

    /**
     * Only hides the loading dialog; the instance is kept so showDialog can reuse it.
     */
    protected void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Draws a centred toast with a custom TextView so the text can be styled and can render
     * Spanned HTML from showSucc.
     */
    private void showToast(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);

        TextView tv = new TextView(context);
        tv.setMinWidth(DipUtils.dip2px(60, context));
        tv.setGravity(Gravity.CENTER);

        // If the drawable or colour resource cannot be resolved, it falls back to a white
        // background with grey text.
        try {
            tv.setBackgroundResource(ResourceUtil.getDrawableId(context, "gasdk_base_drawable_realname_toast_bg"));
            tv.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "gasdk_base_color_antiaddiction_toast_certification")));
        } catch (Exception e){
            tv.setBackgroundResource(android.R.color.white);
            tv.setTextColor(Color.parseColor("#676666"));
        }

        tv.setText(text);

        // Padding is 30 dp on the sides and 5 dp on top and bottom, with 5 dp of elevation and
        // translation Z for a raised look.
        int paddingV = DipUtils.dip2px(5, context);
        int padding = DipUtils.dip2px(30, context);
        int value = DipUtils.dip2px(5, context);
        tv.setPadding(padding, paddingV, padding, paddingV);
        ViewCompat.setElevation(tv, value);
        ViewCompat.setTranslationZ(tv, value);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(tv);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * The loading dialog is created lazily on first use and reused by later requests. The
     * isShowing check prevents calling show a second time.
     */
    protected void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        // Not cancelable, so the back key cannot close it while a request is in flight; it closes
        // only through dismissDialog.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(false);
        try {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Every pause sends event 12001 with the current static eventId as ga_name through the network
     * write policy. Failures are logged and otherwise ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            JSONObject extra = new JSONObject();
            extra.put("ga_name", eventId);
            GADCSDKApi.instance(mActivity)
                    .event("12001", extra.toString(), GADCWritePolicy.GADC_WriteDataPolicyNetwork, false);
        } catch (Throwable e) {
            Log.e(TAG, "CompatibleApplicationHandles:logAppSwitch-error");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume:onResume");
    }
}
