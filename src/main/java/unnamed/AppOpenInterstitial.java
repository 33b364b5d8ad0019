/*
 * Shows a loaded full-screen ad at most once through its presenter, with checks driven by flags
 * from ClientSettings. show blocks display while the app is in the background when that check is
 * on, warns on a repeated show, and sends a failed show either to the ShowListener or, as an error
 * parcel, through the caller's proxy. destroy releases the base ad before the held handle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;

public final class AppOpenInterstitial extends BaseAd {
   public final Context context;
   public final AdEventListener adListener;
   public final AdHandle ad;
   public final AdPresenter adLoader;
   public final int flags;
   public final ShowListener showCallback;
   public boolean shown;

   @Override
   public final void destroy() {
      super.destroy();
      if (this.ad != null) {
         this.ad.destroy();
      }

   }

   public final void show(Activity activity, ShowCallbackProxy adListener, boolean immersiveMode) {
      // A null activity falls back to the context given at construction, so a call without an
      // activity still has a context to check and show with.
      Context context = activity;
      if (activity == null) {
         context = this.context;
      }
      ClientSettings settings = ClientSettings.INSTANCE;
      boolean checkBackground = (Boolean) settings.flags.get(AdFlags.BACKGROUND_CHECK);
      FlagStore adsManagerSettings = settings.flags;
      ShowListener showCallback = this.showCallback;
      if (checkBackground) {
         AdsEnvironment adsEnv = AdsEnvironment.INSTANCE;
         // A background app ends the call here: the listener gets onBlocked, the ad's request
         // identifier is reported when BACKGROUND_REPORT is on, and shown stays false.
         if (AdUtils.isAppInBackground(context)) {
            AdLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
            showCallback.onBlocked();
            if ((Boolean) adsManagerSettings.get(AdFlags.BACKGROUND_REPORT)) {
               new PolicyReporter(context.getApplicationContext(), adsEnv.sdkInfo.current()).report(adConfig.response.requestInfo.identifier);
            }
            return;
         }
      }

      // A repeated call does not return here; the !shown test below is what skips the second show.
      if (this.shown) {
         AdLog.warn("App open interstitial ad is already visible.");
         if ((Boolean) adsManagerSettings.get(AdFlags.SHOW_ERROR_CALLBACK)) {
            showCallback.onError(AdErrors.create(10, null, null));
         }
      }

      if (!this.shown) {
         try {
            this.adLoader.show(immersiveMode, context, showCallback);
         } catch (AdShowException exception) {
            // With SHOW_ERROR_CALLBACK on, the exception goes only to the ShowListener; otherwise
            // it becomes an AdErrorParcel sent through the caller's proxy with code 3.
            if ((Boolean) ClientSettings.INSTANCE.flags.get(AdFlags.SHOW_ERROR_CALLBACK)) {
               showCallback.onException(exception);
               return;
            }
            AdErrorParcel adErrorParcel = AdErrors.fromException(exception);
            Parcel parcel = adListener.obtainData();
            ParcelUtil.writeParcelable(parcel, adErrorParcel);
            adListener.sendData(parcel, 3);
            return;
         }
         // shown is set only after the presenter returns without throwing, so a failed show leaves
         // the ad showable on a later call.
         this.shown = true;
      }
   }

   public AppOpenInterstitial(AdComponents adLoaderListener, Context context, AdHandle ad, int flags, AdEventListener adListener, AdPresenter adLoader, ShowListener showCallback) {
      super(adLoaderListener);
      this.shown = false;
      this.ad = ad;
      this.context = context;
      this.flags = flags;
      this.adListener = adListener;
      this.adLoader = adLoader;
      this.showCallback = showCallback;
   }
}
