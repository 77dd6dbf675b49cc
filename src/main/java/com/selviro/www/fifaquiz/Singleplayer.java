/*
 * Runs a three-button multiple-choice quiz, either as a solo streak with three lives and a
 * rewarded-video revive, or as a turn game for up to four named players in which a wrong answer
 * knocks that player out. onCreate reads the mode, names, question row and type filter from the
 * launching intent and shows the first question. Each tap in onClick is judged against
 * correctPosition, recolours the buttons and calls newQuestion. After a one-second delay,
 * newQuestion passes the turn, draws a question and deals its three texts to random buttons. When
 * lives or players run out, SingleplayerScores receives the count, the scores and a report of the
 * questions shown.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LevelStartEvent;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener. onClick tells the three answer buttons and the divider
 * apart by comparing the tapped view against b1, b2, b3 and divider, and most game state lives in
 * the fields below, shared between onCreate, onClick, newQuestion and the delayed runnables.
 */
public class Singleplayer extends AppCompatActivity implements View.OnClickListener {

    /**
     * In onCreate, questions, answers, wrong1 and wrong2 are set to the row of the matching *_info
     * table that dificulty names. They are the same array objects, not copies, so the "?" rewrite
     * done through questions also changes questions_info. In mixed mode (dificulty 3) they stay
     * null, and only the tables are read.
     */
    String[] questions;

    ConstraintLayout revive;
    /**
     * True only when the "singleplayer" intent extra is exactly "true". Any other text selects the
     * multiplayer turn game.
     */
    Boolean singleplayer;
    /**
     * Created only in multiplayer, as a copy of active with one slot per player in turn order. A
     * wrong answer overwrites that player's slot with "BLANK", and the turn and highlight code
     * skip such slots. Because this is a separate list, active keeps every name for the label and
     * size checks.
     */
    List<String> playing;
    /**
     * Count of players still in the game, starting at active.size() and lowered by one per
     * elimination. newQuestion ends the game when it reaches 0. It is never set in solo play,
     * where the short-circuit in newQuestion keeps it from being read.
     */
    Integer playing_in;
    /**
     * Player names from the "active" extra, split on the separator ",;,". For example,
     * "Ann,;,Bob,;,Cal" gives three names. In multiplayer the slot order here is the turn order
     * and matches the players array.
     */
    List<String> active;
    /**
     * 0, 1 or 2 selects one fixed row of the question tables; 3 is mixed mode, where each
     * question's row is rolled from categoryRoll.
     */
    Integer dificulty;
    /**
     * Index into typeops selecting the only question type allowed; 3 means no filter. Every draw
     * loop checks typeInt != 3 before comparing types.
     */
    Integer typeInt;
    /**
     * Read once in onCreate. When true, an interstitial is shown right after the score screen is
     * started.
     */
    Boolean ads;
    TextView player1;
    TextView player2;
    TextView player3;
    TextView player4;
    /**
     * Progress bar and number for the revive countdown that startTimer runs.
     */
    ProgressBar barTimer;
    TextView textTimer;
    /**
     * divider and revive are shown together by startTimer. A tap on divider gives up the revive
     * and opens the score screen at once, through onClick.
     */
    ConstraintLayout divider;
    Button revivebtn;
    /**
     * Score labels in slot order, so players[turn] is always the current player's label, matching
     * playing and multi_questionsdone by index.
     */
    TextView[] players;
    TextView questionNumber;
    String[] answers;
    String[] wrong1;
    String[] wrong2;
    /**
     * questionIndex indexes the current row when dificulty is 0 to 2. In mixed mode, category is
     * the pool chosen for this question and categoryIndexes holds one candidate index per pool;
     * only categoryIndexes[category] is shown.
     */
    int questionIndex;
    /**
     * Shared by every draw. It is declared before categoryRoll because field initializers run in
     * textual order, and categoryRoll's initializer calls rand.
     */
    Random rand = new Random();
    int category;
    int[] categoryIndexes = {0, 0, 0};
    /**
     * First pool roll, made when the activity object is built. onCreate maps it to category, and
     * newQuestion replaces it for every later question.
     */
    int categoryRoll = rand.nextInt(100);
    /**
     * Solo lives. Each wrong answer takes one and hides one heart, from heart3 down to heart1. A
     * completed revive video sets it back to 1.
     */
    Integer lives = 3;
    ImageView heart1;
    ImageView heart2;
    ImageView heart3;
    /**
     * Runs the delayed steps: the next question after time milliseconds, and the revive screen
     * after a last life is lost. onBackPressed clears every pending post on leaving.
     */
    final Handler handler = new Handler();
    TextView name1;
    TextView name2;
    TextView name3;
    TextView name4;
    TextView score;
    TextView high;
    TextView q;
    Button b1;
    Button b2;
    Button b3;
    /**
     * While true, answer taps are ignored. It is set the moment an answer is judged and in
     * startTimer, and cleared only in the delayed newQuestion runnable, so one question cannot be
     * answered twice during the one-second pause.
     */
    Boolean disabled = false;
    /**
     * Count of correct answers. It is the solo score and, in multiplayer, the total over all
     * players, which is passed to the score screen as "questionsdone".
     */
    public Integer questionsdone = 0;
    /**
     * Stored best solo score, read once in onCreate. It is not raised when a new best is saved, so
     * every correct answer beyond it saves again with the larger count.
     */
    Integer highscore;
    /**
     * Per-slot multiplayer scores, indexed by turn. All four entries are always sent to the score
     * screen, unused slots as 0.
     */
    Integer[] multi_questionsdone = {0, 0, 0, 0};
    /**
     * Index of the current player in playing and players. It starts at 0, so slot 0 answers first.
     */
    Integer turn = 0;
    /**
     * Multiplayer round number. It is raised each time turn wraps back to slot 0, including wraps
     * made while skipping "BLANK" slots.
     */
    Integer round = 1;
    /**
     * Each shown question's text and its correct answer are appended here in order, alongside
     * report.
     */
    List<String> qsdone;
    List<String> asdone;
    /**
     * One entry per shown question, formatted as the question text, a newline, then "Answer: " and
     * the answer. It is passed whole to SingleplayerScores.
     */
    ArrayList<String> report;
    /**
     * Indexes already shown from the fixed row (done) or from pools 0, 1 and 2 (done1, done2,
     * done3). They make a first draw that hits a shown index start a fresh cycle, and they are
     * emptied once they hold as many entries as the row.
     */
    List<Integer> done;
    List<Integer> done1;
    List<Integer> done2;
    List<Integer> done3;
    /**
     * Back presses within the current five-second window: 0 shows the warning toast, and anything
     * else leaves to the main menu.
     */
    Integer back = 0;
    /**
     * Delay in milliseconds before the next question, or the revive screen, appears. It keeps the
     * green and red answer colours on screen for that time.
     */
    Integer time = 1000;
    /**
     * correctPosition is the button that holds the correct answer: 1 for b1, 2 for b2, 3 for b3.
     * otherOrder chooses which of the other two buttons gets wrong1 and which gets wrong2. onClick
     * judges every tap against correctPosition alone, so the button texts and this value must
     * always be set together.
     */
    int correctPosition;
    int otherOrder;
    /**
     * Set when the divider is tapped or the player leaves. The revive countdown opens the score
     * screen on finish only while this is false, so that screen is not started twice or over the
     * main menu.
     */
    Boolean dividerclick = false;


    /**
     * Three rows of question texts, used either as the fixed row for dificulty 0 to 2 or as the
     * three pools of mixed mode. answers_info, wrong1_info, wrong2_info and type must follow the
     * same row and index layout, because every read uses one row and index across all five tables.
     */
    String[][] questions_info = {{"What overall rating is Paul Pogba in Fifa 19?", "What overall rating is César Azpilicueta in Fifa 19?", "What rating is Eden Hazard in FIFA 19?", "What rating is David De Gea in FIFA 19?", "What rating is Mo Salah in FIFA 19?", "What rating is Alexandre Lacazette in FIFA 19?", "What rating is David Luiz in FIFA 19?", "What rating is Kevin De Bruyne in FIFA 19?", "What rating is Sergio Aguero in FIFA 19?", "What rating is Harry Kane in FIFA 19?", "What rating is N’Golo Kante in FIFA 19?", "What rating is Hugo Lloris in FIFA 19?", "What rating is David Silva in FIFA 19?", "What rating is Christian Eriksen in FIFA 19?", "What rating is Sadio Mane in FIFA 19?", "What rating is Alexis Sanchez in FIFA 19?", "What rating is Jan Vertonghen in FIFA 19?", "What rating is Romelu Lukaku in FIFA 19?", "What rating is Nemanja Matic in FIFA 19?", "What rating is Fernandinho in FIFA 19?", "What rating is Ederson in FIFA 19?", "What rating is Bobby Firmino in FIFA 19?", "What rating is Nicolas Otamendi in FIFA 19?", "What rating is Mesut Ozil in FIFA 19?", "What rating is Riyad Mahrez in FIFA 19?", "What rating is Raheem Sterling in FIFA 19?", "What rating is Vincent Kompany in FIFA 19?", "What rating is Alisson in FIFA 19?", "What rating is Fabinho in FIFA 19?", "What rating is Virgil Van Dijk in FIFA 19?", "What rating is Cristiano Ronaldo?", "What rating is Lionel Messi?", "What rating is Ter Stegen?", "What rating is Sergio Ramos?", "What rating is Luka Modric?", "What rating is Luis Suarez?", "What rating is Toni Kroos?", "What rating is Diego Godin?", "What rating is Thibaut Courtois?", "What rating is Jan Oblak?", "What rating is Antoine Griezmann?", "What rating is Isco?", "What rating is Marcelo?", "What rating is Philippe Coutinho?", "What rating is Gareth Bale?", "What rating is Sergio Busquets?", "What nationality is Diego Godin?", "What position is Mo Salah in FIFA 19?", "What is Willian’s pace in FIFA 19?", "Who did Filipe Luis play for before Atletico Madrid?", "Who did Filipe Luis play for before Atletico Madrid?", "What nationality is Arturo Vidal?", "What nationality is Keylor Navas?", "What nationality is Gareth Bale?", "Who did Philippe Coutinho play for before joining Barcelona?", "What nationality is Jan Oblak?", "Which Italian defender did Suarez bite?", "What rating is Blaise Matuidi have?", "What nationality is Robert Lewandowski?", "What rating is James Rodriguez in FIFA 19?", "What rating is milinkovic savic?", "What rating is Edin Dzeko?", "What position is Koke?", "What rating is Radja Nainggolan?", "What rating is Alex Sandro?", "What rating is Medhi Benatia?", "What nationality is Medhi Benatia?", "What rating is Douglas Costa?", "What rating is Miralem Pjanic?", "What rating is Leonardo Bonucci?", "What rating is Ciro Immobile?", "What rating is Kalidou Koulibaly?", "What rating is Dries Mertens?", "What rating is Mauro Icardi?", "What rating is Marek Hamsik?", "What rating is Lorenzo Insigne?", "What rating is Lorenzo Insigne?", "What rating is Samir Handanovic?", "What rating is Samir Handanovic?", "What rating is Gonzalo Higuain?", "What rating is Paolo Dybala?", "What rating is Giorgio Chiellini?", "What rating is Wayne Rooney?", "Who does Wayne Rooney play for?", "What rating is Bastian Schweinsteiger?", "What rating is Sebastian Giovinco?", "What rating is David Villa?", "What rating is Zlatan Ibrahimovic?", "Who did Zlatan Ibrahimovic play for before LA Galaxy?", "What team will Alex Hunter start off in the Journey", "How many stats does Socrates have above 80?", "How many stats does Gennaro Gattuso have above 80?", "How many stats does Luis Figo have above 80?", "How many stats does Jens Lehmann have above 80?", "How many stats does prime Michael Ballack have above 80?", "How many stats does prime George Best have above 80?", "How many stats does prime Christian Vieri have above 80?", "How many stats does prime Hristo Stoichkov have above 80?", "How many stats does prime Ryan Giggs have above 80?", "How many stats does prime Paul Scholes have above 80?", "How many stats does prime Gianfranco Zola have above 80?", "How many stats does prime Emilio Butragueno have above 80?", "How many stats does prime Roy Keane have above 80?", "How many stats does prime Pavel Nedved have above 80?", "How many stats does prime Ruud Van Nistelrooy have above 80?", "How many stats does prime Miroslav Klose have above 80?", "How many stats does prime Franco Baresi have above 80?", "How many stats does prime Fernando Hierro have above 80?", "How many stats does prime Gary Lineker have above 80?", "How many stats does prime Bobby Moore have above 80?", "How many stats does prime David Trezeguet have above 80?", "How many stats does prime Sol Campbell have above 80?", "How many stats does prime Hidetoshi Nakata have above 80?", "How many stats does prime Juan Sebastian Veron have above 80?", "What is prime George Best’s pace stat?", "What is prime Hristo Stoichkov’s pace stat?", "What is prime Ryan Giggs’s pace stat?", "What is prime Paul Scholes’s dribbling stat?", "What is prime Paul Scholes’s passing stat?", "What is prime Gianfranco Zola’s shooting stat?", "What is prime Gianfranco Zola’s pace stat?", "What is prime Gianfranco Zola’s dribbling stat?", "What is prime Emilio Butragueno’s pace stat?", "What is prime Roy Keane’s dribbling stat?", "What is prime Pavel Nedved’s physical stat?", "What is prime Pavel Nedved’s dribbling stat?", "What is prime Pavel Nedved’s passing stat?", "What is prime Pavel Nedved’s pace stat?", "What number is Eden Hazard for Chelsea?", "What number is Willian for Chelsea?", "Who won the Premier League in the 2016-17 season?", "Who won the Premier League in the 2018-19 season?", "Who won the Premier League in the 2017-18 season?", "Who did Borussia Dortmund sign Jadon Sancho from?", "What country is Hugo Lloris from?", "What is El Classico?", "What rating is second inform Riyad Mahrez?", "What rating is inform Leroy Sane?", "What rating is inform Luis Suarez?", "What rating is inform Sadio Mane?", "What rating is inform Kostas Manolas?", "What rating is inform Alex Sandro?", "What rating is inform Diego Godin?", "What rating is inform Kalidou Koulibaly?", "What rating is inform Anthony Martial?", "What rating is inform Eden Hazard?", "What rating is inform Dries Mertens?", "What rating is inform Michy Batshuayi?", "What rating is inform Trent Alexander Arnold?", "What rating is second inform Felipe Anderson?", "What rating is inform Georginho Wijnaldum?", "What rating is inform Alisson?", "What rating is inform Joel Matip?", "What rating is inform Virgil Van Dijk?", "What club does Joao Cancelo play for?", "Add up the snap: quizfan01", "What rating is TOTY Sergio Ramos?", "What rating is TOTY Virgil Van Dijk?", "What rating is TOTY Raphael Varane?", "What rating is TOTY Marcelo?", "What rating is FUTMAS Wilfried Zaha?", "What rating is FUTMAS Santi Cazorla?", "What rating is FUTMAS Manuel Akanji?", "What rating is FUTMAS Kevin De Bruyne?", "What rating is FUTMAS Heung Min Son?", "What rating is FUTMAS Dele Alli?", "Who was the first Prem POTM?", "What rating is FUTMAS Santiago Arias?", "What rating is inform James Collins?", "What rating is Danny Hylton?", "What rating is Sonny Bradley?", "How many TOTY players are there?", "How many TOTY players are there in the defenders category?", "How many TOTY players are there in the midfielders category?", "How many TOTY players are there in the attackers category?", "Who was leading the premier league at Christmas during the 2018-19 season?", "Who is the lowest rated TOTY?", "What rating is IF De Gea", "What rating is SIF Fabinho?", "What rating is IF De Tomas",},
            {"What overall rating is Marcos Alonso in Fifa 19?", "What rating is Chris Smalling in FIFA 19?", "What rating is Kepa Arrizabalaga in FIFA 19?", "What rating is Leroy Sané in FIFA 19?", "What rating is Pierre-Emerick Aubameyang in FIFA 19?", "What rating is Rùben Neves in FIFA 19?", "What rating is Dani Parejo?", "What position is Willian in FIFA 19?", "What rating is Willian in FIFA 19?", "What rating is Neymar Jr in FIFA 19?", "What rating is Kylian Mbappe in FIFA 19?", "What rating is Edinson Cavani in FIFA 19?", "What rating is Michail Antonio in FIFA 19?", "What rating is Jamie Vardy in FIFA 19?", "What rating is Marco Reus in FIFA 19?", "What rating is Mahmoud Dahoud in FIFA 19?", "What rating is Mats Hummels in FIFA 19?", "What rating is Robert Lewandowski in FIFA 19?", "What rating is Mario Gomez in FIFA 19?", "What rating is Andrej Kramaric FIFA 19?", "What rating is Max Kruse in FIFA 19?", "What rating is Timo Werner in FIFA 19?", "What rating is Thomas Muller in FIFA 19?", "What rating is Kingsley Coman in FIFA 19?", "What rating is Leon Goretzka in FIFA 19?", "What rating is Corentin Tolisso in FIFA 19?", "What rating is Shiinji Kagawa in FIFA 19?", "Who does Dani Parejo play for?", "Where did rakitic’s country come in the 2018 World Cup?", "What defending stat does Kostas Manolas have?", "What nationality is Karim Bellerabi?", "What rating is Javi Martinez in FIFA 19?", "What rating is Arjen Robben in FIFA 19?", "What rating is Franck Ribery in FIFA 19?", "What rating is Franck Ribery in FIFA 19?", "What rating is Thiago in FIFA 19?", "What rating is Lukas Piszczek in FIFA 19?", "What position is Lars Bender in FIFA 19?", "What rating is Omer Toprak in FIFA 19?", "What rating is Jonathan Tah in FIFA 19?", "What rating is Niklas Sule in FIFA 19?", "What rating is Joshua Kimmich in FIFA 19?", "What rating is David Alaba in FIFA 19?", "What rating is Jerome Boateng in FIFA 19?", "What rating is Naldo in FIFA 19?", "What rating is Sven Ulreich in FIFA 19?", "What rating is Roman Burki in FIFA 19?", "What rating is Jiri Pavlenka in FIFA 19?", "What rating is Jiri Pavlenka in FIFA 19?", "What rating is Koen Casteels in FIFA 19?", "What rating is Yann Sommer in FIFA 19?", "What rating is Rune Jarstein FIFA 19?", "What rating is Oliver Baumann FIFA 19?", "What rating is Ralf Fahrmann in FIFA 19?", "How much pace does Douglas Costa have", "How much pace does Douglas Costa have?", "What nationality is Miralem Pjanic?", "What shooting does Kalidou Koulibaly have?", "What nationaly is Samir Handanovic?", "What nationality is Samir Handanovic?", "Who does Gonzalo Higuain currently play for?", "What is Juan Sebastian Veron’s prime icon rating?", "What is Juan Sebastian Veron’s baby icon rating?", "What is Juan Sebastian Veron’s second icon rating?", "What is Hidetoshi Nakata’s prime icon rating?", "What is Hidetoshi Nakata’s baby icon rating?", "What is Hidetoshi Nakata’s second icon rating?", "What is Hidetoshi Nakata’s second icon rating?", "What is Sol Campbell’s second icon rating?", "What is Sol Campbell’s baby icon rating?", "What is Sol Campbell’s prime icon rating?", "What is David Trezeguet’s prime icon rating?", "What is David Trezeguet’s second icon rating?", "What is David Trezeguet’s baby icon rating?", "What is Bobby Moore’s baby icon rating?", "What is Bobby Moore’s second icon rating?", "What is Bobby Moore’s prime icon rating?", "What is Gary Lineker’s prime icon rating?", "What is Gary Lineker’s second icon rating?", "What is Gary Lineker’s baby icon rating?", "What is Fernando Hierro’s baby icon rating?", "What is Fernando Hierro’s second icon rating?", "What is Fernando Hierro’s prime icon rating?", "What is Franco Baresi’s prime icon rating?", "What is Franco Baresi’s second icon rating?", "What is Franco Baresi’s baby icon rating?", "What is Miroslav Klose’s baby icon rating?", "What is Miroslav Klose’s baby icon rating?", "What is Miroslav Klose’s second icon rating?", "What is Miroslav Klose’s prime icon rating?", "What is Ruud Van Nistelrooy’s prime icon rating?", "What is Ruud Van Nistelrooy’s second icon rating?", "What is Ruud Van Nistelrooy’s baby icon rating?", "What is Pavel Nedved’s baby icon rating?", "What is Pavel Nedved’s second icon rating?", "What is Pavel Nedved’s prime icon rating?", "What is Roy Keane’s prime icon rating?", "What is Roy Keane’s second icon rating?", "What is Roy Keane’s baby icon rating?", "What is Emilio Butragueno’s baby icon rating?", "What is Emilio Butragueno’s second icon rating?", "What is Emilio Butragueno’s prime icon rating?", "What is Gianfranco Zola’s prime icon rating?", "What is Gianfranco Zola’s second icon rating?", "What is Gianfranco Zola’s baby icon rating?", "What is Paul Scoles’s baby icon rating?", "What is Paul Scoles’s medium icon rating?", "What is Paul Scoles’s prime icon rating?", "What is Ryan Giggs’s prime icon rating?", "What is Ryan Giggs’s second icon rating?", "What is Ryan Giggs’s baby icon rating?", "What is Hristo Stoichkov’s baby icon rating?", "What is Hristo Stoichkov’s second icon rating?", "What is Hristo Stoichkov’s prime icon rating?", "What is Christian Vieri’s prime icon rating?", "What is Christian Vieri’s second icon rating?", "What is Christian Vieri’s baby icon rating?", "What is George Best’s baby icon rating?", "What is George Best’s second icon rating?", "What is George Best’s prime icon rating?", "What is Michael Ballack’s prime icon rating?", "What is Michael Ballack’s second icon rating?", "What is Michael Ballack’s baby icon rating?", "What is Jens Lehmann’s baby icon rating?", "What is Jens Lehmann’s second icon rating?", "What is Jens Lehmann’s prime icon rating?", "What is Luis Figo’s prime icon rating?", "What is Luis Figo’s second icon rating?", "What is Luis Figo’s second icon rating?", "What is Luis Figo’s baby icon rating?", "What is Gennaro Gattuso’s baby icon rating?", "What is Gennaro Gattuso’s second icon rating?", "What is Gennaro Gattuso’s prime icon rating?", "What is Socrates’s prime icon rating?", "What is Socrates’s second icon rating?", "What is Socrates’s baby icon rating?", "What is prime Gianfranco Zola’s passing stat?", "Which one of these are NOT one of Eden Hazard’s brothers?", "Who is the Brighton manager?", "What team has Mo Salah NOT played for?", "Who did Borussia Dortmund sign Marco Reus from?", "Who did Fulham sign Aleksandee ", "Who did Fulham sign Aleksander Mitrovic from?", "What country is Hachim Mastour from?", "Which player did Borussia Monchengladbach sign in the summer of 2018?", "Which one of these teams is NOT in London?", "What rating is James Maddison in FIFA 19?", "What rating is Danny Ings in FIFA 19?", "What rating is Granit Xhaka in FIFA 19?", "What rating is Petr Cech in FIFA 19?", "What club does Chelsea legend Frank Lampard currently manage? As of 30/09/2018", "What club does Liverpool legend Steven Gerrard currently manage? As of 30/09/2018", "What club did Jurgen Klopp manage before Liverpool? ", "What rating is Antonio Valencia’s UCL card?", "What rating is Cristiano Ronaldo’s UCL card?", "What rating is Lionel Messi’s UCL card?", "What rating is Neymar’s UCL card?", "What rating is Kevin De Bruyne’s UCL card?", "What rating is Luis Suarez’s UCL card?", "What rating is Sergio Ramos’ UCL card?", "What rating is Eric Bailly in FIFA 19?", "What rating is Adrien Rabiot in FIFA 19?", "What rating is Anthony Martial in FIFA 19?", "What rating is UCL Kylian Mbappe in FIFA 19?", "What rating is IF Kylian Mbappe in FIFA 19?", "What rating is IF Alexandre Lacazette in FIFA 19?", "What rating is Moussa Dembele in FIFA 19?", "What rating is IF Alex Sandro?", "What rating is IF Eric Bailly?", "What rating is IF Virgil Van Dijk in FIFA 19?", "What is IF Ilkay Gundogan's overall rating in fifa 19?", "What is IF Lorenzo Pellegrini's overall rating in fifa 19?", "What club does Barzagli play for ?", "What rating is SIF Lozano?", "What rating is IF Lozano?", "What rating is IF Hulk?", "What rating is IF Hulk?", "What rating is IF Thauvin?", "What rating is IF Stuani?", "What rating is IF Luiz Adriano?", "What club does Lozano play for?", "What club does Keita Balde play for?", "What rating is SIF James Forrest?", "What TOTW featured SIF James Forrest?", "What rating is IF Barkley?", "What rating is IF Paco Alcacer?", "What rating is IF Pickford?", "What rating is SIF Lala?", "What rating is IF Lewandowski?", "What rating is IF Vecino?", "What rating is FUT Swap Guilavgoui?", "What rating is FUT Swap Michail Antonio?", "What rating is TOTY Mbappe?", "What rating is TOTY Ronaldo?", "What rating is TOTY Messi?", "What rating is TOTY Modric?", "What rating is TOTY Kante?", "What rating is TOTY De Bruyne?", "What rating is TOTY De Gea?", "What rating is SIF Donnaruma?", "What rating is IF Skriniar?", "What rating is IF Rashford?", "What rating is TIF Felipe Anderson?", "What rating is IF Milinkovic-Savic?", "What rating is SIF Kums?", "What rating is IF Alejandro Gomez?", "What rating is SIF Eden Hazard?", "Who was the first Bundesliga POTM?", "Who scored a header to make it 1-1 during the 2012 ucl final?", "How many players have an overall rating of 99?", "What rating is IF De Tomas", "What rating is IF Juanfran?", "What rating is IF Pedro?", "What rating is TIF Pepe?", "What rating is SIF Parejo?", "What rating is IF Ruffier?", "What rating is SIF Suarez?", "What rating is IF Keane?"},
            {"What rating is Dominic Gape in FIFA 19?", "How much pace does Sergio Busquets have?", "What rating is Casemiro?", "What rating is Gerard Pique?", "What rating is Ivan Rakitic?", "What rating is Samuel Umtiti?", "What rating is Jordi Alba?", "What rating is Keylor Navas?", "What rating is Raphael Varane?", "How much pace does Dani Parejo have?", "What rating is Diego Costa?", "What rating is Arturo Vidal?", "What rating is Filipe Luis?", "What rating is Koke?", "What rating is Marco Asensio?", "What rating is Iago Aspas?", "What rating is Saul?", "What is Saul’s lowest stat?", "What position is Marco Asensio?", "What rating is Steven Defour in FIFA 19?", "What club does Sido Jombati play for?", "What rating is Mark Uth in FIFA 19?", "What rating is Lars Stindl in FIFA 19?", "What rating is Kevin Volland in FIFA 19?", "What rating is Raffael in FIFA 19?", "What shooting stat does Iago Aspas have?", "What passing stat does Koke have?", "What shooting stat does Kostas Manolas have?", "What dribbling does Thiago have in FIFA 19?", "What is Radja Nainggolan’s lowest stat", "What is Radja Nainggolan’s lowest stat?", "Which two Calcio A player scored for Croatia in the World Cup final?", "What skill moves does Mauro Icardi have?", "Who does Andres Iniesta currently play for?", "How much pace does Bastian Schweinsteiger have?", "What team will Alex Hunter start off in The Journey?", "What is Socrates’s prime icon shooting stat?", "What is Socrates’s prime icon passing stat?", "What is Socrates’s prime icon physical stat?", "What is Socrates’s prime icon dribbling stat?", "What is prime Gennaro Gattuso’s defending stat?", "What is prime Gennaro Gattuso’s physical stat?", "What is prime Luis Figo’s physical stat?", "What is prime Luis Figo’s pace stat?", "What is prime Luis Figo’s shooting stat?", "What is prime Luis Figo’s passing stat?", "What is prime Jens Lehmann’s handling stat?", "What is prime Jens Lehmann’s positioning stat?", "What is prime Jens Lehmann’s diving stat?", "What is prime Michael Ballack’s shooting stat?", "What is prime Michael Ballack’s passing stat?", "What is prime Michael Ballack’s physical stat?", "What is prime George Best’s shooting stat?", "What is prime George Best’s dribbling stat?", "What is prime Christian Vieri’s dribbling stat?", "What is prime Christian Vieri’s shooting stat?", "What is prime Hristo Stoichkov’s shooting stat?", "What is prime Hristo Stoichkov’s dribbling stat?", "What is prime Hristo Stoichkov’s passing stat?", "What is prime Hristo Stoichkov’s physical stat?", "What is prime Ryan Giggs’s passing stat?", "What is prime Ryan Giggs’s dribbling stat?", "What is prime Paul Scholes’s shooting stat?", "What is prime Emilio Butragueno’s shooting stat?", "What is prime Emilio Butragueno’s passing stat?", "What is prime Emilio Butragueno’s dribbling stat?", "What is prime Roy Keane’s passing stat?", "What is prime Roy Keane’s defending stat?", "What is prime Roy Keane’s physical stat?", "What is prime Pavel Nedved’s shooting stat?", "Who is the youngest ever player in the League Cups history?", "Which one of these players has won the champions league?", "What rating is Lewis Dunk in FIFA 19?", "What is Lewis Dunk’s pace stat in FIFA 19?", "What is Lewis Dunk’s highest stat in FIFA 19?", "What is Lewis Dunk’s weak foot in FIFA 19?", "Which UCL team DO NOT have UCL cards?", "What rating is IF Mauro Icardi in FIFA 19?", "What rating is IF Ciro Immobile in FIFA 19?", "What rating is Jermaine Defoe in FIFA 19?", "In which year did Celtic win the champion league?", "What is the sprint speed of Messi?", "What club does Santi Mina play for?", "What club does Josef Martinez play for?", "How old is Jesse Lingard?", "What rating is IF Sorrentino?", "What rating is IF Digne?", "What rating is IF Ricardo Pereira?", "What rating is IF Cowan Hall?",}};
    /**
     * Correct answer for the question at the same row and index in questions_info. This text is
     * placed on the button that correctPosition names.
     */
    String[][] answers_info = {{"88", "86", "91", "91", "88", "84", "83", "91", "91", "89", "89", "88", "89", "88", "86", "87", "87", "87", "86", "86", "86", "86", "86", "86", "85", "85", "85", "85", "85", "85", "94", "94", "89", "91", "91", "91", "90", "90", "90", "90", "89", "89", "88", "88", "88", "88", "Uruguay", "RW", "88", "Chelsea", "Chelsea", "Chile", "Costa Rica", "Welsh", "Liverpool", "Slovenian", "Giorgio Chiellini", "85", "Polish", "88", "85", "85", "LM", "85", "86", "86", "Morocco", "86", "86", "86", "87", "87", "87", "87", "87", "88", "88", "88", "88", "88", "89", "89", "80", "DC United", "80", "82", "82", "85", "Man Utd", "Man Utd", "5", "2", "4", "5", "6", "4", "4", "5", "3", "4", "4", "4", "4", "4", "4", "3", "2", "2", "3", "3", "3", "2", "4", "4", "93", "92", "90", "80", "91", "91", "86", "91", "94", "81", "80", "90", "90", "85", "10", "22", "Leicester", "Manchester City", "Chelsea", "Manchester City", "France", "Real Madrid vs Barcelona ", "87", "87", "92", "87", "86", "87", "91", "88", "85", "92", "88", "84", "82", "86", "84", "86", "84", "87", "Juventus", "correct", "97", "95", "94", "94", "84", "85", "82", "93", "86", "86", "Lucas", "82", "76", "68", "67", "11", "4", "3", "3", "Liverpool", "Marcelo", "93", "87", "87",},
            {"82", "81", "83", "86", "87", "79", "86", "RW", "84", "92", "87", "89", "78", "82", "85", "79", "89", "90", "81", "82", "82", "83", "86", "83", "83", "83", "83", "Valencia", "2nd", "83", "Germany", "84", "85", "85", "85", "86", "81", "RB", "82", "83", "84", "85", "85", "86", "86", "80", "81", "82", "82", "82", "82", "82", "83", "83", "95", "95", "Bosnia", "16", "Slovenian", "Slovenian", "AC Milan", "90", "86", "88", "88", "85", "85", "86", "87", "85", "89", "91", "89", "86", "87", "89", "92", "92", "89", "87", "86", "89", "91", "93", "91", "88", "87", "89", "89", "91", "92", "90", "86", "86", "89", "91", "90", "88", "86", "87", "90", "92", "90", "87", "85", "87", "89", "91", "92", "89", "87", "87", "90", "92", "90", "88", "86", "88", "90", "93", "91", "89", "86", "85", "88", "90", "92", "90", "88", "88", "85", "87", "89", "91", "89", "87", "88", "Edinson Hazard", "Chris Hughton", "Lyon", "Borussia Monchengladbach", "Borussia Monchengladbach", "Newcastle United", "Morocco", "Alassane Plea", "Reading", "75", "76", "81", "82", "Derby County", "Rangers", "Borussia Dortmund", "83", "96", "96", "93", "92", "92", "92", "82 ", "83", "83", "88", "88", "84", "84", "87", "84", "86", "86", "82", "juventus", "85", "83", "84", "84", "86", "85", "82", "PSV", "Inter ", "84", "10", "82", "82", "85", "84", "91", "83", "84", "84", "97", "99", "99", "99", "96", "97", "97", "86", "86", "84", "87", "86", "84", "86", "93", "Reus", "Didier Drogba", "3", "81", "83", "84", "86", "88", "86", "93", "82",},
            {"64", "43", "88", "87", "87", "87", "87", "87", "86", "45", "85", "85", "85", "85", "85", "85", "85", "70", "LW", "80", "Wycombe Wanderers", "80", "81", "81", "81", "86", "88", "18", "89", "Pace", "Pace", "Ivan Perisic and Mario Mandzukic", "3 star", "Vissel Kobe", "37", "Real Madrid", "90", "91", "84", "90", "91", "89", "80", "92", "88", "89", "91", "90", "87", "90", "88", "86", "91", "94", "83", "91", "93", "92", "86", "86", "90", "90", "87", "90", "80", "92", "85", "87", "89", "88", "Harvey Elliott", "Ryan Bertrand", "75", "50", "79", "3 stars", "Red Star Belgrade", "88", "88", "77", "1967", "86", "Valencia", "Atlanta", "26", "83", "82", "84", "72",}};
    /**
     * First wrong choice for each question at the same row and index.
     */
    String[][] wrong1_info = {{"87", "85", "90", "93", "89", "82", "84", "90", "90", "90", "90", "90", "90", "90", "85", "90", "86", "89", "87", "84", "85", "85", "87", "87", "86", "86", "86", "83", "83", "86", "92", "93", "87", "90", "90", "90", "91", "91", "91", "88", "90", "90", "87", "87", "87", "87", "Argentina", "ST", "85", "Dortmund", "Dortmund", "Spain", "Argentina", "Irish", "Real Madrid", "Slovakian", "Leonardo Bonucci", "84", "Austrian", "87", "84", "84", "CAM", "86", "87", "87", "Algeria ", "85", "84", "87", "86", "86", "88", "88", "85", "87", "87", "87", "87", "89", "88", "88", "78", "Washington DC", "84", "83", "83", "83", "Barcelona", "Barcelona", "4", "5", "5", "4", "5", "5", "5", "4", "4", "3", "3", "3", "3", "3", "3", "4", "4", "4", "4", "4", "4", "4", "3", "3", "89", "90", "92", "92", "81", "81", "81", "81", "81", "91", "91", "91", "85", "90", "17", "10", "Manchester City", "Manchester United ", "Manchester United ", "Barcelona", "Spain", "Dortmund vs Bayern Munich", "86", "86", "91", "86", "87", "86", "90", "90", "86", "91", "89", "85", "84", "84", "86", "84", "86", "86", "Valencia", "wrong", "96", "96", "96", "96", "85", "84", "84", "92", "85", "85", "Hazard", "83", "77", "67", "68", "10", "3", "4", "4", "Man City", "Varane", "95", "88", "88",},
            {"80", "79", "85", "85", "86", "81", "84", "RM", "85", "93", "84", "84", "79", "81", "87", "78", "90", "91", "82", "81", "81", "82", "85", "81", "84", "81", "81", "Sevilla", "3rd", "73", "Morocco", "85", "86", "86", "86", "85", "80", "CDM", "81", "82", "82", "84", "87", "88", "85", "79", "82", "81", "81", "81", "81", "81", "84", "84", "96", "96", "Slovenia", "26", "Slovakian", "Slovakian", "Juventus", "88", "84", "86", "86", "86", "86", "85", "88", "86", "88", "90", "88", "87", "86", "87", "91", "91", "90", "86", "87", "87", "90", "94", "90", "89", "85", "85", "88", "90", "90", "89", "85", "85", "88", "90", "91", "89", "85", "85", "89", "91", "91", "86", "86", "86", "88", "90", "90", "87", "86", "86", "89", "91", "91", "89", "85", "86", "89", "92", "92", "88", "85", "86", "86", "89", "93", "89", "89", "89", "86", "86", "87", "90", "88", "88", "81", "Kylian Hazard", "Tony Pulis", "Fiorentina", "Bayern Munich", "Bayern Munich", "Peterborough", "Algeria ", "Thorgan Hazard", "QPR", "78", "78", "80", "84", "Chelsea ", "Celtic", "Augsburg", "82", "97", "97", "94", "91", "91", "91", "83 ", "84", "82", "87", "89", "85 ", "86", "88", "85", "85", "87", "83", "Barcelona", "84", "82", "85", "85", "85", "83", "81", "Ajax", "AC Milan", "83 ", "12", "83", "83", "86", "85", "92", "82", "85", "85", "96", "98", "98", "98", "95", "98", "98", "85", "88", "85", "88", "85", "83", "87", "94", "Sancho", "Thomas Muller", "2", "80", "84", "83", "85", "87", "85", "94", "83",},
            {"74", "53", "87", "88", "88", "88", "88", "86", "84", "46", "84", "84", "84", "84", "84", "84", "84", "60", "RW","78", "Aston Villa", "78", "82", "82", "80", "85", "86", "28", "91", "Shooting", "Shooting", "Mateo Kovacic and Ivan Perisic", "4 star ", "Barcelona", "36", "A chosen team", "88", "88", "80", "80", "90", "90", "81", "90", "90", "90", "90", "89", "89", "89", "89", "89", "89", "89", "89", "89", "90", "90", "90", "90", "92", "92", "81", "81", "81", "81", "91", "91", "91", "85", "Callum Hudson Odoi", "Eden Hazard", "77", "60", "76", "2 stars", "Club Brugge", "87", "87", "76", "1979", "85", "Sevilla", "Portland Timbers", "20", "82", "83", "85", "75",}};
    /**
     * Second wrong choice for each question at the same row and index.
     */
    String[][] wrong2_info = {{"86", "88", "92", " 92", "90", "85", "86", "89", "89", "91", "91", "89", "88", "87", "83", "88", "88", "88", "88", "83", "83", "84", "84", "89", "87", "5 ", "84", "84", "84", "87", "93", "92", "85", "92", "89", "92", "89", "89", "89", "89", "91", "87", "86", "86", "89", "89", "Spain", "LW", "90", "Arsenal", "Arsenal", "Mexico", "Chile", "English", "Man City", "Serbian", "Davide Zappacosta", "86", "German", "86", "83", "83", "CM", "84", "84", "84", "Italy", "84", "85", "88", "85", "85", "86", "86", "88", "86", "86", "86", "86", "90", "90", "90", "82", "SAN Jose Earthquakes", "76", "81", "81", "88", "AC Milan", "AC Milan", "6", "4", "3", "3", "4", "3", "3", "3", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "87", "88", "88", "88", "86", "86", "91", "71", "89", "89", "87", "87", "80", "80", "11", "11", "Manchester United", "Chelsea", "Leicester", "Brighton", "Portugal", "Arsenal vs Tottenham", "85", "88", "90", "88", "85", "85", "89", "89", "84", "93", "87", "83", "83", "85", "85", "85", "85", "85", "Benfica", "wrong", "95", "94", "95", "95", "86", "86", "83", "91", "87", "87", "Aubameyang", "81", "78", "66", "66", "9", "5", "5", "2", "Chelsea", "De Gea", "94", "89", "89",},
            {"83", "82", "84", "84", "88", " 82", "85", "RF", "82", "94", "86", "86", "80", "83", "86", "77", "87", "92", "83", "83", "80", "85", "84", "82", "81", "82", "82", "Villarreal ", "4th", "81", "Algeria", "86", "87", "87", "87", "87", "79", "CB", "80", "81", "81", "86", "86", "89", "84", "78", "83", "79", "79", "83", "83", "83", "82", "82", "93", "93", "Kosovo", "36", "Serbian", "Serbian", "Napoli", "92", "88", "87", "90", "84", "84", "84", "86", "87", "90", "89", "87", "85", "88", "88", "90", "90", "88", "85", "85", "88", "92", "92", "89", "87", "86", "86", "87", "92", "91", "91", "87", "87", "87", "92", "92", "87", "87", "86", "88", "93", "89", "88", "87", "85", "87", "92", "91", "88", "85", "85", "88", "94", "92", "90", "87", "87", "91", "91", "90", "90", "87", "87", "87", "91", "91", "91", "87", "87", "87", "88", "88", "92", "90", "86", "91", "Thorgan Hazard", "Sean Dyche", "Basel", "Bayern Leverkusen", "Bayern Leverkusen", "Bayern Leverkusen", "Tunisia", "Lars Stindl", "Crystal Palace", "77", "77", "82", "86", "QPR", "Southend United", "Ingolstadt", "84", "98", "98", "95", "93", "93", "93", "81", "85", "85", "89", "90", "86", "85", "86", "86", "87", "85", "81", "Real Madrid", "83", "85", "86", "86", "87", "84", "80", "Feyernoord", "Roma", "82", "6", "84", "84", "84", "86", "93", "81", "83", "83", "95", "97", "97", "97", "94", "96", "99", "87", "87", "86", "89", "87", "82", "85", "91", "Werner", "Solomon Kalou", "1", "79", "82", "85", "87", "86", "84", "95", "81",},
            {"67", "47", "86", "86", "86", "86", "85", "85", "85", "47", "86", "86", "86", "86", "86", "86", "86", "80", "CAM", "76", "Scunthorpe", "77", "79", "79", "79", "87", "87", "38", "90", "Defending", "Defending", "Mario Mandzukic and Mateo Kovacic", "5 star", "Shanghai Shenghua", "35", "LA Galaxy", "89", "89", "90", "85", "89", "91", "82", "88", "92", "87", "87", "87", "90", "87", "87", "87", "87", "87", "87", "87", "88", "88", "88", "88", "88", "88", "86", "89", "89", "89", "89", "89", "87", "80", "Jay Dasilva", "Marco Reus", "76", "70", "78", "1 star", "Young Boys", "89", "89", "75", "1965", "84", "Villareal", "LA Galaxy", "22", "81", "81", "86", "73",}};
    /**
     * Question type for each question at the same row and index, compared against
     * typeops[typeInt]. Each row must hold at least one entry of every selectable type. Otherwise
     * a draw loop with that filter never ends, and all three rows are drawn on every question
     * whatever the mode.
     */
    String[][] type = {{"overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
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
    /**
     * Entries 0 to 2 are the neutral button colours shuffled for each question. Entry 3 marks the
     * correct button and entry 4 marks a wrongly tapped one.
     */
    String[] colours_info = {"#f1c8a7", "#c4d6ed", "#cccccc", "#189a18", "#e60000"};

    /**
     * Type names selectable through typeInt 0 to 2. typeInt 3 skips filtering, so it never indexes
     * this array.
     */
    String[] typeops = {"overall", "quality", "general"};

    /**
     * Sets up one game: reads the intent, draws the first question, builds the view references,
     * deals the answer texts and, in multiplayer, shows the player labels. Taps are live at once,
     * because disabled starts false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is registered before anything else in onCreate, so failures in the later
        // steps are reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.singleplayer);
        // Loading range
        if (categoryRoll <= 50) {
            // categoryRoll is 0 to 99, so 0 to 50 picks pool 0, 51 to 90 picks pool 1 and 91 to 99
            // picks pool 2. For example, a roll of 73 gives category 1.
            category = 0;
        } else if (categoryRoll <= 90) {
            category = 1;
        } else {
            category = 2;
        }
        // New lists for every activity instance, so a game never inherits history from an earlier
        // one.
        qsdone = new ArrayList<String>();
        asdone = new ArrayList<String>();
        report = new ArrayList<String>();
        // INTENTS
        Intent intent = getIntent();
        // The "singleplayer", "active", "dificulty" and "typeInt" extras must all be present.
        // equals is called on the first two, and parseInt needs digit strings for the others.
        singleplayer = intent.getStringExtra("singleplayer").equals("true");
        active = new ArrayList<String>();
        String names = intent.getStringExtra("active");
        // A names string without the separator gives a one-entry list. Multiplayer reads
        // active.get(1) unconditionally, so it needs at least two names.
        active.addAll(Arrays.asList(names.split(",;,")));
        dificulty = Integer.parseInt(intent.getStringExtra("dificulty"));
        typeInt = Integer.parseInt(intent.getStringExtra("typeInt"));
        // Compared as text, so ads are on only when the stored value is exactly "true".
        ads = SaveSharedPreference.getAds(this).equals("true");
        if (dificulty != 3) {
            // The fixed-row fields alias the chosen table row from here on, as noted at their
            // declaration.
            questions = questions_info[dificulty];
            answers = answers_info[dificulty];
            wrong1 = wrong1_info[dificulty];
            wrong2 = wrong2_info[dificulty];
            // Rejection sampling: draw any index, then redraw until its type matches the filter.
            // With typeInt 3 the first draw is kept, and otherwise the loop ends only if the row
            // holds that type.
            questionIndex = rand.nextInt(questions.length);
            if (typeInt != 3) {
                while (!(type[dificulty][questionIndex].equals(typeops[typeInt]))) {
                    // Everytime the question is the wrong type, give a new one
                    questionIndex = rand.nextInt(questions.length);
                }
            }
        } else {
            // Mixed mode draws a candidate in every pool now, even though only
            // categoryIndexes[category] is shown. Each pool uses the same filtered redraw as the
            // fixed row.
            categoryIndexes[0] = rand.nextInt(questions_info[0].length);
            if (typeInt != 3) {
                while (!(type[0][categoryIndexes[0]].equals(typeops[typeInt]))) {
                    // Everytime the question is the wrong type, give a new one
                    categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                }
            }
            categoryIndexes[1] = rand.nextInt(questions_info[1].length);
            if (typeInt != 3) {
                while (!(type[1][categoryIndexes[1]].equals(typeops[typeInt]))) {
                    // Everytime the question is the wrong type, give a new one
                    categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                }
            }
            categoryIndexes[2] = rand.nextInt(questions_info[2].length);
            if (typeInt != 3) {
                while (!(type[2][categoryIndexes[2]].equals(typeops[typeInt]))) {
                    // Everytime the question is the wrong type, give a new one
                    categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                }
            }
        }
        // Only the index actually shown is recorded: in done for a fixed row, or in the done list
        // of the rolled pool. Candidates drawn but not shown in other pools are not marked.
        done = new ArrayList<Integer>();
        done1 = new ArrayList<Integer>();
        done2 = new ArrayList<Integer>();
        done3 = new ArrayList<Integer>();
        if (dificulty != 3) {
            done.add(questionIndex);
        } else {
            if (category == 0) {
                done1.add(categoryIndexes[0]);
            } else if (category == 1) {
                done2.add(categoryIndexes[1]);
            } else if (category == 2) {
                done3.add(categoryIndexes[2]);
            }
        }
        // Log game start
        try {
            // This local String named type hides the type table field inside the try block. Here
            // type means only the analytics label.
            String type = "Singleplayer";
            if (!singleplayer) {
                type = "Multiplayer";
            }
            // Logs the start of a "Streak" level with the mode as a custom attribute. Any
            // exception is caught and printed, so analytics cannot stop the game from starting.
            Answers.getInstance().logLevelStart(new LevelStartEvent()
                    .putCustomAttribute("Type", type)
                    .putLevelName("Streak"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // LIVES
        heart1 = (ImageView) findViewById(R.id.heart1);
        heart2 = (ImageView) findViewById(R.id.heart2);
        heart3 = (ImageView) findViewById(R.id.heart3);
        questionNumber = (TextView) findViewById(R.id.textView2);
        // RANDOM BUTTON ORDER
        correctPosition = rand.nextInt(3) + 1;
        otherOrder = rand.nextInt(2) + 1;
        // DECLARE VIEWS
        player1 = (TextView) findViewById(R.id.score8);
        player2 = (TextView) findViewById(R.id.score9);
        player3 = (TextView) findViewById(R.id.score6);
        player4 = (TextView) findViewById(R.id.score7);
        barTimer = (ProgressBar) findViewById(R.id.progressBar4);
        textTimer = (TextView) findViewById(R.id.textView18);
        divider = (ConstraintLayout) findViewById(R.id.divider);
        revive = (ConstraintLayout) findViewById(R.id.reviveLayout);
        revivebtn = (Button) findViewById(R.id.button27);
        players = new TextView[]{player1, player2, player3, player4};
        if (!singleplayer) {
            // LIVES + TURN SYSTEM
            playing = new ArrayList<String>();
            playing.addAll(active);
            playing_in = active.size();
            // Lives are not used in multiplayer; a single wrong answer knocks a player out
            // instead.
            heart1.setVisibility(View.INVISIBLE);
            heart2.setVisibility(View.INVISIBLE);
            heart3.setVisibility(View.INVISIBLE);
        }
        name1 = (TextView) findViewById(R.id.one2);
        name2 = (TextView) findViewById(R.id.two2);
        name3 = (TextView) findViewById(R.id.three2);
        name4 = (TextView) findViewById(R.id.four3);
        q = (TextView) findViewById(R.id.textView);
        b1 = (Button) findViewById(R.id.button4);
        b2 = (Button) findViewById(R.id.button);
        b3 = (Button) findViewById(R.id.button6);
        score = (TextView) findViewById(R.id.score);
        high = (TextView) findViewById(R.id.hs);
        // The stored high score must parse as an integer, or parseInt throws before the game is
        // shown.
        highscore = Integer.parseInt(SaveSharedPreference.getHighscore(0, this));
        high.setText(Integer.toString(highscore));
        if (!singleplayer) {
            // Multiplayer shows per-player scores in the player labels instead of the solo score
            // and best.
            high.setVisibility(View.INVISIBLE);
            score.setVisibility(View.INVISIBLE);
        }
        if (dificulty != 3) {
            // split("") gives one string per character, so the tests look at the last and
            // next-to-last characters. If neither is "?", the first letter is upper-cased and "?"
            // is appended, so "What rating is IF De Tomas" becomes "What rating is IF De Tomas?".
            // "What club does Barzagli play for ?" already ends in "?" and only gets its first
            // letter upper-cased.
            if ((!questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?")) && (!questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?"))) {
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
            } else {
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
            }
            // The text shown and recorded is the rewritten one, which stays in the table, so a
            // later repeat of this row already ends in "?" and gets no second one.
            q.setText(questions[questionIndex]);
            qsdone.add(questions[questionIndex]);
            asdone.add(answers[questionIndex]);
            report.add(questions[questionIndex] + "\nAnswer: " + answers[questionIndex]);
        } else {
            // The same rewrite on the chosen pool entry. Any exception it throws is printed and
            // the text is shown as stored.
            try {
                if ((!questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 1].equals("?")) && (!questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 2].equals("?"))) {
                    questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1) + "?";
                } else {
                    questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            q.setText(questions_info[category][categoryIndexes[category]]);
            qsdone.add(questions_info[category][categoryIndexes[category]]);
            asdone.add(answers_info[category][categoryIndexes[category]]);
            // For example, a pool-0 entry adds "What nationality is Diego Godin?", a newline and
            // "Answer: Uruguay".
            report.add(questions_info[category][categoryIndexes[category]] + "\nAnswer: " + answers_info[category][categoryIndexes[category]]);
        }
        // The three plain colours are shuffled on their own, apart from correctPosition, so a
        // button's colour says nothing about whether it holds the answer.
        List<String> colours = new ArrayList<String>();
        colours.add(colours_info[0]);
        colours.add(colours_info[1]);
        colours.add(colours_info[2]);
        Collections.shuffle(colours);
        b1.setBackgroundColor(Color.parseColor(colours.get(0)));
        b2.setBackgroundColor(Color.parseColor(colours.get(1)));
        b3.setBackgroundColor(Color.parseColor(colours.get(2)));
        String answer;
        String wrong_1;
        String wrong_2;
        // answer holds the correct text; wrong_1 and wrong_2 hold the two wrong
        // ones.
        if (dificulty != 3) {
            answer = answers[questionIndex];
            wrong_1 = wrong1[questionIndex];
            wrong_2 = wrong2[questionIndex];
        } else {
            answer = answers_info[category][categoryIndexes[category]];
            wrong_1 = wrong1_info[category][categoryIndexes[category]];
            wrong_2 = wrong2_info[category][categoryIndexes[category]];
        }
        // Each branch places the three texts in the order that correctPosition and otherOrder
        // describe. correctPosition names the button that gets the correct text.
        if (correctPosition == 1 && otherOrder == 1) {
            // otherOrder 1 puts wrong_1 on the lower-numbered of the two remaining buttons and
            // otherOrder 2 puts it on the higher one. For example, correctPosition 2 with
            // otherOrder 2 gives b2 the answer, b3 wrong_1 and b1 wrong_2.
            b1.setText(answer);
            b2.setText(wrong_1);
            b3.setText(wrong_2);
        } else if (correctPosition == 1 && otherOrder == 2) {
            b1.setText(answer);
            b3.setText(wrong_1);
            b2.setText(wrong_2);
        } else if (correctPosition == 2 && otherOrder == 1) {
            b2.setText(answer);
            b1.setText(wrong_1);
            b3.setText(wrong_2);
        } else if (correctPosition == 2 && otherOrder == 2) {
            b2.setText(answer);
            b3.setText(wrong_1);
            b1.setText(wrong_2);
        } else if (correctPosition == 3 && otherOrder == 1) {
            b3.setText(answer);
            b1.setText(wrong_1);
            b2.setText(wrong_2);
        } else if (correctPosition == 3 && otherOrder == 2) {
            b3.setText(answer);
            b2.setText(wrong_1);
            b1.setText(wrong_2);
        }
        // Labels for slots 1 and 2 are always filled. Slots 3 and 4 are shown only when active
        // holds that many names, so missing players keep their layout default.
        if (!singleplayer) {
            player1.setVisibility(View.VISIBLE);
            name1.setVisibility(View.VISIBLE);
            name1.setText(active.get(0));
            player2.setVisibility(View.VISIBLE);
            name2.setVisibility(View.VISIBLE);
            name2.setText(active.get(1));
            if (active.size() > 2) {
                player3.setVisibility(View.VISIBLE);
                name3.setVisibility(View.VISIBLE);
                name3.setText(active.get(2));
            }
            if (active.size() > 3) {
                player4.setVisibility(View.VISIBLE);
                name4.setVisibility(View.VISIBLE);
                name4.setText(active.get(3));
            }
        }
    }

    /**
     * Opens the revive screen for a solo player who has lost the last life: it blocks taps, shows
     * the overlay, runs a secs-second countdown that ends the game unless it is cancelled, and
     * arms the revive button. It is called only through the delayed runnable in onClick with secs
     * 6.
     */
    private void startTimer(final int secs) {
        // Taps stay blocked for the whole revive screen and are freed only when a revive video
        // completes and newQuestion's runnable runs.
        disabled = true;
        divider.setVisibility(View.VISIBLE);
        revive.setVisibility(View.VISIBLE);
        RotateAnimation a = new RotateAnimation(0, 90, 250 , 273);
        a.setFillAfter(true);
        // Ticks every 500 ms, so the shown seconds and the bar update twice per second and stay
        // smooth as whole seconds change.
        final CountDownTimer countDownTimer = new CountDownTimer(secs*1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With a bar max of 100 and 4300 ms left, secondsTick is 4 and the progress is
                // 100/5*4 = 80. getMax()/5 is integer division done before the multiplication.
                long secondsTick = millisUntilFinished / 1000;
                barTimer.setProgress((int) (barTimer.getMax() / 5 * secondsTick));
                textTimer.setText(String.valueOf(secondsTick));
            }

            @Override
            public void onFinish() {
                // If divider was tapped or the player left, the countdown ends silently, so the
                // score screen is not opened a second time or over the main menu.
                if (dividerclick == false) {
                    Intent intent = new Intent(Singleplayer.this, SingleplayerScores.class);
                    intent.putExtra("questionsdone", String.valueOf(questionsdone));
                    // A solo game sends "0" as score, and the real count travels as
                    // "questionsdone". The other extras are copied from the launching intent, so
                    // the score screen can start the same kind of game.
                    intent.putExtra("score", "0");
                    intent.putExtra("active", getIntent().getStringExtra("active"));
                    intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                    intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                    intent.putStringArrayListExtra("report", report);
                    intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
                    startActivity(intent);
                    // The ad is shown after the score screen is started. Any exception from it is
                    // caught and printed, so it cannot break the switch.
                    try {
                        if (ads) {
                            StartAppAd.showAd(Singleplayer.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        countDownTimer.start();
        // Setting a listener replaces any earlier one, so a later startTimer call re-arms the
        // button with the new countdown.
        revivebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The countdown is cancelled first, so its onFinish cannot open the score
                    // screen while the video loads or plays.
                    countDownTimer.cancel();

                    final StartAppAd rewardedVideo = new StartAppAd(Singleplayer.this);
                    rewardedVideo.setVideoListener(new VideoListener() {
                        @Override
                        public void onVideoCompleted() {
                            // A revive gives one life only, so heart1 comes back while heart2 and
                            // heart3 stay hidden, and the next wrong answer brings this screen
                            // back.
                            lives = 1;
                            heart1.setVisibility(View.VISIBLE);
                            revive.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                            // Resumes play. newQuestion frees taps again after its delay, and its
                            // turn logic is skipped in solo play.
                            newQuestion();
                        }
                    });

                    // Loading is asynchronous: the video is shown from onReceiveAd, and the reward
                    // comes later through the VideoListener above.
                    rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            rewardedVideo.showAd();
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            // On failure only a log line is written. The countdown stays
                            // cancelled, so the screen remains until divider is tapped or the
                            // player leaves.
                            Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only passes the change on to the superclass and adds nothing of its own.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Moves the game on after an answer. In multiplayer with nobody left, it opens the score
     * screen at once. Otherwise it passes the turn, then after time milliseconds frees taps,
     * updates the labels and highlight, draws the next question and deals its texts. Callers must
     * have set the answer colours and lives first, because those are what stay visible during the
     * delay.
     */
    public void newQuestion() {
        disabled = true;
        // Solo play short-circuits before playing_in, which is only set in multiplayer.
        if ((!singleplayer) && (playing_in == 0)) {
            // ALL PLAYERS FAILED
            Intent intent = new Intent(Singleplayer.this, SingleplayerScores.class);
            // All four slots are joined, each followed by ",;,". Scores 3, 1, 0, 0 give
            // "3,;,1,;,0,;,0,;,".
            String playerscores = "";
            for (int i = 0; i < multi_questionsdone.length; i++) {
                playerscores += multi_questionsdone[i] + ",;,";
            }
            intent.putExtra("score", playerscores);
            intent.putExtra("questionsdone", String.valueOf(questionsdone));
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
            intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            intent.putStringArrayListExtra("report", report);
            intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            startActivity(intent);
            try {
                if (ads) {
                    StartAppAd.showAd(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // CHANGE TURN
            if (!singleplayer) {
                // Advance to the next slot, wrapping to 0 and starting a new round after the last
                // one. With three players, turn 2 becomes turn 0 and round goes up by one.
                if (turn < playing.size() - 1) {
                    turn++;
                } else {
                    turn = 0;
                    round++;
                }
                // Three passes can skip up to three "BLANK" slots, the most possible with four
                // slots and at least one player still in. A pass on a live slot changes nothing.
                // For example, with slots 1, 2 and 3 out and turn at 1, the passes go to 2, to 3,
                // then wrap to 0.
                int i = 0;
                while (i < 3) {
                    if (playing.get(turn).equals("BLANK") && turn < playing.size() - 1) {
                        turn++;
                    } else if (playing.get(turn).equals("BLANK")) {
                        turn = 0;
                        round++;
                    }
                    i++;
                }
            }
            // Everything inside runs after the delay, so the marked answer colours stay visible
            // and taps stay blocked until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    disabled = false;
                    if (singleplayer) {
                        // Solo shows the number of the coming question, one above the correct
                        // answers so far.
                        questionNumber.setText(String.format("Question %s", Integer.toString(questionsdone + 1)));
                    } else {
                        questionNumber.setText(String.format("Round %s", Integer.toString(round)));
                    }
                    // Only one player is highlighted at a time. The previous live player, the
                    // nearest earlier slot that is not "BLANK" counting cyclically, is reset to
                    // the plain circle, and the current one gets the orange circle. Eliminated
                    // players keep their red circle because their slots are skipped.
                    if ((turn == 0) && (!singleplayer)) {
                        // For turn 0 the previous player is searched from the last slot backwards.
                        // With three players where slot 2 is out, slot 1 is reset and slot 0 lit.
                        if (!(playing.get((playing.size() - 1)).equals("BLANK"))) {
                            players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                        } else if (!(playing.get((playing.size() - 2)).equals("BLANK"))) {
                            players[playing.size() - 2].setBackgroundResource(R.drawable.circle);
                        } else {
                            if ((playing.size() > 2) && (!playing.get(playing.size() - 3).equals("BLANK"))) {
                                players[playing.size() - 3].setBackgroundResource(R.drawable.circle);
                            }
                        }
                        player1.setBackgroundResource(R.drawable.orangecircle);
                    } else if ((!singleplayer) && turn == 1 && active.size() > 1) {
                        if (!(playing.get(0).equals("BLANK"))) {
                            player1.setBackgroundResource(R.drawable.circle);
                        } else if (!(playing.get((playing.size() - 1)).equals("BLANK"))) {
                            players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                        } else {
                            if ((playing.size() > 3) && (!playing.get(playing.size() - 2).equals("BLANK"))) {
                                players[playing.size() - 2].setBackgroundResource(R.drawable.circle);
                            }
                        }
                        player2.setBackgroundResource(R.drawable.orangecircle);
                    } else if ((!singleplayer) && turn == 2 && active.size() > 2) {
                        if (!(playing.get(1).equals("BLANK"))) {
                            player2.setBackgroundResource(R.drawable.circle);
                        } else if (!(playing.get(0).equals("BLANK"))) {
                            player1.setBackgroundResource(R.drawable.circle);
                        } else {
                            if ((playing.size() > 3) && (!playing.get(playing.size() - 1).equals("BLANK"))) {
                                players[playing.size() - 1].setBackgroundResource(R.drawable.circle);
                            }
                        }
                        player3.setBackgroundResource(R.drawable.orangecircle);
                    } else if ((!singleplayer) && turn == 3 && active.size() > 3) {
                        if (!(playing.get(2).equals("BLANK"))) {
                            player3.setBackgroundResource(R.drawable.circle);
                        } else if (!(playing.get(1).equals("BLANK"))) {
                            player2.setBackgroundResource(R.drawable.circle);
                        } else if (!(playing.get(0).equals("BLANK"))) {
                            player1.setBackgroundResource(R.drawable.circle);
                        }
                        player4.setBackgroundResource(R.drawable.orangecircle);
                    }
                    // Neutral colours are reshuffled, which also clears the green and red marks
                    // left from the last answer.
                    List<String> colours = new ArrayList<String>();
                    colours.add(colours_info[0]);
                    colours.add(colours_info[1]);
                    colours.add(colours_info[2]);
                    Collections.shuffle(colours);
                    b1.setBackgroundColor(Color.parseColor(colours.get(0)));
                    b2.setBackgroundColor(Color.parseColor(colours.get(1)));
                    b3.setBackgroundColor(Color.parseColor(colours.get(2)));
                    // The fixed row is drawn only for dificulty 0 to 2. Mixed mode uses the pool
                    // draws below.
                    if (dificulty != 3) {
                        Boolean in_list = false;
                        if (done.size() < questions.length) {
                            // The loop runs at most twice. The first pass draws a filtered index,
                            // and if that index is already in done, the second pass empties done
                            // and keeps its new draw whatever it is.
                            do {
                                if (in_list) {
                                    done = new ArrayList<Integer>();
                                    questionIndex = rand.nextInt(questions.length);
                                    if (typeInt != 3) {
                                        while (!(type[dificulty][questionIndex].equals(typeops[typeInt]))) {
                                            // Everytime the question is the wrong type, give a new one
                                            questionIndex = rand.nextInt(questions.length);
                                        }
                                    }
                                } else {
                                    questionIndex = rand.nextInt(questions.length);
                                    if (typeInt != 3) {
                                        while (!(type[dificulty][questionIndex].equals(typeops[typeInt]))) {
                                            // Everytime the question is the wrong type, give a new one
                                            questionIndex = rand.nextInt(questions.length);
                                        }
                                    }
                                }
                                in_list = true;
                            } while (done.contains(questionIndex));
                        } else {
                            // Every index of the row is in done, so the history is emptied and a
                            // new cycle starts with a filtered draw.
                            done = new ArrayList<Integer>();
                            questionIndex = rand.nextInt(questions.length);
                            if (typeInt != 3) {
                                while (!(type[dificulty][questionIndex].equals(typeops[typeInt]))) {
                                    // Everytime the question is the wrong type, give a new one
                                    questionIndex = rand.nextInt(questions.length);
                                }
                            }
                        }
                    }
                    // A fresh pool roll for every question, with the same split as at start (51,
                    // 40 and 9 in 100). This roll and the three pool draws below run for every
                    // dificulty, but only mixed mode reads category and categoryIndexes.
                    categoryRoll = rand.nextInt(100);
                    if (categoryRoll <= 50) {
                        category = 0;
                    } else if (categoryRoll <= 90) {
                        category = 1;
                    } else {
                        category = 2;
                    }
                    // Pool 0 is redrawn with the same at-most-twice scheme as the fixed row, as
                    // are pools 1 and 2 below. The draw happens for every question in every mode,
                    // so the type filter needs a match in each pool even when a fixed row is
                    // played.
                    Boolean in_list1 = false;
                    if (done1.size() < questions_info[0].length) {
                        do {
                            if (in_list1) {
                                done1 = new ArrayList<Integer>();
                                categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                if (typeInt != 3) {
                                    while (!(type[0][categoryIndexes[0]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                    }
                                }
                            } else {
                                categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                if (typeInt != 3) {
                                    while (!(type[0][categoryIndexes[0]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                    }
                                }
                            }
                            in_list1 = true;
                        } while (done1.contains(categoryIndexes[0]));
                    } else {
                        done1 = new ArrayList<Integer>();
                        categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                        if (typeInt != 3) {
                            while (!(type[0][categoryIndexes[0]].equals(typeops[typeInt]))) {
                                // Everytime the question is the wrong type, give a new one
                                categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                            }
                        }
                    }
                    // Pool 1, handled like pool 0, using done2.
                    Boolean in_list2 = false;
                    if (done2.size() < questions_info[1].length) {
                        do {
                            if (in_list2) {
                                done2 = new ArrayList<Integer>();
                                categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                if (typeInt != 3) {
                                    while (!(type[1][categoryIndexes[1]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                    }
                                }
                            } else {
                                categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                if (typeInt != 3) {
                                    while (!(type[1][categoryIndexes[1]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                    }
                                }
                            }
                            in_list2 = true;
                        } while (done2.contains(categoryIndexes[1]));
                    } else {
                        done2 = new ArrayList<Integer>();
                        categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                        if (typeInt != 3) {
                            while (!(type[1][categoryIndexes[1]].equals(typeops[typeInt]))) {
                                // Everytime the question is the wrong type, give a new one
                                categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                            }
                        }
                    }
                    // Pool 2, handled like pool 0, using done3.
                    Boolean in_list3 = false;
                    if (done3.size() < questions_info[2].length) {
                        do {
                            if (in_list3) {
                                done3 = new ArrayList<Integer>();
                                categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                if (typeInt != 3) {
                                    while (!(type[2][categoryIndexes[2]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                    }
                                }
                            } else {
                                categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                if (typeInt != 3) {
                                    while (!(type[2][categoryIndexes[2]].equals(typeops[typeInt]))) {
                                        // Everytime the question is the wrong type, give a new one
                                        categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                    }
                                }
                            }
                            in_list3 = true;
                        } while (done3.contains(categoryIndexes[2]));
                    } else {
                        done3 = new ArrayList<Integer>();
                        categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                        if (typeInt != 3) {
                            while (!(type[2][categoryIndexes[2]].equals(typeops[typeInt]))) {
                                // Everytime the question is the wrong type, give a new one
                                categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                            }
                        }
                    }
                    // RANDOM BUTTON ORDER
                    correctPosition = rand.nextInt(3) + 1;
                    otherOrder = rand.nextInt(2) + 1;
                    // Only the shown index is marked, in the list for the fixed row or the rolled
                    // pool.
                    if (dificulty != 3) {
                        done.add(questionIndex);
                    } else {
                        if (category == 0) {
                            done1.add(categoryIndexes[0]);
                        } else if (category == 1) {
                            done2.add(categoryIndexes[1]);
                        } else if (category == 2) {
                            done3.add(categoryIndexes[2]);
                        }
                    }
                    // Same "?" rewrite, display and recording as in onCreate, now for the newly
                    // drawn entry.
                    if (dificulty != 3) {
                        if ((!questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?")) && (!questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?"))) {
                            questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
                        } else {
                            questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
                        }
                        q.setText(questions[questionIndex]);
                        qsdone.add(questions[questionIndex]);
                        asdone.add(answers[questionIndex]);
                        report.add(questions[questionIndex] + "\nAnswer: " + answers[questionIndex]);
                    } else {
                        try {
                            if ((!questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 1].equals("?")) && (!questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 2].equals("?"))) {
                                questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1) + "?";
                            } else {
                                questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The pool, index and answers read here are the ones rolled and drawn
                        // above in this same runnable, so the text and buttons always belong to
                        // one question.
                        q.setText(questions_info[category][categoryIndexes[category]]);
                        qsdone.add(questions_info[category][categoryIndexes[category]]);
                        asdone.add(answers_info[category][categoryIndexes[category]]);
                        report.add(questions_info[category][categoryIndexes[category]] + "\nAnswer: " + answers_info[category][categoryIndexes[category]]);
                    }
                    // Picked from the same row and index as the question just shown.
                    String answer;
                    String wrong_1;
                    String wrong_2;
                    if (dificulty != 3) {
                        answer = answers[questionIndex];
                        wrong_1 = wrong1[questionIndex];
                        wrong_2 = wrong2[questionIndex];
                    } else {
                        answer = answers_info[category][categoryIndexes[category]];
                        wrong_1 = wrong1_info[category][categoryIndexes[category]];
                        wrong_2 = wrong2_info[category][categoryIndexes[category]];
                    }
                    // Same six-way dealing as in onCreate. correctPosition was redrawn above, so
                    // onClick now judges taps against the new layout.
                    if (correctPosition == 1 && otherOrder == 1) {
                        b1.setText(answer);
                        b2.setText(wrong_1);
                        b3.setText(wrong_2);
                    } else if (correctPosition == 1 && otherOrder == 2) {
                        b1.setText(answer);
                        b3.setText(wrong_1);
                        b2.setText(wrong_2);
                    } else if (correctPosition == 2 && otherOrder == 1) {
                        b2.setText(answer);
                        b1.setText(wrong_1);
                        b3.setText(wrong_2);
                    } else if (correctPosition == 2 && otherOrder == 2) {
                        b2.setText(answer);
                        b3.setText(wrong_1);
                        b1.setText(wrong_2);
                    } else if (correctPosition == 3 && otherOrder == 1) {
                        b3.setText(answer);
                        b1.setText(wrong_1);
                        b2.setText(wrong_2);
                    } else if (correctPosition == 3 && otherOrder == 2) {
                        b3.setText(answer);
                        b2.setText(wrong_1);
                        b1.setText(wrong_2);
                    }
                }
            }, time);
        }
    }

    /**
     * A first press only warns and opens a five-second window, and a second press inside it leaves
     * for the main menu.
     */
    @Override
    public void onBackPressed() {
        if (back == 0) {
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_LONG).show();
            back++;
            // Each first press starts its own five-second timer that resets back to 0, after which
            // a single press only warns again.
            new CountDownTimer(5000, 1000) {
                @Override
                public void onFinish() {
                    back = 0;
                }

                @Override
                public void onTick(long millisUntilFinished) {

                }
            }.start();
        } else {
            // The revive countdown and any pending next question or revive screen end here too.
            dividerclick = true;
            handler.removeCallbacksAndMessages(null);
            // Pending handler posts were removed and dividerclick set just before this, so nothing
            // queued by this game opens another screen afterwards.
            Intent intent = new Intent(this, MainMenu.class);
            startActivity(intent);
        }
    }

    /**
     * Handles a divider tap, which ends a revive, and answer taps, which are judged only while
     * disabled is false. A correct tap turns green, scores and moves on. A wrong tap turns red,
     * shows the correct button in green, and costs a life in solo play or knocks the player out in
     * multiplayer.
     */
    @Override
    public void onClick(View v) {
        // Giving up the revive sends the same extras as the countdown's onFinish. dividerclick
        // keeps onFinish from sending them again.
        if (v == divider) {
            dividerclick = true;
            Intent intent = new Intent(Singleplayer.this, SingleplayerScores.class);
            intent.putExtra("questionsdone", String.valueOf(questionsdone));
            intent.putExtra("score", "0");
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
            intent.putStringArrayListExtra("report", report);
            intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            startActivity(intent);
            try {
                if (ads) {
                    StartAppAd.showAd(Singleplayer.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The divider branch does not return, but during the revive disabled is true, so no answer
        // check follows.
        if (!disabled) {
            if (v == b1) {
                // The tapped button is correct only when correctPosition names it.
                if (correctPosition == 1) {
                    b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    // Counted in both modes. In multiplayer it is the running total over all
                    // players.
                    questionsdone++;
                    if (singleplayer) {
                        score.setText(Integer.toString(questionsdone));
                    } else {
                        // Only the current slot's score changes, and its label shows the new
                        // value.
                        multi_questionsdone[turn]++;
                        players[turn].setText(Integer.toString(multi_questionsdone[turn]));
                    }
                    // Only solo games save a best. With a stored best of 5, the sixth correct
                    // answer saves "6" and shows it.
                    if (questionsdone > highscore) {
                        if (singleplayer) {
                            SaveSharedPreference.setHighscore(0, this, Integer.toString(questionsdone));
                            high.setText(Integer.toString(questionsdone));
                        }
                    }
                    newQuestion();
                } else {
                    // Wrong pick: entry 4 colours the tapped button and entry 3 colours the button
                    // that correctPosition names.
                    b1.setBackgroundColor(Color.parseColor(colours_info[4]));
                    if (correctPosition == 2) {
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    } else if (correctPosition == 3) {
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                    // The slot becomes "BLANK" so the turn code skips it, and playing_in drops.
                    // When it reaches 0, the following newQuestion call ends the game.
                    if (!singleplayer) {
                        players[turn].setBackgroundResource(R.drawable.redcircle);
                        playing.set(turn, "BLANK");
                        playing_in--;
                    }
                    if (singleplayer) {
                        // Starting from 3, the first miss hides heart3, the second hides heart2,
                        // and the third hides heart1 and opens the revive screen.
                        lives--;
                        // At zero lives no next question is drawn here. Taps stay blocked, and the
                        // revive screen opens after the same delay and gives six seconds.
                        if (lives == 0) {
                            heart1.setVisibility(View.INVISIBLE);
                            disabled = true;
                            // SHOW REVIVE SCREEN AFTER A DELAY
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startTimer(6);
                                }
                            }, time);
                        } else if (lives == 1) {
                            heart2.setVisibility(View.INVISIBLE);
                            newQuestion();
                        } else if (lives == 2) {
                            heart3.setVisibility(View.INVISIBLE);
                            newQuestion();
                        }
                    } else {
                        // Moves to the next live player, or ends the game if this miss knocked out
                        // the last one.
                        newQuestion();// MULTIPLAYER
                    }
                }
            } else if (v == b2) {
                // Same rules as for b1; b2 is correct only when correctPosition is 2.
                if (correctPosition == 2) {
                    b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    questionsdone++;
                    if (singleplayer) {
                        score.setText(Integer.toString(questionsdone));
                    } else {
                        multi_questionsdone[turn]++;
                        // String.valueOf gives the same text as Integer.toString used by the other
                        // buttons.
                        players[turn].setText(String.valueOf(multi_questionsdone[turn]));
                    }
                    if (questionsdone > highscore) {
                        if (singleplayer) {
                            SaveSharedPreference.setHighscore(0, this, Integer.toString(questionsdone));
                            high.setText(Integer.toString(questionsdone));
                        }
                    }
                    newQuestion();
                } else {
                    b2.setBackgroundColor(Color.parseColor(colours_info[4]));
                    // Only positions 1 and 3 can hold the answer here, since position 2 took the
                    // correct branch.
                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    } else if (correctPosition == 3) {
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                    if (!singleplayer) {
                        players[turn].setBackgroundResource(R.drawable.redcircle);
                        playing.set(turn, "BLANK");
                        playing_in--;
                    }
                    if (singleplayer) {
                        lives--;
                        // Same life handling as for b1: at 0, taps stay blocked and the revive
                        // screen opens after the delay.
                        if (lives == 0) {
                            heart1.setVisibility(View.INVISIBLE);
                            disabled = true;
                            // SHOW REVIVE SCREEN AFTER A DELAY
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startTimer(6);
                                }
                            }, time);
                        } else if (lives == 1) {
                            heart2.setVisibility(View.INVISIBLE);
                            newQuestion();
                        } else if (lives == 2) {
                            heart3.setVisibility(View.INVISIBLE);
                            newQuestion();
                        }
                    } else {
                        newQuestion();// MULTIPLAYER
                    }
                }
            } else if (v == b3) {
                // Same rules as for b1; b3 is correct only when correctPosition is 3.
                if (correctPosition == 3) {
                    b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    questionsdone++;
                    if (singleplayer) {
                        score.setText(Integer.toString(questionsdone));
                    } else {
                        multi_questionsdone[turn]++;
                        players[turn].setText(Integer.toString(multi_questionsdone[turn]));
                    }
                    if (questionsdone > highscore) {
                        if (singleplayer) {
                            SaveSharedPreference.setHighscore(0, this, Integer.toString(questionsdone));
                            high.setText(Integer.toString(questionsdone));
                        }
                    }
                    newQuestion();
                } else {
                    b3.setBackgroundColor(Color.parseColor(colours_info[4]));
                    // Only positions 1 and 2 can hold the answer here, since position 3 took the
                    // correct branch.
                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    } else if (correctPosition == 2) {
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                    if (!singleplayer) {
                        players[turn].setBackgroundResource(R.drawable.redcircle);
                        playing.set(turn, "BLANK");
                        playing_in--;
                    }
                    if (singleplayer) {
                        lives--;
                        // Same life handling as for b1. At 1 or 2 lives, play goes on with
                        // newQuestion, and at 0 it waits for the revive screen.
                        if (lives == 0) {
                            heart1.setVisibility(View.INVISIBLE);
                            disabled = true;
                            // SHOW REVIVE SCREEN AFTER A DELAY
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startTimer(6);
                                }
                            }, time);
                        } else if (lives == 1) {
                            heart2.setVisibility(View.INVISIBLE);
                            newQuestion();
                        } else if (lives == 2) {
                            heart3.setVisibility(View.INVISIBLE);
                            newQuestion();
                        }
                    } else {
                        // The knockout was already recorded above, so newQuestion sees the updated
                        // playing and playing_in.
                        newQuestion();// MULTIPLAYER
                    }
                }
            }
        }
    }
}
