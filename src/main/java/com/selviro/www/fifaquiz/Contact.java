/*
 * Feedback screen that collects a reply email, a subject and a message and hands them to
 * SendMailTask. It uses the same keyboard dismissal, promotion rotation and remove-ads purchase
 * path as the question submission screen. onCreate binds the views and creates a BillingManager.
 * onResume calls ads() to pick at most one promotion from the stored ads preference and a random
 * draw. onClick routes taps by view identity.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

//EMAIL FEEDBACK PAGE

public class Contact extends AppCompatActivity implements View.OnClickListener
{
    Random rand=new Random();
    String link="http://www.feedbacksite.example";

    private BillingManager mBillingManager;

    Button send;
    EditText email;
    EditText subject;
    EditText message;

    ProgressBar progress;

    ImageButton back;

    Banner banner;

    Button removeadsbanner;
    Button feedbackbanner;
    ImageButton fifabanner;
    ImageButton capitalbanner;


    Boolean ads;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.contact);


        final ConstraintLayout layout = (ConstraintLayout)findViewById(R.id.layout);

        ConstraintLayout linearLayout = (ConstraintLayout)findViewById(R.id.linearLayout);


        // Background taps on either layout hide the soft keyboard. When no view has focus,
        // getCurrentFocus is null and the NullPointerException is caught and printed.
        layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                try {

                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                try {

                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });

        // Created in onCreate, before onResume first runs ads(), so it exists by the time a
        // remove-ads banner can be tapped.
        mBillingManager=new BillingManager(this);




        //VIEWS
        send=(Button)findViewById(R.id.button7);
        email = (EditText)findViewById(R.id.editText4);
        subject = (EditText)findViewById(R.id.editText);
        message = (EditText)findViewById(R.id.editText3);

        back=(ImageButton)findViewById(R.id.imageButton5);

        progress=(ProgressBar)findViewById(R.id.progressBar2);


    }

    @Override
    protected void onResume()
    {
        super.onResume();



        // Runs on each resume so a purchase made elsewhere hides the promotions when the user
        // returns.
        ads();




    }



    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Hides all five promotions, then, when ads are on, shows one chosen by nextInt(100): below 40
     * the banner, 40-69 remove-ads, 70-74 feedback, 75-94 capital, 95-99 fifa. For example, 80
     * shows the capital view.
     */
    public void ads()
    {

        banner=(Banner)findViewById(R.id.startAppBanner);

        removeadsbanner= (Button)findViewById(R.id.removeadsbanner3);

        feedbackbanner=(Button)findViewById(R.id.feedbackbanner3);

        fifabanner=(ImageButton)findViewById(R.id.fifabanner3);

        // This layout's capital view has its own id, distinct from the submission screen's.
        capitalbanner=(ImageButton)findViewById(R.id.capitalbanner2);

        // Ads are enabled only when the stored value is exactly the string true.
        ads=SaveSharedPreference.getAds(this).equals("true");

        banner.setVisibility(View.GONE);


        removeadsbanner.setVisibility(View.GONE);


        feedbackbanner.setVisibility(View.GONE);


        fifabanner.setVisibility(View.GONE);

        capitalbanner.setVisibility(View.GONE);


        if (ads)
        {
            //SHOW ADS DEPENDING ON NUMBER GENERATED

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
    public void onClick(View view)
    {

        if (view == send)
        {
            // Only the message is required; email and subject may be empty and are sent as they
            // are.
            if (message.getText().toString().equals(""))
            {
                Toast.makeText(this, "Don't leave the message empty", Toast.LENGTH_LONG).show();
            }

            else
            {
                // The subject gets a fixed app prefix. The body is the entered email, two
                // newlines, then the message, so email x and message Hi give x, a blank line, then
                // Hi.
                new SendMailTask(Contact.this).execute("feedback@mail.example", "YOUR_MAIL_PASSWORD",
                        "feedback@mail.example", "FIFA QUIZ: " + subject.getText().toString(), email.getText().toString() + "\n\n" + message.getText().toString());
            }
        }

        else if (view==back)
        {
            // Goes to TopMenu without finishing this activity, which stays on the back stack.
            startActivity(new Intent(this,TopMenu.class));
        }

        else if (view==removeadsbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            mBillingManager.startPurchaseFlow("remove_ads", BillingClient.SkuType.INAPP);
        }

        else if (view==feedbackbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Feedback"));
            // Opens this same screen again as a new activity.
            Intent feedback = new Intent(this, Contact.class);
            startActivity(feedback);
        }

        else if (view==fifabanner)
        {
            // This screen logs the fifa banner tap as Friends and opens a different store listing
            // from the submission screen.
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
