// Stand-in for the Handzone single-player SDK's callback, which no registry serves: the events that
// the SDK reports to the activity.
package com.handzone.handzonesinglesdk;

public interface HandzoneSingleSDKCallBack {

    void onPaySuccess(String sku);

    void onPayFail(String sku);

    void onInAppQuerySuccess(String result);

    void onOpenAd();

    void onCloseAd();

    void onRewardVideoSuccess();
}
