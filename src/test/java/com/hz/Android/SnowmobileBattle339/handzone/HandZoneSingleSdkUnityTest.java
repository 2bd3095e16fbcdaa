/*
 * Drives the HandZoneSingleSdkUnity activity under Robolectric and checks what each of its
 * Unity-facing calls passes to the Handzone SDK and back to Unity. Each test builds a fresh
 * activity and calls its methods. It then reads the log entries tagged for the SDK and for Unity,
 * the store pages started, or the latest toast. Before initSdk the SDK-backed calls are expected
 * to log nothing. After it, the first entry is the SDK's init line, which is why the assertions
 * index from 1. The paid flag lives on the SDK singleton, so it is cleared after each test.
 */
package com.hz.Android.SnowmobileBattle339.handzone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandZoneSingleSdkUnityTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity,
     * already taken through setup (create, start, resume).
     */
    private final HandZoneSingleSdkUnity activity = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();

    @After
    public void unpaid() {
        // The singleton keeps the paid flag across tests, so resetting it keeps tests that expect
        // "unpaid" independent of run order.
        HandzoneSingleSDK.getInstance().setPaid(false);
    }

    private static List<String> logs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the tags that the SDK logger and the Unity message bridge write under are kept,
            // so framework log output does not shift the indices the tests assert on.
            if (item.tag.equals("HandzoneSingleSDK") || item.tag.equals("Unity")) {
                logs.add(item.msg);
            }
        }
        return logs;
    }

    private String openedPage() {
        // Pops the next queued started intent; with none queued the call on null throws
        // NullPointerException, so call this once per expected page.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void initHandsPackageAndSettingsToStorePages() {
        activity.initSdk();
        activity.openReteGame();
        assertEquals("market://details?id=com.hz.Android.SnowmobileBattle339", openedPage());
        activity.openMoreGames();
        assertEquals("market://dev?id=" + HandZoneSingleSdkConfig.GOOGLE_MORE_DEV_ID, openedPage());
    }

    @Test
    public void payGoodsBuysNthSkuAndReportsOnlyPaid() {
        activity.payGoods(2);
        assertEquals(List.of(), logs());
        activity.initSdk();
        activity.payGoods(2);
        // payGoods is expected to take a 1-based goods number: 2 selects GOOGLE_APP_SKUS[1], while
        // the Unity success message carries the original 2.
        String sku = HandZoneSingleSdkConfig.GOOGLE_APP_SKUS[1];
        assertEquals("payPayment " + sku + " unpaid", logs().get(logs().size() - 1));
        HandzoneSingleSDK.getInstance().setPaid(true);
        activity.payGoods(2);
        // Entries 0 to 3 come from init and the unpaid attempt; only the paid purchase is expected
        // to send a success message to Unity.
        assertEquals(List.of("payPayment " + sku + " paid", "Sdk.SdkCallPaySuccess(2)"), logs().subList(4, 6));
    }

    @Test
    public void watchedVideoReachesUnity() {
        activity.initSdk();
        activity.showRewardVideo();
        // Index 0 is init, 1 is the SDK's video log, and 2 is the message Unity receives once the
        // video counts as watched.
        assertEquals("Sdk.SdkCallVideoSuccess()", logs().get(2));
    }

    @Test
    public void rankUsesFirstLeaderboardAfterInit() {
        activity.openRank();
        activity.submitScoreToRank(1, 500);
        assertEquals(List.of(), logs());
        activity.initSdk();
        activity.openRank();
        activity.submitScoreToRank(1, 500);
        // Rank number 1 is expected to select GOOGLE_LEADERBOARD_IDS[0], and the score 500 is
        // expected to pass through unchanged.
        String id = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS[0];
        assertEquals(List.of("showLeaderboards " + id, "submitScore 500 to " + id), logs().subList(1, 3));
    }

    @Test
    public void adsAndBannerAlignmentReachSdk() {
        activity.initSdk();
        activity.setBannerAlignType(0);
        activity.setBannerAlignType(3);
        activity.setBannerAlignType(5);
        activity.showBanner();
        activity.hideBanner();
        activity.showInterstitial(1);
        // Three alignment types produce only two setBannerPos entries, so one of them is expected
        // to pass nothing to the SDK.
        assertEquals(List.of("setBannerPos false", "setBannerPos true",
                "showBanner id=" + HandZoneSingleSdkConfig.ADMOB_BANNER_ID, "hideBanner id=" + HandZoneSingleSdkConfig.ADMOB_BANNER_ID,
                "showInterstitial type=1 id=" + HandZoneSingleSdkConfig.ADMOB_INTERSTITIAL_ID), logs().subList(1, 6));
    }

    @Test
    public void toastShowsMessage() {
        activity.initSdk();
        activity.showToastMsg("hello snow");
        assertEquals("hello snow", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultReachesSdk() {
        activity.initSdk();
        // -1 is Activity.RESULT_OK; the null Intent is expected to be forwarded and logged as
        // "data=null".
        shadowOf(activity).callOnActivityResult(7, -1, null);
        assertEquals("onActivityResult requestCode=7 resultCode=-1 data=null", logs().get(1));
    }
}
