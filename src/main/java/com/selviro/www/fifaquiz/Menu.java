/*
 * Lets the players for a multiplayer game be picked, named and then sent to the chosen game
 * screen. The settings from the options screen come in through the launching intent and are passed
 * on unchanged. The first player button comes from the layout, and the add button creates up to
 * three more at runtime. Each player button toggles its name in active, and a long press swaps it
 * for an inline editor. The editor's text watcher keeps the label, the players entry, the saved
 * name slot and any matching active entry equal. onClick routes clicks by which view was pressed;
 * start checks for 2 to 4 distinct selected names, then launches the game class named by gamemode.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Menu extends AppCompatActivity implements View.OnClickListener {

    ConstraintLayout layout;
    Button addplayer;
    ImageButton back;
    Button player1;
    /**
     * Player buttons in on-screen order. Index i here also picks players entry i and saved name
     * slot i, and the edit watchers rely on that.
     */
    List<Button> buttons;
    List<String> players;
    /**
     * Number of player buttons on screen. It starts at 1 for the button from the layout, and the
     * add check caps it at 4.
     */
    int playeramount = 1;
    Button start;
    String gamemode;
    String dificulty;
    /**
     * Names currently selected to play, in the order they were tapped. Start needs 2 to 4 distinct
     * entries and sends them in this order.
     */
    public List<String> active;
    EditText player1edit;
    ImageButton done1;
    /**
     * Selection flag for the first player only: 1 means not selected and 0 means selected. Each
     * added player keeps its own flag in a separate array.
     */
    int triger = 1;
    String timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());



        setContentView(R.layout.menu);



        // These settings come from the options screen and are forwarded unchanged when the game
        // starts or when going back.
        Intent intent = getIntent();
        gamemode = intent.getStringExtra("gamemode");
        dificulty = intent.getStringExtra("dificulty");
        timer = intent.getStringExtra("timer");

        addplayer = (Button) findViewById(R.id.button2);
        player1 = (Button) findViewById(R.id.player1);
        layout = (ConstraintLayout) findViewById(R.id.layout);
        start = (Button) findViewById(R.id.button3);
        back = (ImageButton) findViewById(R.id.imageButton2);

        // Tapping empty layout hides the keyboard. getCurrentFocus returns null when no view has
        // focus; the resulting exception is caught and logged, so the tap then does nothing.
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

        buttons = new ArrayList<>();
        buttons.add(player1);

        players = new ArrayList<>();
        players.add("Player1");

        active = new ArrayList<>();

        player1edit = (EditText) findViewById(R.id.editText2);
        done1 = (ImageButton) findViewById(R.id.imageButton);

        // Loads the first player's name from saved slot 0 into the edit field, the button label
        // and players entry 0, so all three start equal.
        player1edit.setText(SaveSharedPreference.getName(0, Menu.this));
        player1.setText(SaveSharedPreference.getName(0, Menu.this));
        players.set(0, SaveSharedPreference.getName(0, Menu.this));


        // Closing the editor only swaps visibility back. The text watcher has already saved the
        // name on every keystroke.
        done1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player1edit.setVisibility(View.INVISIBLE);
                done1.setVisibility(View.INVISIBLE);
                player1.setVisibility(View.VISIBLE);;
            }
        });

        // A long press shows the editor and check button in place of the player button. Returning
        // true consumes the press, so the click toggle does not also fire.
        player1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                player1edit.setVisibility(View.VISIBLE);
                player1.setVisibility(View.INVISIBLE);
                done1.setVisibility(View.VISIBLE);

                return true;
            }
        });

        // Syncs each keystroke into players entry 0, saved slot 0 and the label. old holds the
        // label from before the change so a selected entry can be renamed in place: with active
        // [A, B], editing A to Ax gives [Ax, B].
        player1edit.addTextChangedListener(new TextWatcher() {
            String old;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                old = player1.getText().toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                players.set(0, s.toString());
                SaveSharedPreference.setName(0, Menu.this, s.toString());
                player1.setText(s);

                if (active.contains(old)){
                    active.set(active.indexOf(old),s.toString());
                } else {
                    Log.i("","thi");
                }

                old = s.toString();
            }
            public void afterTextChanged(Editable s) {}
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed(){

        // Starts the options screen anew instead of finishing this one, and passes gamemode
        // because options reads it when it is created.
        Intent intent = new Intent(this,Options.class);
        intent.putExtra("gamemode",gamemode);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {

        // Every click hides the keyboard first, with the same null-focus handling as the layout
        // tap.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), imm.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        // Runs only while fewer than four players exist. playeramount is raised first: for the
        // second player it becomes 2, the button gets id 2, anchors below buttons.get(0) and loads
        // saved name slot 1.
        if (v == addplayer && playeramount < 4) {

            playeramount++;
            final Button newplayer = new Button(this);
            final EditText newedit = new EditText(this); //Edittext for players
            final ImageButton done = new ImageButton(this);

            newplayer.setTypeface(Typeface.MONOSPACE);
            newplayer.setTextSize(18);
            newplayer.setAllCaps(false);
            newplayer.setId(playeramount);
            newplayer.setText(SaveSharedPreference.getName(playeramount-1, Menu.this));

            // The 325 dp width is turned into pixels using the screen density. Tying both sides to
            // the layout centres the button, and the top is tied under the previous player's
            // button, which needs buttons kept in order.
            ConstraintLayout.LayoutParams constraintParam = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 325, getResources().getDisplayMetrics()), 0);
            constraintParam.setMargins(0, 12, 0, 0);
            constraintParam.topToBottom = buttons.get(playeramount-2).getId();
            constraintParam.leftToLeft = layout.getId();
            constraintParam.rightToRight = layout.getId();
            layout.addView(newplayer);
            newplayer.setLayoutParams(constraintParam);

            // Both lists grow together so that a button's index and its name's index stay equal.
            buttons.add(newplayer); //PLAYER BUTTONS
            players.add(SaveSharedPreference.getName(playeramount-1, Menu.this)); //PLAYER NAMES

            layout.addView(newedit);
            // The edit field starts hidden and sits over the new button, aligned to its left and
            // top edges through the id set above.
            ConstraintLayout.LayoutParams constraintParam2 = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 263, getResources().getDisplayMetrics()), 0);
            constraintParam2.setMargins(0, 12, 0, 0);
            constraintParam2.leftToLeft = newplayer.getId();
            constraintParam2.topToTop = newplayer.getId();
            newedit.setText(SaveSharedPreference.getName(playeramount-1, Menu.this));
            newedit.setLayoutParams(constraintParam2);
            newedit.setVisibility(View.INVISIBLE);

            layout.addView(done);
            // The check button is 53 dp square, pinned to the player button's right and top edges,
            // and stays hidden until a long press.
            ConstraintLayout.LayoutParams constraintParam3 = new ConstraintLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53, getResources().getDisplayMetrics()));
            constraintParam3.setMargins(0, 12, 0, 0);
            constraintParam3.rightToRight = newplayer.getId();
            constraintParam3.topToTop = newplayer.getId();
            done.setBackgroundColor(Color.TRANSPARENT);
            done.setLayoutParams(constraintParam3);
            done.setImageResource(R.drawable.check);
            done.setVisibility(View.INVISIBLE);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newedit.setVisibility(View.INVISIBLE);
                    done.setVisibility(View.INVISIBLE);
                    newplayer.setVisibility(View.VISIBLE);;
                }
            });

            // A one-element array lets the anonymous listeners flip this player's own flag. A
            // captured local must be effectively final, but the array's contents can still change.
            final int[] triger = {1};
            newplayer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    newedit.setVisibility(View.VISIBLE);
                    done.setVisibility(View.VISIBLE);
                    newplayer.setVisibility(View.INVISIBLE);

                    return true;
                }
            });
            // Adds or removes this player in active using the button's current label, and tints
            // the button to show the selection.
            newplayer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){
                    if (triger[0] == 1) {
                        triger[0] = 0;
                        active.add(newplayer.getText().toString());
                        newplayer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBAC77")));
                    } else {
                        triger[0] = 1;
                        active.remove(newplayer.getText().toString());
                        newplayer.setBackgroundTintList(getResources().getColorStateList(R.color.normal));
                    }
                }
            });
            // Same syncing as for the first player, except the slot comes from the button's
            // position instead of a fixed 0.
            newedit.addTextChangedListener(new TextWatcher() {
                String old;
                int index;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                    old = newplayer.getText().toString();
                    // Looks up the slot by this button's place in buttons, which players and the
                    // preference slots share, so a label equal to another name can't move it.
                    index = buttons.indexOf(newplayer);
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // index is -1 only when the button is missing from buttons; then only the
                    // label and active are updated.
                    if (index != -1){
                        players.set(index, s.toString());
                        SaveSharedPreference.setName(index, Menu.this, s.toString());
                    }
                    newplayer.setText(s);
                    if (active.contains(old)){
                        active.set(active.indexOf(old),s.toString());
                    }
                    old = s.toString();
                }
                public void afterTextChanged(Editable s) {}
            });
        } else if (v == player1){
            // The first player is toggled by players entry 0, which its watcher keeps equal to the
            // label.
            if (triger == 1) {
                triger = 0;
                active.add(players.get(0));
                player1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBAC77")));
            } else {
                triger = 1;
                active.remove(players.get(0));
                player1.setBackgroundTintList(getResources().getColorStateList(R.color.normal));
            }
        } else if (v == start) {

            // Duplicates are found by comparing the list with a set of the same names. With active
            // [A, B, A] the set holds 2 against 3, so the duplicate message shows. With one name
            // both sizes are 1, so the 2-4 message shows.
            Set<String> distinct = new HashSet<>(active);

            if (active.size() > 1 && active.size() < 5 && distinct.size() == active.size()){
                try {
                    // The game screen class is looked up by the gamemode name inside this package.
                    // If no such class exists, the exception is only logged and this screen stays
                    // open.
                    Intent intent = new Intent(getApplicationContext(), Class.forName("com.selviro.www.fifaquiz." +gamemode));
                    intent.putExtra("dificulty",String.valueOf(dificulty));
                    intent.putExtra("timer",timer);
                    intent.putExtra("singleplayer","false");
                    // Each name is followed by ,;, so [A, B] becomes A,;,B,;, with a trailing
                    // separator.
                    String players = "";
                    for (int i = 0; i < active.size(); i++){
                        players = players + active.get(i) + ",;,";
                    }
                    intent.putExtra("active",players);
                    // typeInt is copied straight from the intent that opened this screen.
                    intent.putExtra("typeInt",getIntent().getStringExtra("typeInt"));
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (distinct.size() < active.size()){
                Toast.makeText(getApplicationContext(),"You can't have the same name twice.",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(),"Please select 2-4 players.",Toast.LENGTH_SHORT).show();
            }
        } else if (v == back){
            // The back button does the same as the system back key.
            Intent intent = new Intent(this,Options.class);
            intent.putExtra("gamemode",gamemode);
            startActivity(intent);
        }
    }
}
