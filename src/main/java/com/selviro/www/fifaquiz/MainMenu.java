/*
 * Game-mode menu in which each mode button starts Options with a gamemode extra naming the chosen
 * mode. On every resume, ads() shows at most one promotional view, plus an advert label when the
 * stored ads preference is on. onClick routes taps by view identity: banner taps log an Answers
 * event, and the remove-ads banner starts a purchase through the BillingManager created in
 * onCreate. Both the back key and the back button start TopMenu.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

public class MainMenu extends AppCompatActivity implements View.OnClickListener
{
    Random rand=new Random();

    private BillingManager mBillingManager;


    //BUTTONS
    Button multiplayer;
    Button singleplayer;
    Button timed;

    Button unlimited;

    ImageButton back;
    Button whosaidit;

    Banner banner;

    Button removeadsbanner;
    Button feedbackbanner;
    ImageButton fifabanner;
    ImageButton capitalbanner;

    TextView advert;


    Boolean ads;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.mainmenu);

        multiplayer=(Button)findViewById(R.id.button8);
        singleplayer=(Button)findViewById(R.id.button7);
        timed=(Button)findViewById(R.id.button9);



        back=(ImageButton)findViewById(R.id.imageButton3);

        unlimited=(Button)findViewById(R.id.button3);

        mBillingManager=new BillingManager(this);






    }


    /**
     * The same rotation as the other screens, with an extra advert label shown whenever ads are
     * on. nextInt(100) of 0-39 shows the banner, 40-69 remove-ads, 70-74 feedback, 75-94 capital
     * and 95-99 fifa, so 50 shows remove-ads.
     */
    public void ads()
    {

        banner=(Banner)findViewById(R.id.startAppBanner);

        removeadsbanner= (Button)findViewById(R.id.removeadsbanner2);

        feedbackbanner=(Button)findViewById(R.id.feedbackbanner2);

        fifabanner=(ImageButton)findViewById(R.id.fifabanner2);

        capitalbanner=(ImageButton)findViewById(R.id.capitalbanner8);

        advert=(TextView)findViewById(R.id.textView27);

        ads=SaveSharedPreference.getAds(this).equals("true");

        banner.setVisibility(View.GONE);


        removeadsbanner.setVisibility(View.GONE);


        feedbackbanner.setVisibility(View.GONE);


        fifabanner.setVisibility(View.GONE);

        capitalbanner.setVisibility(View.GONE);
        // Hidden along with the rest so a purchase made since the last resume also removes the
        // label.
        advert.setVisibility(View.GONE);


        if (ads)
        {
            //SHOW ADS DEPENDING ON NUMBER GENERATED

            advert.setVisibility(View.VISIBLE);

            int num=rand.nextInt(100);



            if (num<40)
            {
                banner.setVisibility(View.VISIBLE);

            }

            else if (num<70) {

                removeadsbanner.setVisibility(View.VISIBLE);



            }

            else if (num<75)
            {

                feedbackbanner.setVisibility(View.VISIBLE);


            }

            else if (num<95)
            {

                capitalbanner.setVisibility(View.VISIBLE);

            }

            else {


                fifabanner.setVisibility(View.VISIBLE);

            }


        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();


        //MEMORY CLASS STUFF TO CHECK IF ADS REMOVED

        ads();



        //END OF MEMORY CHECK STUFF

    }


    /**
     * Does not call super, so the default back handling that finishes this activity is skipped and
     * TopMenu is started on top instead.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, TopMenu.class));


    }

    @Override
    public void onClick(View view)
    {

        // Each mode sends Options a gamemode string: multiplayer sends MainActivity, and the
        // others send Singleplayer, Timed, WhoSaidIt or Unlimited.
        if (view == multiplayer)
        {
            Intent multiplayer = new Intent(this, Options.class);
            multiplayer.putExtra("gamemode","MainActivity");
            startActivity(multiplayer);
        }

        else if (view==singleplayer)
        {
            Intent singleplayer = new Intent(this, Options.class);
            singleplayer.putExtra("gamemode","Singleplayer");
            startActivity(singleplayer);
        }

        else if (view==timed)
        {
            Intent timed = new Intent(this, Options.class);
            timed.putExtra("gamemode","Timed");
            startActivity(timed);
        }

        else if (view==whosaidit)
        {
            Intent said = new Intent(this, Options.class);
            said.putExtra("gamemode","WhoSaidIt");
            startActivity(said);
        }

        else if (view==back)
        {
            startActivity(new Intent(this,TopMenu.class));
        }

        else if (view==unlimited)
        {
            Intent unlimited = new Intent(this, Options.class);
            unlimited.putExtra("gamemode","Unlimited");
            startActivity(unlimited);
        }

        else if (view==removeadsbanner)
        {
            // Only logs the tap and launches the flow; the ad preference changes later, in
            // BillingManager, once a purchase is reported.
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            mBillingManager.startPurchaseFlow("remove_ads", BillingClient.SkuType.INAPP);
        }

        else if (view==feedbackbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Feedback"));
            Intent feedback = new Intent(this, Contact.class);
            startActivity(feedback);
        }

        else if (view==fifabanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Friends"));

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia")));          }


        else if (view==capitalbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));          }
    }
}
