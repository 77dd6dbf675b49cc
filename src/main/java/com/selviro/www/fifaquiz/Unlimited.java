/*
 * Runs an endless three-button quiz on one Android screen, either for one player or for two to
 * four players taking turns. onCreate reads the mode, player list, difficulty and question type
 * from the launching intent as strings, then draws and shows the first question with the correct
 * answer on a random button. onClick scores a press only against correctPosition and then calls
 * newQuestion, which moves the turn on and, after the delay in time, draws and shows the next
 * question the same way. These steps share instance fields: the question tables, history lists
 * that keep questions from repeating, the running scores, and cached high scores that are saved
 * through SaveSharedPreference whenever one is beaten. The end button hands the scores, the
 * original settings and a list of the questions asked, with their answers, to UnlimitedScores.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/*
  Endless quiz mode. The end button opens the UnlimitedScores activity and passes the results
  and the original settings on as strings.
*/
public class Unlimited extends AppCompatActivity implements View.OnClickListener {


    //delay in ms before the next question is shown
    Integer time = 1000;
    /**
     * Shared source of randomness for the category roll, every question index draw, and the choice
     * of correctPosition and otherOrder. The button colour shuffle does not use it;
     * Collections.shuffle uses its own random source.
     */
    Random rand = new Random();
    //index of the current question in each category (random mode)
    int[] categoryIndexes = {0, 0, 0};
    /**
     * Drawn once when the instance is built and redrawn in every newQuestion. nextInt(100) returns
     * 0 to 99, and the thresholds applied to it give 0 to 50 (51 values) to category 0, 51 to 90
     * (40 values) to category 1, and 91 to 99 (9 values) to category 2. A random-mode question
     * therefore comes from the easy table 51% of the time, from medium 40% and from hard 9%.
     */
    int categoryRoll = rand.nextInt(100);
    //dificulties are as follows
    /*
    0-easy
    1-medium
    2-hard
    3-random
    */

    final Handler handler = new Handler();

    /**
     * True from the start of newQuestion until its delayed Runnable runs. While it is true,
     * onClick ignores b1, b2 and b3, so one question cannot be scored twice or move the turn on
     * twice; only the end button still responds. It starts false, so the first question can be
     * answered at once.
     */
    Boolean disabled = false;
    /**
     * Shows the current question text, already formatted with a capital first letter and a
     * question mark. It is set in onCreate and again in every delayed step of newQuestion.
     */
    TextView q;
    /**
     * b1, b2 and b3 are the answer buttons that correctPosition numbers 1, 2 and 3. end leaves for
     * the score screen, and onClick handles it whether or not disabled is set.
     */
    Button b1, b2, b3, end;
    /**
     * Shows the singleplayer count of correct answers; onCreate hides it in multiplayer.
     */
    TextView score;
    /**
     * Set to the running correct count after every singleplayer answer, not to a stored best. It
     * is hidden in multiplayer, although the wrong-answer branches still write to it there.
     */
    TextView high;
    /**
     * Shows "Question n" in singleplayer and "Round n" in multiplayer. onCreate sets "Round 1"
     * directly; later values come from the delayed step of newQuestion.
     */
    TextView questionNumber;
    /**
     * Singleplayer correct answers. In multiplayer, points go into scores instead, so this stays 0
     * and is still sent to UnlimitedScores as "0".
     */
    public Integer correct = 0;
    /**
     * Singleplayer questions answered, right or wrong. It is also the divisor for the percentage
     * high score, and it is at least 1 whenever that is computed, because the increment comes
     * before the division.
     */
    public Integer questionsdone = 0;
    /**
     * Indices 0 to 2 are the idle button colours, shuffled onto the three buttons for each
     * question. onClick applies index 3 to the button holding the correct answer and index 4 to a
     * wrong pick. All five strings go through Color.parseColor, so each must remain a valid
     * "#rrggbb" value.
     */
    String[] colours_info = {"#f1c8a7", "#c4d6ed", "#cccccc", "#189a18", "#e60000"};
    /**
     * Cached copies of the three stored bests, loaded from SaveSharedPreference slots 3, 4 and 5
     * in onCreate. Index 0 is the most correct answers, index 1 the most questions answered and
     * index 2 the best rounded percentage. onClick compares against the cache and updates both the
     * cache and the stored value each time one is beaten, so later answers compare against the new
     * best.
     */
    Integer[] highscore = {0, 0, 0};
    /**
     * Score circles for up to four players, shown only in multiplayer. Their backgrounds switch
     * between the circle and orangecircle drawables to mark whose turn it is.
     */
    TextView player1, player2, player3, player4;
    /**
     * The same four views in turn order, so players[turn] is the circle of the player whose turn
     * it is. onClick writes that player's new score through it.
     */
    TextView[] players;
    //List over all the questions for each dificulty
    String[][] questions_info = {
            //easy
            {"What overall rating is Paul Pogba in Fifa 19?",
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
                    "What rating is Alisson in FIFA 19?", "What rating is Fabinho in FIFA 19?",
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
                    "What number is Eden Hazard for Chelsea?",
                    "What number is Willian for Chelsea?",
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
                    "Add up the snap: snapuser42",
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
                    "What rating is IF De Tomas"

            },//medium
            {"What overall rating is Marcos Alonso in Fifa 19?",
                    "What rating is Chris Smalling in FIFA 19?",
                    "What rating is Kepa Arrizabalaga in FIFA 19?",
                    "What rating is Leroy San\u00e9 in FIFA 19?",
                    "What rating is Pierre-Emerick Aubameyang in FIFA 19?",
                    "What rating is R\u00f9ben Neves in FIFA 19?",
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
                    "Where did rakitic\u2019s country come in the 2018 World Cup?",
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
                    "What rating is IF Keane?"
            },

            //hard

            {"What rating is Dominic Gape in FIFA 19?",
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
                    "What rating is IF Cowan Hall?"

            }

    };

    //the correct answer for each question
    String[][] answers_info = {
            //easy
            {"88", "86", "91", "91", "88", "84", "83", "91", "91", "89", "89", "88", "89", "88",
                    "86", "87", "87", "87", "86", "86", "86", "86", "86", "86", "85", "85", "85", "85", "85", "85", "94", "94",
                    "89", "91", "91", "91", "90", "90", "90", "90", "89", "89", "88", "88", "88", "88", "Uruguay", "RW", "88",
                    "Chelsea", "Chelsea", "Chile", "Costa Rica", "Welsh", "Liverpool", "Slovenian", "Giorgio Chiellini", "85",
                    "Polish", "88", "85", "85", "LM", "85", "86", "86", "Morocco", "86", "86", "86", "87", "87", "87", "87",
                    "87", "88", "88", "88", "88", "88", "89", "89", "80", "DC United", "80", "82", "82", "85", "Man Utd",
                    "Man Utd", "5", "2", "4", "5", "6", "4", "4", "5", "3", "4", "4", "4", "4", "4", "4", "3", "2", "2", "3",
                    "3", "3", "2", "4", "4", "93", "92", "90", "80", "91", "91", "86", "91", "94", "81", "80", "90", "90", "85",
                    "10", "22", "Leicester", "Manchester City", "Chelsea", "Manchester City", "France",
                    "Real Madrid vs Barcelona ", "87", "87", "92", "87", "86", "87", "91", "88", "85", "92", "88", "84", "82",
                    "86", "84", "86", "84", "87", "Juventus", "correct", "97", "95", "94", "94", "84", "85", "82", "93", "86",
                    "86", "Lucas", "82", "76", "68", "67", "11", "4", "3", "3", "Liverpool", "Marcelo", "93", "87", "87"},
            //medium
            {"82", "81", "83", "86", "87", "79", "86", "RW", "84", "92", "87", "89", "78", "82", "85", "79", "89", "90",
                    "81", "82", "82", "83", "86", "83", "83", "83", "83", "Valencia", "2nd", "83", "Germany", "84", "85", "85",
                    "85", "86", "81", "RB", "82", "83", "84", "85", "85", "86", "86", "80", "81", "82", "82", "82", "82", "82",
                    "83", "83", "95", "95", "Bosnia", "16", "Slovenian", "Slovenian", "AC Milan", "90", "86", "88", "88", "85",
                    "85", "86", "87", "85", "89", "91", "89", "86", "87", "89", "92", "92", "89", "87", "86", "89", "91", "93",
                    "91", "88", "87", "89", "89", "91", "92", "90", "86", "86", "89", "91", "90", "88", "86", "87", "90", "92",
                    "90", "87", "85", "87", "89", "91", "92", "89", "87", "87", "90", "92", "90", "88", "86", "88", "90", "93",
                    "91", "89", "86", "85", "88", "90", "92", "90", "88", "88", "85", "87", "89", "91", "89", "87", "88",
                    "Edinson Hazard", "Chris Hughton", "Lyon", "Borussia Monchengladbach", "Borussia Monchengladbach",
                    "Newcastle United", "Morocco", "Alassane Plea", "Reading", "75", "76", "81", "82", "Derby County",
                    "Rangers", "Borussia Dortmund", "83", "96", "96", "93", "92", "92", "92", "82 ", "83", "83", "88", "88",
                    "84", "84", "87", "84", "86", "86", "82", "juventus", "85", "83", "84", "84", "86", "85", "82", "PSV",
                    "Inter ", "84", "10", "82", "82", "85", "84", "91", "83", "84", "84", "97", "99", "99", "99", "96", "97",
                    "97", "86", "86", "84", "87", "86", "84", "86", "93", "Reus", "Didier Drogba", "3", "81", "83", "84",
                    "86", "88", "86", "93", "82"},
            //hard
            {"64", "43", "88", "87", "87", "87", "87", "87", "86", "45", "85", "85", "85", "85", "85", "85", "85", "70",
                    "LW", "80", "Wycombe Wanderers", "80", "81", "81", "81", "86", "88", "18", "89", "Pace", "Pace",
                    "Ivan Perisic and Mario Mandzukic", "3 star", "Vissel Kobe", "37", "Real Madrid", "90", "91", "84", "90",
                    "91", "89", "80", "92", "88", "89", "91", "90", "87", "90", "88", "86", "91", "94", "83", "91", "93", "92",
                    "86", "86", "90", "90", "87", "90", "80", "92", "85", "87", "89", "88", "Harvey Elliott", "Ryan Bertrand",
                    "75", "50", "79", "3 stars", "Red Star Belgrade", "88", "88", "77", "1967", "86", "Valencia", "Atlanta",
                    "26", "83", "82", "84", "72"}
    };

    //the wrong_1 and wrong_2 answers
    String[][] wrong1_info = {
            //easy
            {"87", "85", "90", "93", "89", "82", "84", "90", "90", "90", "90", "90", "90", "90", "85",
                    "90", "86", "89", "87", "84", "85", "85", "87", "87", "86", "86", "86", "83", "83", "86", "92", "93", "87",
                    "90", "90", "90", "91", "91", "91", "88", "90", "90", "87", "87", "87", "87", "Argentina", "ST", "85",
                    "Dortmund", "Dortmund", "Spain", "Argentina", "Irish", "Real Madrid", "Slovakian", "Leonardo Bonucci", "84",
                    "Austrian", "87", "84", "84", "CAM", "86", "87", "87", "Algeria ", "85", "84", "87", "86", "86", "88", "88",
                    "85", "87", "87", "87", "87", "89", "88", "88", "78", "Washington DC", "84", "83", "83", "83", "Barcelona",
                    "Barcelona", "4", "5", "5", "4", "5", "5", "5", "4", "4", "3", "3", "3", "3", "3", "3", "4", "4", "4", "4",
                    "4", "4", "4", "3", "3", "89", "90", "92", "92", "81", "81", "81", "81", "81", "91", "91", "91", "85", "90",
                    "17", "10", "Manchester City", "Manchester United ", "Manchester United ", "Barcelona", "Spain",
                    "Dortmund vs Bayern Munich", "86", "86", "91", "86", "87", "86", "90", "90", "86", "91", "89", "85", "84",
                    "84", "86", "84", "86", "86", "Valencia", "wrong", "96", "96", "96", "96", "85", "84", "84", "92", "85",
                    "85", "Hazard", "83", "77", "67", "68", "10", "3", "4", "4", "Man City", "Varane", "95", "88", "88"},
            //medium
            {"80", "79", "85", "85", "86", "81", "84", "RM", "85", "93", "84", "84", "79", "81", "87", "78", "90", "91",
                    "82", "81", "81", "82", "85", "81", "84", "81", "81", "Sevilla", "3rd", "73", "Morocco", "85", "86", "86",
                    "86", "85", "80", "CDM", "81", "82", "82", "84", "87", "88", "85", "79", "82", "81", "81", "81", "81", "81",
                    "84", "84", "96", "96", "Slovenia", "26", "Slovakian", "Slovakian", "Juventus", "88", "84", "86", "86",
                    "86", "86", "85", "88", "86", "88", "90", "88", "87", "86", "87", "91", "91", "90", "86", "87", "87", "90",
                    "94", "90", "89", "85", "85", "88", "90", "90", "89", "85", "85", "88", "90", "91", "89", "85", "85", "89",
                    "91", "91", "86", "86", "86", "88", "90", "90", "87", "86", "86", "89", "91", "91", "89", "85", "86", "89",
                    "92", "92", "88", "85", "86", "86", "89", "93", "89", "89", "89", "86", "86", "87", "90", "88", "88", "81",
                    "Kylian Hazard", "Tony Pulis", "Fiorentina", "Bayern Munich", "Bayern Munich", "Peterborough", "Algeria ",
                    "Thorgan Hazard", "QPR", "78", "78", "80", "84", "Chelsea ", "Celtic", "Augsburg", "82", "97", "97", "94",
                    "91", "91", "91", "83 ", "84", "82", "87", "89", "85 ", "86", "88", "85", "85", "87", "83", "Barcelona",
                    "84", "82", "85", "85", "85", "83", "81", "Ajax", "AC Milan", "83 ", "12", "83", "83", "86", "85", "92",
                    "82", "85", "85", "96", "98", "98", "98", "95", "98", "98", "85", "88", "85", "88", "85", "83", "87", "94",
                    "Sancho", "Thomas Muller", "2", "80", "84", "83", "85", "87", "85", "94", "83"},
            //hard
            {"74", "53", "87", "88", "88", "88", "88", "86", "84", "46", "84", "84", "84", "84", "84", "84", "84", "60",
                    "RW", "78", "Aston Villa", "78", "82", "82", "80", "85", "86", "28", "91", "Shooting", "Shooting",
                    "Mateo Kovacic and Ivan Perisic", "4 star ", "Barcelona", "36", "A chosen team", "88", "88", "80", "80",
                    "90", "90", "81", "90", "90", "90", "90", "89", "89", "89", "89", "89", "89", "89", "89", "89", "90", "90",
                    "90", "90", "92", "92", "81", "81", "81", "81", "91", "91", "91", "85", "Callum Hudson Odoi", "Eden Hazard",
                    "77", "60", "76", "2 stars", "Club Brugge", "87", "87", "76", "1979", "85", "Sevilla", "Portland Timbers",
                    "20", "82", "83", "85", "75"}
    };
    /**
     * Second wrong option for each question. Together with questions_info, answers_info,
     * wrong1_info and type it forms a set of parallel tables indexed [difficulty][question], and a
     * single drawn index reads all five. Each row must therefore have the same length and order as
     * the matching questions_info row: a shorter row throws when a high index is drawn, and a
     * shifted row pairs questions with the wrong options.
     */
    String[][] wrong2_info = {
            //easy
            {"86", "88", "92", "92", "90", "85", "86", "89", "89", "91", "91", "89", "88", "87", "83",
                    "88", "88", "88", "88", "83", "83", "84", "84", "89", "87", "5 ", "84", "84", "84", "87", "93", "92", "85",
                    "92", "89", "92", "89", "89", "89", "89", "91", "87", "86", "86", "89", "89", "Spain", "LW", "90",
                    "Arsenal", "Arsenal", "Mexico", "Chile", "English", "Man City", "Serbian", "Davide Zappacosta", "86",
                    "German", "86", "83", "83", "CM", "84", "84", "84", "Italy", "84", "85", "88", "85", "85", "86", "86", "88",
                    "86", "86", "86", "86", "90", "90", "90", "82", "SAN Jose Earthquakes", "76", "81", "81", "88", "AC Milan",
                    "AC Milan", "6", "4", "3", "3", "4", "3", "3", "3", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5",
                    "5", "5", "5", "5", "5", "87", "88", "88", "88", "86", "86", "91", "71", "89", "89", "87", "87", "80", "80",
                    "11", "11", "Manchester United", "Chelsea", "Leicester", "Brighton", "Portugal", "Arsenal vs Tottenham",
                    "85", "88", "90", "88", "85", "85", "89", "89", "84", "93", "87", "83", "83", "85", "85", "85", "85", "85",
                    "Benfica", "wrong", "95", "94", "95", "95", "86", "86", "83", "91", "87", "87", "Aubameyang", "81", "78",
                    "66", "66", "9", "5", "5", "2", "Chelsea", "De Gea", "94", "89", "89"},
            //medium
            {"83", "82", "84", "84", "88", " 82", "85", "RF", "82", "94", "86", "86", "80", "83", "86", "77", "87",
                    "92", "83", "83", "80", "85", "84", "82", "81", "82", "82", "Villarreal ", "4th", "81", "Algeria", "86",
                    "87", "87", "87", "87", "79", "CB", "80", "81", "81", "86", "86", "89", "84", "78", "83", "79", "79", "83",
                    "83", "83", "82", "82", "93", "93", "Kosovo", "36", "Serbian", "Serbian", "Napoli", "92", "88", "87", "90",
                    "84", "84", "84", "86", "87", "90", "89", "87", "85", "88", "88", "90", "90", "88", "85", "85", "88", "92",
                    "92", "89", "87", "86", "86", "87", "92", "91", "91", "87", "87", "87", "92", "92", "87", "87", "86", "88",
                    "93", "89", "88", "87", "85", "87", "92", "91", "88", "85", "85", "88", "94", "92", "90", "87", "87", "91",
                    "91", "90", "90", "87", "87", "87", "91", "91", "91", "87", "87", "87", "88", "88", "92", "90", "86", "91",
                    "Thorgan Hazard", "Sean Dyche", "Basel", "Bayern Leverkusen", "Bayern Leverkusen", "Bayern Leverkusen",
                    "Tunisia", "Lars Stindl", "Crystal Palace", "77", "77", "82", "86", "QPR", "Southend United", "Ingolstadt",
                    "84", "98", "98", "95", "93", "93", "93", "81", "85", "85", "89", "90", "86", "85", "86", "86", "87", "85",
                    "81", "Real Madrid", "83", "85", "86", "86", "87", "84", "80", "Feyernoord", "Roma", "82", "6", "84", "84",
                    "84", "86", "93", "81", "83", "83", "95", "97", "97", "97", "94", "96", "99", "87", "87", "86", "89", "87",
                    "82", "85", "91", "Werner", "Solomon Kalou", "1", "79", "82", "85", "87", "86", "84", "95", "81"},
            //hard
            {"67", "47", "86", "86", "86", "86", "85", "85", "85", "47", "86", "86", "86", "86", "86", "86", "86", "80",
                    "CAM", "76", "Scunthorpe", "77", "79", "79", "79", "87", "87", "38", "90", "Defending", "Defending",
                    "Mario Mandzukic and Mateo Kovacic", "5 star", "Shanghai Shenghua", "35", "LA Galaxy", "89", "89", "90",
                    "85", "89", "91", "82", "88", "92", "87", "87", "87", "90", "87", "87", "87", "87", "87", "87", "87", "88",
                    "88", "88", "88", "88", "88", "86", "89", "89", "89", "89", "89", "87", "80", "Jay Dasilva", "Marco Reus",
                    "76", "70", "78", "1 star", "Young Boys", "89", "89", "75", "1965", "84", "Villareal", "LA Galaxy", "22",
                    "81", "81", "86", "73"}
    };


    //the type of each question, matched against typeops when a type is chosen
    String[][] type = {

            //easy
            {"overall", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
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
            //medium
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
            //hard
            {"overall", "quality", "overall", "overall", "overall", "overall", "overall", "overall", "overall",
                    "quality", "overall", "overall", "overall", "overall", "overall", "overall", "overall", "quality",
                    "general", "overall", "general", "overall", "overall", "overall", "overall", "quality", "quality",
                    "quality", "quality", "general", "general", "general", "quality", "general", "quality", "general",
                    "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                    "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                    "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality", "quality",
                    "quality", "quality", "quality", "quality", "quality", "quality", "quality", "general", "general",
                    "overall", "quality", "quality", "quality", "general", "overall", "overall", "overall", "general",
                    "general", "general", "general", "general", "overall", "overall", "overall", "overall"}
    };


    /**
     * Points at the questions_info row for the chosen difficulty, and is set only when dificulty
     * is not 3. Random mode reads the *_info tables directly through category and categoryIndexes.
     * Because this is the same array object, the formatting written back into questions also
     * changes the table entry.
     */
    String[] questions;
    /**
     * answers, wrong1 and wrong2 point at the matching rows of answers_info, wrong1_info and
     * wrong2_info. For a fixed difficulty, entry i of each belongs to questions[i].
     */
    String[] answers;
    String[] wrong1;
    String[] wrong2;

    /**
     * 0, 1 or 2 selects the tables of one difficulty. 3 mixes all three, picking a table for each
     * question by categoryRoll. It is parsed once from the intent in onCreate and never changed
     * afterwards.
     */
    Integer dificulty;
    /**
     * 0 to 2 limits every draw to questions whose type entry equals typeops[typeInt]; 3 accepts
     * every question. It is parsed from the intent, and every draw loop applies the same test.
     */
    Integer typeInt;
    /**
     * correctPosition is the button, 1 to 3, that holds the correct answer. onClick judges only by
     * this number, never by button text. otherOrder, 1 or 2, decides which wrong answer goes on the
     * lower-numbered of the two remaining buttons: 1 puts wrong_1 there, 2 puts wrong_2 there.
     */
    int correctPosition;
    int otherOrder;
    //index of the current question
    int questionIndex;
    //category picked for the current question in random mode
    int category;
    /**
     * Decides whether StartAppAd.showAd is called when leaving for the score screen. It is read
     * once in onCreate and is true only when SaveSharedPreference returns the string "true".
     */
    Boolean ads;
    /**
     * Switches between the single score display and the per-player circles with turns. The intent
     * supplies it as a string, and anything other than "true" means multiplayer.
     */
    Boolean singleplayer;

    /**
     * History of indices already asked, one list per table: done for a fixed difficulty, and
     * done1, done2, done3 for categories 0, 1 and 2 in random mode. A list is replaced with an
     * empty one whenever a draw repeats one of its entries or when it fills up, so it only ever
     * holds distinct indices.
     */
    List<Integer> done, done1, done2, done3;
    /**
     * Text of each question shown and its correct answer, appended in the order of display.
     * Entries at the same position in the two lists belong together.
     */
    List<String> qsdone, asdone;
    /**
     * One "question\nAnswer: answer" entry per question shown, in order, passed to UnlimitedScores
     * under "report". An entry is added when a question appears, so the list includes the question
     * on screen when end is pressed, whether or not it was answered.
     */
    ArrayList<String> report;

    /**
     * Player names from the intent, in turn order. In multiplayer at least two are needed, because
     * onCreate reads active.get(0) and active.get(1) without checking the size.
     */
    List<String> active;
    /**
     * Name labels beside player1 to player4. In multiplayer each one shown takes the matching
     * entry of active.
     */
    TextView name1, name2, name3, name4;
    /**
     * Multiplayer points per player, indexed by turn. All four slots are sent to UnlimitedScores
     * even when fewer players are active.
     */
    Integer[] scores = {0, 0, 0, 0};
    /**
     * Multiplayer questions faced per player, right or wrong, indexed by turn the same way as
     * scores.
     */
    Integer[] multi_questionsdone = {0, 0, 0, 0};
    /**
     * The same list object as active in multiplayer, and null in singleplayer. Every read of it in
     * newQuestion sits behind a !singleplayer test.
     */
    List<String> playing;
    /**
     * Zero-based index of the player whose answer onClick credits. Only newQuestion advances it,
     * before its delay, and it wraps to 0 after the last player in playing.
     */
    Integer turn = 0;
    /**
     * Multiplayer round counter, shown as "Round n". It goes up when the turn wraps from the last
     * player back to the first.
     */
    Integer round = 1;
    /**
     * 0 when the next back press only warns; 1 for the five seconds after a warning, when the next
     * press leaves.
     */
    Integer back = 0;
    Boolean dividerclick = false;

    /**
     * Type names selected by typeInt 0, 1 and 2. The draw loops compare type entries against these
     * strings exactly, so a question whose type matches none of them can only be drawn when
     * typeInt is 3.
     */
    String[] typeops = {"overall", "quality", "general"};

    /**
     * Builds the screen from the launching intent and shows the first question. The intent must
     * carry "singleplayer", "active", "dificulty" and "typeInt" as strings, because each is read
     * with getStringExtra and used without a null check; "dificulty" and "typeInt" must parse as
     * integers. newQuestion repeats the draw, format, record and button-placement steps for every
     * later question, so a change to one copy has to be made in the other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts Fabric with the Crashlytics kit before the layout is inflated and before the
        // Answers event below is logged.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.unlimited);

        //get the intent
        Intent getIntent = getIntent();

        //get if it is singleplayer
        singleplayer = getIntent.getStringExtra("singleplayer").equals("true") ? true : false;

        //get active players
        active = new ArrayList<String>();
        //the players come as one string separated by ",;,"
        String temp_active = getIntent.getStringExtra("active");
        //split into pieces and add to a list
        active.addAll(Arrays.asList(temp_active.split(",;,")));

        //get the dificulty from the intent
        dificulty = Integer.parseInt(getIntent.getStringExtra("dificulty"));
        //get the type from the intent
        typeInt = Integer.parseInt(getIntent.getStringExtra("typeInt"));

        // First category for random mode, from the roll made when the field was initialised. For
        // example, a roll of 73 falls in 51 to 90 and gives category 1, the medium table. This
        // runs for every difficulty but is read only when dificulty is 3.
        if (categoryRoll <= 50) {
            category = 0;
        } else if (categoryRoll <= 90) {
            category = 1;
        } else {
            category = 2;
        }

        // Started empty for each activity instance, so the report sent to UnlimitedScores covers
        // only this run.
        report = new ArrayList<String>();

        //a list of all the questions answered in the current quiz
        qsdone = new ArrayList<String>();
        asdone = new ArrayList<String>();

        // Fixed difficulty: point questions, answers, wrong1 and wrong2 at that difficulty's rows,
        // then draw the first index into them.
        if (dificulty != 3) {
            //chose the questions based on the dificulty of the game
            questions = questions_info[dificulty];
            answers = answers_info[dificulty];
            wrong1 = wrong1_info[dificulty];
            wrong2 = wrong2_info[dificulty];

            //chose the first question
            questionIndex = rand.nextInt(questions.length);

            // Rejection sampling. Each draw is uniform over the whole row and is repeated until
            // the question's type equals the chosen typeops entry. If a quarter of a row matches,
            // it takes four draws on average. The loop can end only if the row contains at least
            // one question of that type.
            if (typeInt != 3) {
                while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                    questionIndex = rand.nextInt(questions.length);
                }
            }
        } else {
            //generate questions for each category
            categoryIndexes[0] = rand.nextInt(questions_info[0].length);

            // Random mode draws a starting index in each of the three tables, each filtered by
            // type in the same way, although only the one for category is shown. newQuestion
            // likewise redraws all three indices for every question.
            if (typeInt != 3) {
                while (!type[0][categoryIndexes[0]].equals(typeops[typeInt])) {
                    categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                }
            }

            // Medium table, drawn and filtered by type in the same way as the easy one.
            categoryIndexes[1] = rand.nextInt(questions_info[1].length);

            if (typeInt != 3) {
                while (!type[1][categoryIndexes[1]].equals(typeops[typeInt])) {
                    categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                }
            }

            // Hard table, drawn and filtered by type in the same way.
            categoryIndexes[2] = rand.nextInt(questions_info[2].length);

            if (typeInt != 3) {
                while (!type[2][categoryIndexes[2]].equals(typeops[typeInt])) {
                    categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                }
            }


        }

        //indexes of the questions already asked
        done = new ArrayList<Integer>();
        done1 = new ArrayList<Integer>();
        done2 = new ArrayList<Integer>();
        done3 = new ArrayList<Integer>();

        // Record the first question as asked so the next draw avoids it. In random mode only the
        // history of the category actually shown is touched; the other two starting indices are
        // not recorded.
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


        //ad settings
        ads = (SaveSharedPreference.getAds(this).equals("true")) ? true : false;

        //track the level in analytics
        try {
            // Analytics event that names the mode. The try/catch lets a failure in the Answers
            // call be printed without stopping onCreate.
            String type = (singleplayer) ? "Singleplayer" : "Multiplayer";
            Answers.getInstance().logLevelStart(
                    new LevelStartEvent()
                            .putCustomAttribute("Type", type)
                            .putLevelName("Unlimited"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The view ids do not follow the field names: button4, button and button6 are b1, b2 and
        // b3, and score8, score9, score6 and score7 are player1 to player4. The order of players
        // and the numbers in correctPosition depend on this mapping.
        q = (TextView) findViewById(R.id.textView);
        b1 = (Button) findViewById(R.id.button4);
        b2 = (Button) findViewById(R.id.button);
        b3 = (Button) findViewById(R.id.button6);

        end = (Button) findViewById(R.id.button15);

        score = (TextView) findViewById(R.id.score);
        high = (TextView) findViewById(R.id.hs);
        questionNumber = (TextView) findViewById(R.id.textView2);
        player1 = (TextView) findViewById(R.id.score8);
        player2 = (TextView) findViewById(R.id.score9);
        player3 = (TextView) findViewById(R.id.score6);
        player4 = (TextView) findViewById(R.id.score7);
        players = new TextView[]{player1, player2, player3, player4};

        // playing is set only in multiplayer. newQuestion reads it only behind !singleplayer
        // tests, so it can stay null in singleplayer.
        if (!singleplayer) {
            playing = active;

        }
        name1 = (TextView) findViewById(R.id.one2);
        name2 = (TextView) findViewById(R.id.two2);
        name3 = (TextView) findViewById(R.id.three2);
        name4 = (TextView) findViewById(R.id.four3);

        // Multiplayer replaces the singleplayer score views with one circle and one name per
        // player. The first two are always shown; the third and fourth appear only when active
        // holds that many names. The orange highlight for the current turn is applied later, in
        // newQuestion.
        if (!singleplayer) {
            //make the scores invisble
            high.setVisibility(View.INVISIBLE);
            score.setVisibility(View.INVISIBLE);

            //make the team 1 score visible and show the team 1 name (aside)
            player1.setVisibility(View.VISIBLE);
            name1.setVisibility(View.VISIBLE);
            //name1(which is aside) text is the first active players name
            name1.setText(active.get(0));


            //make the team 2 score visible and show the team 2 name (aside)
            player2.setVisibility(View.VISIBLE);
            name2.setVisibility(View.VISIBLE);
            //name2(which is aside) text is the second active players name
            name2.setText(active.get(1));

            //if there is a third player
            if (active.size() > 2) {
                //make the team 3 score visible and show the team 3 name (aside)
                player3.setVisibility(View.VISIBLE);
                name3.setVisibility(View.VISIBLE);
                //name3(which is aside) text is the third active players name
                name3.setText(active.get(2));

            }
            //if there is a fourth player
            if (active.size() > 3) {
                //make the team 4 score visible and show the team 4 name (aside)
                player4.setVisibility(View.VISIBLE);
                name4.setVisibility(View.VISIBLE);
                //name4(which is aside) text is the fourth active players name
                name4.setText(active.get(3));

            }

            //set question number to round 1 as this is the start
            questionNumber.setText("Round 1");
        }


        // Load the stored bests from slots 3, 4 and 5 into highscore[0] to highscore[2].
        // Integer.parseInt requires each stored value to be a number string.
        for (int i = 0; i < 3; i++) {

            highscore[i] = Integer.parseInt(SaveSharedPreference.getHighscore(i + 3, this));

        }

        // 1 to 3 for the button holding the correct answer, and 1 or 2 for which wrong answer
        // takes the lower-numbered free button. Both are redrawn for every question in
        // newQuestion.
        correctPosition = rand.nextInt(3) + 1;
        otherOrder = rand.nextInt(2) + 1;

        // The formatted text is written back into the table, so a question that comes up again is
        // formatted again. The first pass capitalises and adds a missing "?", and later passes
        // find the "?" and only recapitalise. split("") gives one string per character, so the
        // test checks the last two characters. That lets a question ending in "? " keep its
        // trailing space without gaining a second "?". For example, "What rating is IF De Tomas"
        // becomes "What rating is IF De Tomas?".
        if (dificulty != 3) {
            //check if question ends with a question mark or not and proceed accordingly
            if ((questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?")) || (questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?"))) {
                //capitalise the first letter
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
            } else {
                //capitalise the first letter and add a question mark
                questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
            }


            q.setText(questions[questionIndex]);

            qsdone.add(questions[questionIndex]);
            asdone.add(answers[questionIndex]);

            // The report entry is built from the formatted text, so it matches what the player
            // saw.
            report.add(questions[questionIndex] + "\nAnswer: " + answers[questionIndex]);
        } else {
            //check if question ends with a question mark or not and proceed accordingly
            if ((questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 1].equals("?")) || (questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 2].equals("?"))) {
                //capitalise the first letter
                questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1);
            } else {
                //capitalise the first letter and add a question mark
                questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1) + "?";
            }


            q.setText(questions_info[category][categoryIndexes[category]]);


            qsdone.add(questions_info[category][categoryIndexes[category]]);
            asdone.add(answers_info[category][categoryIndexes[category]]);

            report.add(questions_info[category][categoryIndexes[category]] + "\nAnswer: " + answers_info[category][categoryIndexes[category]]);
        }

        //List with 3 colours which will be shuffled so no colours stay in one spot
        List<String> colours = new ArrayList<String>();
        // Only the three idle colours are shuffled. onClick applies the colours at indices 3 and 4
        // after a press, and the next question's shuffle replaces them.
        colours.add(colours_info[0]);
        colours.add(colours_info[1]);
        colours.add(colours_info[2]);

        //shuffle the colours so that the colours will be different everytime
        Collections.shuffle(colours);

        b1.setBackgroundColor(Color.parseColor(colours.get(0)));
        b2.setBackgroundColor(Color.parseColor(colours.get(1)));
        b3.setBackgroundColor(Color.parseColor(colours.get(2)));

        String answer;
        String wrong_1;
        String wrong_2;

        // The three option strings come from the aliased rows or, in random mode, straight from
        // the row chosen by category at that category's current index.
        if (dificulty != 3) {
            answer = answers[questionIndex];
            wrong_1 = wrong1[questionIndex];
            wrong_2 = wrong2[questionIndex];
        } else {
            answer = answers_info[category][categoryIndexes[category]];
            wrong_1 = wrong1_info[category][categoryIndexes[category]];
            wrong_2 = wrong2_info[category][categoryIndexes[category]];
        }

        // The answer must land on the button named by correctPosition. For example, correctPosition
        // 2 with otherOrder 1 puts the answer on b2, wrong_1 on b1 and wrong_2 on b3.
        if (correctPosition == 1) {
            if (otherOrder == 1) {
                b1.setText(answer);
                b2.setText(wrong_1);
                b3.setText(wrong_2);
            } else {
                b1.setText(answer);
                b3.setText(wrong_1);
                b2.setText(wrong_2);
            }
        } else if (correctPosition == 2) {
            if (otherOrder == 1) {
                b2.setText(answer);
                b1.setText(wrong_1);
                b3.setText(wrong_2);
            } else {
                b2.setText(answer);
                b3.setText(wrong_1);
                b1.setText(wrong_2);
            }


        } else if (correctPosition == 3) {
            if (otherOrder == 1) {
                b3.setText(answer);
                b1.setText(wrong_1);
                b2.setText(wrong_2);
            } else {
                b3.setText(answer);
                b2.setText(wrong_1);
                b1.setText(wrong_2);
            }

        }


    }

    /**
     * Only forwards to the default handler. No view or quiz state is rebuilt here, so the current
     * question, scores and turn are left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Moves play on to the next question. disabled is set and the turn advanced at once. Drawing,
     * formatting and showing the next question happen in a Runnable posted to handler after time
     * milliseconds, so the colours marking the last answer stay on screen for that long. It must
     * run only once per answer; onClick ensures this by ignoring answer presses while disabled is
     * true.
     */
    public void newQuestion() {
        disabled = true;

        // Round counting runs before the turn update. With three players, a call while turn is 2
        // raises round and then wraps turn to 0. The !singleplayer test comes first, so playing,
        // which is null in singleplayer, is never read there.
        if ((!singleplayer) && (turn == playing.size() - 1)) {
            round += 1;
        }

        if (!singleplayer) {
            //if the turn is less than the length of the players in the game (the second to last because 0 indexing)
            if (turn < (playing.size() - 1)) {
                //Move on to the next player
                turn += 1;
            } else {
                //Go back to player1
                turn = 0;
            }
        }

        // The Runnable runs on the UI thread that created handler and reads the fields as they are
        // when it runs. It uses the questionsdone that onClick has already raised, so after the
        // first singleplayer answer the label reads "Question 2".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Answers are re-enabled before the new question is drawn. The Runnable then runs
                // to the end without returning to the event loop, so no press can be handled
                // before the button texts and correctPosition are updated.
                disabled = false;

                if (singleplayer) {
                    questionNumber.setText("Question " + Integer.toString(questionsdone + 1));
                } else {
                    questionNumber.setText(String.format("Round %s", Integer.toString(round)));
                }

                // Move the highlight to the current player: the new circle gets orangecircle and
                // the previous player's circle gets circle back. At turn 0 the previous player is
                // the last one, found from playing.size(); with two players that is player2, with
                // four it is player4.
                if (!singleplayer) {
                    //current turn is team 1(or player 1)
                    if (turn == 0) {
                        //turn returns to the 1st person so restore the previous player:
                        if (playing.size() == 4) {
                            player4.setBackgroundResource(R.drawable.circle);
                        } else if (playing.size() == 3) {
                            //turn returns to the 1st person so restore the previous player:
                            player3.setBackgroundResource(R.drawable.circle);
                        } else if (playing.size() == 2) {
                            //turn returns to the 1st person so restore the previous player:
                            player2.setBackgroundResource(R.drawable.circle);
                        }

                        //change the back ground of the currently active player score circle
                        player1.setBackgroundResource(R.drawable.orangecircle);


                    }
                    //current turn is team 2(or player 2)
                    else if ((turn == 1) && (active.size() > 1)) {
                        //change the first player to normal
                        player1.setBackgroundResource(R.drawable.circle);

                        //change the back ground of the currently active player score circle
                        player2.setBackgroundResource(R.drawable.orangecircle);


                    }
                    //current turn is team 3(or player 3)
                    else if ((turn == 2) && (active.size() > 2)) {
                        //change the second player to normal
                        player2.setBackgroundResource(R.drawable.circle);

                        //change the back ground of the currently active player score circle
                        player3.setBackgroundResource(R.drawable.orangecircle);


                    }
                    //current turn is team 4(or player 4)
                    else if ((turn == 3) && (active.size() > 3)) {
                        //change the third player to normal
                        player3.setBackgroundResource(R.drawable.circle);

                        //change the back ground of the currently active player score circle
                        player4.setBackgroundResource(R.drawable.orangecircle);

                    }
                }


                //add a colour for each button to an array
                List<String> colours = new ArrayList<String>();
                colours.add(colours_info[0]);
                colours.add(colours_info[1]);
                colours.add(colours_info[2]);

                //shuffle the colours so that the colours will be different everytime
                Collections.shuffle(colours);

                // Resetting all three backgrounds clears the colours onClick used to mark the last
                // answer, so the new question starts with three idle colours in a fresh order.
                b1.setBackgroundColor(Color.parseColor(colours.get(0)));
                b2.setBackgroundColor(Color.parseColor(colours.get(1)));
                b3.setBackgroundColor(Color.parseColor(colours.get(2)));

                // retried marks the second pass of the do-while below. On that pass done is
                // emptied before the redraw, so contains is then false and the loop ends after at
                // most two draws. A repeat on the first draw therefore starts the history over.
                Boolean retried = false;

                // Fixed difficulty only: draw an index not already in done. The outer test holds
                // while done has fewer entries than the row. Since done keeps only distinct
                // indices of the chosen type, it reaches the row length only when every index has
                // been asked, and the else branch then starts the history over.
                if (dificulty != 3) {
                    if (done.size() < questions.length) {
                        do {
                            if (retried) {
                                //the previous pick had already been asked, so start the history again and pick a new question
                                done = new ArrayList<Integer>();
                                // The type filter applies again on the second draw, so the new
                                // index still matches typeops[typeInt]. It is accepted even if it
                                // equals the repeat just rejected, because the history is now
                                // empty.
                                questionIndex = rand.nextInt(questions.length);

                                if (typeInt != 3) {
                                    while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                        questionIndex = rand.nextInt(questions.length);
                                    }
                                }
                            } else {
                                //get index of the next question
                                questionIndex = rand.nextInt(questions.length);

                                if (typeInt != 3) {
                                    while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                        questionIndex = rand.nextInt(questions.length);
                                    }
                                }
                            }

                            retried = true;

                            //run the loop again if the index of question has already come up
                        } while (done.contains(questionIndex));
                    } else {
                        //this will only run if there are no unique questions left, so start the history again
                        done = new ArrayList<Integer>();
                        // Reached only when done already holds as many indices as the row, which
                        // with a type filter requires every question in the row to match.
                        questionIndex = rand.nextInt(questions.length);
                        if (typeInt != 3) {
                            while (!type[dificulty][questionIndex].equals(typeops[typeInt])) {
                                questionIndex = rand.nextInt(questions.length);
                            }
                        }
                    }
                }

                // A fresh roll picks this question's category for random mode. It is drawn for
                // every difficulty but read only when dificulty is 3, using the same 51, 40 and 9
                // out of 100 split as in onCreate.
                categoryRoll = rand.nextInt(100);

                if (categoryRoll <= 50) {
                    category = 0;
                } else if (categoryRoll <= 90) {
                    category = 1;
                } else {
                    category = 2;
                }


                //pick a new question for each category, avoiding ones already asked
                retried = false;
                // All three category indices are redrawn on every call, each under the same rule
                // as above against its own history list, so the one chosen by category is ready to
                // show. Only that category's list gets the new index further down; the other two
                // lists keep their contents.
                if (done1.size() < questions_info[0].length) {
                    do {
                        //if we have already tried this loop once
                        if (retried) {
                            // The easy history is emptied on the second pass, so this redraw
                            // always ends the loop.
                            done1 = new ArrayList<Integer>();
                            categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                            if (typeInt != 3) {
                                while (!type[0][categoryIndexes[0]].equals(typeops[typeInt])) {
                                    categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                }
                            }

                        } else {
                            categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                            if (typeInt != 3) {
                                while (!type[0][categoryIndexes[0]].equals(typeops[typeInt])) {
                                    categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                                }
                            }
                        }

                        retried = true;
                    }
                    //checking if questions has already been picked
                    while (done1.contains(categoryIndexes[0]));
                } else {
                    //this will only run if all questions have been used.
                    done1 = new ArrayList<Integer>();
                    // Reached only when done1 holds as many indices as the easy row.
                    categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                    if (typeInt != 3) {
                        while (!type[0][categoryIndexes[0]].equals(typeops[typeInt])) {
                            categoryIndexes[0] = rand.nextInt(questions_info[0].length);
                        }
                    }
                }

                retried = false;
                // Same draw for the medium table against done2.
                if (done2.size() < questions_info[1].length) {
                    do {
                        //if we have already tried this loop once
                        if (retried) {
                            // The medium history is emptied on the second pass, so this redraw
                            // always ends the loop.
                            done2 = new ArrayList<Integer>();
                            categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                            if (typeInt != 3) {
                                while (!type[1][categoryIndexes[1]].equals(typeops[typeInt])) {
                                    categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                }
                            }

                        } else {
                            categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                            if (typeInt != 3) {
                                while (!type[1][categoryIndexes[1]].equals(typeops[typeInt])) {
                                    categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                                }
                            }
                        }

                        retried = true;
                    }
                    //checking if questions has already been picked
                    while (done2.contains(categoryIndexes[1]));
                } else {
                    //this will only run if all questions have been used.
                    done2 = new ArrayList<Integer>();
                    categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                    if (typeInt != 3) {
                        while (!type[1][categoryIndexes[1]].equals(typeops[typeInt])) {
                            categoryIndexes[1] = rand.nextInt(questions_info[1].length);
                        }
                    }


                }

                retried = false;
                // Same draw for the hard table against done3.
                if (done3.size() < questions_info[2].length) {
                    do {
                        //if we have already tried this loop once
                        if (retried) {
                            // The hard history is emptied on the second pass, so this redraw
                            // always ends the loop.
                            done3 = new ArrayList<Integer>();
                            categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                            if (typeInt != 3) {
                                while (!type[2][categoryIndexes[2]].equals(typeops[typeInt])) {
                                    categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                }
                            }
                        } else {
                            categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                            if (typeInt != 3) {
                                while (!type[2][categoryIndexes[2]].equals(typeops[typeInt])) {
                                    categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                                }
                            }
                        }

                        retried = true;
                    }
                    //checking if questions has already been picked
                    while (done3.contains(categoryIndexes[2]));
                } else {
                    //this will only run if all questions have been used.
                    done3 = new ArrayList<Integer>();
                    categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                    if (typeInt != 3) {
                        while (!type[2][categoryIndexes[2]].equals(typeops[typeInt])) {
                            categoryIndexes[2] = rand.nextInt(questions_info[2].length);
                        }
                    }


                }

                correctPosition = rand.nextInt(3) + 1; //button holding the correct answer (1 to 3)
                //which wrong answer goes on which of the remaining buttons
                otherOrder = rand.nextInt(2) + 1; //1 or 2


                // Only the index actually shown is recorded. In random mode the other two freshly
                // drawn indices stay unrecorded and may come up again later.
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

                // Same in-place formatting as in onCreate, applied to the aliased row for a fixed
                // difficulty.
                if (dificulty != 3) {
                    //check if question ends with a question mark or not and proceed accordingly
                    if ((questions[questionIndex].split("")[questions[questionIndex].split("").length - 1].equals("?")) || (questions[questionIndex].split("")[questions[questionIndex].split("").length - 2].equals("?"))) {
                        //capitalise the first letter
                        questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1);
                    } else {
                        //capitalise the first letter and add a question mark
                        questions[questionIndex] = questions[questionIndex].substring(0, 1).toUpperCase() + questions[questionIndex].substring(1) + "?";
                    }

                    // The formatted text is shown and then recorded in qsdone, asdone and report
                    // in the same order as in onCreate.
                    q.setText(questions[questionIndex]);

                    qsdone.add(questions[questionIndex]);
                    asdone.add(answers[questionIndex]);

                    report.add(questions[questionIndex] + "\nAnswer: " + answers[questionIndex]);
                } else {
                    // In random mode the formatting is wrapped in try/catch. If it throws, the
                    // exception is printed and the question is shown with its stored text
                    // unchanged.
                    try {
                        //check if question ends with a question mark or not and proceed accordingly
                        if ((questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 1].equals("?")) || (questions_info[category][categoryIndexes[category]].split("")[questions_info[category][categoryIndexes[category]].split("").length - 2].equals("?"))) {
                            //capitalise the first letter
                            questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1);
                        } else {
                            //capitalise the first letter and add a question mark
                            questions_info[category][categoryIndexes[category]] = questions_info[category][categoryIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][categoryIndexes[category]].substring(1) + "?";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    q.setText(questions_info[category][categoryIndexes[category]]);


                    // The random-mode record reads the same category and index as the displayed
                    // text, so question and answer stay paired.
                    qsdone.add(questions_info[category][categoryIndexes[category]]);
                    asdone.add(answers_info[category][categoryIndexes[category]]);

                    report.add(questions_info[category][categoryIndexes[category]] + "\nAnswer: " + answers_info[category][categoryIndexes[category]]);
                }


                String answer;
                String wrong_1;
                String wrong_2;

                // Option strings for the new question, chosen the same way as in onCreate.
                if (dificulty != 3) {
                    answer = answers[questionIndex];
                    wrong_1 = wrong1[questionIndex];
                    wrong_2 = wrong2[questionIndex];
                } else {
                    answer = answers_info[category][categoryIndexes[category]];
                    wrong_1 = wrong1_info[category][categoryIndexes[category]];
                    wrong_2 = wrong2_info[category][categoryIndexes[category]];
                }


                // Same placement as in onCreate. For example, correctPosition 3 with otherOrder 2
                // puts the answer on b3, wrong_1 on b2 and wrong_2 on b1.
                if (correctPosition == 1) {
                    if (otherOrder == 1) {
                        b1.setText(answer);
                        b2.setText(wrong_1);
                        b3.setText(wrong_2);
                    } else {
                        b1.setText(answer);
                        b3.setText(wrong_1);
                        b2.setText(wrong_2);
                    }
                } else if (correctPosition == 2) {
                    if (otherOrder == 1) {
                        b2.setText(answer);
                        b1.setText(wrong_1);
                        b3.setText(wrong_2);
                    } else {
                        b2.setText(answer);
                        b3.setText(wrong_1);
                        b1.setText(wrong_2);
                    }


                } else if (correctPosition == 3) {
                    if (otherOrder == 1) {
                        b3.setText(answer);
                        b1.setText(wrong_1);
                        b2.setText(wrong_2);
                    } else {
                        b3.setText(answer);
                        b2.setText(wrong_1);
                        b1.setText(wrong_2);
                    }

                }


            }
        }, time);


    }

    /**
     * Leaving takes two presses within five seconds: the first only warns and sets back, and a
     * timer clears it again. super.onBackPressed is not called, so a single press never leaves.
     * The second press starts MainMenu with a plain Intent.
     */
    @Override
    public void onBackPressed() {

        //first press: warn and allow a second press within 5 seconds
        if (back == 0) {
            // The Toast shows only on the first press of a pair; further presses inside the window
            // go to the else branch.
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_LONG).show();
            back = 1;

            // Timer of 5000 ms in 1000 ms ticks. The ticks do nothing, and onFinish resets back to
            // 0. A timer is started only by a warning press, because the else branch leaves back
            // at 1.
            new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    back = 0;
                }

            }.start();
        }
        //second press within 5 seconds: go back to the main menu
        else {
            // This runs for every press while back is 1, so each extra press inside the five
            // seconds starts MainMenu again.
            Intent intent = new Intent(Unlimited.this, MainMenu.class);
            startActivity(intent);
        }

    }

    //method which is run on an on click action
    @Override
    public void onClick(View v) {
        //answers can only be clicked while no new question is loading

        if (!disabled) {
            //if button 1 has been pressed
            if (v == b1) {
                //if the first button is the correct answer
                if (correctPosition == 1) {

                    // onClick judges a press only by correctPosition, never by the button text,
                    // and handles every answer button the same way: colour the pressed button,
                    // plus the correct one if different; update the singleplayer counts or
                    // scores[turn]; then call newQuestion. In this branch b1 holds the answer, so
                    // only b1 gets colours_info[3].
                    b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                    //if it is singleplayer
                    if (singleplayer) {

                        // Both counts go up before any check, so the comparisons and the
                        // percentage below include this answer.
                        questionsdone += 1;
                        correct += 1;

                        //set score to be the new score
                        score.setText(Integer.toString(correct));
                        //set highscore to be the new score
                        high.setText(Integer.toString(correct));

                        // Slot 3 stores the most correct answers in one run. The cache is updated
                        // as well, so the next answer compares against the new best without
                        // reading preferences again.
                        if (correct > highscore[0]) {
                            SaveSharedPreference.setHighscore(3, this, Integer.toString(correct));
                            //keep the cached highscore in sync
                            highscore[0] = correct;
                        }

                        // Slot 4 stores the most questions answered in one run. It is also checked
                        // on wrong answers, since those count as answered.
                        if (questionsdone > highscore[1]) {
                            SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                            //keep the cached highscore in sync
                            highscore[1] = questionsdone;
                        }

                        // Slot 5 stores the best percentage, rounded. For example, 7 correct out
                        // of 9 gives 0.7778 times 100, which is 77.78 and is stored as 78. The
                        // float cast keeps the division from truncating to 0, and questionsdone is
                        // at least 1 here.
                        if (Math.round(((float) correct / questionsdone) * 100) > highscore[2]) {
                            SaveSharedPreference.setHighscore(5, this, Integer.toString(Math.round(((float) correct / questionsdone) * 100)));
                            //keep the cached highscore in sync
                            highscore[2] = Math.round(((float) correct / questionsdone) * 100);
                        }
                    } else {
                        // Multiplayer credits the player at turn. This happens before newQuestion
                        // moves turn on, so the point goes to the player who answered.
                        scores[turn] += 1;
                        multi_questionsdone[turn] += 1;
                        players[turn].setText(Integer.toString(scores[turn]));
                    }

                    // Called last, after the counts are final, because the delayed step reads
                    // questionsdone for the label.
                    newQuestion();
                }
                //if button 1 is not the correct answer
                else {
                    //turn button to red as it was clicked
                    b1.setBackgroundColor(Color.parseColor(colours_info[4]));

                    //if button two was the correct answer then turn button 2 to green
                    if (correctPosition == 2) {
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));

                    }
                    //otherwise the correct answer was button 3 therefore turn button 3 to green
                    else if (correctPosition == 3) {
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));

                    }


                    //in singleplayer
                    if (singleplayer) {

                        // A wrong answer still counts as answered: questionsdone in singleplayer,
                        // multi_questionsdone[turn] in multiplayer. Neither correct nor scores
                        // changes.
                        questionsdone += 1;
                    } else {
                        multi_questionsdone[turn] += 1;
                    }


                    // On a wrong answer only the answered count can set a record. correct is
                    // unchanged and correct divided by questionsdone can only fall, so neither
                    // slot 3 nor slot 5 can be beaten here. The singleplayer test keeps
                    // multiplayer away from slot 4, where questionsdone stays 0 anyway.
                    if ((questionsdone > highscore[1]) && singleplayer) {
                        SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                        //keep the cached highscore in sync
                        highscore[1] = questionsdone;
                    }
                    //show the current score
                    high.setText(Integer.toString(correct));


                    // The turn still moves on after a wrong answer, so in multiplayer every press
                    // passes play to the next player.
                    newQuestion();

                }


            }
            //button 2 has been clicked
            else if (v == b2) {
                //button two was the correct answer
                if (correctPosition == 2) {
                    // Same steps as the b1 branch, with b2 as the correct button.
                    b2.setBackgroundColor(Color.parseColor(colours_info[3]));

                    //if it is singleplayer
                    if (singleplayer) {
                        questionsdone += 1;
                        correct += 1;

                        //set score to be the new score
                        score.setText(Integer.toString(correct));
                        //set highscore to be the new score
                        high.setText(Integer.toString(correct));

                        if (correct > highscore[0]) {
                            SaveSharedPreference.setHighscore(3, this, Integer.toString(correct));
                            //keep the cached highscore in sync
                            highscore[0] = correct;
                        }

                        if (questionsdone > highscore[1]) {
                            SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                            //keep the cached highscore in sync
                            highscore[1] = questionsdone;
                        }

                        if (Math.round(((float) correct / questionsdone) * 100) > highscore[2]) {
                            SaveSharedPreference.setHighscore(5, this, Integer.toString(Math.round(((float) correct / questionsdone) * 100)));
                            //keep the cached highscore in sync
                            highscore[2] = Math.round(((float) correct / questionsdone) * 100);
                        }
                    } else {
                        scores[turn] += 1;
                        multi_questionsdone[turn] += 1;
                        players[turn].setText(Integer.toString(scores[turn]));
                    }

                    newQuestion();
                }
                //button two was not correct
                else {
                    //turn the incorrect button red
                    b2.setBackgroundColor(Color.parseColor(colours_info[4]));

                    //turn whichever remaining button holds the correct answer green
                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                    } else if (correctPosition == 3) {
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));

                    }

                    //in singleplayer
                    if (singleplayer) {
                        questionsdone += 1;
                    } else {
                        multi_questionsdone[turn] += 1;
                    }

                    // Same slot 4 check as in the b1 wrong branch; slots 3 and 5 cannot improve on
                    // a wrong answer.
                    if ((questionsdone > highscore[1]) && singleplayer) {
                        SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                        //keep the cached highscore in sync
                        highscore[1] = questionsdone;
                    }
                    //show the current score
                    high.setText(Integer.toString(correct));

                    newQuestion();

                }

            }
            //button 3 has been pressed
            else if (v == b3) {
                //button three was the correct answer
                if (correctPosition == 3) {
                    // Same steps as the b1 branch, with b3 as the correct button.
                    b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    //if it is singleplayer
                    if (singleplayer) {
                        questionsdone += 1;
                        correct += 1;
                        //set score to be the new score
                        score.setText(Integer.toString(correct));
                        //set highscore to be the new score
                        high.setText(Integer.toString(correct));

                        if (correct > highscore[0]) {
                            SaveSharedPreference.setHighscore(3, this, Integer.toString(correct));
                            //keep the cached highscore in sync
                            highscore[0] = correct;
                        }

                        if (questionsdone > highscore[1]) {
                            SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                            //keep the cached highscore in sync
                            highscore[1] = questionsdone;
                        }

                        if (Math.round(((float) correct / questionsdone) * 100) > highscore[2]) {
                            SaveSharedPreference.setHighscore(5, this, Integer.toString(Math.round(((float) correct / questionsdone) * 100)));
                            //keep the cached highscore in sync
                            highscore[2] = Math.round(((float) correct / questionsdone) * 100);
                        }
                    } else {
                        scores[turn] += 1;
                        multi_questionsdone[turn] += 1;
                        players[turn].setText(Integer.toString(scores[turn]));
                    }

                    newQuestion();
                }
                //button three is incorrect
                else {
                    //turn it red to show the incorrect answer
                    b3.setBackgroundColor(Color.parseColor(colours_info[4]));

                    //turn whichever remaining button holds the correct answer green
                    if (correctPosition == 1) {
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));

                    } else if (correctPosition == 2) {
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));

                    }


                    //in singleplayer
                    if (singleplayer) {
                        questionsdone += 1;
                    } else {
                        multi_questionsdone[turn] += 1;
                    }

                    // Same slot 4 check as in the other wrong branches.
                    if ((questionsdone > highscore[1]) && singleplayer) {
                        SaveSharedPreference.setHighscore(4, this, Integer.toString(questionsdone));
                        //keep the cached highscore in sync
                        highscore[1] = questionsdone;
                    }
                    //show the current score
                    high.setText(Integer.toString(correct));
                    newQuestion();

                }

            }

            //end button, go to score screen

            else if (v == end) {

                // Leaves for UnlimitedScores with every value sent as a string, so the receiver
                // has to parse them. The disabled branch further down sends exactly the same
                // extras.
                Intent intent = new Intent(Unlimited.this, UnlimitedScores.class);
                //pass the values on as strings
                intent.putExtra("correct", String.valueOf(correct));

                intent.putExtra("questionsdone", String.valueOf(questionsdone));

                // Join the four per-player counts with ",;,", the same separator the player list
                // arrives in, leaving one after the last entry. For example, counts 3, 1, 0, 0
                // give "3,;,1,;,0,;,0,;,". All four slots are sent even when fewer players are
                // active.
                String multiDone = "";
                for (int i = 0; i < multi_questionsdone.length; i++) {
                    multiDone += multi_questionsdone[i] + ",;,";
                }

                intent.putExtra("multi_questionsdone", multiDone);

                // Scores are joined the same way and in turn order, so position i in both strings
                // belongs to entry i of active.
                String score_string_final = "";
                for (int i = 0; i < scores.length; i++) {
                    score_string_final += scores[i] + ",;,";
                }
                intent.putExtra("scores", score_string_final);

                //pass the original settings on
                intent.putExtra("active", getIntent().getStringExtra("active"));
                // The settings are copied from the launching intent rather than from the parsed
                // fields, so the score screen receives them exactly as this screen did.
                intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));


                // The report goes as a string ArrayList extra and includes the question on screen
                // when end was pressed.
                intent.putStringArrayListExtra("report", report);


                // The ad call comes after startActivity and inside try/catch, so an exception from
                // it is printed and the switch to the score screen has already been requested.
                startActivity(intent);
                try {
                    if (ads) {
                        StartAppAd.showAd(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        //while the next question is loading only the end button can be pressed
        else {
            //if end button is pressed
            if (v == end) {
                //go to the scores screen

                Intent intent = new Intent(Unlimited.this, UnlimitedScores.class);
                //pass the values on as strings
                intent.putExtra("correct", String.valueOf(correct));

                // Same handoff as the end branch above, so end works during the delay as well. The
                // Runnable already posted by newQuestion is not removed here.
                intent.putExtra("questionsdone", String.valueOf(questionsdone));

                // Same ",;," join of the per-player question counts as above.
                String multiDone = "";
                for (int i = 0; i < multi_questionsdone.length; i++) {
                    multiDone += multi_questionsdone[i] + ",;,";
                }

                intent.putExtra("multi_questionsdone", multiDone);

                // Same ",;," join of the per-player scores, in turn order.
                String score_string_final = "";
                for (int i = 0; i < scores.length; i++) {
                    score_string_final += scores[i] + ",;,";
                }
                intent.putExtra("scores", score_string_final);

                //pass the original settings on
                intent.putExtra("active", getIntent().getStringExtra("active"));
                intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
                intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
                intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));

                intent.putStringArrayListExtra("report", report);


                startActivity(intent);
                // Same guarded ad call as in the branch above, made after the score screen has
                // been started.
                try {
                    if (ads) {
                        StartAppAd.showAd(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

}
