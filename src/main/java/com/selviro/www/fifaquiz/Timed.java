/*
 * Runs a timed three-choice football quiz screen, either for one player racing a single countdown
 * or for up to four seats that take turns, each spending from its own clock. The constructor holds
 * rows of questions, right answers, two wrong answers and a type tag, all read at the same row and
 * index. onCreate reads the mode, clock length, player list, difficulty and type from the
 * launching Intent, shows the first question and starts a clock. Each tap in onClick scores the
 * answer and calls newQuestion, which moves the turn and, after a short delay, swaps the running
 * clock and shows the next question. When the single clock ends, or the last seat's clock ends,
 * the scores and a question-and-answer report go to TimedScores.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LevelStartEvent;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class Timed extends AppCompatActivity implements View.OnClickListener {

    /**
     * Position of the shown question within the row picked by dificulty, used only when dificulty
     * is not 3. It is drawn at random, redrawn until its tag matches the chosen type, and stored
     * in done so later draws can avoid repeats.
     */
    int questionIndex;
    /**
     * Which button, 1 for b1, 2 for b2, 3 for b3, holds the right answer for the shown question.
     * onClick compares the tapped button against it both to score and to decide which button to
     * mark as right.
     */
    int correctPosition;
    /**
     * Chooses how the two wrong answers fill the two buttons left over after the right one is
     * placed: 1 puts wr1 on the lower-numbered free button, 2 swaps them.
     */
    int otherOrder;
    /**
     * In mixed mode (dificulty 3) one drawn position per row of the *_info tables: slot 0 for row
     * 0, slot 1 for row 1, slot 2 for row 2. All three are drawn each time, but only
     * indexes[category] is shown and recorded.
     */
    int indexes[];
    /**
     * Row of the *_info tables used for the shown question in mixed mode, chosen from roll with
     * weights 51, 40 and 9 out of 100.
     */
    int category;
    /**
     * True from the moment newQuestion starts until its delayed step shows the next question.
     * onClick does nothing while it is set, so a second tap during the delay can neither score
     * again nor call newQuestion twice.
     */
    Boolean disabled;
    /**
     * Labels showing each seat's remaining time as mm:ss; they are updated by that seat's clock
     * and set to 00:00 when it runs out.
     */
    TextView player1time;
    TextView player2time;
    TextView player3time;
    TextView player4time;
    TextView question;
    TextView questionNumber;
    /**
     * Whole-game clock used only in single-player mode; it shows the time left in high and opens
     * the score screen when it ends.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Rows of the question tables, indexed first by difficulty or category and then by question
     * position; the four tables and type are read at the same pair of indexes.
     */
    String[][] answers_info;
    String[][] wrong1_info;
    String[][] wrong2_info;
    String[][] questions_info;
    /**
     * Row shortcuts into the *_info tables for the chosen difficulty. They are the same array
     * objects, so capitalising a question through questions also changes the text stored in
     * questions_info.
     */
    String[] answers;
    String[] wrong1;
    String[] wrong2;
    String[] questions;
    /**
     * One entry per shown question, the text followed by a new line and "Answer: " with the right
     * answer. It is handed to the score screen as a string list extra.
     */
    ArrayList<String> report;
    /**
     * Collect the text of each shown question and its right answer in the order shown, alongside
     * report.
     */
    List<String> qsdone;
    List<String> asdone;
    /**
     * Count of questions finished, by a tap or by a seat's clock running out. Single-player shows
     * it plus one as the question number; in multiplayer it sets when the round number goes up.
     */
    Integer questionsdone;
    /**
     * Each seat's starting clock, built in onCreate; newQuestion replaces the entries of timers
     * with fresh clocks, so after the first turn change these fields may no longer hold the clock
     * that is running.
     */
    CountDownTimer player1timer;
    CountDownTimer player2timer;
    CountDownTimer player3timer;
    CountDownTimer player4timer;
    CountDownTimer[] timers;
    /**
     * Whether an ad is shown once the score screen opens; read from stored preferences in onCreate
     * by comparing with "true".
     */
    Boolean ads;
    Boolean singleplayer;
    Button b1;
    Button b2;
    Button b3;
    TextView high;
    TextView scoretxt;
    /**
     * Milliseconds left on each seat's clock. Each clock writes its remaining time here on every
     * tick, and the next clock for that seat is built from this value, which is how a seat's time
     * carries over between its turns.
     */
    Integer[] time_left;
    /**
     * Question type filter from the Intent: 0, 1 or 2 pick the tag at that position of typeops and
     * only questions with that tag are drawn; 3 draws from all questions.
     */
    Integer typeInt;
    Random rand;
    TextView player1;
    TextView player2;
    TextView player3;
    TextView player4;
    /**
     * Player names split from the "active" extra; its size is the number of seats in play, and it
     * decides which seat views are shown and which turns take effect.
     */
    List<String> active;
    /**
     * 0, 1 or 2 draw only from that row of the tables; 3 mixes all three rows, picking a row for
     * each question from roll.
     */
    Integer dificulty;
    /**
     * 1 for five seconds after the first back press, during which a second press leaves the game;
     * 0 otherwise.
     */
    Integer back;
    /**
     * Runs the delayed half of newQuestion on the main thread. onBackPressed and onDestroy clear
     * its queue so a pending next question cannot start a clock after leaving.
     */
    final Handler handler = new Handler();
    /**
     * Formats millisecond counts as minutes and seconds for the clock labels.
     */
    SimpleDateFormat mSimpleDateFormat;
    /**
     * Single-player running total; multiplayer points go to scores instead.
     */
    public Integer score;
    /**
     * Random value from 0 to 99 that decides category: 0 to 50 give row 0, 51 to 90 row 1, 91 to
     * 99 row 2.
     */
    int roll;
    /**
     * Stored best score for slot 1, read once in onCreate and compared against score after each
     * right answer.
     */
    Integer highscore;
    /**
     * One tag per question, "overall", "quality" or "general", at the same row and position as the
     * question text; the type filter compares it against typeops.
     */
    String[][] type;
    /**
     * Seat whose turn it is, 0 to 3, in multiplayer; right answers credit scores at this index and
     * the seat's clock and view are picked with it.
     */
    Integer turn;
    /**
     * Multiplayer round shown in questionNumber, starting at 1.
     */
    Integer round;
    /**
     * Points per seat, four slots whatever the number of players; unused slots stay 0 and are
     * still sent to the score screen.
     */
    Integer[] scores;
    /**
     * Seat views by seat index, so turn can pick the view to update; filled with the found views
     * in onCreate.
     */
    TextView[] players;
    /**
     * Milliseconds between a question ending and the next one appearing.
     */
    Integer timed_time;
    /**
     * Positions already shown, so draws can skip them: done for single-difficulty mode, done1 to
     * done3 for rows 0 to 2 in mixed mode.
     */
    List<Integer> done;
    List<Integer> done1;
    List<Integer> done2;
    List<Integer> done3;
    /**
     * Maps typeInt 0 to 2 onto the tag string that type entries are compared with.
     */
    String[] typeops;
    /**
     * Copy of active in which a seat whose clock has run out is replaced by "BLANK". Positions
     * never shift, so a seat's index still matches its clock, view and score slot after others
     * drop out.
     */
    List<String> playing;
    /**
     * Number of seats whose clock has not yet run out; when a clock ending brings it to 0 the game
     * ends.
     */
    Integer playing_in;
    /**
     * Length of each clock in seconds, from the "timer" extra; clocks are built with timer * 1000
     * milliseconds.
     */
    Integer timer;
    /**
     * Five colour strings: the first three are shuffled onto the buttons for each question, the
     * fourth marks the right answer after a tap and the fifth marks a wrong pick.
     */
    String[] colours_info;

    /**
     * Builds the quiz tables and default values. It runs before onCreate, so no views exist yet
     * and everything that needs the layout or the Intent is left for onCreate.
     */
    public Timed() {

        // Three rows of question text. A row is picked by dificulty, or by category in mixed mode,
        // and the entry at a position pairs with the answer, both wrong answers and the tag at
        // that same position.
        questions_info = new String[][]{{
                "What overall rating is Paul Pogba in Fifa 19?",
                "What overall rating is César Azpilicueta in Fifa 19?",
                "What rating is Eden Hazard in FIFA 19?",
                "What rating is David De Gea in FIFA 19?",
                "What rating is Mo Salah in FIFA 19?",
                "What rating is Alexandre Lacazette in FIFA 19?",
                "What rating is David Luiz in FIFA 19?",
                "What rating is Kevin De Bruyne in FIFA 19?",
                "What rating is Sergio Aguero in FIFA 19?",
                "What rating is Harry Kane in FIFA 19?",
                "What rating is N’Golo Kante in FIFA 19?",
                "What rating is Hugo Lloris in FIFA 19?",
                "What rating is David Silva in FIFA 19?",
                "What rating is Christian Eriksen in FIFA 19?",
                "What rating is Sadio Mane in FIFA 19?",
                "What rating is Alexis Sanchez in FIFA 19?",
                "What rating is Jan Vertonghen in FIFA 19?",
                "What rating is Romelu Lukaku in FIFA 19?",
                "What rating is Nemanja Matic in FIFA 19?",
                "What rating is Fernandinho in FIFA 19?",
                "What rating is Ederson in FIFA 19?",
                "What rating is Bobby Firmino in FIFA 19?",
                "What rating is Nicolas Otamendi in FIFA 19?",
                "What rating is Mesut Ozil in FIFA 19?",
                "What rating is Riyad Mahrez in FIFA 19?",
                "What rating is Raheem Sterling in FIFA 19?",
                "What rating is Vincent Kompany in FIFA 19?",
                "What rating is Alisson in FIFA 19?",
                "What rating is Fabinho in FIFA 19?",
                "What rating is Virgil Van Dijk in FIFA 19?",
                "What rating is Cristiano Ronaldo?",
                "What rating is Lionel Messi?",
                "What rating is Ter Stegen?",
                "What rating is Sergio Ramos?",
                "What rating is Luka Modric?",
                "What rating is Luis Suarez?",
                "What rating is Toni Kroos?",
                "What rating is Diego Godin?",
                "What rating is Thibaut Courtois?",
                "What rating is Jan Oblak?",
                "What rating is Antoine Griezmann?",
                "What rating is Isco?",
                "What rating is Marcelo?",
                "What rating is Philippe Coutinho?",
                "What rating is Gareth Bale?",
                "What rating is Sergio Busquets?",
                "What nationality is Diego Godin?",
                "What position is Mo Salah in FIFA 19?",
                "What is Willian’s pace in FIFA 19?",
                "Who did Filipe Luis play for before Atletico Madrid?",
                "Who did Filipe Luis play for before Atletico Madrid?",
                "What nationality is Arturo Vidal?",
                "What nationality is Keylor Navas?",
                "What nationality is Gareth Bale?",
                "Who did Philippe Coutinho play for before joining Barcelona?",
                "What nationality is Jan Oblak?",
                "Which Italian defender did Suarez bite?",
                "What rating is Blaise Matuidi have?",
                "What nationality is Robert Lewandowski?",
                "What rating is James Rodriguez in FIFA 19?",
                "What rating is milinkovic savic?",
                "What rating is Edin Dzeko?",
                "What position is Koke?",
                "What rating is Radja Nainggolan?",
                "What rating is Alex Sandro?",
                "What rating is Medhi Benatia?",
                "What nationality is Medhi Benatia?",
                "What rating is Douglas Costa?",
                "What rating is Miralem Pjanic?",
                "What rating is Leonardo Bonucci?",
                "What rating is Ciro Immobile?",
                "What rating is Kalidou Koulibaly?",
                "What rating is Dries Mertens?",
                "What rating is Mauro Icardi?",
                "What rating is Marek Hamsik?",
                "What rating is Lorenzo Insigne?",
                "What rating is Lorenzo Insigne?",
                "What rating is Samir Handanovic?",
                "What rating is Samir Handanovic?",
                "What rating is Gonzalo Higuain?",
                "What rating is Paolo Dybala?",
                "What rating is Giorgio Chiellini?",
                "What rating is Wayne Rooney?",
                "Who does Wayne Rooney play for?",
                "What rating is Bastian Schweinsteiger?",
                "What rating is Sebastian Giovinco?",
                "What rating is David Villa?",
                "What rating is Zlatan Ibrahimovic?",
                "Who did Zlatan Ibrahimovic play for before LA Galaxy?",
                "What team will Alex Hunter start off in the Journey",
                "How many stats does Socrates have above 80?",
                "How many stats does Gennaro Gattuso have above 80?",
                "How many stats does Luis Figo have above 80?",
                "How many stats does Jens Lehmann have above 80?",
                "How many stats does prime Michael Ballack have above 80?",
                "How many stats does prime George Best have above 80?",
                "How many stats does prime Christian Vieri have above 80?",
                "How many stats does prime Hristo Stoichkov have above 80?",
                "How many stats does prime Ryan Giggs have above 80?",
                "How many stats does prime Paul Scholes have above 80?",
                "How many stats does prime Gianfranco Zola have above 80?",
                "How many stats does prime Emilio Butragueno have above 80?",
                "How many stats does prime Roy Keane have above 80?",
                "How many stats does prime Pavel Nedved have above 80?",
                "How many stats does prime Ruud Van Nistelrooy have above 80?",
                "How many stats does prime Miroslav Klose have above 80?",
                "How many stats does prime Franco Baresi have above 80?",
                "How many stats does prime Fernando Hierro have above 80?",
                "How many stats does prime Gary Lineker have above 80?",
                "How many stats does prime Bobby Moore have above 80?",
                "How many stats does prime David Trezeguet have above 80?",
                "How many stats does prime Sol Campbell have above 80?",
                "How many stats does prime Hidetoshi Nakata have above 80?",
                "How many stats does prime Juan Sebastian Veron have above 80?",
                "What is prime George Best’s pace stat?",
                "What is prime Hristo Stoichkov’s pace stat?",
                "What is prime Ryan Giggs’s pace stat?",
                "What is prime Paul Scholes’s dribbling stat?",
                "What is prime Paul Scholes’s passing stat?",
                "What is prime Gianfranco Zola’s shooting stat?",
                "What is prime Gianfranco Zola’s pace stat?",
                "What is prime Gianfranco Zola’s dribbling stat?",
                "What is prime Emilio Butragueno’s pace stat?",
                "What is prime Roy Keane’s dribbling stat?",
                "What is prime Pavel Nedved’s physical stat?",
                "What is prime Pavel Nedved’s dribbling stat?",
                "What is prime Pavel Nedved’s passing stat?",
                "What is prime Pavel Nedved’s pace stat?",
                "What number is Eden Hazard for Chelsea?" ,
                "What number is Willian for Chelsea?" ,
                "Who won the Premier League in the 2016-17 season?",
                "Who won the Premier League in the 2018-19 season?",
                "Who won the Premier League in the 2017-18 season?",
                "Who did Borussia Dortmund sign Jadon Sancho from?",
                "What country is Hugo Lloris from?",
                "What is El Classico?",
                "What rating is second inform Riyad Mahrez?",
                "What rating is inform Leroy Sane?",
                "What rating is inform Luis Suarez?",
                "What rating is inform Sadio Mane?",
                "What rating is inform Kostas Manolas?",
                "What rating is inform Alex Sandro?",
                "What rating is inform Diego Godin?",
                "What rating is inform Kalidou Koulibaly?",
                "What rating is inform Anthony Martial?",
                "What rating is inform Eden Hazard?",
                "What rating is inform Dries Mertens?",
                "What rating is inform Michy Batshuayi?",
                "What rating is inform Trent Alexander Arnold?",
                "What rating is second inform Felipe Anderson?",
                "What rating is inform Georginho Wijnaldum?",
                "What rating is inform Alisson?",
                "What rating is inform Joel Matip?",
                "What rating is inform Virgil Van Dijk?",
                "What club does Joao Cancelo play for?",
                "Add up the snap: quizfan01",
                "What rating is TOTY Sergio Ramos?",
                "What rating is TOTY Virgil Van Dijk?",
                "What rating is TOTY Raphael Varane?",
                "What rating is TOTY Marcelo?",
                "What rating is FUTMAS Wilfried Zaha?",
                "What rating is FUTMAS Santi Cazorla?",
                "What rating is FUTMAS Manuel Akanji?",
                "What rating is FUTMAS Kevin De Bruyne?",
                "What rating is FUTMAS Heung Min Son?",
                "What rating is FUTMAS Dele Alli?",
                "Who was the first Prem POTM?",
                "What rating is FUTMAS Santiago Arias?",
                "What rating is inform James Collins?",
                "What rating is Danny Hylton?",
                "What rating is Sonny Bradley?",
                "How many TOTY players are there?",
                "How many TOTY players are there in the defenders category?",
                "How many TOTY players are there in the midfielders category?",
                "How many TOTY players are there in the attackers category?",
                "Who was leading the premier league at Christmas during the 2018-19 season?",
                "Who is the lowest rated TOTY?",
                "What rating is IF De Gea",
                "What rating is SIF Fabinho?",
                "What rating is IF De Tomas"},{
                "What overall rating is Marcos Alonso in Fifa 19?",
                "What rating is Chris Smalling in FIFA 19?",
                "What rating is Kepa Arrizabalaga in FIFA 19?",
                "What rating is Leroy Sané in FIFA 19?",
                "What rating is Pierre-Emerick Aubameyang in FIFA 19?",
                "What rating is Rùben Neves in FIFA 19?",
                "What rating is Dani Parejo?",
                "What position is Willian in FIFA 19?",
                "What rating is Willian in FIFA 19?",
                "What rating is Neymar Jr in FIFA 19?",
                "What rating is Kylian Mbappe in FIFA 19?",
                "What rating is Edinson Cavani in FIFA 19?",
                "What rating is Michail Antonio in FIFA 19?",
                "What rating is Jamie Vardy in FIFA 19?",
                "What rating is Marco Reus in FIFA 19?",
                "What rating is Mahmoud Dahoud in FIFA 19?",
                "What rating is Mats Hummels in FIFA 19?",
                "What rating is Robert Lewandowski in FIFA 19?",
                "What rating is Mario Gomez in FIFA 19?",
                "What rating is Andrej Kramaric FIFA 19?",
                "What rating is Max Kruse in FIFA 19?",
                "What rating is Timo Werner in FIFA 19?",
                "What rating is Thomas Muller in FIFA 19?",
                "What rating is Kingsley Coman in FIFA 19?",
                "What rating is Leon Goretzka in FIFA 19?",
                "What rating is Corentin Tolisso in FIFA 19?",
                "What rating is Shiinji Kagawa in FIFA 19?",
                "Who does Dani Parejo play for?",
                "Where did rakitic’s country come in the 2018 World Cup?",
                "What defending stat does Kostas Manolas have?",
                "What nationality is Karim Bellerabi?",
                "What rating is Javi Martinez in FIFA 19?",
                "What rating is Arjen Robben in FIFA 19?",
                "What rating is Franck Ribery in FIFA 19?",
                "What rating is Franck Ribery in FIFA 19?",
                "What rating is Thiago in FIFA 19?",
                "What rating is Lukas Piszczek in FIFA 19?",
                "What position is Lars Bender in FIFA 19?",
                "What rating is Omer Toprak in FIFA 19?",
                "What rating is Jonathan Tah in FIFA 19?",
                "What rating is Niklas Sule in FIFA 19?",
                "What rating is Joshua Kimmich in FIFA 19?",
                "What rating is David Alaba in FIFA 19?",
                "What rating is Jerome Boateng in FIFA 19?",
                "What rating is Naldo in FIFA 19?",
                "What rating is Sven Ulreich in FIFA 19?",
                "What rating is Roman Burki in FIFA 19?",
                "What rating is Jiri Pavlenka in FIFA 19?",
                "What rating is Jiri Pavlenka in FIFA 19?",
                "What rating is Koen Casteels in FIFA 19?",
                "What rating is Yann Sommer in FIFA 19?",
                "What rating is Rune Jarstein FIFA 19?",
                "What rating is Oliver Baumann FIFA 19?",
                "What rating is Ralf Fahrmann in FIFA 19?",
                "How much pace does Douglas Costa have",
                "How much pace does Douglas Costa have?",
                "What nationality is Miralem Pjanic?",
                "What shooting does Kalidou Koulibaly have?",
                "What nationaly is Samir Handanovic?",
                "What nationality is Samir Handanovic?",
                "Who does Gonzalo Higuain currently play for?",
                "What is Juan Sebastian Veron’s prime icon rating?",
                "What is Juan Sebastian Veron’s baby icon rating?",
                "What is Juan Sebastian Veron’s second icon rating?",
                "What is Hidetoshi Nakata’s prime icon rating?",
                "What is Hidetoshi Nakata’s baby icon rating?",
                "What is Hidetoshi Nakata’s second icon rating?",
                "What is Hidetoshi Nakata’s second icon rating?",
                "What is Sol Campbell’s second icon rating?",
                "What is Sol Campbell’s baby icon rating?",
                "What is Sol Campbell’s prime icon rating?",
                "What is David Trezeguet’s prime icon rating?",
                "What is David Trezeguet’s second icon rating?",
                "What is David Trezeguet’s baby icon rating?",
                "What is Bobby Moore’s baby icon rating?",
                "What is Bobby Moore’s second icon rating?",
                "What is Bobby Moore’s prime icon rating?",
                "What is Gary Lineker’s prime icon rating?",
                "What is Gary Lineker’s second icon rating?",
                "What is Gary Lineker’s baby icon rating?",
                "What is Fernando Hierro’s baby icon rating?",
                "What is Fernando Hierro’s second icon rating?",
                "What is Fernando Hierro’s prime icon rating?",
                "What is Franco Baresi’s prime icon rating?",
                "What is Franco Baresi’s second icon rating?",
                "What is Franco Baresi’s baby icon rating?",
                "What is Miroslav Klose’s baby icon rating?",
                "What is Miroslav Klose’s baby icon rating?",
                "What is Miroslav Klose’s second icon rating?",
                "What is Miroslav Klose’s prime icon rating?",
                "What is Ruud Van Nistelrooy’s prime icon rating?",
                "What is Ruud Van Nistelrooy’s second icon rating?",
                "What is Ruud Van Nistelrooy’s baby icon rating?",
                "What is Pavel Nedved’s baby icon rating?",
                "What is Pavel Nedved’s second icon rating?",
                "What is Pavel Nedved’s prime icon rating?",
                "What is Roy Keane’s prime icon rating?",
                "What is Roy Keane’s second icon rating?",
                "What is Roy Keane’s baby icon rating?",
                "What is Emilio Butragueno’s baby icon rating?",
                "What is Emilio Butragueno’s second icon rating?",
                "What is Emilio Butragueno’s prime icon rating?",
                "What is Gianfranco Zola’s prime icon rating?",
                "What is Gianfranco Zola’s second icon rating?",
                "What is Gianfranco Zola’s baby icon rating?",
                "What is Paul Scoles’s baby icon rating?",
                "What is Paul Scoles’s medium icon rating?",
                "What is Paul Scoles’s prime icon rating?",
                "What is Ryan Giggs’s prime icon rating?",
                "What is Ryan Giggs’s second icon rating?",
                "What is Ryan Giggs’s baby icon rating?",
                "What is Hristo Stoichkov’s baby icon rating?",
                "What is Hristo Stoichkov’s second icon rating?",
                "What is Hristo Stoichkov’s prime icon rating?",
                "What is Christian Vieri’s prime icon rating?",
                "What is Christian Vieri’s second icon rating?",
                "What is Christian Vieri’s baby icon rating?",
                "What is George Best’s baby icon rating?",
                "What is George Best’s second icon rating?",
                "What is George Best’s prime icon rating?",
                "What is Michael Ballack’s prime icon rating?",
                "What is Michael Ballack’s second icon rating?",
                "What is Michael Ballack’s baby icon rating?",
                "What is Jens Lehmann’s baby icon rating?",
                "What is Jens Lehmann’s second icon rating?",
                "What is Jens Lehmann’s prime icon rating?",
                "What is Luis Figo’s prime icon rating?",
                "What is Luis Figo’s second icon rating?",
                "What is Luis Figo’s second icon rating?",
                "What is Luis Figo’s baby icon rating?",
                "What is Gennaro Gattuso’s baby icon rating?",
                "What is Gennaro Gattuso’s second icon rating?",
                "What is Gennaro Gattuso’s prime icon rating?",
                "What is Socrates’s prime icon rating?",
                "What is Socrates’s second icon rating?",
                "What is Socrates’s baby icon rating?",
                "What is prime Gianfranco Zola’s passing stat?",
                "Which one of these are NOT one of Eden Hazard’s brothers?",
                "Who is the Brighton manager?",
                "What team has Mo Salah NOT played for?",
                "Who did Borussia Dortmund sign Marco Reus from?",
                "Who did Fulham sign Aleksandee ",
                "Who did Fulham sign Aleksander Mitrovic from?",
                "What country is Hachim Mastour from?",
                "Which player did Borussia Monchengladbach sign in the summer of 2018?",
                "Which one of these teams is NOT in London?",
                "What rating is James Maddison in FIFA 19?",
                "What rating is Danny Ings in FIFA 19?",
                "What rating is Granit Xhaka in FIFA 19?",
                "What rating is Petr Cech in FIFA 19?",
                "What club does Chelsea legend Frank Lampard currently manage? As of 30/09/2018",
                "What club does Liverpool legend Steven Gerrard currently manage? As of 30/09/2018",
                "What club did Jurgen Klopp manage before Liverpool? ",
                "What rating is Antonio Valencia’s UCL card?",
                "What rating is Cristiano Ronaldo’s UCL card?",
                "What rating is Lionel Messi’s UCL card?",
                "What rating is Neymar’s UCL card?",
                "What rating is Kevin De Bruyne’s UCL card?",
                "What rating is Luis Suarez’s UCL card?",
                "What rating is Sergio Ramos’ UCL card?",
                "What rating is Eric Bailly in FIFA 19?",
                "What rating is Adrien Rabiot in FIFA 19?",
                "What rating is Anthony Martial in FIFA 19?",
                "What rating is UCL Kylian Mbappe in FIFA 19?",
                "What rating is IF Kylian Mbappe in FIFA 19?",
                "What rating is IF Alexandre Lacazette in FIFA 19?",
                "What rating is Moussa Dembele in FIFA 19?",
                "What rating is IF Alex Sandro?",
                "What rating is IF Eric Bailly?",
                "What rating is IF Virgil Van Dijk in FIFA 19?",
                "What is IF Ilkay Gundogan's overall rating in fifa 19?",
                "What is IF Lorenzo Pellegrini's overall rating in fifa 19?",
                "What club does Barzagli play for ?",
                "What rating is SIF Lozano?",
                "What rating is IF Lozano?",
                "What rating is IF Hulk?",
                "What rating is IF Hulk?",
                "What rating is IF Thauvin?",
                "What rating is IF Stuani?",
                "What rating is IF Luiz Adriano?",
                "What club does Lozano play for?",
                "What club does Keita Balde play for?",
                "What rating is SIF James Forrest?",
                "What TOTW featured SIF James Forrest?",
                "What rating is IF Barkley?",
                "What rating is IF Paco Alcacer?",
                "What rating is IF Pickford?",
                "What rating is SIF Lala?",
                "What rating is IF Lewandowski?",
                "What rating is IF Vecino?",
                "What rating is FUT Swap Guilavgoui?",
                "What rating is FUT Swap Michail Antonio?",
                "What rating is TOTY Mbappe?",
                "What rating is TOTY Ronaldo?",
                "What rating is TOTY Messi?",
                "What rating is TOTY Modric?",
                "What rating is TOTY Kante?",
                "What rating is TOTY De Bruyne?",
                "What rating is TOTY De Gea?",
                "What rating is SIF Donnaruma?",
                "What rating is IF Skriniar?",
                "What rating is IF Rashford?",
                "What rating is TIF Felipe Anderson?",
                "What rating is IF Milinkovic-Savic?",
                "What rating is SIF Kums?",
                "What rating is IF Alejandro Gomez?",
                "What rating is SIF Eden Hazard?",
                "Who was the first Bundesliga POTM?",
                "Who scored a header to make it 1-1 during the 2012 ucl final?",
                "How many players have an overall rating of 99?",
                "What rating is IF De Tomas",
                "What rating is IF Juanfran?",
                "What rating is IF Pedro?",
                "What rating is TIF Pepe?",
                "What rating is SIF Parejo?",
                "What rating is IF Ruffier?",
                "What rating is SIF Suarez?",
                "What rating is IF Keane?"},{
                "What rating is Dominic Gape in FIFA 19?",
                "How much pace does Sergio Busquets have?",
                "What rating is Casemiro?",
                "What rating is Gerard Pique?",
                "What rating is Ivan Rakitic?",
                "What rating is Samuel Umtiti?",
                "What rating is Jordi Alba?",
                "What rating is Keylor Navas?",
                "What rating is Raphael Varane?",
                "How much pace does Dani Parejo have?",
                "What rating is Diego Costa?",
                "What rating is Arturo Vidal?",
                "What rating is Filipe Luis?",
                "What rating is Koke?",
                "What rating is Marco Asensio?",
                "What rating is Iago Aspas?",
                "What rating is Saul?",
                "What is Saul’s lowest stat?",
                "What position is Marco Asensio?",
                "What rating is Steven Defour in FIFA 19?",
                "What club does Sido Jombati play for?",
                "What rating is Mark Uth in FIFA 19?",
                "What rating is Lars Stindl in FIFA 19?",
                "What rating is Kevin Volland in FIFA 19?",
                "What rating is Raffael in FIFA 19?",
                "What shooting stat does Iago Aspas have?",
                "What passing stat does Koke have?",
                "What shooting stat does Kostas Manolas have?",
                "What dribbling does Thiago have in FIFA 19?",
                "What is Radja Nainggolan’s lowest stat",
                "What is Radja Nainggolan’s lowest stat?",
                "Which two Calcio A player scored for Croatia in the World Cup final?",
                "What skill moves does Mauro Icardi have?",
                "Who does Andres Iniesta currently play for?",
                "How much pace does Bastian Schweinsteiger have?",
                "What team will Alex Hunter start off in The Journey?",
                "What is Socrates’s prime icon shooting stat?",
                "What is Socrates’s prime icon passing stat?",
                "What is Socrates’s prime icon physical stat?",
                "What is Socrates’s prime icon dribbling stat?",
                "What is prime Gennaro Gattuso’s defending stat?",
                "What is prime Gennaro Gattuso’s physical stat?",
                "What is prime Luis Figo’s physical stat?",
                "What is prime Luis Figo’s pace stat?",
                "What is prime Luis Figo’s shooting stat?",
                "What is prime Luis Figo’s passing stat?",
                "What is prime Jens Lehmann’s handling stat?",
                "What is prime Jens Lehmann’s positioning stat?",
                "What is prime Jens Lehmann’s diving stat?",
                "What is prime Michael Ballack’s shooting stat?",
                "What is prime Michael Ballack’s passing stat?",
                "What is prime Michael Ballack’s physical stat?",
                "What is prime George Best’s shooting stat?",
                "What is prime George Best’s dribbling stat?",
                "What is prime Christian Vieri’s dribbling stat?",
                "What is prime Christian Vieri’s shooting stat?",
                "What is prime Hristo Stoichkov’s shooting stat?",
                "What is prime Hristo Stoichkov’s dribbling stat?",
                "What is prime Hristo Stoichkov’s passing stat?",
                "What is prime Hristo Stoichkov’s physical stat?",
                "What is prime Ryan Giggs’s passing stat?",
                "What is prime Ryan Giggs’s dribbling stat?",
                "What is prime Paul Scholes’s shooting stat?",
                "What is prime Emilio Butragueno’s shooting stat?",
                "What is prime Emilio Butragueno’s passing stat?",
                "What is prime Emilio Butragueno’s dribbling stat?",
                "What is prime Roy Keane’s passing stat?",
                "What is prime Roy Keane’s defending stat?",
                "What is prime Roy Keane’s physical stat?",
                "What is prime Pavel Nedved’s shooting stat?",
                "Who is the youngest ever player in the League Cups history?",
                "Which one of these players has won the champions league?",
                "What rating is Lewis Dunk in FIFA 19?",
                "What is Lewis Dunk’s pace stat in FIFA 19?",
                "What is Lewis Dunk’s highest stat in FIFA 19?",
                "What is Lewis Dunk’s weak foot in FIFA 19?",
                "Which UCL team DO NOT have UCL cards?",
                "What rating is IF Mauro Icardi in FIFA 19?",
                "What rating is IF Ciro Immobile in FIFA 19?",
                "What rating is Jermaine Defoe in FIFA 19?",
                "In which year did Celtic win the champion league?",
                "What is the sprint speed of Messi?",
                "What club does Santi Mina play for?",
                "What club does Josef Martinez play for?",
                "How old is Jesse Lingard?",
                "What rating is IF Sorrentino?",
                "What rating is IF Digne?",
                "What rating is IF Ricardo Pereira?",
                "What rating is IF Cowan Hall?",}};

        // Right answer for each question, at the same row and position as its text; this is the
        // string placed on the button at correctPosition and added to report.
        answers_info = new String[][]{{
                "88", "86",
                "91",
                "91",
                "88",
                "84",
                "83",
                "91",
                "91",
                "89",
                "89",
                "88",
                "89",
                "88",
                "86",
                "87",
                "87",
                "87",
                "86",
                "86",
                "86",
                "86",
                "86",
                "86",
                "85",
                "85",
                "85",
                "85",
                "85",
                "85",
                "94",
                "94",
                "89",
                "91",
                "91",
                "91",
                "90",
                "90",
                "90",
                "90",
                "89",
                "89",
                "88",
                "88",
                "88",
                "88",
                "Uruguay",
                "RW",
                "88",
                "Chelsea",
                "Chelsea",
                "Chile",
                "Costa Rica",
                "Welsh",
                "Liverpool",
                "Slovenian",
                "Giorgio Chiellini",
                "85",
                "Polish",
                "88",
                "85",
                "85",
                "LM",
                "85",
                "86",
                "86",
                "Morocco",
                "86",
                "86",
                "86",
                "87",
                "87",
                "87",
                "87",
                "87",
                "88",
                "88",
                "88",
                "88",
                "88",
                "89",
                "89",
                "80",
                "DC United",
                "80",
                "82",
                "82",
                "85",
                "Man Utd",
                "Man Utd",
                "5",
                "2",
                "4",
                "5",
                "6",
                "4",
                "4",
                "5",
                "3",
                "4",
                "4",
                "4",
                "4",
                "4",
                "4",
                "3",
                "2",
                "2",
                "3",
                "3",
                "3",
                "2",
                "4",
                "4",
                "93",
                "92",
                "90",
                "80",
                "91",
                "91",
                "86",
                "91",
                "94",
                "81",
                "80",
                "90",
                "90",
                "85",
                "10",
                "22",
                "Leicester",
                "Manchester City",
        "Chelsea",
        "Manchester City" ,
        "France",
        "Real Madrid vs Barcelona ",
        "87",
        "87",
        "92",
        "87",
        "86",
        "87",
        "91",
        "88",
        "85",
        "92",
        "88",
        "84",
        "82",
        "86",
        "84",
        "86",
        "84",
        "87",
        "Juventus",
                "correct",
                "97",
                "95",
                "94",
                "94",
                "84",
                "85",
                "82",
                "93",
                "86",
                "86",
                "Lucas",
                "82",
                "76",
                "68",
                "67",
                "11",
                "4",
                "3",
                "3",
        "Liverpool", "Marcelo","93","87","87"}, {
                "82", "81",
                "83",
                "86",
                "87",
                "79",
                "86",
                "RW",
                "84",
                "92",
                "87",
                "89",
                "78",
                "82",
                "85",
                "79",
                "89",
                "90",
                "81",
                "82",
                "82",
                "83",
                "86",
                "83",
                "83",
                "83",
                "83",
                "Valencia",
                "2nd",
                "83",
                "Germany",
                "84",
                "85",
                "85",
                "85",
                "86",
                "81",
                "RB",
                "82",
                "83",
                "84",
                "85",
                "85",
                "86",
                "86",
                "80",
                "81",
                "82",
                "82",
                "82",
                "82",
                "82",
                "83",
                "83",
                "95",
                "95",
                "Bosnia",
                "16",
                "Slovenian",
                "Slovenian",
                "AC Milan",
                "90",
                "86",
                "88",
                "88",
                "85",
                "85",
                "86",
                "87",
                "85",
                "89",
                "91",
                "89",
                "86",
                "87",
                "89",
                "92",
                "92",
                "89",
                "87",
                "86",
                "89",
                "91",
                "93",
                "91",
                "88",
                "87",
                "89",
                "89",
                "91",
                "92",
                "90",
                "86",
                "86",
                "89",
                "91",
                "90",
                "88",
                "86",
                "87",
                "90",
                "92",
                "90",
                "87",
                "85",
                "87",
                "89",
                "91",
                "92",
                "89",
                "87",
                "87",
                "90",
                "92",
                "90",
                "88",
                "86",
                "88",
                "90",
                "93",
                "91",
                "89",
                "86",
                "85",
                "88",
                "90",
                "92",
                "90",
                "88",
                "88",
                "85",
                "87",
                "89",
                "91",
                "89",
                "87",
                "88",
                "Edinson Hazard",
                "Chris Hughton",
                "Lyon",
                "Borussia Monchengladbach",
                "Borussia Monchengladbach",
                "Newcastle United",
                "Morocco",
                "Alassane Plea",
                "Reading",
                "75",
                "76",
                "81",
                "82",
                "Derby County",
                "Rangers",
                "Borussia Dortmund",
                "83",
                "96",
                "96",
                "93",
                "92",
                "92",
                "92", "82 ", "83", "83", "88", "88", "84", "84", "87", "84", "86", "86", "82", "juventus",
                "85","83","84","84","86","85","82","PSV","Inter ", "84", "10","82","82","85","84","91","83",
                "84","84","97","99","99","99","96","97","97","86","86","84","87","86","84","86","93","Reus",
                "Didier Drogba","3","81","83","84","86","88","86","93","82"}, {
                "64",
                "43",
                "88",
                "87",
                "87",
                "87",
                "87",
                "87",
                "86",
                "45",
                "85",
                "85",
                "85",
                "85",
                "85",
                "85",
                "85",
                "70",
                "LW",
                "80",
                "Wycombe Wanderers",
                "80",
                "81",
                "81",
                "81",
                "86",
                "88",
                "18",
                "89",
                "Pace",
                "Pace",
                "Ivan Perisic and Mario Mandzukic",
                "3 star",
                "Vissel Kobe",
                "37",
                "Real Madrid",
                "90",
                "91",
                "84",
                "90",
                "91",
                "89",
                "80",
                "92",
                "88",
                "89",
                "91",
                "90",
                "87",
                "90",
                "88",
                "86",
                "91",
                "94",
                "83",
                "91",
                "93",
                "92",
                "86",
                "86",
                "90",
                "90",
                "87",
                "90",
                "80",
                "92",
                "85",
                "87",
                "89",
                "88",
                "Harvey Elliott",
                "Ryan Bertrand",
                "75",
                "50",
                "79",
                "3 stars",
                "Red Star Belgrade",
                "88",
                "88",
                "77",
                "1967",
                "86",
                "Valencia",
                "Atlanta",
                "26",
                "83",
                "82","84","72"}};

        // First wrong answer for each question, at the same row and position; otherOrder decides
        // which free button shows it.
        wrong1_info = new String[][]{{
                "87", "85",
                "90",
                "93",
                "89",
                "82",
                "84",
                "90",
                "90",
                "90",
                "90",
                "90",
                "90",
                "90",
                "85",
                "90",
                "86",
                "89",
                "87",
                "84",
                "85",
                "85",
                "87",
                "87",
                "86",
                "86",
                "86",
                "83",
                "83",
                "86",
                "92",
                "93",
                "87",
                "90",
                "90",
                "90",
                "91",
                "91",
                "91",
                "88",
                "90",
                "90",
                "87",
                "87",
                "87",
                "87",
                "Argentina",
                "ST",
                "85",
                "Dortmund",
                "Dortmund",
                "Spain",
                "Argentina",
                "Irish",
                "Real Madrid",
                "Slovakian",
                "Leonardo Bonucci",
                "84",
                "Austrian",
                "87",
                "84",
                "84",
                "CAM",
                "86",
                "87",
                "87",
                "Algeria ",
                "85",
                "84",
                "87",
                "86",
                "86",
                "88",
                "88",
                "85",
                "87",
                "87",
                "87",
                "87",
                "89",
                "88",
                "88",
                "78",
                "Washington DC",
                "84",
                "83",
                "83",
                "83",
                "Barcelona",
                "Barcelona",
                "4",
                "5",
                "5",
                "4",
                "5",
                "5",
                "5",
                "4",
                "4",
                "3",
                "3",
                "3",
                "3",
                "3",
                "3",
                "4",
                "4",
                "4",
                "4",
                "4",
                "4",
                "4",
                "3",
                "3",
                "89",
                "90",
                "92",
                "92",
                "81",
                "81",
                "81",
                "81",
                "81",
                "91",
                "91",
                "91",
                "85",
                "90",
                "17",
                "10",
                "Manchester City",
                "Manchester United ",
                "Manchester United ",
                "Barcelona",
                "Spain",
                "Dortmund vs Bayern Munich",
                "86",
                "86",
                "91",
                "86",
                "87",
                "86",
                "90",
                "90",
                "86",
                "91",
                "89",
                "85",
                "84",
                "84",
                "86",
                "84",
                "86",
                "86",
                "Valencia",
                "wrong",
                "96",
                "96",
                "96",
                "96",
                "85",
                "84",
                "84",
                "92",
                "85",
                "85",
                "Hazard",
                "83",
                "77",
                "67",
                "68",
                "10",
                "3",
                "4","4","Man City", "Varane", "95", "88", "88"}, {
                "80", "79",
                "85",
                "85",
                "86",
                "81",
                "84",
                "RM",
                "85",
                "93",
                "84",
                "84",
                "79",
                "81",
                "87",
                "78",
                "90",
                "91",
                "82",
                "81",
                "81",
                "82",
                "85",
                "81",
                "84",
                "81",
                "81",
                "Sevilla", "3rd", "73", "Morocco", "85", "86", "86", "86", "85", "80", "CDM", "81", "82", "82", "84",
                "87", "88", "85", "79", "82", "81", "81", "81", "81", "81", "84", "84", "96", "96", "Slovenia", "26",
                "Slovakian", "Slovakian", "Juventus", "88", "84", "86", "86", "86", "86", "85", "88", "86", "88", "90", "88",
                "87", "86", "87", "91", "91", "90", "86", "87", "87", "90", "94", "90", "89", "85", "85", "88", "90", "90", "89", "85", "85",
                "88", "90",
                "91", "89", "85", "85", "89", "91", "91", "86", "86", "86", "88", "90", "90", "87", "86", "86",
                "89", "91", "91", "89", "85", "86", "89", "92", "92", "88", "85", "86", "86", "89",
                "93", "89", "89", "89", "86", "86", "87", "90", "88", "88",
                "81",
                "Kylian Hazard",
                "Tony Pulis",
                "Fiorentina",
                "Bayern Munich",
                "Bayern Munich",
                "Peterborough",
                "Algeria ",
                "Thorgan Hazard",
                "QPR",
                "78",
                "78",
                "80",
                "84",
                "Chelsea ",
                "Celtic",
                "Augsburg", "82", "97", "97", "94", "91", "91", "91", "83 ", "84", "82", "87", "89", "85 ", "86",
                "88","85","85","87","83","Barcelona","84","82","85","85","85","83","81","Ajax","AC Milan","83 ","12","83",
                "83","86","85","92","82","85","85","96","98","98","98","95","98","98","85","88","85","88","85",
                "83","87","94","Sancho","Thomas Muller","2","80","84","83","85","87","85","94","83"}, {
                "74",
                "53",
                "87",
                "88",
                "88",
                "88",
                "88",
                "86",
                "84",
                "46",
                "84",
                "84",
                "84",
                "84",
                "84",
                "84",
                "84",
                "60",
                "RW",
                "78",
                "Aston Villa",
                "78",
                "82",
                "82",
                "80",
                "85",
                "86",
                "28",
                "91",
                "Shooting",
                "Shooting",
                "Mateo Kovacic and Ivan Perisic",
                "4 star ",
                "Barcelona",
                "36",
                "A chosen team",
                "88",
                "88",
                "80",
                "80",
                "90",
                "90",
                "81",
                "90",
                "90",
                "90",
                "90",
                "89",
                "89",
                "89",
                "89",
                "89",
                "89",
                "89",
                "89",
                "89",
                "90",
                "90",
                "90",
                "90",
                "92",
                "92",
                "81",
                "81",
                "81",
                "81",
                "91",
                "91",
                "91",
                "85",
                "Callum Hudson Odoi",
                "Eden Hazard",
                "77",
                "60",
                "76",
                "2 stars",
                "Club Brugge",
                "87",
                "87",
                "76",
                "1979",
                "85",
                "Sevilla",
                "Portland Timbers",
                "20","82","83","85","75"}};

        // Second wrong answer for each question, at the same row and position; it goes on
        // whichever free button wrong1's entry did not take.
        wrong2_info = new String[][]{{
                "86", "88",
                "92",
                " 92",
                "90",
                "85",
                "86",
                "89",
                "89",
                "91",
                "91",
                "89",
                "88",
                "87",
                "83",
                "88",
                "88",
                "88",
                "88",
                "83",
                "83",
                "84",
                "84",
                "89",
                "87",
                "5 ",
                "84",
                "84",
                "84",
                "87",
                "93",
                "92",
                "85",
                "92",
                "89",
                "92",
                "89",
                "89",
                "89",
                "89",
                "91",
                "87",
                "86",
                "86",
                "89",
                "89",
                "Spain",
                "LW",
                "90",
                "Arsenal",
                "Arsenal",
                "Mexico",
                "Chile",
                "English",
                "Man City",
                "Serbian",
                "Davide Zappacosta",
                "86",
                "German",
                "86",
                "83",
                "83",
                "CM",
                "84",
                "84",
                "84",
                "Italy",
                "84",
                "85",
                "88",
                "85",
                "85",
                "86",
                "86",
                "88",
                "86",
                "86",
                "86",
                "86",
                "90",
                "90",
                "90",
                "82",
                "SAN Jose Earthquakes",
                "76",
                "81",
                "81",
                "88",
                "AC Milan",
                "AC Milan",
                "6",
                "4",
                "3",
                "3",
                "4",
                "3",
                "3",
                "3",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "5",
                "87",
                "88",
                "88",
                "88",
                "86",
                "86",
                "91",
                "71",
                "89",
                "89",
                "87",
                "87",
                "80",
                "80",
                "11",
                "11",
                "Manchester United",
                "Chelsea",
                "Leicester",
                "Brighton",
                "Portugal",
                "Arsenal vs Tottenham",
                "85",
                "88",
                "90",
                "88",
                "85",
                "85",
                "89",
                "89",
                "84",
                "93",
                "87",
                "83",
                "83",
                "85",
                "85",
                "85",
                "85",
                "85",
                "Benfica",
                "wrong",
                "95",
                "94",
                "95",
                "95",
                "86",
                "86",
                "83",
                "91",
                "87",
                "87",
                "Aubameyang","81","78","66","66","9","5","5","2","Chelsea","De Gea","94","89","89"

        }, {
                "83", "82",
                "84",
                "84",
                "88",
                " 82",
                "85",
                "RF",
                "82",
                "94",
                "86",
                "86",
                "80",
                "83",
                "86",
                "77",
                "87",
                "92",
                "83",
                "83",
                "80",
                "85",
                "84",
                "82",
                "81",
                "82",
                "82",
                "Villarreal ",
                "4th",
                "81",
                "Algeria",
                "86",
                "87",
                "87",
                "87",
                "87",
                "79",
                "CB",
                "80",
                "81",
                "81",
                "86",
                "86",
                "89",
                "84",
                "78",
                "83",
                "79",
                "79",
                "83",
                "83",
                "83",
                "82",
                "82",
                "93",
                "93",
                "Kosovo",
                "36",
                "Serbian",
                "Serbian",
                "Napoli",
                "92",
                "88",
                "87",
                "90",
                "84",
                "84",
                "84",
                "86",
                "87",
                "90",
                "89",
                "87",
                "85",
                "88",
                "88",
                "90",
                "90",
                "88",
                "85",
                "85",
                "88",
                "92",
                "92",
                "89",
                "87",
                "86",
                "86",
                "87",
                "92",
                "91",
                "91",
                "87",
                "87",
                "87",
                "92",
                "92",
                "87",
                "87",
                "86",
                "88",
                "93",
                "89",
                "88",
                "87",
                "85",
                "87",
                "92",
                "91",
                "88",
                "85",
                "85",
                "88",
                "94",
                "92",
                "90",
                "87",
                "87",
                "91",
                "91",
                "90",
                "90",
                "87",
                "87",
                "87",
                "91",
                "91",
                "91",
                "87",
                "87",
                "87",
                "88",
                "88",
                "92",
                "90",
                "86",
                "91",
                "Thorgan Hazard",
                "Sean Dyche",
                "Basel",
                "Bayern Leverkusen",
                "Bayern Leverkusen",
                "Bayern Leverkusen",
                "Tunisia",
                "Lars Stindl",
                "Crystal Palace",
                "77",
                "77",
                "82",
                "86",
                "QPR",
                "Southend United",
                "Ingolstadt", "84", "98", "98", "95", "93", "93", "93", "81", "85", "85", "89", "90", "86", "85", "86",
                "86","87","85","81", "Real Madrid","83","85","86","86","87","84","80","Feyernoord","Roma","82","6","84",
                "84","84","86","93","81","83","83","95","97","97","97","94","96","99","87","87","86","89","87",
                "82","85","91","Werner","Solomon Kalou","1","79","82","85","87","86","84","95","81"}, {
                "67",
                "47",
                "86",
                "86",
                "86",
                "86",
                "85",
                "85",
                "85",
                "47",
                "86",
                "86",
                "86",
                "86",
                "86",
                "86",
                "86",
                "80",
                "CAM",
                "76",
                "Scunthorpe",
                "77",
                "79",
                "79",
                "79",
                "87",
                "87",
                "38",
                "90",
                "Defending",
                "Defending",
                "Mario Mandzukic and Mateo Kovacic",
                "5 star",
                "Shanghai Shenghua",
                "35",
                "LA Galaxy",
                "89",
                "89",
                "90",
                "85",
                "89",
                "91",
                "82",
                "88",
                "92",
                "87",
                "87",
                "87",
                "90",
                "87",
                "87",
                "87",
                "87",
                "87",
                "87",
                "87",
                "88",
                "88",
                "88",
                "88",
                "88",
                "88",
                "86",
                "89",
                "89",
                "89",
                "89",
                "89",
                "87",
                "80",
                "Jay Dasilva",
                "Marco Reus",
                "76",
                "70",
                "78",
                "1 star",
                "Young Boys",
                "89",
                "89",
                "75",
                "1965",
                "84",
                "Villareal",
                "LA Galaxy",
                "22","81","81","86","73"}};
        // Colour strings parsed with Color.parseColor, so each must be a valid colour string.
        colours_info = new String[]{"#f1c8a7","#c4d6ed","#cccccc","#189a18","#e60000"};

        // Because taps stay disabled and the answering seat's clock is only stopped when this
        // delay ends, these milliseconds also count against the seat that just answered.
        timed_time = 750; /* delay in ms before the next question is shown */
        rand = new Random();
        // Placeholder positions until onCreate draws the first mixed-mode questions.
        indexes = new int[]{0,0,0};
        // Drawn here so onCreate can pick the first question's row; newQuestion draws it again for
        // each later question.
        roll = rand.nextInt(100);
        // Tags per question in the same three-row layout as questions_info. The filter loops draw
        // a position over the length of the question row and then read the tag at that position,
        // so each row here is read at the same positions as the matching question row.
        type = new String[][]{{"overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "general", "general", "quality", "general", "general", "general", "general",
                "general", "general", "general", "general", "overall", "general", "overall", "overall", "overall",
                "general", "overall", "overall", "overall", "general", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "general", "overall", "overall", "overall", "overall", "general",
                "general", "general", "general", "general", "general", "general", "general", "general", "general",
                "general", "general", "general", "general", "general", "general", "general", "general", "general",
                "general", "general", "general", "general", "general", "general", "general", "quality", "quality",
                "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                "quality", "quality", "quality", "general", "general", "general", "general", "general", "general",
                "general", "general", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "general", "general", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "general", "overall", "overall", "overall",
                "overall"},
                {"overall", "overall", "overall", "overall", "overall", "overall", "overall", "general", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "general", "general", "quality", "general", "overall", "overall", "overall", "overall", "overall",
                "overall", "general", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "quality", "quality", "general", "quality", "general", "general", "general", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "quality", "general", "general", "general", "general", "general", "general", "general",
                "general", "general", "overall", "overall", "overall", "overall", "general", "general", "general",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "quality",
                "quality", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "general", "general", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "general", "overall", "overall", "overall", "overall", "overall", "overall",
                "overall", "overall", "overall"},
                {"overall", "quality", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                "quality", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "quality",
                "general", "overall", "general", "overall", "overall", "overall", "overall", "quality", "quality",
                "quality", "quality", "general", "general", "general", "quality", "general", "quality", "general",
                "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                "quality", "quality", "quality", "quality", "quality", "quality", "quality", "general", "general",
                "overall", "quality", "quality", "quality", "general", "overall", "overall", "overall", "general",
                "general", "general", "general", "general", "overall", "overall", "overall", "overall"}};


        // Start state: no questions finished, no points, seat 0 to play first, no pending back
        // press, round 1.
        questionsdone = 0;
        score = 0;
        turn = 0;
        back = 0;
        round = 1;

        // The order here gives typeInt its meaning, so reordering these strings changes which tag
        // each type setting selects.
        typeops = new String[]{"overall","quality","general"};

        // Formatting a millisecond count as a UTC time turns it into a duration, e.g. 90000 ms
        // shows "01:30". Only minutes and seconds are shown, so 61 minutes, 3660000 ms, shows
        // "01:00".
        mSimpleDateFormat = new SimpleDateFormat("mm:ss");
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Taps are accepted as soon as the first question is shown.
        disabled = false;

        // At this point the four seat fields are still null, so the array only has its size here;
        // onCreate writes the found views into its slots.
        players = new TextView[]{player1,player2,player3,player4};

    }

    /**
     * Reads the game settings from the launching Intent, builds the clocks, draws and shows the
     * first question and starts either the single clock or seat 0's clock. The extras
     * "singleplayer", "timer", "active", "dificulty" and "typeInt" must all be present, and the
     * number extras must parse as integers, or the parsing here throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout and game state, so failures later in this
        // method are reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.timed);
        final Intent intent = getIntent();
        // Only the exact string "true" selects single-player mode; any other value means
        // multiplayer.
        singleplayer = intent.getStringExtra("singleplayer").equals("true");
        timer = Integer.parseInt(intent.getStringExtra("timer"));

        active = new ArrayList<>();

        String current = intent.getStringExtra("active");
        // Names are joined with ",;," in the extra, e.g. "A,;,B,;,C" gives three seats. The scores
        // sent to TimedScores use the same separator.
        active.addAll(Arrays.asList(current.split(",;,")));

        dificulty = Integer.parseInt(intent.getStringExtra("dificulty"));

        typeInt = Integer.parseInt(intent.getStringExtra("typeInt"));

        // Four slots so any seat index from 0 to 3 can be credited, whatever the number of
        // players.
        scores = new Integer[]{0,0,0,0};

        // New lists for each game, so the report only covers questions shown on this screen.
        qsdone = new ArrayList<>();
        asdone = new ArrayList<>();
        report = new ArrayList<>();





        // Single-player clock of timer seconds that ticks every second and writes the remaining
        // time into high.
        mCountDownTimer = new CountDownTimer(timer*1000,1000) {
            public void onTick(long millisUntilFinished) {
                high.setText(mSimpleDateFormat.format(millisUntilFinished));
            }

            // Time is up: collects the results and opens the score screen, forwarding the
            // launching Intent's own strings for difficulty, players, mode and type.
            public void onFinish() {

                Intent gameOver = new Intent(Timed.this, TimedScores.class);

                String scoress = "";

                // Joins the four seat scores with the separator after each, e.g. {3, 1, 0, 0}
                // becomes "3,;,1,;,0,;,0,;,".
                for(int i=0;i<scores.length;i++){
                    scoress += scores[i]+",;,";
                }
                gameOver.putExtra("scores",scoress);

                gameOver.putExtra("dificulty",getIntent().getStringExtra("dificulty"));

                gameOver.putExtra("score",String.valueOf(score));

                gameOver.putExtra("timer",String.valueOf(timer));
                gameOver.putExtra("active",getIntent().getStringExtra("active"));
                gameOver.putExtra("singleplayer",getIntent().getStringExtra("singleplayer"));
                gameOver.putStringArrayListExtra("report", report);

                gameOver.putExtra("typeInt",getIntent().getStringExtra("typeInt"));

                // The ad is requested after the score screen starts; any exception from it is
                // caught and printed so results still open.
                startActivity(gameOver);
                try {
                    if (ads) {
                        StartAppAd.showAd(Timed.this);
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }

        };

        // Every seat starts with the full length, e.g. timer 60 gives 60000 ms per seat.
        time_left = new Integer[]{timer*1000,timer*1000,timer*1000,timer*1000};

        // Seat 0's first clock. onTick stores the remaining milliseconds in time_left[0], which
        // the clock newQuestion builds for seat 0's next turn starts from.
        player1timer = new CountDownTimer(time_left[0],1000) {
            public void onTick(long millisUntilFinished) {

                time_left[0] = (int) millisUntilFinished;
                player1time.setText(mSimpleDateFormat.format(millisUntilFinished));
            }

            // Seat 0 is out of time: its view is marked, its entry in playing becomes "BLANK" so
            // turn changes pass over it, and playing_in drops by one. If no seat is left the score
            // screen opens; otherwise newQuestion passes the turn on, leaving the unanswered
            // question in report.
            public void onFinish() {
                player1.setBackgroundResource(R.drawable.redcircle);
                playing.set(0,"BLANK");


                playing_in--;
                player1time.setText("00:00");

                if(playing_in==0){
                    Intent gameOver = new Intent(Timed.this, TimedScores.class);

                    String scoress = "";

                    for(int i=0;i<scores.length;i++){
                        scoress += scores[i]+",;,";
                    }

                    gameOver.putExtra("score",String.valueOf(score));
                    gameOver.putExtra("scores",scoress);
                    gameOver.putExtra("active",getIntent().getStringExtra("active"));
                    gameOver.putExtra("timer",String.valueOf(timer));
                    gameOver.putExtra("dificulty",getIntent().getStringExtra("dificulty"));
                    gameOver.putExtra("singleplayer",getIntent().getStringExtra("singleplayer"));
                    gameOver.putStringArrayListExtra("report", report);

                    gameOver.putExtra("typeInt",getIntent().getStringExtra("typeInt"));

                    startActivity(gameOver);

                    try {
                        if (ads) {
                            StartAppAd.showAd(Timed.this);
                        }
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    newQuestion();
                }

            }

        };
        // Seat 1's first clock; it works like seat 0's, with time_left[1], the second label and
        // the second entry of playing.
        player2timer = new CountDownTimer(time_left[1],1000) {
            public void onTick(long millisUntilFinished) {

                time_left[1] = (int) millisUntilFinished;

                player2time.setText(mSimpleDateFormat.format(millisUntilFinished));
            }

            public void onFinish() {
                player2.setBackgroundResource(R.drawable.redcircle);
                playing.set(1,"BLANK");

                playing_in--;
                player2time.setText("00:00");

                if(playing_in==0){
                    Intent gameOver = new Intent(Timed.this, TimedScores.class);

                    String scoress = "";

                    for(int i=0;i<scores.length;i++){
                        scoress += scores[i]+",;,";
                    }

                    gameOver.putExtra("score",String.valueOf(score));
                    gameOver.putExtra("scores",scoress);
                    gameOver.putExtra("active",getIntent().getStringExtra("active"));
                    gameOver.putExtra("timer",String.valueOf(timer));
                    gameOver.putExtra("dificulty",getIntent().getStringExtra("dificulty"));
                    gameOver.putExtra("singleplayer",getIntent().getStringExtra("singleplayer"));
                    gameOver.putStringArrayListExtra("report", report);

                    gameOver.putExtra("typeInt",getIntent().getStringExtra("typeInt"));

                    startActivity(gameOver);

                    try {
                        if (ads) {
                            StartAppAd.showAd(Timed.this);
                        }
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    newQuestion();
                }
            }

        };
        // Seat 2's first clock; it works like seat 0's, with time_left[2], the third label and the
        // third entry of playing.
        player3timer = new CountDownTimer(time_left[2],1000) {
            public void onTick(long millisUntilFinished) {

                time_left[2] = (int) millisUntilFinished;

                player3time.setText(mSimpleDateFormat.format(millisUntilFinished));
            }

            public void onFinish() {
                player3.setBackgroundResource(R.drawable.redcircle);
                playing.set(2,"BLANK");
                playing_in--;
                player3time.setText("00:00");

                if(playing_in==0){
                    Intent gameOver = new Intent(Timed.this, TimedScores.class);

                    String scoress = "";

                    for(int i=0;i<scores.length;i++){
                        scoress += scores[i]+",;,";
                    }

                    gameOver.putExtra("score",String.valueOf(score));
                    gameOver.putExtra("scores",scoress);
                    gameOver.putExtra("active",getIntent().getStringExtra("active"));
                    gameOver.putExtra("timer",String.valueOf(timer));
                    gameOver.putExtra("dificulty",getIntent().getStringExtra("dificulty"));
                    gameOver.putExtra("singleplayer",getIntent().getStringExtra("singleplayer"));
                    gameOver.putStringArrayListExtra("report", report);

                    gameOver.putExtra("typeInt",getIntent().getStringExtra("typeInt"));

                    startActivity(gameOver);

                    try {
                        if (ads) {
                            StartAppAd.showAd(Timed.this);
                        }
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    newQuestion();
                }
            }

        };
        // Seat 3's first clock; it works like seat 0's, with time_left[3], the fourth label and
        // the fourth entry of playing.
        player4timer = new CountDownTimer(time_left[3],1000) {
            public void onTick(long millisUntilFinished) {

                time_left[3] = (int) millisUntilFinished;

                player4time.setText(mSimpleDateFormat.format(millisUntilFinished));
            }

            public void onFinish() {
                player4.setBackgroundResource(R.drawable.redcircle);
                playing.set(3,"BLANK");

                playing_in--;

                player4time.setText("00:00");

                if(playing_in==0){
                    Intent gameOver = new Intent(Timed.this, TimedScores.class);
                    String scoress = "";

                    for(int i=0;i<scores.length;i++){
                        scoress += scores[i]+",;,";
                    }
                    gameOver.putExtra("score",String.valueOf(score));
                    gameOver.putExtra("scores",scoress);
                    gameOver.putExtra("active",getIntent().getStringExtra("active"));
                    gameOver.putExtra("timer",String.valueOf(timer));
                    gameOver.putExtra("dificulty",getIntent().getStringExtra("dificulty"));
                    gameOver.putExtra("singleplayer",getIntent().getStringExtra("singleplayer"));
                    gameOver.putStringArrayListExtra("report", report);

                    gameOver.putExtra("typeInt",getIntent().getStringExtra("typeInt"));

                    startActivity(gameOver);

                    try {
                        if (ads) {
                            StartAppAd.showAd(Timed.this);
                        }
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    newQuestion();
                }
            }

        };

        // Seat-indexed clocks. newQuestion stores each fresh clock for a seat here, so cancelling
        // through this array stops the clock that is running for that seat.
        timers = new CountDownTimer[]{player1timer,player2timer,player3timer,player4timer};

        // One difficulty: point the row shortcuts at that row and draw a position from it.
        if(dificulty!=3) {
            questions = questions_info[dificulty];
            answers = answers_info[dificulty];
            wrong1 = wrong1_info[dificulty];
            wrong2 = wrong2_info[dificulty];
            // Draws positions until the tag matches the chosen type, e.g. typeInt 1 selects
            // "quality", and draws repeat until type[dificulty][questionIndex] is "quality". With
            // typeInt 3 the first draw is kept.
            questionIndex = rand.nextInt(questions.length);
            if(typeInt!=3) {
                while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                    questionIndex = rand.nextInt(questions.length);
                }
            }
        }

        else{
            // Mixed mode: a candidate is drawn from each row with the same tag filter, and roll
            // below then decides which of the three is shown.
            indexes[0] = rand.nextInt(questions_info[0].length);
            if(typeInt!=3) {
                while (!type[0][indexes[0]].equals(typeops[typeInt])) {
                    indexes[0] = rand.nextInt(questions_info[0].length);
                }
            }
            indexes[1] = rand.nextInt(questions_info[1].length);
            if(typeInt!=3) {
                while (!type[1][indexes[1]].equals(typeops[typeInt])) {
                    indexes[1] = rand.nextInt(questions_info[1].length);
                }
            }
            indexes[2] = rand.nextInt(questions_info[2].length);
            if(typeInt!=3) {
                while (!type[2][indexes[2]].equals(typeops[typeInt])) {
                    indexes[2] = rand.nextInt(questions_info[2].length);
                }
            }

        }



        // roll 0 to 50 gives row 0, 51 to 90 row 1 and 91 to 99 row 2, e.g. roll 73 gives row 1.
        // Outside mixed mode category is still set but not used to show anything.
        if (roll <= 50)
        {
            category = 0;
        }
        else if (roll <= 90)
        {
            category = 1;
        }
        else
        {
            category = 2;
        }

        // Empty history lists; only the list for the mode and row actually shown receives an
        // entry.
        done = new ArrayList<>();
        done1 = new ArrayList<>();
        done2 = new ArrayList<>();
        done3 = new ArrayList<>();


        // Only the position actually shown is recorded; in mixed mode the two candidates from the
        // other rows stay eligible.
        if(dificulty!=3) {
            done.add(questionIndex);
        }
        else{
            if(category==0){
                done1.add(indexes[0]);
            }
            else if(category==1){
                done2.add(indexes[1]);

            }
            else if(category==2){
                done3.add(indexes[2]);
            }
        }

        // Read before any clock can end, since every game-over path checks this flag.
        ads = SaveSharedPreference.getAds(this).equals("true");

        // Logs a level-start event tagged with the mode; any exception is caught and printed so
        // analytics cannot stop the game from starting.
        try {
            String leveltype = "";
            if (singleplayer) {
                leveltype = "Singleplayer";
            } else {
                leveltype = "Multiplayer";
            }
            Answers.getInstance().logLevelStart(new LevelStartEvent()
                    .putCustomAttribute("Type", leveltype)
                    .putLevelName("Timed"));
        }
        catch(Exception e){
            e.printStackTrace();
        }

        // Multiplayer only: every seat starts in play, so the seat list is a copy of the names and
        // the count of seats with time equals the number of names.
        if(!singleplayer){
            playing = new ArrayList<>();
            playing.addAll(active);
            playing_in = active.size();
        }


        // Views found after setContentView; writing them into players here fills the slots left
        // empty by the constructor.
        player1 = (TextView) findViewById(R.id.score8);
        player2 = (TextView) findViewById(R.id.score9);
        player3 = (TextView) findViewById(R.id.score6);
        player4 = (TextView) findViewById(R.id.score7);
        player1time = (TextView) findViewById(R.id.one2);
        player2time = (TextView) findViewById(R.id.two2);
        player3time = (TextView) findViewById(R.id.three2);
        player4time = (TextView) findViewById(R.id.four3);
        players[0] = player1;
        players[1] = player2;
        players[2] = player3;
        players[3] = player4;

        questionNumber = (TextView) findViewById(R.id.textView2);
        question = (TextView) findViewById(R.id.textView);
        b1 = (Button) findViewById(R.id.button4);
        b2 = (Button) findViewById(R.id.button);
        b3 = (Button) findViewById(R.id.button6);
        scoretxt = (TextView) findViewById(R.id.score);
        high = (TextView) findViewById(R.id.hs);

        // Seats 0 and 1 are shown in every multiplayer game, seats 2 and 3 only when there are
        // that many names. The single-player score and clock labels are hidden.
        if(!singleplayer) {
            player1.setVisibility(View.VISIBLE);
            player2.setVisibility(View.VISIBLE);
            if(active.size()>2) {player3.setVisibility(View.VISIBLE);}
            if(active.size()>3){player4.setVisibility(View.VISIBLE);}
            player1time.setVisibility(View.VISIBLE);
            player2time.setVisibility(View.VISIBLE);
            if(active.size()>2) { player3time.setVisibility(View.VISIBLE);}
            if(active.size()>3){player4time.setVisibility(View.VISIBLE);}
            // Seat 0's label is written by its own clock once it starts, so only the other seats
            // get the full time written here.
            player2time.setText(mSimpleDateFormat.format(timer*1000));
            player3time.setText(mSimpleDateFormat.format(timer*1000));
            player4time.setText(mSimpleDateFormat.format(timer*1000));
            scoretxt.setVisibility(View.INVISIBLE);
            high.setVisibility(View.INVISIBLE);
            questionNumber.setText("Round 1");
        }

        // Single-player counts down the shared clock; multiplayer starts with seat 0, matching
        // turn = 0.
        if(singleplayer){
            mCountDownTimer.start();
        }
        else{
            timers[0].start();
        }

        // nextInt(3) + 1 gives 1, 2 or 3 and nextInt(2) + 1 gives 1 or 2, so the two together pick
        // one of six button layouts.
        correctPosition = rand.nextInt(3) + 1;

        otherOrder = rand.nextInt(2) + 1;

        // The stored best must parse as an integer; it is read once here and not reread after a
        // new best is saved.
        highscore = Integer.parseInt(SaveSharedPreference.getHighscore(1,this));

        if(dificulty!=3) {
            // Splitting on "" gives one string per character, so this checks whether the last or
            // second-to-last character is "?", which lets a question end in "? " with a space.
            // Such text only has its first letter capitalised; other text also gets "?" appended,
            // e.g. "abc" becomes "Abc?". The result is written back into the table, so a question
            // shown again already ends in "?" and is left as it is.
            if (questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?") || questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?")) {
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
            } else {
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
            }
            question.setText(questions[questionIndex]);
            // The text is recorded after the rewrite, so report holds the text as shown.
            qsdone.add(questions[questionIndex]);
            asdone.add(answers[questionIndex]);
            report.add(questions[questionIndex] + "\nAnswer: "+answers[questionIndex]);
        }
        else{
            if (questions_info[category][indexes[category]].split("")[questions_info[category][indexes[category]].split("").length - 1].equals("?") || questions_info[category][indexes[category]].split("")[questions_info[category][indexes[category]].split("").length - 2].equals("?")) {
                questions_info[category][indexes[category]] = questions_info[category][indexes[category]].substring(0, 1).toUpperCase() + questions_info[category][indexes[category]].substring(1);
            } else {
                questions_info[category][indexes[category]] = questions_info[category][indexes[category]].substring(0, 1).toUpperCase() + questions_info[category][indexes[category]].substring(1) + "?";
            }
            question.setText(questions_info[category][indexes[category]]);
            qsdone.add(questions_info[category][indexes[category]]);
            asdone.add(answers_info[category][indexes[category]]);
            report.add(questions_info[category][indexes[category]] + "\nAnswer: "+answers_info[category][indexes[category]]);
        }

        // Copies the three button colours into a list so shuffling reorders the copy and leaves
        // colours_info as it is.
        List<String> cols = new ArrayList<>();
        cols.add(colours_info[0]);
        cols.add(colours_info[1]);
        cols.add(colours_info[2]);

        Collections.shuffle(cols);
        b1.setBackgroundColor(Color.parseColor(cols.get(0)));
        b2.setBackgroundColor(Color.parseColor(cols.get(1)));
        b3.setBackgroundColor(Color.parseColor(cols.get(2)));

        String answer ="";
        String wr1 ="";
        String wr2 ="";

        // Picks the right answer and both wrong answers from the same row and position as the
        // shown question.
        if(dificulty!=3) {
            answer = answers[questionIndex];
            wr1 = wrong1[questionIndex];
            wr2 = wrong2[questionIndex];
        }
        else{
            answer = answers_info[category][indexes[category]];
            wr1 = wrong1_info[category][indexes[category]];
            wr2 = wrong2_info[category][indexes[category]];
        }

        // Layout table: correctPosition picks the button for the right answer and otherOrder how
        // the wrong answers fill the rest, e.g. correctPosition 2 with otherOrder 2 gives b2 the
        // answer, b3 wr1 and b1 wr2.
        if(correctPosition==1) {
            if(otherOrder==1) {
                b1.setText(answer);
                b2.setText(wr1);
                b3.setText(wr2);
            }
            else{
                b1.setText(answer);
                b3.setText(wr1);
                b2.setText(wr2);
            }
        }
        else if(correctPosition==2) {
            if(otherOrder==1) {
                b2.setText(answer);
                b1.setText(wr1);
                b3.setText(wr2);
            }
            else{
                b2.setText(answer);
                b3.setText(wr1);
                b1.setText(wr2);
            }
        }
        else if(correctPosition==3) {
            if(otherOrder==1) {
                b3.setText(answer);
                b1.setText(wr1);
                b2.setText(wr2);
            }
            else{
                b3.setText(answer);
                b2.setText(wr1);
                b1.setText(wr2);
            }


        }

        // Restarts the finished-question count so the first newQuestion call makes it 1.
        questionsdone = 0;

    }


    /**
     * Moves the game to the next question. It is called from onClick after every accepted tap and
     * from a seat clock's onFinish. The count, round and turn change right away; clock switching,
     * question drawing and button filling run timed_time later on handler. Nothing happens if no
     * seat in a multiplayer game has time left.
     */
    public void newQuestion(){

        // Counted before the delay, so the delayed step already sees the new total, e.g. after the
        // first answer it shows "Question 2".
        questionsdone++;

        // Set at once so a second tap before the next question appears is ignored by onClick.
        disabled = true;
        // Multiplayer goes on only while some seat still has time; single-player is ended by its
        // own clock instead.
        Boolean playOn;
        if(singleplayer){
            playOn = true;
        }
        else{
            if(playing_in!=0){
                playOn = true;
            }
            else{
                playOn = false;
            }
        }

        if(playOn) {



            // The round goes up each time the count reaches a multiple of the seats still in play,
            // e.g. with 3 seats the counts 3, 6 and 9 start rounds 2, 3 and 4. Since playing_in
            // drops as seats run out, the round length shrinks with it.
            if (!singleplayer && questionsdone % playing_in == 0) {
                round++;
            }

                // Moves to the next seat in order, wrapping from the last back to 0, then steps
                // past seats marked "BLANK". The loop skips at most three seats, which is enough
                // for up to four seats to land on one still in play, e.g. seats 0 to 3 with seat 2
                // out, moving from seat 1 lands on 3.
                if (!singleplayer) {
                    if (turn < playing.size() - 1) {
                        turn++;
                    } else {
                        turn = 0;
                    }
                    for(int i=0;i<3;i++) {
                        if(playing.get(turn).equals("BLANK")){
                            if(turn<playing.size()-1){ turn++; }
                            else{ turn = 0;}
                        }
                    }
                }


                // The rest runs after timed_time milliseconds, so the coloured answer marks set by
                // onClick stay visible until the next question replaces them.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Taps are accepted again from here.
                        disabled = false;


                        // Single-player shows the question number and multiplayer the round
                        // number, using values updated before the delay.
                        if (singleplayer) {
                            questionNumber.setText("Question " + Integer.toString(questionsdone + 1));
                        } else {
                            questionNumber.setText("Round " + Integer.toString(round));
                        }

                        // Turn came back to seat 0: stop the clock of the seat that played before
                        // it, looking from the last seat backward for one still in play, e.g.
                        // seats A, B, C with C out stops B's clock. Its view goes back to the idle
                        // circle.
                        if (turn == 0 && !singleplayer) {
                            if (!playing.get(playing.size() - 1).equals("BLANK")) {
                                players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                                timers[playing.size() - 1].cancel();
                            } else if (!playing.get(playing.size() - 2).equals("BLANK")) {
                                players[playing.size() - 2].setBackgroundResource(R.drawable.circle);
                                timers[playing.size() - 2].cancel();
                            } else if (playing.size() > 2) {
                                if (!playing.get(playing.size() - 3).equals("BLANK")) {
                                    players[playing.size() - 3].setBackgroundResource(R.drawable.circle);
                                    timers[playing.size() - 3].cancel();
                                }
                            }
                            // A CountDownTimer cannot pause, so seat 0 gets a new clock built from
                            // time_left[0], the time it had left when its previous clock was
                            // stopped.
                            timers[0] = new CountDownTimer(time_left[0], 1000) {
                                public void onTick(long millisUntilFinished) {

                                    time_left[0] = (int) millisUntilFinished;
                                    player1time.setText(mSimpleDateFormat.format(millisUntilFinished));
                                }

                                // Same end-of-time handling as seat 0's first clock, for the clock
                                // that now runs in timers[0].
                                public void onFinish() {
                                    player1.setBackgroundResource(R.drawable.redcircle);

                                    playing.set(0, "BLANK");

                                    player1time.setText("00:00");

                                    playing_in--;


                                    if (playing_in == 0) {
                                        Intent gameOver = new Intent(Timed.this, TimedScores.class);
                                        String scoress = "";

                                        for (int i = 0; i < scores.length; i++) {
                                            scoress += scores[i] + ",;,";
                                        }
                                        gameOver.putExtra("score", String.valueOf(score));
                                        gameOver.putExtra("scores", scoress);
                                        gameOver.putExtra("timer", String.valueOf(timer));
                                        gameOver.putExtra("active", getIntent().getStringExtra("active"));
                                        gameOver.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                                        gameOver.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                                        gameOver.putStringArrayListExtra("report", report);

                                        gameOver.putExtra("typeInt", getIntent().getStringExtra("typeInt"));

                                        startActivity(gameOver);
                                        try {
                                            if (ads) {
                                                StartAppAd.showAd(Timed.this);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        newQuestion();
                                    }


                                }

                            };

                            // Seat 0's new clock runs and its view gets the active colour while it
                            // plays; circle means waiting and redcircle out of time.
                            timers[0].start();

                            player1.setBackgroundResource(R.drawable.orangecircle);

                        } else if (!singleplayer && turn == 1) {

                            // Only acts when there is a second seat. The previous seat is looked
                            // for backward from seat 1: seat 0, then the last seat, then the one
                            // before the last when there are four.
                            if (active.size() > 1) {

                                if (!playing.get(0).equals("BLANK")) {
                                    player1.setBackgroundResource(R.drawable.circle);
                                    timers[0].cancel();
                                } else if (!playing.get(playing.size() - 1).equals("BLANK")) {
                                    players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                                    timers[playing.size() - 1].cancel();
                                } else if (playing.size() > 3) {
                                    if (!playing.get(playing.size() - 2).equals("BLANK")) {
                                        players[playing.size() - 2].setBackgroundResource(R.drawable.circle);
                                        timers[playing.size() - 2].cancel();
                                    }
                                }

                                // New clock for seat 1 starting from the time it had left; it ends
                                // the game or passes the turn just like seat 0's.
                                timers[1] = new CountDownTimer(time_left[1], 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        time_left[1] = (int) millisUntilFinished;

                                        player2time.setText(mSimpleDateFormat.format(millisUntilFinished));
                                    }

                                    public void onFinish() {
                                        player2.setBackgroundResource(R.drawable.redcircle);
                                        playing.set(1, "BLANK");

                                        player2time.setText("00:00");
                                        playing_in--;
                                        if (playing_in == 0) {
                                            Intent gameOver = new Intent(Timed.this, TimedScores.class);
                                            String scoress = "";

                                            for (int i = 0; i < scores.length; i++) {
                                                scoress += scores[i] + ",;,";
                                            }
                                            gameOver.putExtra("score", String.valueOf(score));
                                            gameOver.putExtra("scores", scoress);
                                            gameOver.putExtra("timer", String.valueOf(timer));
                                            gameOver.putExtra("active", getIntent().getStringExtra("active"));
                                            gameOver.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                                            gameOver.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                                            gameOver.putStringArrayListExtra("report", report);

                                            gameOver.putExtra("typeInt", getIntent().getStringExtra("typeInt"));

                                            startActivity(gameOver);
                                            try {
                                                if (ads) {
                                                    StartAppAd.showAd(Timed.this);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            newQuestion();
                                        }
                                    }

                                };

                                // Seat 1 now plays: its clock runs and its view gets the active
                                // colour.
                                timers[1].start();
                                player2.setBackgroundResource(R.drawable.orangecircle);
                            }

                        } else if (!singleplayer && turn == 2) {

                            // Only acts when there is a third seat. The previous seat is looked
                            // for backward from seat 2: seat 1, seat 0, then seat 3 when there are
                            // four.
                            if (active.size() > 2) {

                                if (!playing.get(1).equals("BLANK")) {
                                    player2.setBackgroundResource(R.drawable.circle);
                                    timers[1].cancel();
                                } else if (!playing.get(0).equals("BLANK")) {
                                    player1.setBackgroundResource(R.drawable.circle);
                                    timers[0].cancel();
                                } else if (playing.size() > 3) {
                                    if (!playing.get(playing.size() - 1).equals("BLANK")) {
                                        players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                                        timers[playing.size() - 1].cancel();
                                    }
                                }
                                // New clock for seat 2 starting from time_left[2]; its end
                                // handling matches the other seats'.
                                timers[2] = new CountDownTimer(time_left[2], 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        time_left[2] = (int) millisUntilFinished;

                                        player3time.setText(mSimpleDateFormat.format(millisUntilFinished));
                                    }

                                    public void onFinish() {
                                        player3.setBackgroundResource(R.drawable.redcircle);

                                        playing.set(2, "BLANK");

                                        player3time.setText("00:00");

                                        playing_in--;

                                        if (playing_in == 0) {
                                            Intent gameOver = new Intent(Timed.this, TimedScores.class);
                                            String scoress = "";

                                            for (int i = 0; i < scores.length; i++) {
                                                scoress += scores[i] + ",;,";
                                            }
                                            gameOver.putExtra("score", String.valueOf(score));
                                            gameOver.putExtra("scores", scoress);
                                            gameOver.putExtra("timer", String.valueOf(timer));
                                            gameOver.putExtra("active", getIntent().getStringExtra("active"));
                                            gameOver.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                                            gameOver.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                                            gameOver.putStringArrayListExtra("report", report);

                                            gameOver.putExtra("typeInt", getIntent().getStringExtra("typeInt"));

                                            startActivity(gameOver);
                                            try {
                                                if (ads) {
                                                    StartAppAd.showAd(Timed.this);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            newQuestion();
                                        }
                                    }

                                };

                                // Seat 2 now plays: its clock runs and its view gets the active
                                // colour.
                                timers[2].start();
                                player3.setBackgroundResource(R.drawable.orangecircle);
                            }

                        } else if (!singleplayer && turn == 3) {

                            // Only acts when there are four seats. The previous seat is looked for
                            // backward from seat 3 through seats 2, 1 and 0.
                            if (active.size() > 3) {

                                if (!playing.get(2).equals("BLANK")) {
                                    player3.setBackgroundResource(R.drawable.circle);
                                    timers[2].cancel();
                                } else if (!playing.get(1).equals("BLANK")) {
                                    player2.setBackgroundResource(R.drawable.circle);
                                    timers[1].cancel();
                                } else if (!playing.get(0).equals("BLANK")) {
                                    player1.setBackgroundResource(R.drawable.circle);
                                    timers[0].cancel();
                                }
                                // New clock for seat 3 starting from time_left[3]; its end
                                // handling matches the other seats'.
                                timers[3] = new CountDownTimer(time_left[3], 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        time_left[3] = (int) millisUntilFinished;

                                        player4time.setText(mSimpleDateFormat.format(millisUntilFinished));
                                    }

                                    public void onFinish() {
                                        player4.setBackgroundResource(R.drawable.redcircle);

                                        playing.set(3, "BLANK");

                                        player4time.setText("00:00");
                                        playing_in--;

                                        if (playing_in == 0) {
                                            Intent gameOver = new Intent(Timed.this, TimedScores.class);

                                            String scoress = "";

                                            for (int i = 0; i < scores.length; i++) {
                                                scoress += scores[i] + ",;,";
                                            }
                                            gameOver.putExtra("score", String.valueOf(score));
                                            gameOver.putExtra("scores", scoress);
                                            gameOver.putExtra("timer", String.valueOf(timer));
                                            gameOver.putExtra("active", getIntent().getStringExtra("active"));
                                            gameOver.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                                            gameOver.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                                            gameOver.putStringArrayListExtra("report", report);

                                            gameOver.putExtra("typeInt", getIntent().getStringExtra("typeInt"));

                                            startActivity(gameOver);
                                            try {
                                                if (ads) {
                                                    StartAppAd.showAd(Timed.this);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            newQuestion();
                                        }
                                    }

                                };

                                // Seat 3 now plays: its clock runs and its view gets the active
                                // colour.
                                timers[3].start();
                                player4.setBackgroundResource(R.drawable.orangecircle);
                            }


                       }
                            // The button colours are shuffled again so the colours from the last
                            // question's answer marks are cleared.
                            List<String> cols = new ArrayList<>();
                            cols.add(colours_info[0]);
                            cols.add(colours_info[1]);
                            cols.add(colours_info[2]);

                            Collections.shuffle(cols);
                            b1.setBackgroundColor(Color.parseColor(cols.get(0)));
                            b2.setBackgroundColor(Color.parseColor(cols.get(1)));
                            b3.setBackgroundColor(Color.parseColor(cols.get(2)));

                            // Marks that one draw has already collided with a used position.
                            Boolean retried = false;

                            // Repeat avoidance for single-difficulty mode takes at most two draws.
                            // The first draw is kept if not in done. If it was, retried is set,
                            // the next pass empties done and draws again, and that draw is kept
                            // because the empty list holds nothing. Both draws use the same tag
                            // filter.
                            if (dificulty != 3) {
                                if (done.size() < questions.length) {
                                    while (true) {
                                        if (retried == true) {

                                            done = new ArrayList<>();
                                            questionIndex = rand.nextInt(questions.length);

                                            if (typeInt != 3) {

                                                while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                                    questionIndex = rand.nextInt(questions.length);
                                                }
                                            }

                                        } else {
                                            questionIndex = rand.nextInt(questions.length);

                                            if (typeInt != 3) {
                                                while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                                    questionIndex = rand.nextInt(questions.length);
                                                }
                                            }
                                        }


                                        if (!done.contains(questionIndex)) {

                                            break;
                                        }

                                        retried = true;
                                    }

                                } else {
                                    // Every position has been recorded, so the history starts over
                                    // and any position matching the filter can be drawn.
                                    done = new ArrayList<>();
                                    questionIndex = rand.nextInt(questions.length);

                                    if (typeInt != 3) {
                                        while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                            questionIndex = rand.nextInt(questions.length);
                                        }
                                    }

                                }
                            }

                            // Fresh roll for the next question's row, with the same 51, 40 and 9
                            // split as in onCreate.
                            roll = rand.nextInt(100);
                            if (roll <= 50) {
                                category = 0;
                            } else if (roll <= 90) {
                                category = 1;
                            } else {
                                category = 2;
                            }

                            retried = false;

                            // Mixed-mode candidates are redrawn for all three rows on every
                            // question, whatever the mode, each with the same draw,
                            // collide-then-reset scheme and tag filter as above, using done1 for
                            // row 0.
                            if (done1.size() < questions_info[0].length) {
                                while (true) {
                                    if (retried == true) {

                                        done1 = new ArrayList<>();
                                        indexes[0] = rand.nextInt(questions_info[0].length);
                                        if (typeInt != 3) {
                                            while (!type[0][indexes[0]].equals(typeops[typeInt])) {
                                                indexes[0] = rand.nextInt(questions_info[0].length);
                                            }
                                        }

                                    } else {
                                        indexes[0] = rand.nextInt(questions_info[0].length);
                                        if (typeInt != 3) {
                                            while (!type[0][indexes[0]].equals(typeops[typeInt])) {
                                                indexes[0] = rand.nextInt(questions_info[0].length);
                                            }
                                        }
                                    }

                                    if (!done1.contains(indexes[0])) {
                                        break;
                                    }

                                    retried = true;
                                }

                            } else {
                                done1 = new ArrayList<>();
                                indexes[0] = rand.nextInt(questions_info[0].length);
                                if (typeInt != 3) {
                                    while (!type[0][indexes[0]].equals(typeops[typeInt])) {
                                        indexes[0] = rand.nextInt(questions_info[0].length);
                                    }
                                }
                            }

                            retried = false;

                            // Same scheme for row 1, using done2 and indexes[1].
                            if (done2.size() < questions_info[1].length) {
                                while (true) {
                                    if (retried == true) {

                                        done2 = new ArrayList<>();

                                        indexes[1] = rand.nextInt(questions_info[1].length);

                                        if (typeInt != 3) {
                                            while (!type[1][indexes[1]].equals(typeops[typeInt])) {
                                                indexes[1] = rand.nextInt(questions_info[1].length);
                                            }
                                        }


                                    } else {
                                        indexes[1] = rand.nextInt(questions_info[1].length);
                                        if (typeInt != 3) {
                                            while (!type[1][indexes[1]].equals(typeops[typeInt])) {
                                                indexes[1] = rand.nextInt(questions_info[1].length);
                                            }
                                        }
                                    }

                                    if (!done2.contains(indexes[1])) {
                                        break;

                                    }

                                    retried = true;
                                }

                            } else {

                                done2 = new ArrayList<>();

                                indexes[1] = rand.nextInt(questions_info[1].length);

                                if (typeInt != 3) {
                                    while (!type[1][indexes[1]].equals(typeops[typeInt])) {
                                        indexes[1] = rand.nextInt(questions_info[1].length);
                                    }
                                }

                            }

                            retried = false;

                            // Same scheme for row 2, using done3 and indexes[2].
                            if (done3.size() < questions_info[2].length) {
                                while (true) {
                                    if (retried == true) {
                                        done3 = new ArrayList<>();
                                        indexes[2] = rand.nextInt(questions_info[2].length);
                                        if (typeInt != 3) {
                                            while (!type[2][indexes[2]].equals(typeops[typeInt])) {
                                                indexes[2] = rand.nextInt(questions_info[2].length);
                                            }
                                        }

                                    } else {
                                        indexes[2] = rand.nextInt(questions_info[2].length);
                                        if (typeInt != 3) {
                                            while (!type[2][indexes[2]].equals(typeops[typeInt])) {
                                                indexes[2] = rand.nextInt(questions_info[2].length);
                                            }
                                        }
                                    }

                                    if (!done3.contains(indexes[2])) {
                                        break;
                                    }
                                    retried = true;
                                }

                            } else {


                                done3 = new ArrayList<>();
                                indexes[2] = rand.nextInt(questions_info[2].length);
                                if (typeInt != 3) {
                                    while (!type[2][indexes[2]].equals(typeops[typeInt])) {
                                        indexes[2] = rand.nextInt(questions_info[2].length);
                                    }
                                }

                            }

                            // New layout for the buttons, drawn before the text is placed below.
                            correctPosition = rand.nextInt(3) + 1;


                            otherOrder = rand.nextInt(2) + 1;

                            // Only the position actually shown goes into history, so in mixed mode
                            // the two unused candidates can come up again.
                            if (dificulty != 3) {
                                done.add(questionIndex);
                            } else {
                                if (category == 0) {
                                    done1.add(indexes[0]);
                                } else if (category == 1) {
                                    done2.add(indexes[1]);

                                } else if (category == 2) {
                                    done3.add(indexes[2]);
                                }
                            }


                            // Same question-mark and capital-letter rewrite as in onCreate,
                            // written back into the table before the text is shown and recorded.
                            if(dificulty!=3) {
                                if (questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?") || questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?")) {
                                    questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
                                } else {
                                    questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
                                }
                                question.setText(questions[questionIndex]);
                                qsdone.add(questions[questionIndex]);
                                asdone.add(answers[questionIndex]);
                                report.add(questions[questionIndex] + "\nAnswer: "+answers[questionIndex]);
                            }
                            else{
                                // In mixed mode an exception from the rewrite is caught and
                                // printed, and the text as it is stored is still shown and
                                // recorded.
                                try {
                                    if (questions_info[category][indexes[category]].split("")[questions_info[category][indexes[category]].split("").length - 1].equals("?") || questions_info[category][indexes[category]].split("")[questions_info[category][indexes[category]].split("").length - 2].equals("?")) {
                                        questions_info[category][indexes[category]] = questions_info[category][indexes[category]].substring(0, 1).toUpperCase() + questions_info[category][indexes[category]].substring(1);
                                    } else {
                                        questions_info[category][indexes[category]] = questions_info[category][indexes[category]].substring(0, 1).toUpperCase() + questions_info[category][indexes[category]].substring(1) + "?";
                                    }
                                }
                                catch(Exception e){
                                    e.printStackTrace();
                                }
                                question.setText(questions_info[category][indexes[category]]);
                                qsdone.add(questions_info[category][indexes[category]]);
                                asdone.add(answers_info[category][indexes[category]]);
                                report.add(questions_info[category][indexes[category]] + "\nAnswer: "+answers_info[category][indexes[category]]);
                            }

                            // Answer texts come from the same row and position as the question
                            // just shown.
                            String answer ="";
                            String wr1 ="";
                            String wr2 ="";

                            if(dificulty!=3) {
                                answer = answers[questionIndex];
                                wr1 = wrong1[questionIndex];
                                wr2 = wrong2[questionIndex];
                            }
                            else{
                                answer = answers_info[category][indexes[category]];
                                wr1 = wrong1_info[category][indexes[category]];
                                wr2 = wrong2_info[category][indexes[category]];
                            }

                            // Same six-way layout as in onCreate, driven by the new
                            // correctPosition and otherOrder.
                            if(correctPosition==1) {
                                if(otherOrder==1) {
                                    b1.setText(answer);
                                    b2.setText(wr1);
                                    b3.setText(wr2);
                                }
                                else{
                                    b1.setText(answer);
                                    b3.setText(wr1);
                                    b2.setText(wr2);
                                }
                            }
                            else if(correctPosition==2) {
                                if(otherOrder==1) {
                                    b2.setText(answer);
                                    b1.setText(wr1);
                                    b3.setText(wr2);
                                }
                                else{
                                    b2.setText(answer);
                                    b3.setText(wr1);
                                    b1.setText(wr2);
                                }
                            }
                            else if(correctPosition==3) {
                                if(otherOrder==1) {
                                    b3.setText(answer);
                                    b1.setText(wr1);
                                    b2.setText(wr2);
                                }
                                else{
                                    b3.setText(answer);
                                    b2.setText(wr1);
                                    b1.setText(wr2);
                                }


                            }

                        }

                }, timed_time);

            }


    }

    /**
     * The first press only warns and opens a five-second window; a second press inside it stops
     * every clock and the pending next question, then opens the main menu.
     */
    @Override
    public void onBackPressed(){
        if(back==0) {
            Toast.makeText(Timed.this, "Press back again to exit", Toast.LENGTH_LONG).show();
            back = 1;
            // Clears the pending press after five seconds, so a later press warns again instead of
            // leaving.
            new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    back = 0;
                }

            }.start();
        }
        else {
            // Cancels the clocks held in timers, which are the current ones for each seat, plus
            // the single-player clock.
            mCountDownTimer.cancel();
            timers[0].cancel();
            timers[1].cancel();
            timers[2].cancel();
            timers[3].cancel();
            // A next question still pending from the last answer would start the next seat's
            // clock, so it is dropped as well.
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(Timed.this, MainMenu.class));
        }
    }

    /**
     * A closed screen stops its clocks and the pending next question too, so none of them can
     * open the score screen later.
     */
    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        timers[0].cancel();
        timers[1].cancel();
        timers[2].cancel();
        timers[3].cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Passes the change straight to the base class; no game state is rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Scores a tap on one of the three answer buttons and moves on. A right pick turns its button
     * to the right-answer colour and adds a point to score or to the current seat. A wrong pick
     * turns it to the wrong colour and shows the right button, with no points taken away.
     */
    @Override
    public void onClick(View v) {

        // Taps during the delay between questions are ignored, so each question is scored at most
        // once.
        if(!disabled) {
            if (v == b1) {
                    if (correctPosition == 1) {
                        // Right answer on b1: the fourth colour marks it before the point is
                        // added.
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                        if (singleplayer) {
                            score++;
                            scoretxt.setText(Integer.toString(score));
                        }
                        else{
                            // In multiplayer the point goes to the seat whose turn it is, and that
                            // seat's view shows its new total.
                            scores[turn]++;
                            players[turn].setText(Integer.toString(scores[turn]));
                        }

                        // highscore keeps the value read in onCreate, so once score passes it
                        // every further right answer in single-player mode saves the new score
                        // again.
                        if (score > highscore && singleplayer) {
                            SaveSharedPreference.setHighscore(1, this, Integer.toString(score));
                        }

                    } else {

                        // Wrong pick on b1: it gets the wrong-answer colour and whichever of b2 or
                        // b3 holds the answer gets the right-answer colour.
                        b1.setBackgroundColor(Color.parseColor(colours_info[4]));

                        if (correctPosition == 2) {
                            b2.setBackgroundColor(Color.parseColor(colours_info[3]));

                        } else if (correctPosition == 3) {
                            b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                        }
                    }

            } else if (v == b2) {
                // Same handling for b2: a match with correctPosition 2 scores, otherwise b1 or b3
                // is shown as right.
                if (correctPosition == 2) {
                    b2.setBackgroundColor(Color.parseColor(colours_info[3]));


                    if (singleplayer) {
                        score++;
                        scoretxt.setText(Integer.toString(score));
                    }
                    else{
                        scores[turn]++;
                        players[turn].setText(Integer.toString(scores[turn]));
                    }

                    if (score > highscore && singleplayer) {
                        SaveSharedPreference.setHighscore(1, this, Integer.toString(score));
                    }
                } else {

                    b2.setBackgroundColor(Color.parseColor(colours_info[4]));

                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                    } else if (correctPosition == 3) {
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                }

            } else if (v == b3) {

                // Same handling for b3: a match with correctPosition 3 scores, otherwise b1 or b2
                // is shown as right.
                if (correctPosition == 3) {
                    b3.setBackgroundColor(Color.parseColor(colours_info[3]));


                    if (singleplayer) {
                        score++;
                        scoretxt.setText(Integer.toString(score));
                    }
                    else{
                        scores[turn]++;
                        players[turn].setText(Integer.toString(scores[turn]));
                    }

                    if (score > highscore && singleplayer) {
                        SaveSharedPreference.setHighscore(1, this, Integer.toString(score));
                    }
                } else {
                    b3.setBackgroundColor(Color.parseColor(colours_info[4]));
                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                    } else if (correctPosition == 2) {
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                }
            }

            // Every accepted tap moves on, right or wrong; in multiplayer this also passes the
            // turn to the next seat.
            newQuestion();
        }
    }
}
