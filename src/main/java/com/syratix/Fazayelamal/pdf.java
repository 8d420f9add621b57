/*
 * Shows the bundled fazayel.pdf asset in a PDFView with two banner ads and an interstitial, and
 * lets the reader switch night mode, save bookmarks, jump to a typed page and resume where they
 * left off. The start page is the "search_page" extra when it is 0 or more, otherwise the
 * "lastpage" value in the PAGE_MEMORY preferences, otherwise page 0. The back callback writes the
 * current page back to "lastpage". Two QuranDialog instances are built once in onCreate, one that
 * stores bookmarks through the bookmark database and one that jumps to a page; the View-taking
 * methods only show them. onDestroy disposes the latest bookmark insert and clears both dialogs.
 */
package com.syratix.Fazayelamal;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.InterstitialAd;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.syratix.Fazayelamal.ads.Admob;
import com.syratix.Fazayelamal.bookmark.BookmarkDatabase;
import com.syratix.Fazayelamal.bookmark.DataEntity;
import com.syratix.Fazayelamal.bookmark.MyDatabase;
import com.syratix.Fazayelamal.components.DialogType;
import com.syratix.Fazayelamal.components.QuranDialog;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class pdf extends AppCompatActivity {
  private   QuranDialog quranDialog;
  private   QuranDialog quranDialogSearch;
  private SharedPreferences.Editor sharedEditor;

    private BookmarkDatabase myDatabase;
    private Disposable d = null;
    private AdView mAdView;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private AdView mAdView1;
    PDFView pdfView;
    private InterstitialAd interstitialAd;
    Switch aSwitch;
    LinearLayout linearLayout;
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // The flag keeps the display from timing out while this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Starting the interstitial load here gives it time to finish before the reader goes back,
        // when onBackPressed checks mInterstitialAd.
        loadAds();
        LinearLayout adLayout = findViewById(R.id.banner_web1);
        // banner_web gets the banner1 unit and banner_web1 the banner2 unit, each id read through
        // Admob.getPref.
        Admob.setBanner(this, findViewById(R.id.banner_web), Admob.getPref(Admob.banner1,this));
        Admob.setBanner(this, adLayout, Admob.getPref(Admob.banner2,this));

        aSwitch = findViewById(R.id.suich);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Toggling reloads the document at the page being read.
                    int pagePosition = pdfView.getCurrentPage();
                    pdfView = findViewById(R.id.pdfView);
                    pdfView.fromAsset("fazayel.pdf")
                            .defaultPage(pagePosition)
                            .enableAnnotationRendering(true)
                            .scrollHandle(new DefaultScrollHandle(pdf.this))
                            .enableSwipe(true).nightMode(true)
                            .autoSpacing(true)
                            .swipeHorizontal(false)
                            .load();
                    // The night branch paints the container black; turning the switch off paints
                    // it white again.
                    linearLayout = findViewById(R.id.linearid);
                    linearLayout.setBackgroundColor(ContextCompat.getColor(pdf.this, R.color.black));
                }
                else{
                    // The page has to be read before load is called, because defaultPage is what
                    // puts the reader back on the same page after the reload.
                    int pagePosition = pdfView.getCurrentPage();
                    pdfView = findViewById(R.id.pdfView);
                    pdfView.fromAsset("fazayel.pdf")
                            .defaultPage(pagePosition)
                            .enableAnnotationRendering(true)
                            .scrollHandle(new DefaultScrollHandle(pdf.this))
                            .enableSwipe(true).nightMode(false)
                            .autoSpacing(true)
                            .swipeHorizontal(false)
                            .load();
                    linearLayout = findViewById(R.id.linearid);
                    linearLayout.setBackgroundColor(ContextCompat.getColor(pdf.this, R.color.white));
                }
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("PAGE_MEMORY", MODE_PRIVATE);
        // The extra takes priority over the saved page. For example, search_page 12 opens page 12
        // whatever lastpage holds; no extra with lastpage 40 opens 40; with both at -1 the reader
        // opens at 0.
        int position = getIntent().getIntExtra("search_page",-1);
        int lastPosition = sharedPreferences.getInt("lastpage",-1);
        int pagePosition = 0;
        if (position==-1&&lastPosition!=-1){
            pagePosition = lastPosition;
        }else if (position>-1){
            pagePosition = position;
        }
        pdfView =  findViewById(R.id.pdfView);
        pdfView.fromAsset("fazayel.pdf")
                .defaultPage(pagePosition)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(pdf.this))
                .enableSwipe(true)
                .autoSpacing(true)
                .swipeHorizontal(false)
                .load();
        myDatabase = MyDatabase.getInstance(getApplicationContext());
        quranDialog = new QuranDialog.Builder(this).setType(DialogType.BOOKMARK).setOnBookMarkSubmit((dialog, pageTitle) -> {
            // The bookmark pairs the typed title with the page shown when the dialog is submitted,
            // not when it was opened, and the dialog closes only after the insert succeeds. The id
            // that insert returns is ignored. d holds only the latest insert, and that is the one
            // onDestroy disposes.
            d = Single.fromCallable(() -> myDatabase.userDao().insert(new DataEntity(pageTitle,pdfView.getCurrentPage()))).doOnSuccess(aLong -> dialog.dismiss()).subscribeOn(Schedulers.io()).subscribe();
        }).build();
        quranDialogSearch = new QuranDialog.Builder(this).setType(DialogType.SEARCH).setOnBookMarkSubmit((dialog, pageNumber) -> {
            // The page is typed as a person counts it (1 is the first page); the viewer counts
            // from 0. Input that is no page number leaves the dialog open and the page as it is.
            int page;
            try {
                // With trim, input such as " 25 " parses; 25 then jumps to viewer page 24.
                page = Integer.parseInt(pageNumber.trim());
            } catch (NumberFormatException e) {
                return;
            }
            // Zero and negative numbers leave the dialog open and the page unchanged.
            if (page >= 1) {
                pdfView.jumpTo(page - 1);
                dialog.dismiss();
            }
        }).build();

        // The editor is kept in a field so that the back callback can write to it later.
        sharedEditor = sharedPreferences.edit();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The page is stored zero-based, the same form defaultPage takes on the next open;
                // apply writes it without blocking before finish.
                sharedEditor.putInt("lastpage",pdfView!=null?pdfView.getCurrentPage():0).apply();
                finish();
            }
        });
    }
    /**
     * This takes a View so it can serve as a click handler; it only shows the search dialog built
     * in onCreate.
     */
    public void search(View view){
        quranDialogSearch.show();
    }

    public void bookmarkbtn(View view) {
        quranDialog.show();
    }

    /**
     * This shows the same bookmark dialog as bookmarkbtn.
     */
    public void boookmark1(View view) {
        this.quranDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (d!=null){
            d.dispose();
        }
        // The pending insert is disposed first, so its success callback no longer dismisses a
        // dialog that is being cleared.
        quranDialog.clear();
        quranDialogSearch.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A fresh load starts in both branches, after any loaded ad is shown. super.onBackPressed
        // then passes the press to the back dispatcher, where the callback from onCreate saves the
        // page and finishes.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(pdf.this);
            loadAds();
        }
        else {
            loadAds();
        }
        super.onBackPressed();


    }
    void loadAds(){
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The ad arrives asynchronously, so mInterstitialAd keeps its earlier value until one of
        // these callbacks runs.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, Admob.getPref(Admob.interstitial2,this), adRequest1, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the reference cleared, the next back press skips showing an ad and
                        // only retries the load.
                        mInterstitialAd = null;
                    }
                });
    }
}
