/*
 * Holds the mutable static settings that initSdk in HandZoneSingleSdkUnity copies into the SDK
 * init config: feature switches, the interstitial chance as a percentage, AdMob IDs, in-app SKUs,
 * the more-games developer ID, leaderboard IDs and the analytics app key. The order of the SKU and
 * leaderboard arrays matters, because the game refers to entries by 1-based position.
 */
package com.hz.Android.SnowmobileBattle339.handzone;

public class HandZoneSingleSdkConfig {

    //是否开启视频广告
    public static boolean OPEN_REWARD_VIDEO = true;
    //是否开启banner
    public static boolean OPEN_BANNER = true;
    //是否开启排行榜功能
    public static boolean OPEN_RANK = true;

    //插页广告出现的随机率（0-100）
    public static int AD_RANDOM = 80;

    //====================admob========================
    public static String ADMOB_APP_ID="ADMOB_APP_ID_PLACEHOLDER";
    /**
     * The banner, interstitial and rewarded-video unit IDs are copied into the init config when
     * initSdk runs, so reassigning these strings afterwards does not change what the SDK was
     * given.
     */
    public static String ADMOB_BANNER_ID="ADMOB_BANNER_ID_PLACEHOLDER";
    public static String ADMOB_INTERSTITIAL_ID="ADMOB_INTERSTITIAL_ID_PLACEHOLDER";
    public static String ADMOB_REWARD_VIDEO_ID="ADMOB_REWARD_VIDEO_ID_PLACEHOLDER";

    //====================应用内购========================
    public static String[] GOOGLE_APP_SKUS = new String[]{
            "com.hz.android.snowmobilebattle339.6","com.hz.android.snowmobilebattle339.12","com.hz.android.snowmobilebattle339.18"
    };

    //====================更多游戏activity  ========================
    public static String GOOGLE_MORE_DEV_ID = "GOOGLE_MORE_DEV_ID_PLACEHOLDER";

    //====================排行榜  ========================
    /**
     * 排名ID数组，按照列表中的顺序填写
     */
    public static String[] GOOGLE_LEADERBOARD_IDS = new String[]{
            "GOOGLE_LEADERBOARD_ID_PLACEHOLDER"
    };


    //====================友盟  ========================
    public static String UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER";
}
