// Stand-in for the Handzone single-player SDK, which no registry serves; ad, billing and sign-in
// services are not rebuilt. It logs each call, watches every reward video and answers purchases unpaid.
package com.handzone.handzonesinglesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;

import java.util.Arrays;

public class HandzoneSingleSDK {

    private static final HandzoneSingleSDK INSTANCE = new HandzoneSingleSDK();

    private Activity activity;
    private HandzoneSingleSdkInitConfig config;
    private HandzoneSingleSDKCallBack callback;
    private boolean paid;

    public static HandzoneSingleSDK getInstance() {
        return INSTANCE;
    }

    /** Only tests call this; billing answers unpaid otherwise. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void initSdk(Activity activity, HandzoneSingleSdkInitConfig config) {
        this.activity = activity;
        this.config = config;
        LogUtils.i("initSdk " + config.google_rate_app_id + " video=" + config.openRewardVideo + " banner="
                + config.openBanner + " rank=" + config.openRank + " adRandom=" + config.ad_random + " admob="
                + config.admob_appId + " skus=" + Arrays.toString(config.inAppSKUS) + " dev=" + config.google_moregame_dev_id
                + " ranks=" + Arrays.toString(config.google_leaderboard_ids) + " umeng=" + config.umeng_appKey);
    }

    public void registerCallback(HandzoneSingleSDKCallBack callback) {
        this.callback = callback;
    }

    public void showInterstitial(int type) {
        LogUtils.i("showInterstitial type=" + type + " id=" + config.admob_interstitialId);
    }

    public void showRewardVideo() {
        LogUtils.i("showRewardVideo id=" + config.admob_rewardVideoId);
        callback.onRewardVideoSuccess();
    }

    public void payPayment(String sku) {
        LogUtils.i("payPayment " + sku + (paid ? " paid" : " unpaid"));
        if (paid) {
            callback.onPaySuccess(sku);
        } else {
            callback.onPayFail(sku);
        }
    }

    public void showBanner() {
        LogUtils.i("showBanner id=" + config.admob_bannerId);
    }

    public void hideBanner() {
        LogUtils.i("hideBanner id=" + config.admob_bannerId);
    }

    public void setBannerPos(boolean pos) {
        LogUtils.i("setBannerPos " + pos);
    }

    public void showLeaderboards(String leaderboardId) {
        LogUtils.i("showLeaderboards " + leaderboardId);
    }

    public void submitScore(String leaderboardId, long score) {
        LogUtils.i("submitScore " + score + " to " + leaderboardId);
    }

    public void openMoreGame() {
        openStorePage("market://dev?id=" + config.google_moregame_dev_id);
    }

    public void openRateGame() {
        openStorePage("market://details?id=" + config.google_rate_app_id);
    }

    private void openStorePage(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showToastMsg(String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
    }
}
