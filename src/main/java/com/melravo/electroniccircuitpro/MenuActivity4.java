/*
 * Shows a menu of electronics reading material as a list under a banner ad, and opens the chosen
 * PDF in pdfView2 by sending its file name as an intent extra under the key held in pdfView. The
 * row titles come from the string array selecciones2 and the pictures from image_poster, while a
 * fixed switch on the tapped row position decides which file name is sent. Each tap first plays a
 * short click sound from one MediaPlayer created in onCreate and released in onDestroy. On every
 * resume, pause, stop and destroy the activity deletes a fixed set of PDF file names from the root
 * of external storage. Pressing back opens MenuActivity2 and closes this screen.
 */
package com.melravo.electroniccircuitpro;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.File;

public class MenuActivity4 extends AppCompatActivity {

    /**
     * File name of the PDF picked by the most recent tap; each switch case sets it just before
     * putting it into the intent, so it always holds the last chosen name.
     */
    String articulo;

    /**
     * Intent extra key under which the chosen file name travels to pdfView2; the receiving screen
     * has to read the extra with this same key, so changing the text here changes what it must
     * look up.
     */
    public static String pdfView="pdfView2";
    public static String PasarDatos="Pasa datos";


    private AdView adView;
    private Button retryButton;

    /**
     * Created in onCreate with AD_UNIT_ID; showInterstitial displays it only after isLoaded
     * reports true.
     */
    private InterstitialAd interstitialAd;

    private RewardedVideoAd mRewardedVideoAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final long GAME_LENGTH_MILLISECONDS = 20000;
    private boolean gameIsInProgress;
    private long timerMilliseconds;
    private CountDownTimer countDownTimer;

    ListView listView;
    /**
     * One click-sound player shared by every list tap instead of a new player per tap; it is
     * released in onDestroy.
     */
    MediaPlayer mp;
    /**
     * i is overwritten on each tap with a fresh intent for pdfView2.
     */
    Intent i, intent;
    String pos;
    String [] poster_tittle;
    /**
     * Drawable ids handed to the list adapter together with the titles; the array holds 54 entries
     * and several drawables repeat, so the same picture can appear on more than one row.
     */
    int [] image_poster=      {R.drawable.fisica1,R.drawable.fisica2, R.drawable.fisica3, R.drawable.fisica4,R.drawable.fisica5,R.drawable.fisica6,R.drawable.fisica7,R.drawable.fisica8,R.drawable.fisica9,R.drawable.fisica10,

                               R.drawable.fisica1,R.drawable.fisica2,R.drawable.fisica3, R.drawable.fisica4,R.drawable.fisica5,R.drawable.fisica6,R.drawable.fisica7,R.drawable.fisica8,R.drawable.fisica9,R.drawable.fisica10,R.drawable.fisica11,

                               R.drawable.fisica12,R.drawable.fisica13,R.drawable.fisica14,R.drawable.fisica15,R.drawable.fisica16,

                               R.drawable.fisica1,R.drawable.fisica2, R.drawable.fisica3,R.drawable.fisica4,R.drawable.fisica5,R.drawable.fisica6,R.drawable.fisica7,R.drawable.fisica8,R.drawable.fisica9,R.drawable.fisica10,

                               R.drawable.fisica11,R.drawable.fisica12,R.drawable.fisica13,R.drawable.fisica14,R.drawable.fisica15,R.drawable.fisica16,

                               R.drawable.fisica11,R.drawable.fisica12,R.drawable.fisica13,R.drawable.fisica14,R.drawable.fisica15,R.drawable.fisica16, R.drawable.fisica7,R.drawable.fisica8,R.drawable.fisica9,

                               R.drawable.fisica8,R.drawable.fisica9,R.drawable.fisica9,};





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout has to be set before findViewById, otherwise ad_view and listView are not
        // found and the calls on them below fail on null.
        setContentView(R.layout.activity_menu4);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.ad_view);
        // The request registers one test device id, so that device is served test ads rather than
        // live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // The banner starts loading right away; it is paused, resumed and destroyed in step with
        // the activity lifecycle below.
        adView.loadAd(adRequest);




        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set on the interstitial before it can be loaded.
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        // All three callbacks are empty, so a load, a load failure or the ad closing causes no
        // reaction on this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }
        });


        // MediaPlayer.create returns an already prepared player, so start can be called directly
        // on a tap; it returns null if the resource cannot be opened.
        mp= MediaPlayer.create(this,R.raw.snd_tecla);



        listView = findViewById(R.id.listView);

        Resources res = getResources();
        // Titles are read from resources, but their order must stay matched to the switch cases
        // below, because the row position alone chooses the file.
        poster_tittle=res.getStringArray(R.array.selecciones2);

        // The adapter receives the titles and drawables side by side, so the title at index n and
        // image_poster[n] belong to the same row.
        adapter2 adapter = new adapter2(this, poster_tittle, image_poster);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The sound starts before the switch, so every tap is audible, including taps on
                // rows that have no case.
                mp.start();

                // Position maps to a file name: 0 gives teoria_de_diodos.pdf, 1
                // semiconductores.pdf, 2 fundamentos_de_electronica4.pdf, and from 3 on the name
                // is ele followed by position plus 20, e.g. 3 gives ele23.pdf and 21 gives
                // ele41.pdf. Positions above 21 match no case and only play the sound.
                switch (position){

                    case 0:

                        articulo="teoria_de_diodos.pdf";

                        // Each case builds a new explicit intent for pdfView2 and sends the file
                        // name as the only extra.
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);

                        break;

                    case 1:

                        articulo="semiconductores.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 2:

                        articulo="fundamentos_de_electronica4.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);




                        break;

                    case 3:

                        articulo="ele23.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 4:

                        articulo="ele24.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 5:


                        articulo="ele25.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 6:

                        articulo="ele26.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 7:

                        articulo="ele27.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 8:

                        articulo="ele28.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);



                        break;

                    case 9:

                        articulo="ele29.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);



                        break;
                    // Same pattern as the cases above: 10 plus 20 gives ele30.pdf.
                    case 10:

                        articulo="ele30.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 11:

                        articulo="ele31.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);




                        break;

                    case 12:

                        articulo="ele32.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);




                        break;

                    case 13:

                        articulo="ele33.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);




                        break;

                    case 14:

                        articulo="ele34.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 15:

                        articulo="ele35.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 16:

                        articulo="ele36.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);



                        break;
                    case 17:

                        articulo="ele37.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    case 18:

                        articulo="ele38.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);



                        break;

                    case 19:

                        articulo="ele39.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;

                    // 20 plus 20 gives ele40.pdf; case 21 below is the last mapped position.
                    case 20:

                        articulo="ele40.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);



                        break;

                    case 21:

                        articulo="ele41.pdf";
                        i = new Intent(MenuActivity4.this, pdfView2.class);
                        i.putExtra(pdfView ,articulo);
                        startActivity(i);


                        break;


                }

            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each path is the external storage root with the name appended; File.delete returns false
        // instead of throwing when the file is absent, and the result is ignored, so repeated runs
        // have no further effect.
        String path3 = Environment.getExternalStorageDirectory()+"/basic_electronic.pdf";
        File fichero3 = new File(path3);
        fichero3.delete();
        String path5 = Environment.getExternalStorageDirectory()+"/diode_theory.pdf";
        File fichero5 = new File(path5);
        fichero5.delete();
        String path2 = Environment.getExternalStorageDirectory()+"/fundamentos_de_electronica4.pdf";
        File fichero2 = new File(path2);
        fichero2.delete();
        String path7 = Environment.getExternalStorageDirectory()+"/semiconductores.pdf";
        File fichero7= new File(path7);
        fichero7.delete();
        String path6 = Environment.getExternalStorageDirectory()+"/teoria_de_diodos.pdf";
        File fichero6 = new File(path6);
        fichero6.delete();

        // i runs from 1 to 41, covering ele1.pdf through ele41.pdf, which includes every ele name
        // the switch can send (ele23 to ele41).
        for(int i=1;i<42;i++) {
            borrar("/ele" + i + ".pdf");
        }

    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause as the screen leaves the foreground, and
        // resumed again in onResume.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
        // Same deletion as in onStop, run here as well so it happens as soon as the screen loses
        // the foreground.
        String path3 = Environment.getExternalStorageDirectory()+"/basic_electronic.pdf";
        File fichero3 = new File(path3);
        fichero3.delete();
        String path5 = Environment.getExternalStorageDirectory()+"/diode_theory.pdf";
        File fichero5 = new File(path5);
        fichero5.delete();
        String path2 = Environment.getExternalStorageDirectory()+"/fundamentos_de_electronica4.pdf";
        File fichero2 = new File(path2);
        fichero2.delete();
        String path7 = Environment.getExternalStorageDirectory()+"/semiconductores.pdf";
        File fichero7= new File(path7);
        fichero7.delete();
        String path6 = Environment.getExternalStorageDirectory()+"/teoria_de_diodos.pdf";
        File fichero6 = new File(path6);
        fichero6.delete();
        for(int i=1;i<42;i++) {
            borrar("/ele" + i + ".pdf");
        }
    }
    @Override
    protected void onDestroy() {
        // Banner and sound player are freed before super.onDestroy; mp is null-checked because
        // MediaPlayer.create can return null.
        if (adView != null) {
            adView.destroy();
        }
        if (mp != null) {
            mp.release();
        }

        super.onDestroy();
        // Same deletion once more as the activity is torn down.
        String path3 = Environment.getExternalStorageDirectory()+"/basic_electronic.pdf";
        File fichero3 = new File(path3);
        fichero3.delete();
        String path5 = Environment.getExternalStorageDirectory()+"/diode_theory.pdf";
        File fichero5 = new File(path5);
        fichero5.delete();
        String path2 = Environment.getExternalStorageDirectory()+"/fundamentos_de_electronica4.pdf";
        File fichero2 = new File(path2);
        fichero2.delete();
        String path7 = Environment.getExternalStorageDirectory()+"/semiconductores.pdf";
        File fichero7= new File(path7);
        fichero7.delete();
        String path6 = Environment.getExternalStorageDirectory()+"/teoria_de_diodos.pdf";
        File fichero6 = new File(path6);
        fichero6.delete();
        for(int i=1;i<42;i++) {
            borrar("/ele" + i + ".pdf");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Resume the AdView.
        if (adView != null) {
            // The banner resumes only after super.onResume, mirroring the pause that happens
            // before super.onPause.
            adView.resume();
        }



        // Deleting on resume clears these names again each time this list returns to the
        // foreground, before the next tap can send a file name.
        String path3 = Environment.getExternalStorageDirectory()+"/basic_electronic.pdf";
        File fichero3 = new File(path3);
        fichero3.delete();
        String path5 = Environment.getExternalStorageDirectory()+"/diode_theory.pdf";
        File fichero5 = new File(path5);
        fichero5.delete();
        String path2 = Environment.getExternalStorageDirectory()+"/fundamentos_de_electronica4.pdf";
        File fichero2 = new File(path2);
        fichero2.delete();
        String path7 = Environment.getExternalStorageDirectory()+"/semiconductores.pdf";
        File fichero7= new File(path7);
        fichero7.delete();
        String path6 = Environment.getExternalStorageDirectory()+"/teoria_de_diodos.pdf";
        File fichero6 = new File(path6);
        fichero6.delete();
        for(int i=1;i<42;i++) {
            borrar("/ele" + i + ".pdf");
        }
    }

    /**
     * Joins the given name, which must begin with a slash, to the external storage root and
     * deletes that file; a missing file is silently ignored.
     */
    private void borrar(String myFile) {
        String path = Environment.getExternalStorageDirectory()+myFile;
        File fichero = new File(path);
        fichero.delete();
    }


    /**
     * The interstitial is shown only when it exists and has finished loading; otherwise a short
     * toast says the ad did not load.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise toast.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(MenuActivity4.this, "Ad did not load", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, MenuActivity2 is started explicitly and this activity
        // finished, so back from this list leads to that menu screen.
        Intent i=new Intent(MenuActivity4.this, MenuActivity2.class);
        startActivity(i);
        finish();
    }


}
