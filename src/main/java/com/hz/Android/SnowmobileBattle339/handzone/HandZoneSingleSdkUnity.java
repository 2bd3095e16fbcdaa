/*
 * Bridges a Unity game to the HandzoneSingleSDK singleton from an Android activity. initSdk copies
 * the static settings from HandZoneSingleSdkConfig into an init config, starts the SDK and
 * registers this activity as its callback. The other public methods then forward ad, banner,
 * purchase, leaderboard, more-games, rating and toast requests to the SDK. The stored init config
 * turns the game's 1-based indices into SKU and leaderboard IDs, and payment and reward-video
 * callbacks go back to Unity through UnitySendMessage on the object named Sdk.
 */
package com.hz.Android.SnowmobileBattle339.handzone;

import android.app.Activity;
import android.content.Intent;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;
import com.handzone.handzonesinglesdk.HandzoneSingleSDKCallBack;
import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;
import com.unity3d.player.UnityPlayer;

public class HandZoneSingleSdkUnity extends Activity implements HandzoneSingleSDKCallBack {

    private Activity mActivity;
    /**
     * Stays null until initSdk runs. Until then, payGoods, openRank, submitScoreToRank and
     * onPaySuccess return without doing anything.
     */
    private HandzoneSingleSdkInitConfig initConfig;

    /**
     * 初始化SDK
     */
    public void initSdk() {
        mActivity = this;
        initConfig = new HandzoneSingleSdkInitConfig();
        //========================单机SDK参数配置 start========================
        //是否开启视频广告true:开启 false:关闭
        initConfig.openRewardVideo = HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO;
        //是否开启banner true:开启 false:关闭
        initConfig.openBanner = HandZoneSingleSdkConfig.OPEN_BANNER;
        //是否开启排行榜功能 true:开启 false:关闭
        initConfig.openRank = HandZoneSingleSdkConfig.OPEN_RANK;

        //插页广告出现的随机率（0-100）
        initConfig.ad_random = HandZoneSingleSdkConfig.AD_RANDOM;

        //admob相关配置
        initConfig.admob_appId = HandZoneSingleSdkConfig.ADMOB_APP_ID;
        initConfig.admob_bannerId = HandZoneSingleSdkConfig.ADMOB_BANNER_ID;
        initConfig.admob_interstitialId = HandZoneSingleSdkConfig.ADMOB_INTERSTITIAL_ID;
        initConfig.admob_rewardVideoId = HandZoneSingleSdkConfig.ADMOB_REWARD_VIDEO_ID;

        //google play 游戏内购SKU
        initConfig.inAppSKUS = HandZoneSingleSdkConfig.GOOGLE_APP_SKUS;

        //更多游戏activity 开发者ID
        initConfig.google_moregame_dev_id = HandZoneSingleSdkConfig.GOOGLE_MORE_DEV_ID;

        //评分功能用的，使用当前应用的包名
        initConfig.google_rate_app_id = getPackageName();

        //排行榜ID
        initConfig.google_leaderboard_ids = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS;

        //友盟appKey
        initConfig.umeng_appKey = HandZoneSingleSdkConfig.UMENG_APP_KEY;
        //========================单机SDK参数配置 end========================

        HandzoneSingleSDK.getInstance().initSdk(this, initConfig);
        // Registering after initialisation lets the SDK call this activity's callback methods
        // below.
        HandzoneSingleSDK.getInstance().registerCallback(this);
    }

    //显示插页广告
    public void showInterstitial(int type) {
        HandzoneSingleSDK.getInstance().showInterstitial(type);
    }
    //显示激励视频广告
    public void showRewardVideo() {
        HandzoneSingleSDK.getInstance().showRewardVideo();
    }

    //购买物品（sku从1开始）
    public void payGoods(int sku) {
        if (initConfig == null) {
            return;
        }
        // sku is 1-based, so 1 selects the first entry of inAppSKUS. A value outside 1 to the
        // array length throws ArrayIndexOutOfBoundsException.
        String skuStr = initConfig.inAppSKUS[sku - 1];
        LogUtils.i("购买物品:" + skuStr);
        HandzoneSingleSDK.getInstance().payPayment(skuStr);
    }

    //显示banner
    public void showBanner() {
        HandzoneSingleSDK.getInstance().showBanner();
    }

    //隐藏banner
    public void hideBanner() {
        HandzoneSingleSDK.getInstance().hideBanner();
    }

    //设置banner对齐方式（0或3，其他值忽略）
    public void setBannerAlignType(int type) {
        // 0 passes false and 3 passes true to setBannerPos. The SDK decides which screen position
        // each flag means.
        if (type == 0) {
            HandzoneSingleSDK.getInstance().setBannerPos(false);
        } else if (type == 3) {
            HandzoneSingleSDK.getInstance().setBannerPos(true);
        }
    }

    //打开排行榜
    public void openRank() {
        if (initConfig == null) {
            return;
        }
        // Only the first leaderboard ID is shown, however many are configured.
        String leaderId = initConfig.google_leaderboard_ids[0];
        HandzoneSingleSDK.getInstance().showLeaderboards(leaderId);
    }

    //上传分数到排行榜（mode从1开始）
    public void submitScoreToRank(int mode, int score) {
        if (initConfig == null) {
            return;
        }
        // mode 1 selects index 0. With the single configured leaderboard ID, only mode 1 stays in
        // range.
        String leaderId = initConfig.google_leaderboard_ids[mode - 1];
        HandzoneSingleSDK.getInstance().submitScore(leaderId, score);
    }

    //打开更多游戏界面
    public void openMoreGames() {
        HandzoneSingleSDK.getInstance().openMoreGame();
    }

    //打开评分界面
    public void openReteGame() {
        HandzoneSingleSDK.getInstance().openRateGame();
    }

    /**
     * 在app中显示提示信息
     */
    public void showToastMsg(String msg) {
        HandzoneSingleSDK.getInstance().showToastMsg(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the SDK after the base class has handled it.
        HandzoneSingleSDK.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onPaySuccess(String paidSku) {
        if (initConfig == null) {
            return;
        }
        //把SKU换成从1开始的序号通知Unity
        String[] skus = initConfig.inAppSKUS;
        // pos counts the entries before the first match. For SKUs {a, b, c} and paidSku b, the
        // loop stops with pos 1, and adding one sends "2", the same number payGoods takes for b.
        int pos = 0;
        for (String sku: skus) {
            if (sku.equals(paidSku)) {
                break;
            }else{
                pos+=1;
            }
        }
        pos = pos+1;
        // The index is sent as a string to the SdkCallPaySuccess method of the Unity object named
        // Sdk.
        UnityPlayer.UnitySendMessage("Sdk","SdkCallPaySuccess",pos+"");
    }

    /**
     * The failure, query, ad-open and ad-close callbacks are empty, so the game hears only of
     * successful payments and completed reward videos.
     */
    @Override
    public void onPayFail(String sku) {
    }

    @Override
    public void onInAppQuerySuccess(String result) {
    }

    @Override
    public void onOpenAd() {
    }

    @Override
    public void onCloseAd() {
    }

    @Override
    public void onRewardVideoSuccess() {
        // The argument is an empty string because this message carries only the fact that the
        // video completed.
        UnityPlayer.UnitySendMessage("Sdk","SdkCallVideoSuccess","");
    }
}
