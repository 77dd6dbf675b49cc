/*
 * Lets a user submit a quiz question for review. The four text fields and the type and difficulty
 * spinners are sent as a URL-encoded POST body through HttpRequest, and the reply comes back to
 * processFinish on the UI thread. onCreate binds the views and fills the spinners. onResume calls
 * ads() to pick at most one promotional view from a stored preference and a random draw. onClick
 * routes the submit, back and banner views, and the remove-ads banner hands off to the
 * BillingManager created once in onCreate.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

//ADD QUESTION PAGE

public class AddQuestion extends AppCompatActivity implements View.OnClickListener, HttpRequest.AsyncResponse
{
    /**
     * Shared by every ads() call; one draw per resume decides which promotion shows.
     */
    Random rand=new Random();

    /**
     * Created in onCreate so its billing connection is already opening before the remove-ads
     * banner can be tapped.
     */
    private BillingManager mBillingManager;

    /**
     * Base URL; onClick appends the submission path to it.
     */
    String link="http://www.quizserver.example";

    Button send;
    EditText question;
    EditText answer;
    EditText wrong1;
    EditText wrong2;

    Spinner dropdown;
    Spinner typespn;
    /**
     * Labels for the difficulty spinner; the selected label is lowercased into the d parameter, so
     * position 1 sends medium.
     */
    String[] options={"Easy","Medium","Hard"};
    /**
     * Display labels for the type spinner, while options3 holds the values actually sent, matched
     * by position, so the two arrays must keep the same length and order.
     */
    String[] options2={"Overall Rating","Individual Rating","General Question"};
    String[] options3={"overall","quality","general"};

    ProgressBar progress;


    ImageButton back;

    Banner banner;

    Button removeadsbanner;
    Button feedbackbanner;
    ImageButton fifabanner;
    ImageButton capitalbanner;


    /**
     * Set in ads() from the stored preference; true only when that preference is exactly the
     * string true.
     */
    Boolean ads;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.add_question);



        mBillingManager=new BillingManager(this);



        ConstraintLayout layout = (ConstraintLayout)findViewById(R.id.layout);
        ConstraintLayout linearLayout = (ConstraintLayout)findViewById(R.id.linearLayout);


        // Tapping empty background hides the soft keyboard; getCurrentFocus returns null when
        // nothing has focus, and the resulting NullPointerException is caught and only printed.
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

        // Same keyboard dismissal for taps landing on the inner layout.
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




        //VIEWS
        send=(Button)findViewById(R.id.button7);
        question = (EditText)findViewById(R.id.editText4);
        answer = (EditText)findViewById(R.id.editText);
        wrong1 = (EditText)findViewById(R.id.editText3);
        wrong2 = (EditText)findViewById(R.id.editText5);

        back=(ImageButton)findViewById(R.id.imageButton4);

        progress = (ProgressBar)findViewById(R.id.progressBar);

        dropdown = (Spinner)findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, options);
        dropdown.setAdapter(adapter);
        // Defaults difficulty to Medium, index 1.
        dropdown.setSelection(1);

        typespn = (Spinner)findViewById(R.id.spinner2);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, options2);
        typespn.setAdapter(adapter2);
        // Defaults type to Overall Rating, which is sent as overall.
        typespn.setSelection(0);







    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Hides all five promotional views first, then, only when ads are on, shows exactly one based
     * on nextInt(100): 0-39 banner (40%), 40-69 remove-ads (30%), 70-74 feedback (5%), 75-94
     * capital (20%), 95-99 fifa (5%). Views are looked up on every call, so the fields onClick
     * compares against are null until the first call.
     */
    public void ads()
    {

        banner=(Banner)findViewById(R.id.startAppBanner);

        removeadsbanner= (Button)findViewById(R.id.removeadsbanner3);

        feedbackbanner=(Button)findViewById(R.id.feedbackbanner3);

        fifabanner=(ImageButton)findViewById(R.id.fifabanner3);

        capitalbanner=(ImageButton)findViewById(R.id.capitalbanner);

        // Re-read on every call so a purchase made on another screen takes effect on the next
        // resume.
        ads=SaveSharedPreference.getAds(this).equals("true");

        // Reset before choosing so an earlier resume's pick never stays visible beside the new
        // one.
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
    protected void onResume()
    {
        // ads() runs on every resume, not only on create, so returning from a purchase or another
        // screen re-applies the stored ad setting and draws a new promotion.
        super.onResume();


        //MEMORY CLASS STUFF TO CHECK IF ADS REMOVED

        ads();




    }

    // Encodes a form value so characters like '&' or '=' stay inside it
    private static String encode(String value)
    {
        // UTF-8 support is required on the Java platform, so the fallback that returns the raw
        // value is not reached in practice.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }


    @Override
    public void onClick(View view)
    {

        // Views are matched by identity, so each branch fires only for the exact object stored in
        // the matching field.
        if (view == send)
        {
            // All four text fields must be non-empty; whitespace-only text still counts as filled.
            if (!(question.getText().toString()).equals("") && !(answer.getText().toString()).equals("") && !(wrong1.getText().toString()).equals("") && !(wrong2.getText().toString()).equals(""))
            {
                // Stays visible until processFinish hides it; a second tap meanwhile starts
                // another request.
                progress.setVisibility(View.VISIBLE);


                // A new task is needed per submission because an AsyncTask instance can execute
                // only once; delegate must be set before execute since onPostExecute calls it.
                HttpRequest myTask = new HttpRequest();
                myTask.delegate = this;
                // Free text is URL-encoded while type and difficulty come from the fixed arrays.
                // For example, question A&B, answer C and wrong answers D and E with the default
                // spinners give q=A%26B&a=C&w1=D&w2=E&t=overall&d=medium.
                myTask.execute(link+"/football/addpending.php", "q=" + encode(question.getText().toString()) +  "&a=" + encode(answer.getText().toString()) +  "&w1=" + encode(wrong1.getText().toString()) +  "&w2=" + encode(wrong2.getText().toString()) + "&t=" + (options3[typespn.getSelectedItemPosition()]).toLowerCase() +  "&d=" + options[dropdown.getSelectedItemPosition()].toLowerCase());
            }

            else
            {
                Toast.makeText(this, "Don't leave any boxes empty", Toast.LENGTH_LONG).show();
            }
        }

        else if (view==back)
        {
            // Starts TopMenu without finishing this activity, so this screen stays on the back
            // stack.
            startActivity(new Intent(this,TopMenu.class));
        }

        else if (view==removeadsbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            // The purchase result arrives later through BillingManager's listener, not here.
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
                    .putCustomAttribute("Type", "FIFA"));

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.fifaquiz")));          }


        else if (view==capitalbanner)
        {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));          }
    }

    /**
     * Called on the UI thread by HttpRequest.onPostExecute. ok means the server answered HTTP 200;
     * any other string is an error text and is shown as-is.
     */
    @Override
    public void processFinish(String output)
    {
        if (output.equals("ok"))
        {
            Toast.makeText(this, "Thanks!", Toast.LENGTH_LONG).show();
        }

        else
        {
            Toast.makeText(this, output, Toast.LENGTH_LONG).show();
        }


        // Hidden after both outcomes so the progress bar ends with the request.
        progress.setVisibility(View.INVISIBLE);

    }
}
