/*
 * Shows Facebook Audience Network banner and interstitial ads in one Activity, using StartApp as
 * the banner fallback and for the exit ad. The constructor starts StartApp first. It then builds a
 * Facebook banner and an interstitial, each only when its flag is set and its id resource is not
 * blank. Nothing loads until loadBannerAd or loadInterstitial is called. The banner listener
 * switches between the Facebook view and a StartApp banner depending on the load result. Each
 * instance method does nothing when its ad object was never created.
 */
package com.garrilor.CommonLib;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FacebookAdmanager {
    private final Activity context;
    /**
     * Stays null unless the banner is enabled and its id is non-blank, which is why every banner
     * method checks for null first.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;

    public FacebookAdmanager(final Activity context, boolean enableBanner, boolean enableInterstitial) {
        this.context = context;
        //Initializing the startapp sdk
        StartAppSDK.init(context, context.getResources().getString(R.string.startAppId), false);
        StartAppAd.disableSplash();
        //Enabling banner
        if (enableBanner) {
            String FacebookBannerId = context.getResources().getString(R.string.facebookBannerId);
            // Trimming makes a whitespace-only id count as absent, so no AdView is created and
            // loadBannerAd then does nothing.
            if (!TextUtils.isEmpty(FacebookBannerId.trim())) {
                // Creating a banner ad.
                adView = new AdView(context, FacebookBannerId, AdSize.BANNER_HEIGHT_50);
                // The container, StartApp banner and layout params are built up front so the
                // listener can use them, but the StartApp banner is attached to the container only
                // in onError.
                final RelativeLayout rl = (RelativeLayout) context.findViewById(R.id.bannerAdContainer);
                final Banner startAppBanner = new Banner(context);
                final RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_BOTTOM);
                LinearLayout llr = (LinearLayout) context.findViewById(R.id.banner_container);
                // The AdView is attached before any load and appears only after loadBannerAd leads
                // to onAdLoaded.
                llr.addView(adView);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Hiding the StartApp banner covers the case where an earlier error had
                        // already shown it.
                        adView.setVisibility(View.VISIBLE);
                        startAppBanner.hideBanner();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Fall back to a StartApp banner when the Facebook banner fails
                        try {
                            // Any exception while loading or attaching the StartApp banner is
                            // caught and only logged, so a banner failure never reaches the
                            // Activity.
                            adView.setVisibility(View.GONE);
                            Log.v("Ads", "On facebook ad load failed");
                            startAppBanner.loadAd();
                            rl.addView(startAppBanner, bannerParameters);
                            startAppBanner.showBanner();
                        } catch (Exception e) {
                            Log.e("Ads", "Error loading the startapp ad");
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
        }
        if (enableInterstitial) {
            String FacebookInterId = context.getResources().getString(R.string.facebookInterstitialId);
            if (!TextUtils.isEmpty(FacebookInterId.trim())) {
                // The interstitial is only created here, so loadInterstitial must run before
                // showInterstitial can show it.
                interstitialAd = new InterstitialAd(context, FacebookInterId);
            }
        }
    }

    public FacebookAdmanager(Activity context, boolean enableInterstitial) {
        // The banner is always enabled with this constructor.
        this(context, true, enableInterstitial);
    }

    public FacebookAdmanager(Activity context) {
        // Enables the banner only, with no interstitial.
        this(context, true, false);
    }


    /**
     * Static and keyed on the Application, so it can run before any manager instance exists.
     */
    public static void initialize(Application app) {
        AudienceNetworkAds.initialize(app);
        AudienceNetworkAds.isInAdsProcess(app);
    }

    public void loadBannerAd() {
        if (adView != null) {
            adView.loadAd();
        }
    }

    public void closeBanner() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void loadInterstitial() {
        // Skips the request when an ad is already loaded, so repeated calls do not fetch again.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public void showInterstitial() {
        // Does nothing when no ad has loaded yet, and the caller gets no signal either way.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void closeInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public void showExitAd(Activity context) {
        // Passes the Activity given here, not the stored one, to StartApp's back-press handling.
        StartAppAd.onBackPressed(context);
    }

}
