/*
 * Shows a swipeable run of 22 text pages, two step-by-step guides of eleven pages each, with Next
 * and Previous buttons that move the pager one page at a time. onCreate builds the page list,
 * hands it to the adapter, wires up the buttons and then starts a banner ad and an interstitial
 * ad. Each button press that changes the page also asks for a fresh interstitial and shows a wait
 * dialog. The interstitial's listener closes that dialog when the ad loads, then shows the ad, or
 * when loading fails. The dialog, the ad request and the interstitial are fields that all these
 * callbacks share.
 */
package obmelor.twowhatsapp;

import obmelor.twowhatsapp.fragments.MyFragment;
import obmelor.twowhatsapp.fragments.MyPageAdapter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    Button button_next, button_previous;
    /**
     * Holds the page index last set by a button; each click first overwrites it from the pager
     * instead of trusting it.
     */
    int position = 0;
    MyPageAdapter pageAdapter;
    /**
     * Built once in onCreate and reused for the banner load and every interstitial load.
     */
    AdRequest adRequest;
    /**
     * Shown whenever an ad load starts; only the interstitial listener's callbacks dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned after the click listeners are attached; they read it only on a click, which comes
     * after onCreate returns, so it is set by then.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("Dual WhatsApp");
        // Declared final because the anonymous click listeners read it to bound navigation.
        final  List<Fragment> fragments = getFragments();
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)findViewById(R.id.viewpager);
        button_previous = (Button)findViewById(R.id.button_previous);
        button_next = (Button)findViewById(R.id.button_next);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        pager.setAdapter(pageAdapter);
        adRequest = new AdRequest.Builder()
                .build();
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The field position is read from the pager first, since a swipe changes the page
                // too. This guard keeps it within 0..fragments.size()-1; with 22 pages, Next
                // stops at 21.
                position = pager.getCurrentItem();
                if (position < fragments.size() - 1) {
                    position++;
                    pager.setCurrentItem(position);
                    mInterstitialAd.loadAd(adRequest);
                    progressDialog.show();
                }
            }
        });
        button_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works like Next in reverse: on page 0 nothing happens, so no ad load or dialog
                // starts; from page 5 it moves to page 4.
                position = pager.getCurrentItem();
                if(position>0){
                    position--;
                    pager.setCurrentItem(position);
                    mInterstitialAd.loadAd(adRequest);
                    progressDialog.show();
                }
            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);
        // This dialog stays up until the interstitial loaded below reports success or failure; the
        // banner load has no callback here that would dismiss it.
        progressDialog.show();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded closes the wait dialog and shows the ad at once, so each load started by a
        // button ends with an interstitial on screen. On failure only the dialog is closed, and
        // the page change already made stays in place.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                progressDialog.dismiss();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                progressDialog.dismiss();
            }
        });
    }
    /**
     * List order is page order: indexes 0 and 11 open the two guides, and each is followed by ten
     * step pages. That gives 22 pages, and this size sets the upper limit for the Next button.
     */
    private List<Fragment> getFragments(){
        List<Fragment> fList = new ArrayList<Fragment>();

        fList.add(MyFragment.newInstance("Steps to install OGWhatsapp to Use Multiple Accounts in One Phone", "OGWhatsapp is used to use 2 whatsapp accounts in one phone. Follow the steps to install OGWhatsapp in your mobile."));
        fList.add(MyFragment.newInstance("Step 1", "Before installing the OGWhatsapp take the Backup of your Data from the Phone."));
        fList.add(MyFragment.newInstance("Step 2", " Go to  ...Settings>>Apps>>Manage apps>>Whatsapp>>Clear Data."));
        fList.add(MyFragment.newInstance("Step 3", "Go to ..Sdcard>> Whatsapp folder and rename it as OGWhatsapp ."));
        fList.add(MyFragment.newInstance("Step 4", "Uninstall the present or offical whatsapp from the mobile."));
        fList.add(MyFragment.newInstance("Step 5", " Install OGWhatsapp. http://www34.zippyshare.com/v/L1VI2Khs/file.html" ));
        fList.add(MyFragment.newInstance("Step 6", "It will ask your phone number. Give the earlier number which you have uninstalled."));
        fList.add(MyFragment.newInstance("Step 7", "Then Click ok."));
        fList.add(MyFragment.newInstance("Step 8", "Now your OGWhatsapp is ready with one Number."));
        fList.add(MyFragment.newInstance("Step 9", "To use the second Account, Download the Official Whatsapp  from play store."));
        fList.add(MyFragment.newInstance("Step 10", "After downloading, install it. The app will ask your second number which you want to use. Enter the number and click on ok. That's it you have created Multiple Accounts in whatsapp in your Smart phone."));
        fList.add(MyFragment.newInstance("Steps to install GBWhatsapp to Use Multiple Accounts in One Phone", "Follow the steps to install GBWhatsapp in your mobile."));
        fList.add(MyFragment.newInstance("Step 1", "Firstly Download Whatsapp \n http://www.mediafire.com/download/4z58nqqi5i767fi/GBWA+v2.12.87-1.30+%40sample_user.apk"));
        fList.add(MyFragment.newInstance("Step 2", "Goto Your Main Whatsapp And Backup Your Full Chat History Using Whatsapp -> Settings -> Chat Settings -> Back up Chats."));
        fList.add(MyFragment.newInstance("Step 3", "Uninstall Main Whatsapp."));
        fList.add(MyFragment.newInstance("Step 4", "Install Any Secondary Whatsapp From Giving Link."));
        fList.add(MyFragment.newInstance("Step 5", "Goto File Manager And Change Whatsapp Folder Name to Secondary Whatsapp Name Like You Install GBWhatsapp So Change Whatsapp Folder Name to GBWhatsapp."));
        fList.add(MyFragment.newInstance("Step 6", "Goto Secondary Whatsapp And Register And Verify Your Old Mobile Number"));
        fList.add(MyFragment.newInstance("Step 7", "After Verification Secondary Whatsapp Will Ask Chat Backup Request Accept it And Enjoy Secondary Whatsapp."));
        fList.add(MyFragment.newInstance("Step 8", "Install Any Other Secondary Whatsapp and do same process."));
        fList.add(MyFragment.newInstance("Step 9", "Install Main Whatsapp After Installing All Other Secondary Whatsapp."));
        fList.add(MyFragment.newInstance("Step 10", "Now enjoy multiple whatsapp in your mobile"));

        return fList;
    }
}
