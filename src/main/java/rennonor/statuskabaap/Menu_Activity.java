/*
 * Shows a menu of six status categories plus a back control. Tapping a category puts up a "Please
 * wait..." dialog, requests an interstitial ad through the com.facebook.ads SDK, and then opens
 * that category's status activity and finishes this one. It moves on only after the ad is closed
 * or the request fails. The six flows are copies of one pattern: show the ad, open the status
 * screen, show the loading dialog, dismiss it. All six share the single interstitialAd and
 * progressDialog fields, so only the most recent request's ad and dialog are referenced. Back,
 * from either the on-screen button or the system key, starts MainActivity and finishes this
 * screen.
 */
package rennonor.statuskabaap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import rennonor.statuskabaap.Akad.Akad_Status;
import rennonor.statuskabaap.Badamashi.Badamashi_Status;
import rennonor.statuskabaap.Dadagiri.Dadagiri_Status;
import rennonor.statuskabaap.Killer.Killer_Status;
import rennonor.statuskabaap.Royal.Royal_Status;
import rennonor.statuskabaap.Thakur.Thakur_Status;

/**
 * The activity is the click listener for all seven views wired in bindViews, and onClick routes
 * each tap by view id.
 */
public class Menu_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row to screen: status_1 opens Badamashi_Status, status_2 Killer_Status, status_3
     * Dadagiri_Status, status_4 Akad_Status, status_5 Royal_Status and status_6 Thakur_Status, as
     * routed in onClick.
     */
    public LinearLayout status6Layout, status1Layout, status2Layout, status3Layout, status4Layout, status5Layout;
    /**
     * Replaced by a new instance on every category tap. The listener callbacks read this field
     * rather than their Ad argument, so they act on whatever ad was assigned last.
     */
    public InterstitialAd interstitialAd;
    /**
     * One dialog is shared by every flow. Each flow's dismiss method checks this same field, so
     * any of them closes whichever dialog is current.
     */
    public ProgressDialog progressDialog;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews runs, because findViewById only finds views in
        // the current content view.
        setContentView(R.layout.activity_menu_);
        bindViews();
    }

    /**
     * Looks up each view and registers this activity as its listener. Any id wired here must also
     * have a case in onClick's switch, or taps on that view do nothing.
     */
    public final void bindViews() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        status1Layout = findViewById(R.id.status_1);
        status1Layout.setOnClickListener(this);
        status2Layout = findViewById(R.id.status_2);
        status2Layout.setOnClickListener(this);
        status3Layout = findViewById(R.id.status_3);
        status3Layout.setOnClickListener(this);
        status4Layout = findViewById(R.id.status_4);
        status4Layout.setOnClickListener(this);
        status5Layout = findViewById(R.id.status_5);
        status5Layout.setOnClickListener(this);
        status6Layout = findViewById(R.id.status_6);
        status6Layout.setOnClickListener(this);


    }

    /**
     * Replaces the default back behaviour. It explicitly starts MainActivity and finishes, the
     * same as the back control in onClick.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Menu_Activity.this, MainActivity.class));
        finish();


    }

    @Override
    public void onClick(View v) {
        // Ids that match no case fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.status_1:
                showBadamashiInterstitial();
                break;
            case R.id.status_2:
                showKillerInterstitial();
                break;
            case R.id.status_3:
                showDadagiriInterstitial();
                break;
            case R.id.status_4:
                showAkadInterstitial();
                break;
            case R.id.status_5:
                showRoyalInterstitial();
                break;
            case R.id.status_6:
                showThakurInterstitial();
                break;
            // Same navigation as onBackPressed, so the on-screen arrow and the system back key
            // behave alike.
            case R.id.back:
                startActivity(new Intent(Menu_Activity.this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * Shows the dialog first, then builds a fresh ad from the fb_interstitia2 string resource.
     * Navigation happens only inside the listener: after the user closes the ad
     * (onInterstitialDismissed), or when the request fails (onError). A failed request therefore
     * still reaches the status screen.
     */
    public final void showBadamashiInterstitial() {
        showBadamashiLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissBadamashiProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissBadamashiProgress();
                openBadamashiStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissBadamashiProgress();
                openBadamashiStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as it reports being loaded. The isAdLoaded check guards
                // show(), and any exception thrown here is caught and discarded.
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissBadamashiProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Called only after setAdListener, so every callback of this request reaches the listener
        // above.
        interstitialAd.loadAd();
    }

    /**
     * Reached from both the dismissed and the error callbacks. Calling dismiss again is harmless
     * because dismissBadamashiProgress checks isShowing first. finish() means this menu is not
     * left under the status screen on the back stack.
     */
    public final void openBadamashiStatus() {
        dismissBadamashiProgress();
        startActivity(new Intent(Menu_Activity.this, Badamashi_Status.class));
        finish();
    }

    /**
     * Closes any dialog that is still showing before the field is overwritten, so an older dialog
     * is not left on screen with nothing pointing at it. setCancelable(false) stops the back key
     * from closing it, so the user waits for an ad callback.
     */
    public final void showBadamashiLoadingDialog() {
        dismissBadamashiProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists yet or it is already closed. This lets every callback
     * call it without tracking which state the dialog is in.
     */
    public final void dismissBadamashiProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The same sequence as the Badamashi flow, ending in Killer_Status. It uses the same ad unit
     * string resource and overwrites the shared ad and dialog fields.
     */
    public final void showKillerInterstitial() {
        showKillerLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissKillerProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissKillerProgress();
                openKillerStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissKillerProgress();
                openKillerStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissKillerProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Dismisses before leaving so the dialog is not still attached when this activity finishes.
     */
    public final void openKillerStatus() {
        dismissKillerProgress();
        startActivity(new Intent(Menu_Activity.this, Killer_Status.class));
        finish();
    }

    /**
     * Closes the previous dialog before creating a new one. The checks it shares with
     * dismissKillerProgress work on the same field used by every other flow.
     */
    public final void showKillerLoadingDialog() {
        dismissKillerProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissKillerProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The same sequence again, with Dadagiri_Status as the destination once the ad closes or
     * fails.
     */
    public final void showDadagiriInterstitial() {
        showDadagiriLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissDadagiriProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissDadagiriProgress();
                openDadagiriStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissDadagiriProgress();
                openDadagiriStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissDadagiriProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Starts Dadagiri_Status and finishes the menu. Returning here depends on that screen starting
     * Menu_Activity again.
     */
    public final void openDadagiriStatus() {
        dismissDadagiriProgress();
        startActivity(new Intent(Menu_Activity.this, Dadagiri_Status.class));
        finish();
    }

    public final void showDadagiriLoadingDialog() {
        dismissDadagiriProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissDadagiriProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The Akad flow. It is identical apart from the destination Akad_Status and its own helper
     * names, which all act on the shared fields.
     */
    public final void showAkadInterstitial() {
        showAkadLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissAkadProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissAkadProgress();
                openAkadStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissAkadProgress();
                openAkadStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // If the ad is loaded it is shown. Otherwise the else branch requests another
                    // load on the same instance.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissAkadProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Both exits of the Akad listener, dismissed and error, end here, so each tap leads to
     * Akad_Status at most once per ad callback.
     */
    public final void openAkadStatus() {
        dismissAkadProgress();
        startActivity(new Intent(Menu_Activity.this, Akad_Status.class));
        finish();
    }

    public final void showAkadLoadingDialog() {
        dismissAkadProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissAkadProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The Royal flow, identical in order: dialog, new ad, listener, then load, with navigation to
     * Royal_Status.
     */
    public final void showRoyalInterstitial() {
        showRoyalLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissRoyalProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissRoyalProgress();
                openRoyalStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissRoyalProgress();
                openRoyalStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissRoyalProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading starts only now, after the listener is attached, matching the other five flows.
        interstitialAd.loadAd();
    }

    /**
     * The dialog is cleared, then Royal_Status starts and this activity finishes.
     */
    public final void openRoyalStatus() {
        dismissRoyalProgress();
        startActivity(new Intent(Menu_Activity.this, Royal_Status.class));
        finish();
    }

    public final void showRoyalLoadingDialog() {
        dismissRoyalProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissRoyalProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The Thakur flow, used by the status_6 row. It has the same steps and shares the same ad and
     * dialog fields.
     */
    public final void showThakurInterstitial() {
        showThakurLoadingDialog();
        interstitialAd = new InterstitialAd(Menu_Activity.this, getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissThakurProgress();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissThakurProgress();
                openThakurStatus();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors route to Thakur_Status just as a closed ad does.
                dismissThakurProgress();
                openThakurStatus();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                dismissThakurProgress();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Final step of the Thakur flow. It behaves the same as the other five open methods, differing
     * only in the activity class.
     */
    public final void openThakurStatus() {
        dismissThakurProgress();
        startActivity(new Intent(Menu_Activity.this, Thakur_Status.class));
        finish();
    }

    /**
     * Builds the same non-cancelable "Ad is loading..." dialog as the other flows, after closing
     * any one still showing.
     */
    public final void showThakurLoadingDialog() {
        dismissThakurProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Ad is loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Same guard as the other five dismiss helpers: it only calls dismiss when a dialog exists and
     * is visible.
     */
    public final void dismissThakurProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
