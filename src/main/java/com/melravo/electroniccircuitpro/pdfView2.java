/*
 * Shows a PDF from the app's assets, named by an intent extra, and on back navigation shows an
 * interstitial ad when one is ready before returning to MenuActivity2. onCreate starts the ads
 * SDK, creates and requests the interstitial, and registers a listener whose close handler asks
 * for a new ad and opens the menu. The back handler either shows that ad, leaving navigation to
 * the close handler, or opens the menu itself.
 */
package com.melravo.electroniccircuitpro;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class pdfView2 extends AppCompatActivity{

    private InterstitialAd interstitialAd;

    /**
     * Asset path of the PDF being shown; since it is static, every instance of this activity
     * shares the one value.
     */
    public static String articulo;
    private static final int PERMISSION_REQUEST_CODE = 1;

    Button imgBtnMenu;

    private static final long GAME_LENGTH_MILLISECONDS = 10000;

    private long timerMilliseconds;
    private boolean gameIsInProgress;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private AdView adView;
    private Button retryButton;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view2);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The close handler is the only path to the menu after an ad has been shown, so it both
        // requests the next ad and opens MenuActivity2.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(pdfView2.this, MenuActivity2.class);
                startActivity(intent);
                finish();
            }
        });

        setContentView(R.layout.activity_pdf_view2);
        // The extra is read under the key held in MenuActivity2.pdfView, which is where the caller
        // stores the PDF's asset name.
        articulo = getIntent().getStringExtra(MenuActivity2.pdfView);
        PDFView pdfView = findViewById(R.id.pdfView);
        // The string is taken as a path inside the app's assets folder.
        pdfView.fromAsset(articulo).load();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With no ad ready, the menu opens at once; otherwise the ad's close handler opens it.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            startActivity(new Intent(this, MenuActivity2.class));
            finish();
        }

    }

}
