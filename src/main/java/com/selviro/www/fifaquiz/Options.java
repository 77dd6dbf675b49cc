/*
 * Configures a game before it starts and then launches either the game itself or the multiplayer
 * player picker. On creation it fills three spinners, shows a description for the incoming
 * gamemode and reveals the length field only for timed play. The switch flips singleplayer, and
 * onClick routes clicks by view. On play, onClick reads the spinner positions and the length, logs
 * an analytics event and forwards everything through an intent. Each resume redraws a promotion
 * area that, when the saved ads flag is "true", shows one banner picked at random. Some banners
 * start a purchase, a contact screen or a store page.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

public class Options extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Spinner position of the chosen difficulty. It is 3 by default, the same index the spinner
     * preselects.
     */
    public Integer dificulty;

    /**
     * True unless the multiplayer switch is on. It decides whether play opens the game directly or
     * goes to the player picker first.
     */
    public Boolean singleplayer;
    public String timer;
    ImageButton back;
    Switch multiplayerSwitch;
    TextView timetxt,description,gamemodetxt;
    Spinner dropdown,gamemodespn, gametype;
    Button play,removeadsbanner,feedbackbanner;
    Integer gametypeInt;
    String gamemode;
    EditText time;
    ImageButton fifabanner,capitalbanner;
    TextView advert;
    BillingManager mBillingManager;
    Banner banner;

    Boolean ads;



    /**
     * The difficulty and game type spinners report positions into these arrays, and the difficulty
     * label is also sent with the analytics event.
     */
    String[] options = new String[]{"Easy", "Medium", "Hard", "All Questions"};
    String[] options2 = new String[]{"Streak", "10 Rounds", "Timed","Unlimited"};
    String[] options3 = new String[]{"Overall Rating", "Individual Rating" , "General Questions" , "All Questions"};

    Random rand = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());


        setContentView(R.layout.settings);

        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                try {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), imm.HIDE_NOT_ALWAYS);
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });



        // gamemode names both the description shown here and the class later launched from this
        // package.
        gamemode = getIntent().getStringExtra("gamemode");
        singleplayer = true;
        dificulty = 3;
        timer = "60";

        dropdown = (Spinner) findViewById(R.id.spinner1);
        time = (EditText) findViewById(R.id.editText6);
        multiplayerSwitch = (Switch) findViewById(R.id.switch1);
        play = (Button) findViewById(R.id.button16);
        timetxt = (TextView) findViewById(R.id.textView6);
        back = (ImageButton) findViewById(R.id.imageButton6);
        description = (TextView) findViewById(R.id.textView7);
        gamemodetxt = (TextView) findViewById(R.id.textView20);
        gamemodespn = (Spinner) findViewById(R.id.spinner2);
        gametype = (Spinner) findViewById(R.id.gt);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,options2);
        gamemodespn.setAdapter(adapter2);
        gamemodespn.setSelection(0);

        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,options3);
        gametype.setAdapter(adapter3);
        // Game type starts at position 3, matching difficulty's default.
        gametype.setSelection(3);

        // Each known gamemode sets its own description, and only the timed mode reveals the game
        // length field and its label.
        if (gamemode.equals("Singleplayer")) {
            description.setText("In singleplayer, this gamemode will continue until you lose all three of your lives. In multiplayer, each player will get out once they get a question wrong and the game will continue until all the players are out.");
        } else if (gamemode.equals("MainActivity")) {
            description.setText("As you'd expect, this gamemode consists of 10 rounds of questions where you try to get as many correct as possible.");
        } else if (gamemode.equals("Timed")) {
            time.setVisibility(View.VISIBLE);
            timetxt.setVisibility(View.VISIBLE);
            description.setText("See how many questions you can get correct in a set amount of time. In multiplayer, each player will answer one question before it's the next player's turn and the player's individual timer will go down as they do.");
        } else if (gamemode.equals("WhoSaidIt")){
            description.setText("You are given quotes from the show and you have to say which character it was that said it.");
        } else if (gamemode.equals("Unlimited")){
            description.setText("Play as many questions as you want. You can then press the end button to end the game.");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,options);
        dropdown.setAdapter(adapter);
        dropdown.setSelection(3);

        // Created once per screen; in the shown code it is used only when the remove-ads banner is
        // clicked.
        mBillingManager = new BillingManager(this);


        multiplayerSwitch.setOnCheckedChangeListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the ad choice is drawn again and a changed ads preference takes
        // effect on return.
        ads();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed(){
        startActivity(new Intent(this,MainMenu.class));
    }

    /**
     * Looks up the promotion views, then hides all six so a leftover from an earlier resume never
     * stays visible. Only after that does it show the label and one banner, and only when the flag
     * reads "true".
     */
    public void ads(){

        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner3);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner3);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner3);
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner5);
        advert = (TextView) findViewById(R.id.textView26);

        ads = SaveSharedPreference.getAds(this).equals("true");

        banner.setVisibility(View.GONE);
        removeadsbanner.setVisibility(View.GONE);
        feedbackbanner.setVisibility(View.GONE);
        fifabanner.setVisibility(View.GONE);
        capitalbanner.setVisibility(View.GONE);
        advert.setVisibility(View.GONE);

        if (ads) {

            advert.setVisibility(View.VISIBLE);

            // nextInt(100) gives 0 to 99, so the bands give a 40% chance to the ad banner, 30% to
            // remove-ads, 5% to feedback, 20% to the capital banner and 5% to the last one.
            int random = rand.nextInt(100);

            if (random < 40){
                banner.setVisibility(View.VISIBLE);
            } else if (random < 70){
                removeadsbanner.setVisibility(View.VISIBLE);
            } else if (random < 75){
                feedbackbanner.setVisibility(View.VISIBLE);
            } else if (random < 95){
                capitalbanner.setVisibility(View.VISIBLE);
            } else {
                fifabanner.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v == play){

            // Difficulty and game type are sent as spinner positions, so Hard becomes "2".
            dificulty = dropdown.getSelectedItemPosition();
            gametypeInt = gametype.getSelectedItemPosition();
            timer = String.valueOf(time.getText());
            Boolean isNumeric = true;

            // The length field is checked in every mode. parseInt throws on empty or non-digit
            // text, so "" or "1.5" shows the toast and nothing launches, while "90" passes.
            try {
                Integer.valueOf(Integer.parseInt(timer));
            } catch (NumberFormatException e) {
                isNumeric = false;
                Toast.makeText(this, "Invalid game length", Toast.LENGTH_LONG).show();
            }
            if (singleplayer && isNumeric) {

                // Analytics failures are caught, so a logging error cannot block the game from
                // starting.
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Singleplayer Game")
                            .putCustomAttribute("Gamemode", gamemode)
                            .putCustomAttribute("Dificulty", options[dropdown.getSelectedItemPosition()]));
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // The class is found by name as in the player picker; a missing class is only
                    // logged.
                    Intent intent = new Intent(getApplicationContext(), Class.forName("com.selviro.www.fifaquiz." + gamemode));
                    intent.putExtra("dificulty", String.valueOf(dificulty));
                    intent.putExtra("typeInt", String.valueOf(gametypeInt));
                    intent.putExtra("timer", timer);
                    // Sets active to the text null and singleplayer to true. The multiplayer path
                    // through the picker sends the joined names and false instead.
                    intent.putExtra("active","null");
                    intent.putExtra("singleplayer","true");
                    // wsi is true only when the incoming gamemode is WhoSaidIt.
                    if (getIntent().getStringExtra("gamemode").equals("WhoSaidIt")){
                        intent.putExtra("wsi","true");
                    } else {
                        intent.putExtra("wsi","false");
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (isNumeric){

                try {
                    Answers.getInstance().logCustom(new CustomEvent("Multiplayer Game")
                            .putCustomAttribute("Gamemode", gamemode)
                            .putCustomAttribute("Dificulty", options[dropdown.getSelectedItemPosition()]));
                }catch (Exception e){
                    e.printStackTrace();
                }

                Intent intent = new Intent(getApplicationContext(),Menu.class);
                intent.putExtra("dificulty",String.valueOf(dificulty));
                intent.putExtra("typeInt",String.valueOf(gametypeInt));
                intent.putExtra("timer",timer);
                intent.putExtra("gamemode",gamemode);
                if (getIntent().getStringExtra("gamemode").equals("WhoSaidIt")){
                    intent.putExtra("wsi","true");
                } else {
                    intent.putExtra("wsi","false");
                }
                startActivity(intent);
            }
        } else if (v == back){
            startActivity(new Intent(getApplicationContext(),MainMenu.class));
        } else if (v == removeadsbanner){

            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type","Remove Ads"));

            // Starts buying the in-app product with id remove_ads.
            mBillingManager.startPurchaseFlow("remove_ads","inapp");
        } else if (v == feedbackbanner){

            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type","Feedback"));

            Intent intent = new Intent(this,Contact.class);
            startActivity(intent);
        } else if (v == fifabanner){

            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type","Friends"));

            // Opens another app's store listing with a view intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.friendstrivia"));
            startActivity(intent);
        } else if (v == capitalbanner){

            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type","Capital"));

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.capitalcities"));
            startActivity(intent);
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch on means multiplayer, so singleplayer is its inverse.
        singleplayer = !isChecked;
    }
}
