/*
 * Runs a multiple-choice football quiz for one player, or for one to four named players taking
 * turns, drawing each question at random from fixed tables of questions, right answers, two wrong
 * options and a category tag. onCreate reads the game settings from the launching Intent, shows
 * the first question, fills the three answer buttons and sets up the score views. Each tap goes to
 * onClick, which scores it against correctPosition, colours the buttons and calls newQuestion.
 * newQuestion moves the turn on, then either starts Scores with the totals and a question report,
 * or waits one second on the Handler and shows the next question. The disabled flag, turn, scores
 * and the done lists are shared by these three methods and carry the game state from one question
 * to the next.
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

/**
 * Implements View.OnClickListener so that one onClick method handles all three answer buttons,
 * telling them apart by comparing the tapped view with b1, b2 and b3.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Question bank in three rows. Difficulty 0 to 2 picks one row, and mixed mode picks a row per
     * question through category. Each entry lines up by [row][index] with answers_info,
     * wrong1_info, wrong2_info and type, so adding or removing an entry means doing the same at
     * that index in all five tables. Entries are rewritten in place when shown: the first letter
     * is upper-cased and a '?' is added if missing. After the first draw the text can therefore
     * differ from what is written here.
     */
    String[][] questions_info={new String[]{"What overall rating is Paul Pogba in Fifa 19?","What overall rating is César Azpilicueta in Fifa 19?","What rating is Eden Hazard in FIFA 19?","What rating is David De Gea in FIFA 19?","What rating is Mo Salah in FIFA 19?","What rating is Alexandre Lacazette in FIFA 19?","What rating is David Luiz in FIFA 19?","What rating is Kevin De Bruyne in FIFA 19?",
            "What rating is Sergio Aguero in FIFA 19?","What rating is Harry Kane in FIFA 19?","What rating is N’Golo Kante in FIFA 19?","What rating is Hugo Lloris in FIFA 19?","What rating is David Silva in FIFA 19?","What rating is Christian Eriksen in FIFA 19?","What rating is Sadio Mane in FIFA 19?",
            "What rating is Alexis Sanchez in FIFA 19?","What rating is Jan Vertonghen in FIFA 19?","What rating is Romelu Lukaku in FIFA 19?","What rating is Nemanja Matic in FIFA 19?","What rating is Fernandinho in FIFA 19?",
            "What rating is Ederson in FIFA 19?","What rating is Bobby Firmino in FIFA 19?","What rating is Nicolas Otamendi in FIFA 19?","What rating is Mesut Ozil in FIFA 19?","What rating is Riyad Mahrez in FIFA 19?",
            "What rating is Raheem Sterling in FIFA 19?","What rating is Vincent Kompany in FIFA 19?","What rating is Alisson in FIFA 19?","What rating is Fabinho in FIFA 19?","What rating is Virgil Van Dijk in FIFA 19?",
            "What rating is Cristiano Ronaldo?","What rating is Lionel Messi?","What rating is Ter Stegen?","What rating is Sergio Ramos?","What rating is Luka Modric?","What rating is Luis Suarez?","What rating is Toni Kroos?","What rating is Diego Godin?","What rating is Thibaut Courtois?","What rating is Jan Oblak?",
            "What rating is Antoine Griezmann?","What rating is Isco?","What rating is Marcelo?","What rating is Philippe Coutinho?","What rating is Gareth Bale?","What rating is Sergio Busquets?","What nationality is Diego Godin?","What position is Mo Salah in FIFA 19?","What is Willian’s pace in FIFA 19?","Who did Filipe Luis play for before Atletico Madrid?","Who did Filipe Luis play for before Atletico Madrid?",
            "What nationality is Arturo Vidal?","What nationality is Keylor Navas?","What nationality is Gareth Bale?","Who did Philippe Coutinho play for before joining Barcelona?","What nationality is Jan Oblak?","Which Italian defender did Suarez bite?",
            "What rating is Blaise Matuidi have?","What nationality is Robert Lewandowski?","What rating is James Rodriguez in FIFA 19?","What rating is milinkovic savic?","What rating is Edin Dzeko?","What position is Koke?","What rating is Radja Nainggolan?","What rating is Alex Sandro?","What rating is Medhi Benatia?","What nationality is Medhi Benatia?","What rating is Douglas Costa?",
            "What rating is Miralem Pjanic?","What rating is Leonardo Bonucci?","What rating is Ciro Immobile?","What rating is Kalidou Koulibaly?","What rating is Dries Mertens?","What rating is Mauro Icardi?","What rating is Marek Hamsik?","What rating is Lorenzo Insigne?","What rating is Lorenzo Insigne?","What rating is Samir Handanovic?","What rating is Samir Handanovic?","What rating is Gonzalo Higuain?",
            "What rating is Paolo Dybala?","What rating is Giorgio Chiellini?","What rating is Wayne Rooney?","Who does Wayne Rooney play for?","What rating is Bastian Schweinsteiger?","What rating is Sebastian Giovinco?","What rating is David Villa?","What rating is Zlatan Ibrahimovic?","Who did Zlatan Ibrahimovic play for before LA Galaxy?","What team will Alex Hunter start off in the Journey","How many stats does Socrates have above 80?",
            "How many stats does Gennaro Gattuso have above 80?","How many stats does Luis Figo have above 80?","How many stats does Jens Lehmann have above 80?","How many stats does prime Michael Ballack have above 80?","How many stats does prime George Best have above 80?","How many stats does prime Christian Vieri have above 80?","How many stats does prime Hristo Stoichkov have above 80?","How many stats does prime Ryan Giggs have above 80?","How many stats does prime Paul Scholes have above 80?",
            "How many stats does prime Gianfranco Zola have above 80?","How many stats does prime Emilio Butragueno have above 80?","How many stats does prime Roy Keane have above 80?","How many stats does prime Pavel Nedved have above 80?","How many stats does prime Ruud Van Nistelrooy have above 80?","How many stats does prime Miroslav Klose have above 80?","How many stats does prime Franco Baresi have above 80?",
            "How many stats does prime Fernando Hierro have above 80?","How many stats does prime Gary Lineker have above 80?","How many stats does prime Bobby Moore have above 80?","How many stats does prime David Trezeguet have above 80?","How many stats does prime Sol Campbell have above 80?","How many stats does prime Hidetoshi Nakata have above 80?","How many stats does prime Juan Sebastian Veron have above 80?","What is prime George Best’s pace stat?","What is prime Hristo Stoichkov’s pace stat?","What is prime Ryan Giggs’s pace stat?","What is prime Paul Scholes’s dribbling stat?","What is prime Paul Scholes’s passing stat?","What is prime Gianfranco Zola’s shooting stat?","What is prime Gianfranco Zola’s pace stat?","What is prime Gianfranco Zola’s dribbling stat?","What is prime Emilio Butragueno’s pace stat?","What is prime Roy Keane’s dribbling stat?","What is prime Pavel Nedved’s physical stat?","What is prime Pavel Nedved’s dribbling stat?","What is prime Pavel Nedved’s passing stat?",
            "What is prime Pavel Nedved’s pace stat?","What number is Eden Hazard for Chelsea?","What number is Willian for Chelsea?","Who won the Premier League in the 2016-17 season?","Who won the Premier League in the 2018-19 season?","Who won the Premier League in the 2017-18 season?","Who did Borussia Dortmund sign Jadon Sancho from?","What country is Hugo Lloris from?","What is El Classico?","What rating is second inform Riyad Mahrez?",
            "What rating is inform Leroy Sane?","What rating is inform Luis Suarez?","What rating is inform Sadio Mane?","What rating is inform Kostas Manolas?","What rating is inform Alex Sandro?","What rating is inform Diego Godin?","What rating is inform Kalidou Koulibaly?","What rating is inform Anthony Martial?","What rating is inform Eden Hazard?","What rating is inform Dries Mertens?","What rating is inform Michy Batshuayi?","What rating is inform Trent Alexander Arnold?","What rating is second inform Felipe Anderson?","What rating is inform Georginho Wijnaldum?","What rating is inform Alisson?","What rating is inform Joel Matip?","What rating is inform Virgil Van Dijk?",
            "What club does Joao Cancelo play for?","Add up the snap: quizfan42" ,"What rating is TOTY Sergio Ramos?","What rating is TOTY Virgil Van Dijk?","What rating is TOTY Raphael Varane?","What rating is TOTY Marcelo?","What rating is FUTMAS Wilfried Zaha?","What rating is FUTMAS Santi Cazorla?",
            "What rating is FUTMAS Manuel Akanji?","What rating is FUTMAS Kevin De Bruyne?","What rating is FUTMAS Heung Min Son?","What rating is FUTMAS Dele Alli?","Who was the first Prem POTM?","What rating is FUTMAS Santiago Arias?",
            "What rating is inform James Collins?","What rating is Danny Hylton?","What rating is Sonny Bradley?","How many TOTY players are there?","How many TOTY players are there in the defenders category?",
            "How many TOTY players are there in the midfielders category?","How many TOTY players are there in the attackers category?","Who was leading the premier league at Christmas during the 2018-19 season?","Who is the lowest rated TOTY?"
            ,"What rating is IF De Gea","What rating is SIF Fabinho?","What rating is IF De Tomas"}
            ,
            new String[]{"What overall rating is Marcos Alonso in Fifa 19?","What rating is Chris Smalling in FIFA 19?","What rating is Kepa Arrizabalaga in FIFA 19?","What rating is Leroy Sané in FIFA 19?","What rating is Pierre-Emerick Aubameyang in FIFA 19?","What rating is Rùben Neves in FIFA 19?","What rating is Dani Parejo?",
                "What position is Willian in FIFA 19?","What rating is Willian in FIFA 19?","What rating is Neymar Jr in FIFA 19?","What rating is Kylian Mbappe in FIFA 19?","What rating is Edinson Cavani in FIFA 19?","What rating is Michail Antonio in FIFA 19?","What rating is Jamie Vardy in FIFA 19?","What rating is Marco Reus in FIFA 19?",
                "What rating is Mahmoud Dahoud in FIFA 19?","What rating is Mats Hummels in FIFA 19?","What rating is Robert Lewandowski in FIFA 19?","What rating is Mario Gomez in FIFA 19?","What rating is Andrej Kramaric FIFA 19?","What rating is Max Kruse in FIFA 19?","What rating is Timo Werner in FIFA 19?","What rating is Thomas Muller in FIFA 19?",
                "What rating is Kingsley Coman in FIFA 19?","What rating is Leon Goretzka in FIFA 19?","What rating is Corentin Tolisso in FIFA 19?","What rating is Shiinji Kagawa in FIFA 19?",
                "Who does Dani Parejo play for?","Where did rakitic’s country come in the 2018 World Cup?","What defending stat does Kostas Manolas have?","What nationality is Karim Bellerabi?","What rating is Javi Martinez in FIFA 19?","What rating is Arjen Robben in FIFA 19?","What rating is Franck Ribery in FIFA 19?","What rating is Franck Ribery in FIFA 19?","What rating is Thiago in FIFA 19?","What rating is Lukas Piszczek in FIFA 19?","What position is Lars Bender in FIFA 19?","What rating is Omer Toprak in FIFA 19?","What rating is Jonathan Tah in FIFA 19?","What rating is Niklas Sule in FIFA 19?","What rating is Joshua Kimmich in FIFA 19?","What rating is David Alaba in FIFA 19?","What rating is Jerome Boateng in FIFA 19?","What rating is Naldo in FIFA 19?","What rating is Sven Ulreich in FIFA 19?","What rating is Roman Burki in FIFA 19?","What rating is Jiri Pavlenka in FIFA 19?","What rating is Jiri Pavlenka in FIFA 19?","What rating is Koen Casteels in FIFA 19?","What rating is Yann Sommer in FIFA 19?","What rating is Rune Jarstein FIFA 19?","What rating is Oliver Baumann FIFA 19?","What rating is Ralf Fahrmann in FIFA 19?","How much pace does Douglas Costa have","How much pace does Douglas Costa have?","What nationality is Miralem Pjanic?","What shooting does Kalidou Koulibaly have?","What nationaly is Samir Handanovic?","What nationality is Samir Handanovic?","Who does Gonzalo Higuain currently play for?",
                "What is Juan Sebastian Veron’s prime icon rating?","What is Juan Sebastian Veron’s baby icon rating?","What is Juan Sebastian Veron’s second icon rating?","What is Hidetoshi Nakata’s prime icon rating?","What is Hidetoshi Nakata’s baby icon rating?","What is Hidetoshi Nakata’s second icon rating?","What is Hidetoshi Nakata’s second icon rating?","What is Sol Campbell’s second icon rating?","What is Sol Campbell’s baby icon rating?","What is Sol Campbell’s prime icon rating?","What is David Trezeguet’s prime icon rating?","What is David Trezeguet’s second icon rating?","What is David Trezeguet’s baby icon rating?","What is Bobby Moore’s baby icon rating?","What is Bobby Moore’s second icon rating?","What is Bobby Moore’s prime icon rating?","What is Gary Lineker’s prime icon rating?","What is Gary Lineker’s second icon rating?","What is Gary Lineker’s baby icon rating?","What is Fernando Hierro’s baby icon rating?","What is Fernando Hierro’s second icon rating?","What is Fernando Hierro’s prime icon rating?","What is Franco Baresi’s prime icon rating?","What is Franco Baresi’s second icon rating?","What is Franco Baresi’s baby icon rating?","What is Miroslav Klose’s baby icon rating?","What is Miroslav Klose’s baby icon rating?","What is Miroslav Klose’s second icon rating?","What is Miroslav Klose’s prime icon rating?","What is Ruud Van Nistelrooy’s prime icon rating?","What is Ruud Van Nistelrooy’s second icon rating?","What is Ruud Van Nistelrooy’s baby icon rating?","What is Pavel Nedved’s baby icon rating?","What is Pavel Nedved’s second icon rating?","What is Pavel Nedved’s prime icon rating?","What is Roy Keane’s prime icon rating?","What is Roy Keane’s second icon rating?","What is Roy Keane’s baby icon rating?","What is Emilio Butragueno’s baby icon rating?","What is Emilio Butragueno’s second icon rating?","What is Emilio Butragueno’s prime icon rating?","What is Gianfranco Zola’s prime icon rating?","What is Gianfranco Zola’s second icon rating?","What is Gianfranco Zola’s baby icon rating?","What is Paul Scoles’s baby icon rating?","What is Paul Scoles’s medium icon rating?","What is Paul Scoles’s prime icon rating?","What is Ryan Giggs’s prime icon rating?","What is Ryan Giggs’s second icon rating?","What is Ryan Giggs’s baby icon rating?","What is Hristo Stoichkov’s baby icon rating?","What is Hristo Stoichkov’s second icon rating?","What is Hristo Stoichkov’s prime icon rating?","What is Christian Vieri’s prime icon rating?","What is Christian Vieri’s second icon rating?","What is Christian Vieri’s baby icon rating?","What is George Best’s baby icon rating?","What is George Best’s second icon rating?","What is George Best’s prime icon rating?","What is Michael Ballack’s prime icon rating?","What is Michael Ballack’s second icon rating?","What is Michael Ballack’s baby icon rating?","What is Jens Lehmann’s baby icon rating?","What is Jens Lehmann’s second icon rating?","What is Jens Lehmann’s prime icon rating?","What is Luis Figo’s prime icon rating?","What is Luis Figo’s second icon rating?","What is Luis Figo’s second icon rating?","What is Luis Figo’s baby icon rating?","What is Gennaro Gattuso’s baby icon rating?","What is Gennaro Gattuso’s second icon rating?","What is Gennaro Gattuso’s prime icon rating?","What is Socrates’s prime icon rating?","What is Socrates’s second icon rating?","What is Socrates’s baby icon rating?",
                "What is prime Gianfranco Zola’s passing stat?","Which one of these are NOT one of Eden Hazard’s brothers?","Who is the Brighton manager?","What team has Mo Salah NOT played for?","Who did Borussia Dortmund sign Marco Reus from?","Who did Fulham sign Aleksandee ","Who did Fulham sign Aleksander Mitrovic from?","What country is Hachim Mastour from?","Which player did Borussia Monchengladbach sign in the summer of 2018?","Which one of these teams is NOT in London?","What rating is James Maddison in FIFA 19?","What rating is Danny Ings in FIFA 19?","What rating is Granit Xhaka in FIFA 19?","What rating is Petr Cech in FIFA 19?","What club does Chelsea legend Frank Lampard currently manage? As of 30/09/2018","What club does Liverpool legend Steven Gerrard currently manage? As of 30/09/2018","What club did Jurgen Klopp manage before Liverpool? ","What rating is Antonio Valencia’s UCL card?","What rating is Cristiano Ronaldo’s UCL card?","What rating is Lionel Messi’s UCL card?","What rating is Neymar’s UCL card?","What rating is Kevin De Bruyne’s UCL card?","What rating is Luis Suarez’s UCL card?","What rating is Sergio Ramos’ UCL card?",
                "What rating is Eric Bailly in FIFA 19?","What rating is Adrien Rabiot in FIFA 19?","What rating is Anthony Martial in FIFA 19?","What rating is UCL Kylian Mbappe in FIFA 19?","What rating is IF Kylian Mbappe in FIFA 19?","What rating is IF Alexandre Lacazette in FIFA 19?","What rating is Moussa Dembele in FIFA 19?","What rating is IF Alex Sandro?","What rating is IF Eric Bailly?","What rating is IF Virgil Van Dijk in FIFA 19?","What is IF Ilkay Gundogan's overall rating in fifa 19?","What is IF Lorenzo Pellegrini's overall rating in fifa 19?","What club does Barzagli play for ?","What rating is SIF Lozano?","What rating is IF Lozano?","What rating is IF Hulk?","What rating is IF Hulk?","What rating is IF Thauvin?","What rating is IF Stuani?","What rating is IF Luiz Adriano?","What club does Lozano play for?",
                "What club does Keita Balde play for?","What rating is SIF James Forrest?","What TOTW featured SIF James Forrest?","What rating is IF Barkley?","What rating is IF Paco Alcacer?","What rating is IF Pickford?","What rating is SIF Lala?","What rating is IF Lewandowski?","What rating is IF Vecino?","What rating is FUT Swap Guilavgoui?","What rating is FUT Swap Michail Antonio?","What rating is TOTY Mbappe?","What rating is TOTY Ronaldo?","What rating is TOTY Messi?","What rating is TOTY Modric?","What rating is TOTY Kante?","What rating is TOTY De Bruyne?","What rating is TOTY De Gea?","What rating is SIF Donnaruma?","What rating is IF Skriniar?","What rating is IF Rashford?","What rating is TIF Felipe Anderson?","What rating is IF Milinkovic-Savic?","What rating is SIF Kums?","What rating is IF Alejandro Gomez?","What rating is SIF Eden Hazard?",
                "Who was the first Bundesliga POTM?","Who scored a header to make it 1-1 during the 2012 ucl final?","How many players have an overall rating of 99?","What rating is IF De Tomas","What rating is IF Juanfran?","What rating is IF Pedro?","What rating is TIF Pepe?","What rating is SIF Parejo?","What rating is IF Ruffier?","What rating is SIF Suarez?","What rating is IF Keane?" },
            new String[]{"What rating is Dominic Gape in FIFA 19?","How much pace does Sergio Busquets have?","What rating is Casemiro?","What rating is Gerard Pique?","What rating is Ivan Rakitic?","What rating is Samuel Umtiti?","What rating is Jordi Alba?","What rating is Keylor Navas?",
                "What rating is Raphael Varane?","How much pace does Dani Parejo have?","What rating is Diego Costa?","What rating is Arturo Vidal?","What rating is Filipe Luis?","What rating is Koke?","What rating is Marco Asensio?","What rating is Iago Aspas?","What rating is Saul?","What is Saul’s lowest stat?",
                "What position is Marco Asensio?","What rating is Steven Defour in FIFA 19?","What club does Sido Jombati play for?","What rating is Mark Uth in FIFA 19?","What rating is Lars Stindl in FIFA 19?","What rating is Kevin Volland in FIFA 19?","What rating is Raffael in FIFA 19?","What shooting stat does Iago Aspas have?","What passing stat does Koke have?","What shooting stat does Kostas Manolas have?","What dribbling does Thiago have in FIFA 19?",
                "What is Radja Nainggolan’s lowest stat","What is Radja Nainggolan’s lowest stat?","Which two Calcio A player scored for Croatia in the World Cup final?","What skill moves does Mauro Icardi have?","Who does Andres Iniesta currently play for?","How much pace does Bastian Schweinsteiger have?","What team will Alex Hunter start off in The Journey?","What is Socrates’s prime icon shooting stat?","What is Socrates’s prime icon passing stat?","What is Socrates’s prime icon physical stat?","What is Socrates’s prime icon dribbling stat?","What is prime Gennaro Gattuso’s defending stat?","What is prime Gennaro Gattuso’s physical stat?","What is prime Luis Figo’s physical stat?","What is prime Luis Figo’s pace stat?","What is prime Luis Figo’s shooting stat?","What is prime Luis Figo’s passing stat?","What is prime Jens Lehmann’s handling stat?","What is prime Jens Lehmann’s positioning stat?","What is prime Jens Lehmann’s diving stat?","What is prime Michael Ballack’s shooting stat?","What is prime Michael Ballack’s passing stat?","What is prime Michael Ballack’s physical stat?","What is prime George Best’s shooting stat?","What is prime George Best’s dribbling stat?","What is prime Christian Vieri’s dribbling stat?","What is prime Christian Vieri’s shooting stat?","What is prime Hristo Stoichkov’s shooting stat?","What is prime Hristo Stoichkov’s dribbling stat?","What is prime Hristo Stoichkov’s passing stat?","What is prime Hristo Stoichkov’s physical stat?","What is prime Ryan Giggs’s passing stat?","What is prime Ryan Giggs’s dribbling stat?","What is prime Paul Scholes’s shooting stat?","What is prime Emilio Butragueno’s shooting stat?","What is prime Emilio Butragueno’s passing stat?","What is prime Emilio Butragueno’s dribbling stat?","What is prime Roy Keane’s passing stat?","What is prime Roy Keane’s defending stat?","What is prime Roy Keane’s physical stat?","What is prime Pavel Nedved’s shooting stat?","Who is the youngest ever player in the League Cups history?",
                "Which one of these players has won the champions league?","What rating is Lewis Dunk in FIFA 19?","What is Lewis Dunk’s pace stat in FIFA 19?","What is Lewis Dunk’s highest stat in FIFA 19?","What is Lewis Dunk’s weak foot in FIFA 19?","Which UCL team DO NOT have UCL cards?","What rating is IF Mauro Icardi in FIFA 19?","What rating is IF Ciro Immobile in FIFA 19?","What rating is Jermaine Defoe in FIFA 19?","In which year did Celtic win the champion league?","What is the sprint speed of Messi?","What club does Santi Mina play for?","What club does Josef Martinez play for?","How old is Jesse Lingard?","What rating is IF Sorrentino?","What rating is IF Digne?","What rating is IF Ricardo Pereira?","What rating is IF Cowan Hall?"}
    };
    /**
     * Right answer for each [row][index]. It is shown on the button at correctPosition and copied
     * into asdone and report. Some entries carry a trailing space. They are shown as they are and
     * never compared, because scoring uses only the button position.
     */
    String[][] answers_info=new String[][]{new String[]{"88" , "86" , "91" , "91" , "88" , "84" , "83" ,
            "91" , "91" , "89" , "89" , "88" , "89" , "88" ,
            "86" , "87" , "87" , "87" , "86" , "86" , "86" ,
            "86" , "86" , "86" , "85" , "85" , "85" , "85" , "85" , "85",
            "94" , "94" , "89" , "91" , "91" , "91" , "90" , "90"
            , "90" , "90" , "89" , "89" , "88" , "88" , "88" , "88",
            "Uruguay","RW","88","Chelsea","Chelsea","Chile",
    "Costa Rica","Welsh","Liverpool","Slovenian","Giorgio Chiellini","85","Polish",
            "88","85","85","LM","85","86","86","Morocco","86","86","86","87","87","87"
            ,"87","87","88","88","88","88","88","89","89","80","DC United",
    "80","82","82","85","Man Utd","Man Utd","5","2","4","5","6","4",
    "4","5","3","4","4","4","4","4","4","3","2","2","3","3","3","2",
    "4","4","93","92","90","80","91","91","86","91","94","81","80",
    "90","90","85","10","22","Leicester","Manchester City","Chelsea",
    "Manchester City","France","Real Madrid vs Barcelona ","87" , "87"
    , "92" , "87" , "86" , "87" , "91" , "88" , "85" , "92" , "88" ,
    "84" , "82" , "86" , "84" , "86" , "84" , "87" , "Juventus" ,
    "correct" , "97" , "95" , "94" , "94" , "84" , "85" , "82" , "93" ,
    "86" , "86" , "Lucas" , "82" , "76" , "68" , "67" , "11" , "4" ,
    "3" , "3" , "Liverpool" , "Marcelo" , "93"
    ,"87","87"},
    new String[]{"82" , "81" , "83" , "86" , "87" , "79" , "86" , "RW" ,
            "84" , "92" , "87" , "89" , "78" , "82" , "85" , "79" , "89" , "90"
            , "81" , "82" , "82" , "83" , "86" ,
            "83" , "83" , "83" , "83","Valencia","2nd","83",
            "Germany","84","85","85","85","86","81","RB","82","83","84"
            ,"85","85","86","86","80","81","82","82","82","82","82",
            "83","83","95","95","Bosnia","16",
            "Slovenian","Slovenian","AC Milan","90" , "86" , "88" , "88" , "85" , "85" , "86"
            , "87" , "85" , "89" , "91" , "89" , "86" , "87" , "89",
            "92" , "92" , "89" , "87" , "86" , "89" , "91" , "93" , "91" ,
            "88" , "87" , "89" , "89" , "91" , "92" , "90" , "86" , "86" , "89" , "91" ,
            "90" , "88" , "86" , "87" , "90" , "92" , "90" , "87" , "85" , "87" , "89" , "91" ,
            "92" , "89" , "87" , "87" , "90" , "92" , "90" , "88" , "86" , "88" , "90" , "93" ,
            "91" , "89" , "86" , "85" , "88" , "90" , "92" , "90" , "88" , "88" , "85" , "87" ,
            "89" , "91" , "89" , "87" , "88","Edinson Hazard","Chris Hughton","Lyon",
    "Borussia Monchengladbach","Borussia Monchengladbach","Newcastle United","Morocco",
            "Alassane Plea","Reading","75","76","81","82","Derby County","Rangers","Borussia Dortmund","83","96","96","93","92","92","92","82 ","83","83","88","88","84","84","87","84","86","86","82","juventus","85","83","84","84","86","85","82","PSV","Inter ","84","10","82","82","85","84","91","83","84","84","97","99","99","99","96","97","97","86","86","84","87","86","84","86","93","Reus","Didier Drogba","3","81","83","84","86","88","86","93"
    ,"82"},
    new String[]{"64","43","88" , "87" , "87" , "87" , "87" , "87" , "86" ,"45","85" , "85" ,
            "85" , "85" , "85" , "85" , "85" ,"70","LW","80","Wycombe Wanderers","80", "81" ,
            "81" , "81" ,"86", "88" ,"18", "89" , "Pace" , "Pace" , "Ivan Perisic and Mario Mandzukic",
            "3 star","Vissel Kobe","37","Real Madrid", "90" , "91" ,"84", "90" , "91" ,
            "89" , "80" , "92" , "88" , "89" , "91" , "90" , "87" , "90" , "88" , "86" , "91" , "94" ,
            "83" , "91" , "93" , "92" , "86","86" , "90" ,
            "90" , "87" , "90" , "80" , "92" ,
            "85", "87" , "89" , "88" , "Harvey Elliott" , "Ryan Bertrand", "75", "50","79","3 stars",
    "Red Star Belgrade","88","88","77","1967","86","Valencia","Atlanta","26","83","82","84"
    ,"72"}};
    /**
     * First wrong option for each [row][index]. The layout table places it on the lower- or
     * higher-numbered free button, depending on otherOrder. Nothing here checks that it differs
     * from the answer or from wrong2_info.
     */
    String[][] wrong1_info=new String[][]{new String[]{"87" , "85" , "90" , "93" , "89" , "82" , "84"
            , "90" , "90" , "90" , "90" , "90" , "90" , "90" ,
            "85" , "90" , "86" , "89" , "87" , "84" , "85" ,
            "85" , "87" , "87" , "86" , "86" , "86" , "83" , "83" ,
            "86" , "92" ,"93","87" , "90" , "90" , "90" , "91" ,
            "91" , "91" , "88" , "90" , "90" , "87" , "87" ,
            "87" , "87" , "Argentina","ST","85","Dortmund","Dortmund","Spain","Argentina","Irish","Real Madrid",
            "Slovakian","Leonardo Bonucci","84","Austrian",
            "87","84","84","CAM","86","87","87","Algeria ","85","84","87","86","86","88","88"
            ,"85","87","87","87","87","89","88","88","78","Washington DC",
    "84","83","83","83","Barcelona","Barcelona","4","5","5","4","5","5","5",
            "4","4","3","3","3","3","3","3","4","4","4","4","4",
            "4","4","3","3","89" , "90" , "92" , "92" , "81" , "81" , "81" ,
            "81" , "81" , "91" , "91" , "91" , "85" , "90","17","10","Manchester City",
    "Manchester United ","Manchester United ","Barcelona","Spain","Dortmund vs Bayern Munich","86" , "86" , "91" ,
            "86" , "87" , "86" , "90" , "90" ,
            "86" , "91" , "89" , "85" , "84" , "84" , "86" , "84" , "86" , "86" , "Valencia" ,
            "wrong" , "96" , "96" , "96" ,
            "96" , "85" , "84" , "84" , "92" ,
            "85" , "85" , "Hazard" , "83" ,"77","67","68","10","3",
            "4","4","Man City","Varane","95","88","88"},
    new String[]{"80" , "79" , "85" , "85" , "86" , "81" , "84" , "RM" , "85" , "93" , "84" , "84" ,"79",
            "81" ,"87",  "78" , "90" , "91" , "82" , "81" , "81" ,
            "82" , "85" , "81" , "84" , "81", "81" , "Sevilla","3rd","73","Morocco","85",
            "86","86","86","85","80","CDM","81","82","82","84","87","88",
            "85", "79" , "82" , "81" , "81" , "81" , "81" , "81" , "84" , "84" , "96" , "96" ,
            "Slovenia","26","Slovakian","Slovakian","Juventus","88" , "84" , "86" , "86" , "86" , "86" , "85" , "88" , "86"
            , "88" , "90" , "88" , "87" , "86" , "87" , "91" , "91" , "90" , "86" , "87" , "87" ,
            "90" , "94" , "90" , "89" , "85" , "85" , "88" , "90" , "90" , "89" , "85" , "85" ,
            "88" , "90" , "91" , "89" , "85" , "85" , "89" , "91" , "91" , "86" , "86" , "86" , "88" , "90" ,
            "90" , "87" , "86" , "86" , "89" , "91" , "91" , "89" ,
            "85" , "86" , "89" , "92" , "92" , "88" , "85" , "86" , "86" , "89" , "93" , "89" , "89" , "89" ,
            "86" , "86" , "87" , "90" , "88" , "88","81","Kylian Hazard","Tony Pulis",
    "Fiorentina","Bayern Munich","Bayern Munich","Peterborough","Algeria ","Thorgan Hazard","QPR","78","78","80","84","Chelsea ","Celtic","Augsburg",
    "82","97" , "97" ,
            "94" , "91" , "91" , "91" ,"83 ","84" ,"82","87","89","85 ","86","88","85" , "85" , "87" ,
            "83" , "Barcelona" , "84" , "82" , "85" , "85" , "85" , "83" , "81" , "Ajax" , "AC Milan" ,
            "83 " , "12" , "83" , "83" ,"86","85","92","82","85","85","96","98","98","98","95","98","98","85","88","85","88","85","83","87","94","Sancho","Thomas Muller","2","80","84","83","85","87","85","94","83"},

    new String[]{"74","53","87" , "88" , "88" , "88" , "88" , "86" , "84","46" , "84" , "84" , "84" , "84" , "84" , "84" , "84" ,"60","RW","78","Aston Villa",
    "78","82","82","80","85","86","28","91","Shooting","Shooting","Mateo Kovacic and Ivan Perisic","4 star ","Barcelona","36","A chosen team",
            "88" , "88" ,"80", "80" , "90" , "90" , "81" , "90" , "90" , "90" , "90" , "89" , "89" , "89" , "89" , "89" , "89" , "89" , "89" , "89" ,
            "90" , "90" , "90" , "90" , "92" , "92" , "81" , "81" , "81" , "81" , "91" , "91" , "91" , "85" ,
            "Callum Hudson Odoi", "Eden Hazard", "77", "60","76","2 stars",
    "Club Brugge","87","87","76","1979","85","Sevilla","Portland Timbers","20","82","83","85","75"
    }};
    /**
     * Second wrong option for the same [row][index]. With correctPosition and otherOrder this fills
     * the two buttons that don't hold the answer.
     */
    String[][] wrong2_info=new String[][]{new String[]{"86" , "88" , "92" , "92" , "90" , "85" , "86" , "89" ,
            "89" , "91" , "91" , "89" , "88" , "87" , "83" ,
            "88" , "88" , "88" , "88" , "83" , "83" , "84" , "84" ,
            "89" , "87" , "5 " , "84" , "84" , "84" , "87" , "93" , "92" , "85" , "92" , "89" , "92" , "89" , "89" , "89" , "89" , "91" , "87" , "86" , "86" , "89" ,
            "89" , "Spain" , "LW" ,"90","Arsenal","Arsenal",
            "Mexico","Chile",
            "English",
            "Man City",
            "Serbian",
            "Davide Zappacosta","86",
            "German",
            "86","83","83",
            "CM","84","84","84","Italy","84","85","88","85","85","86","86","88","86","86","86","86","90","90","90","82","SAN Jose Earthquakes","76","81","81","88","AC Milan","AC Milan","6","4","3","3","4","3","3","3",
            "5","5","5","5","5","5","5","5","5","5","5","5","5","5","5","5",
            "87" , "88" , "88" , "88" , "86" , "86" , "91" , "71" , "89" , "89" , "87" , "87" , "80" , "80" ,"11","11","Manchester United","Chelsea",
    "Leicester","Brighton","Portugal","Arsenal vs Tottenham","85" , "88" ,
            "90" , "88" , "85" , "85" , "89" , "89" ,
            "84" , "93" , "87" , "83" , "83" , "85" , "85" ,
            "85" , "85" , "85" , "Benfica" , "wrong" , "95"
            , "94" , "95" , "95" , "86" , "86" , "83" ,
            "91" , "87" , "87" , "Aubameyang" , "81", "78","66","66","9","5","5","2","Chelsea",
    "De Gea","94","89","89"},
    new String[]{"83","82","84" , "84" , "88" ,
            " 82" , "85" , "RF" , "82" , "94" , "86" , "86" ,
            "80" , "83" , "86" , "77" , "87" , "92" , "83" ,
            "83" , "80" , "85" , "84" , "82" , "81" , "82" , "82" ,
            "Villarreal ","4th","81","Algeria","86","87","87","87","87","79","CB","80",
            "81","81","86","86","89","84","78","83","79","79","83","83","83","82","82","93","93","Kosovo","36","Serbian",
            "Serbian","Napoli","92" , "88" , "87" , "90" , "84" , "84" , "84" ,
            "86" , "87" , "90" , "89" , "87" , "85" , "88" , "88" , "90" ,
            "90" , "88" , "85" , "85" , "88" , "92" , "92" , "89" , "87" ,
            "86" , "86" , "87" , "92" , "91" , "91" , "87" , "87" , "87" ,
            "92" , "92" , "87" , "87" , "86" , "88" , "93" , "89" , "88" ,
            "87" , "85" , "87" , "92" , "91" , "88" , "85" , "85" , "88" , "94"
            , "92" , "90" , "87" , "87" , "91" , "91" , "90" , "90" , "87" ,
            "87" , "87" , "91" , "91" , "91" , "87" , "87" , "87" , "88" , "88"
            , "92" , "90" , "86","91","Thorgan Hazard","Sean Dyche","Basel",
    "Bayern Leverkusen","Bayern Leverkusen","Bayern Leverkusen","Tunisia","Lars Stindl","Crystal Palace","77","77","82","86","QPR",
            "Southend United","Ingolstadt",
            "84" , "98" , "98" , "95" ,
            "93" , "93" , "93" , "81" , "85" , "85" , "89" ,
            "90" , "86" , "85" , "86" , "86" , "87" , "85" ,
            "81" , "Real Madrid" , "83" , "85" , "86" , "86" ,
            "87" , "84" , "80" , "Feyernoord" , "Roma" , "82",
    "6","84","84","84","86","93","81","83","83","95","97","97","97","94","96","99","87","87","86","89","87","82","85","91","Werner","Solomon Kalou","1","79","82","85","87","86","84","95","81"},
    new String[]{"67","47","86","86","86","86","85","85","85","47",
            "86","86","86","86","86","86","86","80","CAM","76","Scunthorpe",
    "77","79","79","79","87","87","38","90","Defending","Defending","Mario Mandzukic and Mateo Kovacic","5 star","Shanghai Shenghua",
            "35","LA Galaxy","89","89","90","85","89","91","82","88","92",
            "87","87","87","90","87","87","87","87","87","87","87","88","88","88",
    "88","88","88","86","89","89","89","89","89","87","80","Jay Dasilva","Marco Reus","76","70",
    "78","1 star","Young Boys","89","89","75","1965","84","Villareal","LA Galaxy","22","81","81","86","73"}};
    /**
     * Category tag for each [row][index], compared with typeops[typeInt]. When typeInt is 0 to 2,
     * every draw loop keeps redrawing until the tag matches. A row must therefore hold at least
     * one entry with the chosen tag for the loop to end.
     */
    String[][] type=new String[][]{new String[]{
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall",
            "general","general","quality","general","general","general","general","general","general","general","general",
            "overall","general","overall","overall","overall","general","overall","overall","overall","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall",
            "general","overall","overall","overall","overall",
            "general","general","general","general","general","general","general","general","general","general",
            "general","general","general","general","general","general","general","general","general","general",
            "general","general","general","general","general","general",
            "quality","quality","quality","quality","quality","quality","quality","quality","quality","quality",
            "quality","quality","quality","quality",
            "general","general","general","general","general","general","general","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall",
            "general","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "general",
            "overall","overall","overall","overall"},

    new String[]{"overall","overall","overall","overall","overall","overall","overall","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "general","general","quality","general",
            "overall","overall","overall","overall","overall","overall","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall",
            "quality","quality","general","quality","general","general","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall",
            "quality","general","general","general","general","general","general","general","general","general",
            "overall","overall","overall","overall","general","general","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall",
            "quality","quality",
            "overall","overall","overall","overall","overall","overall","overall","overall",
            "general","general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall","overall",
            "overall","overall","overall","overall","overall","overall",
            "general",
            "overall","overall","overall","overall","overall","overall","overall","overall","overall"},

    new String[]{"overall","quality","overall","overall","overall","overall","overall","overall","overall","quality",
            "overall","overall","overall","overall","overall","overall","overall","quality","general","overall","general",
            "overall","overall","overall","overall","quality","quality","quality","quality","general","general","general",
            "quality","general","quality","general",
            "quality","quality","quality","quality","quality","quality","quality","quality","quality","quality",
            "quality","quality","quality","quality","quality","quality","quality","quality","quality","quality",
            "quality","quality","quality","quality","quality","quality","quality","quality","quality","quality",
            "quality","quality","quality","quality",
            "general","general","overall","quality","quality","quality","general","overall","overall","overall",
            "general","general","general","general","general","overall","overall","overall","overall"}
    };
    /**
     * Indexes 0 to 2 are the neutral button backgrounds, shuffled across b1 to b3 for every
     * question. onClick paints the right button with index 3 and a wrong pick with index 4. Every
     * value is in the #rrggbb form that Color.parseColor reads.
     */
    String[] colours_info=new String[]{"#f1c8a7","#c4d6ed","#cccccc","#189a18","#e60000"};
    String[] questions,answers,wrong1,wrong2,quotes,answersq;
    /**
     * qsdone and asdone collect each shown question and its answer in display order. active holds
     * the player names split from the Intent; its size sets both the player count and the game
     * length in multiplayer.
     */
    List<String> qsdone,asdone,active;
    /**
     * One entry per shown question: the question text, a newline, then "Answer: " and the right
     * answer. It is passed to Scores when the game ends.
     */
    ArrayList<String> report;
    /**
     * One running total per player, indexed by turn. onCreate adds one zero per player, or a
     * single zero in singleplayer, and onClick adds one for each right tap. Its size also sets
     * where turn wraps in newQuestion.
     */
    public List<Integer> scores;
    /**
     * Indexes already shown. done is for the single-difficulty row, and done1 to done3 are for
     * rows 0 to 2 in mixed mode. The draw loops in newQuestion check these lists and empty a list
     * once it holds as many entries as its row.
     */
    List<Integer> done,done1,done2,done3;
    /**
     * round is the number in the round or question label and starts at 1. back is 1 while a first
     * back press is pending, else 0. questionsdone counts questions shown, starting at 1 for the
     * first. turn is the index into scores of the player now answering.
     */
    Integer round,dificulty,back,questionsdone,turn;
    /**
     * qIndex is used for difficulty 0 to 2. category picks the row in mixed mode. correctPosition
     * is the 1-based button with the right answer.
     */
    int qIndex,category,correctPosition,otherOrder;
    /**
     * One candidate index per question row for mixed mode. Only subIndexes[category] is shown and
     * recorded, though newQuestion redraws all three every time.
     */
    int[] subIndexes;
    /**
     * singleplayer comes from the Intent and ads from the stored preference. disabled is true from
     * a tap until the next question is shown, so onClick ignores taps in between.
     */
    Boolean singleplayer,ads,wsi,disabled;
    /**
     * Maps typeInt 0, 1 and 2 to the tag compared against type. typeInt 3 skips the filter
     * altogether.
     */
    String[] typeops;
    /**
     * Best singleplayer score, read from and written to preference slot 6 as a string. It is
     * parsed as an integer every time it is compared.
     */
    String highscore;
    TextView roundtxt,q,one,two,three,four,singleplayerscore,player1,player2,player3,player4,singleplayerhs;
    Button b1,b2,b3;
    Integer typeInt;
    /**
     * Built on the main thread together with the activity, so the runnable newQuestion posts runs
     * on the UI thread and may change views.
     */
    final Handler handler = new Handler();
    /**
     * Delay in milliseconds between a tap and the next question, set to 1000 in onCreate. The
     * green and red feedback stays on screen for that long.
     */
    Integer time ;
    /**
     * Random value from 0 to 99 that chooses category. It is rolled in onCreate and again for
     * every question.
     */
    int roll;
    Random rand;

    /**
     * Sets up one game: reads the settings from the Intent, draws and shows the first question,
     * lays out the buttons and prepares the score views. No score changes here; every later
     * question comes from newQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting state: one second between questions, questionsdone already 1 because the first
        // question is shown below, first player's turn, round 1 and no back press pending.
        time=1000;
        questionsdone=1;
        turn=0;
        subIndexes=new int[]{0,0,0};
        rand=new Random();
        roll=rand.nextInt(100);
        disabled=false;
        round=1;
        back=0;
        typeops=new String[]{"overall","quality","general"};
        // Fabric is set up with the Crashlytics kit here, before the layout is set and before the
        // Answers event logged further down.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        // The split gives category 0 for rolls 0 to 50 (51 of 100 values), 1 for 51 to 90 (40
        // values) and 2 for 91 to 99 (9 values). For example, a roll of 73 gives category 1.
        // category is read only when dificulty is 3.
        if(roll<=50){
            category=0;
        }else if(roll<=90){
            category=1;
        }else{
            category=2;
        }
        Intent inIntent=getIntent();
        // All four settings arrive as String extras. dificulty 0 to 2 picks a row and 3 means
        // mixed; singleplayer is on only for the exact text "true"; active holds names joined by
        // ",;,"; typeInt 0 to 3 picks the filter. A missing extra makes getStringExtra return
        // null, and this setup then throws.
        dificulty=Integer.parseInt(inIntent.getStringExtra("dificulty"));
        singleplayer=inIntent.getStringExtra("singleplayer").equals("true");
        active=new ArrayList<>();
        String activeString=inIntent.getStringExtra("active");
        // For example, "p1,;,p2" splits into two names. That makes a two-player game of twenty
        // questions, ten for each player.
        String[] split=activeString.split(",;,");
        active.addAll(Arrays.asList(split));
        typeInt=Integer.parseInt(inIntent.getStringExtra("typeInt"));
        // Single difficulty: the working arrays refer to that row of each table rather than
        // copies. So questions and questions_info[dificulty] are one array, and the in-place text
        // edits below show in both.
        if(dificulty!=3){
            questions=questions_info[dificulty];
            answers=answers_info[dificulty];
            wrong1=wrong1_info[dificulty];
            wrong2=wrong2_info[dificulty];
            // Draws a random index and, when a type filter is set, redraws until the tag matches.
            // For example, typeInt 1 keeps drawing until type[dificulty][qIndex] is "quality".
            qIndex=rand.nextInt(questions.length);
            if(typeInt!=3) {
                while (!type[dificulty][qIndex].equals(typeops[typeInt])) {
                    qIndex = rand.nextInt(questions.length);
                }
            }
        }else{
            // Mixed mode draws a filtered candidate in each of the three rows because category may
            // pick any of them. Here questions, answers, wrong1 and wrong2 stay null, and every
            // later use of them sits behind a dificulty != 3 check.
            subIndexes[0] = rand.nextInt(questions_info[0].length);
            if(typeInt!=3) {
                while (!type[0][subIndexes[0]].equals(typeops[typeInt])) {
                    subIndexes[0] = rand.nextInt(questions_info[0].length);
                }
            }
            subIndexes[1] = rand.nextInt(questions_info[1].length);
            if(typeInt!=3) {
                while (!type[1][subIndexes[1]].equals(typeops[typeInt])) {
                    subIndexes[1] = rand.nextInt(questions_info[1].length);
                }
            }
            subIndexes[2] = rand.nextInt(questions_info[2].length);
            if(typeInt!=3) {
                while (!type[2][subIndexes[2]].equals(typeops[typeInt])) {
                    subIndexes[2] = rand.nextInt(questions_info[2].length);
                }
            }
        }
        // Marks the first shown index as used so the draws in newQuestion avoid it. In mixed mode
        // only the list for the chosen category gets an entry.
        done=new ArrayList<>();
        done1=new ArrayList<>();
        done2=new ArrayList<>();
        done3=new ArrayList<>();
        if(dificulty!=3) {
            done.add(qIndex);
        }else{
            if(category==0) {
                done1.add(subIndexes[0]);
            }else if(category==1){
                done2.add(subIndexes[1]);
            }else if(category==2){
                done3.add(subIndexes[2]);
            }
        }
        qsdone=new ArrayList<>();
        asdone=new ArrayList<>();
        report=new ArrayList<>();
        // ads is true only when the stored preference is the string "true". The high score is read
        // once here and kept in highscore as text.
        ads=SaveSharedPreference.getAds(this).equals("true");
        highscore=SaveSharedPreference.getHighscore(6,this);
        // The analytics event is wrapped so that any exception from Answers is printed and the
        // game setup carries on.
        try {
            String start="";
            if(singleplayer){
                start="Singleplayer";
            }else{
                start="Multiplayer";
            }
            Answers.getInstance().logLevelStart(new LevelStartEvent()
                    .putCustomAttribute("Type", start)
                    .putLevelName("10 Rounds"));
        }catch (Exception e){
            e.printStackTrace();
        }
        scores=new ArrayList<>();
        roundtxt=(TextView)findViewById(R.id.textView2);
        // correctPosition is 1 to 3 and otherOrder is 1 to 2. Together they pick one of the 6 ways
        // to place the answer and the two wrong options.
        correctPosition=rand.nextInt(3)+1;
        otherOrder=rand.nextInt(2)+1;
        q=(TextView)findViewById(R.id.textView);
        b1=(Button)findViewById(R.id.button4);
        b2=(Button)findViewById(R.id.button);
        b3=(Button)findViewById(R.id.button6);
        // The view ids do not match the field names. one to four and singleplayerscore show
        // scores, while player1 to player4 show names and singleplayerhs shows the best score.
        one=(TextView)findViewById(R.id.score8);
        two=(TextView)findViewById(R.id.score9);
        three=(TextView)findViewById(R.id.score6);
        four=(TextView)findViewById(R.id.score7);
        singleplayerscore=(TextView)findViewById(R.id.score5);
        player1=(TextView)findViewById(R.id.one2);
        player2=(TextView)findViewById(R.id.two2);
        player3=(TextView)findViewById(R.id.three2);
        player4=(TextView)findViewById(R.id.four3);
        singleplayerhs=(TextView)findViewById(R.id.four2);
        if(dificulty!=3) {
            // Normalises the question in place. The first character is upper-cased, and "?" is
            // appended unless the last or second-to-last piece of split("") is already "?", which
            // also accepts a space after the mark. For example, "What rating is IF De Tomas"
            // becomes "What rating is IF De Tomas?". Because the array entry is overwritten, a
            // later draw of the same index finds the mark and appends nothing.
            if (questions[qIndex].split("")[questions[qIndex].split("").length - 1].equals("?") || questions[qIndex].split("")[questions[qIndex].split("").length - 2].equals("?")) {
                questions[qIndex] = questions[qIndex].substring(0, 1).toUpperCase() + questions[qIndex].substring(1);
            } else {
                questions[qIndex] = questions[qIndex].substring(0, 1).toUpperCase() + questions[qIndex].substring(1) + "?";
            }
            q.setText(questions[qIndex]);
            // qsdone, asdone and report take the text after normalisation, so the report uses the
            // same wording as the screen.
            qsdone.add(questions[qIndex]);
            asdone.add(answers[qIndex]);
            report.add(questions[qIndex] + "\nAnswer: " + answers[qIndex]);
        }else{
            // Same normalisation as for a single difficulty, applied to
            // questions_info[category][subIndexes[category]] so the mixed-mode table is edited in
            // place.
            if (questions_info[category][subIndexes[category]].split("")[questions_info[category][subIndexes[category]].split("").length - 1].equals("?") || questions_info[category][subIndexes[category]].split("")[questions_info[category][subIndexes[category]].split("").length - 2].equals("?")) {
                questions_info[category][subIndexes[category]] = questions_info[category][subIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][subIndexes[category]].substring(1);
            } else {
                questions_info[category][subIndexes[category]] = questions_info[category][subIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][subIndexes[category]].substring(1) + "?";
            }
            q.setText(questions_info[category][subIndexes[category]]);
            qsdone.add(questions_info[category][subIndexes[category]]);
            asdone.add(answers_info[category][subIndexes[category]]);
            report.add(questions_info[category][subIndexes[category]] + "\nAnswer: " + answers_info[category][subIndexes[category]]);
        }

        // Only the three neutral colours are shuffled, so each button gets a different one, drawn
        // apart from correctPosition. For example, a shuffle to [1, 0, 2] gives b1
        // colours_info[1], b2 colours_info[0] and b3 colours_info[2].
        List<String> colours=new ArrayList<>();
        colours.add(colours_info[0]);
        colours.add(colours_info[1]);
        colours.add(colours_info[2]);
        Collections.shuffle(colours);
        b1.setBackgroundColor(Color.parseColor(colours.get(0)));
        b2.setBackgroundColor(Color.parseColor(colours.get(1)));
        b3.setBackgroundColor(Color.parseColor(colours.get(2)));
        // The answer and both wrong options are read at the same index as the question just shown:
        // from the working arrays, or from the category row in mixed mode.
        String answer;
        String wrong_1;
        String wrong_2;
        if(dificulty!=3) {
            answer = answers[qIndex];
            wrong_1 = wrong1[qIndex];
            wrong_2 = wrong2[qIndex];
        }else{
            answer=answers_info[category][subIndexes[category]];
            wrong_1 = wrong1_info[category][subIndexes[category]];
            wrong_2 = wrong2_info[category][subIndexes[category]];
        }
        // Covers every value correctPosition and otherOrder can take, so all three buttons always
        // get text.
        if(correctPosition==1&&otherOrder==1){
            b1.setText(answer);
            b2.setText(wrong_1);
            b3.setText(wrong_2);
        }else if(correctPosition==1&&otherOrder==2){
            b1.setText(answer);
            b3.setText(wrong_1);
            b2.setText(wrong_2);
        }else if(correctPosition==2&&otherOrder==1){
            b2.setText(answer);
            b1.setText(wrong_1);
            b3.setText(wrong_2);
        }else if(correctPosition==2&&otherOrder==2){
            b2.setText(answer);
            b3.setText(wrong_1);
            b1.setText(wrong_2);
        }else if(correctPosition==3&&otherOrder==1){
            b3.setText(answer);
            b1.setText(wrong_1);
            b2.setText(wrong_2);
        }else if(correctPosition==3&&otherOrder==2) {
            b3.setText(answer);
            b2.setText(wrong_1);
            b1.setText(wrong_2);
        }
        // Multiplayer shows one name and score view per entry in active and hides the unused ones.
        // Each branch adds one zero to scores per player, so scores.size() matches the player
        // count. A list of five or more names matches no branch, and scores stays empty.
        if (!singleplayer) {
            if (active.size() == 4) {
                player1.setText(active.get(0));
                player2.setText(active.get(1));
                player3.setText(active.get(2));
                player4.setText(active.get(3));
                for (int i = 0; i < 4; i++) {
                    scores.add(0);
                }
            } else if (active.size() == 3) {
                player1.setText(active.get(0));
                player2.setText(active.get(1));
                player3.setText(active.get(2));
                player4.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                for (int i = 0; i < 3; i++) {
                    scores.add(0);
                }
            } else if (active.size() == 2) {
                player1.setText(active.get(0));
                player2.setText(active.get(1));
                player3.setVisibility(View.GONE);
                player3.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                player4.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                for (int i = 0; i < 2; i++) {
                    scores.add(0);
                }
            } else if (active.size() == 1) {
                player1.setText(active.get(0));
                player2.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                player3.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                player4.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                scores.add(0);
            }
        }else{
            // Singleplayer hides all four player rows and shows its own score and best-score
            // views. scores gets a single entry, so turn stays 0 for the whole game.
            player1.setVisibility(View.GONE);
            one.setVisibility(View.GONE);
            player2.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            player3.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            player4.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            singleplayerhs.setVisibility(View.VISIBLE);
            singleplayerscore.setVisibility(View.VISIBLE);
            singleplayerhs.setText(highscore);
            scores.add(0);
            // Only singleplayer sets the label here. In multiplayer roundtxt keeps the layout's
            // text until newQuestion moves it to round 2.
            roundtxt.setText(R.string.q1outof10);
        }

    }
    /**
     * Runs after every tap that gets past disabled. It moves turn on at once, then either ends the
     * game or, after time milliseconds, shows the next question; taps stay blocked until that
     * delayed step starts. For example, with two players questionsdone counts 1, 2 and so on, and
     * entering with 20 ends the game, so each player answers ten.
     */
    public void newQuestion(){
        disabled=true;
        // turn cycles from 0 to scores.size()-1 and then wraps to 0, so three players give 0, 1,
        // 2, 0. onClick has already scored the old turn before this change. In singleplayer
        // lastTurn is 0, so turn stays 0.
        Integer currentTurn=turn;
        int lastTurn=scores.size()-1;
        if(currentTurn<lastTurn){
            turn++;
        }else{
            turn=0;
        }
        // Multiplayer ends when questionsdone reaches ten per player. Scores are joined with the
        // same ",;," separator used for active. For example, totals 4, 7 and 5 give "4,;,7,;,5,;,"
        // with a trailing separator.
        if(!singleplayer&&(questionsdone)>=active.size()*10) {
            Intent intent = new Intent(this, Scores.class);
            String sc = "";
            for (int ii = 0; ii < scores.size(); ii++) {
                sc += scores.get(ii) + ",;,";
            }
            intent.putExtra("score", sc);
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
            intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            // The report and the original String extras are passed on as they came, so Scores gets
            // the settings this game started with.
            intent.putStringArrayListExtra("report",report);
            intent.putExtra("typeInt",getIntent().getStringExtra("typeInt"));
            startActivity(intent);
            // The ad is shown only when the ads preference was "true", and any exception is
            // printed and ignored. disabled stays true here because no delayed step is posted, so
            // further taps do nothing.
            try{
                if(ads){
                    StartAppAd.showAd(this);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(singleplayer&&(questionsdone)>=10){
            if(scores.get(0) > Integer.parseInt(highscore)){
                SaveSharedPreference.setHighscore(6,this,scores.get(0)+"");
            }
            Intent intent = new Intent(this, Scores.class);
            String sc = "";
            for (int ii = 0; ii < scores.size(); ii++) {
                sc += scores.get(ii) + ",;,";
            }
            intent.putExtra("score", sc);
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("singleplayer", getIntent().getStringExtra("singleplayer"));
            intent.putExtra("dificulty",getIntent().getStringExtra("dificulty"));
            intent.putStringArrayListExtra("report",report);
            intent.putExtra("typeInt",getIntent().getStringExtra("typeInt"));
            startActivity(intent);
            try{
                if(ads){
                    StartAppAd.showAd(this);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // Counted before the delay, so the round check inside the runnable sees the number of
            // the question about to be shown.
            questionsdone++;
            handler.postDelayed(new Runnable() {
                public void run() {
                    disabled=false;
                    // Multiplayer starts a new round when the question number minus one is a
                    // multiple of the player count. With two players, question 3 gives (3-1)%2 ==
                    // 0 and the label moves to Round 2, while question 4 gives 1 and keeps it.
                    // Singleplayer counts every question as a step.
                    if (!singleplayer&&(questionsdone-1)%active.size() == 0) {
                        round++;
                        roundtxt.setText("Round "+Integer.toString(round)+" of 10");
                    }else if(singleplayer){
                        round++;
                        roundtxt.setText("Question "+Integer.toString(round)+" of 10");
                    }
                    // Moves the orange marker to the player whose turn it now is and resets the
                    // previous player's circle. At turn 0 the previous player is the last one,
                    // found from scores.size(). Singleplayer fails every test before the last
                    // branch, because turn is 0 and the first test needs multiplayer.
                    if (turn==0&&scores.size()>0&&!singleplayer) {
                        if(scores.size()==4){
                            four.setBackgroundResource(R.drawable.circle);
                        }else if(scores.size()==3){
                            three.setBackgroundResource(R.drawable.circle);
                        }else if(scores.size()==2){
                            two.setBackgroundResource(R.drawable.circle);
                        }
                        one.setBackgroundResource(R.drawable.orangecircle);
                    }else if(turn==1&&scores.size()>1){
                        one.setBackgroundResource(R.drawable.circle);
                        two.setBackgroundResource(R.drawable.orangecircle);
                    }else if(turn==2&&scores.size()>2){
                        two.setBackgroundResource(R.drawable.circle);
                        three.setBackgroundResource(R.drawable.orangecircle);
                    }else if(turn==3&&scores.size()>3){
                        three.setBackgroundResource(R.drawable.circle);
                        four.setBackgroundResource(R.drawable.orangecircle);
                    }else if(singleplayer){
                        if(scores.get(0) > Integer.parseInt(highscore)){
                            SaveSharedPreference.setHighscore(6,MainActivity.this,scores.get(0)+"");
                            highscore = scores.get(0)+"";
                            singleplayerhs.setText(highscore);
                        }
                        singleplayerscore.setText(String.valueOf(scores.get(0)));
                    }
                    // Fresh neutral colours also clear the green and red marks that onClick left
                    // on the buttons.
                    List<String> colours=new ArrayList<>();
                    colours.add(colours_info[0]);
                    colours.add(colours_info[1]);
                    colours.add(colours_info[2]);
                    Collections.shuffle(colours);
                    b1.setBackgroundColor(Color.parseColor(colours.get(0)));
                    b2.setBackgroundColor(Color.parseColor(colours.get(1)));
                    b3.setBackgroundColor(Color.parseColor(colours.get(2)));
                    // retried is false on the first pass of each do-while below and true on any
                    // later pass.
                    Boolean retried=false;
                    if(dificulty!=3) {
                        // Draws an index that is not in done. If the first draw is already in
                        // done, the second pass empties done and draws again. The list is then
                        // empty, so the loop runs at most twice. For example, with done {4, 9} and
                        // a first draw of 9, done is cleared and the next draw is accepted even if
                        // it is 9 again.
                        if (done.size() < questions.length) {
                            do{
                                if(retried){
                                    done=new ArrayList<Integer>();
                                    qIndex = rand.nextInt(questions.length);
                                    if(typeInt!=3) {
                                        while (!type[dificulty][qIndex].equals(typeops[typeInt])) {
                                            qIndex = rand.nextInt(questions.length);
                                        }
                                    }
                                }else{
                                    qIndex = rand.nextInt(questions.length);
                                    if(typeInt!=3) {
                                        while (!type[dificulty][qIndex].equals(typeops[typeInt])) {
                                            qIndex = rand.nextInt(questions.length);
                                        }
                                    }
                                }
                                retried=true;
                            }while(done.contains(qIndex));
                        } else {
                            // When done holds as many entries as the row, it is emptied and any
                            // index with a matching tag is taken.
                            done = new ArrayList<Integer>();
                            qIndex = rand.nextInt(questions.length);
                            if(typeInt!=3) {
                                while (!type[dificulty][qIndex].equals(typeops[typeInt])) {
                                    qIndex = rand.nextInt(questions.length);
                                }
                            }
                        }
                    }
                    // Category is rolled again for every question with the same 51/40/9 split as
                    // in onCreate, whatever the difficulty.
                    roll=rand.nextInt(100);
                    if(roll<=50){
                        category=0;
                    }else if(roll<=90){
                        category=1;
                    }else{
                        category=2;
                    }
                    retried=false;
                    // Row 0 gets a new candidate on every question, even when dificulty is not 3
                    // or category is not 0. The same rule as for done applies: a second pass
                    // empties done1 and ends the loop.
                    if(done1.size()<questions_info[0].length){
                        do{
                            if(retried) {
                                done1 = new ArrayList<Integer>();
                                subIndexes[0] = rand.nextInt(questions_info[0].length);
                                if(typeInt!=3) {
                                    while (!type[0][subIndexes[0]].equals(typeops[typeInt])) {
                                        subIndexes[0] = rand.nextInt(questions_info[0].length);
                                    }
                                }
                            }else{
                                subIndexes[0] = rand.nextInt(questions_info[0].length);
                                if(typeInt!=3) {
                                    while (!type[0][subIndexes[0]].equals(typeops[typeInt])) {
                                        subIndexes[0] = rand.nextInt(questions_info[0].length);
                                    }
                                }
                            }
                            retried=true;
                        }while (done1.contains(subIndexes[0]));
                    }else{
                        done1 = new ArrayList<Integer>();
                        subIndexes[0] = rand.nextInt(questions_info[0].length);
                        if(typeInt!=3) {
                            while (!type[0][subIndexes[0]].equals(typeops[typeInt])) {
                                subIndexes[0] = rand.nextInt(questions_info[0].length);
                            }
                        }
                    }
                    // Row 1 candidate, drawn with the same two-pass rule against done2.
                    retried=false;
                    if(done2.size()<questions_info[1].length){
                        do{
                            if(retried) {
                                done2 = new ArrayList<Integer>();
                                subIndexes[1] = rand.nextInt(questions_info[1].length);
                                if(typeInt!=3) {
                                    while (!type[1][subIndexes[1]].equals(typeops[typeInt])) {
                                        subIndexes[1] = rand.nextInt(questions_info[1].length);
                                    }
                                }
                            }else{
                                subIndexes[1] = rand.nextInt(questions_info[1].length);
                                if(typeInt!=3) {
                                    while (!type[1][subIndexes[1]].equals(typeops[typeInt])) {
                                        subIndexes[1] = rand.nextInt(questions_info[1].length);
                                    }
                                }
                            }
                            retried=true;
                        }while (done2.contains(subIndexes[1]));
                    }else{
                        done2 = new ArrayList<Integer>();
                        subIndexes[1] = rand.nextInt(questions_info[1].length);
                        if(typeInt!=3) {
                            while (!type[1][subIndexes[1]].equals(typeops[typeInt])) {
                                subIndexes[1] = rand.nextInt(questions_info[1].length);
                            }
                        }
                    }
                    retried=false;
                    // Row 2 candidate, drawn with the same two-pass rule against done3.
                    if(done3.size()<questions_info[2].length) {
                        do {
                            if (retried) {
                                done3 = new ArrayList<Integer>();
                                subIndexes[2] = rand.nextInt(questions_info[2].length);
                                // Only this redraw is wrapped. If it throws, the exception is
                                // printed and subIndexes[2] keeps the last value drawn.
                                try {
                                    if (typeInt != 3) {
                                        while (!type[2][subIndexes[2]].equals(typeops[typeInt])) {
                                            subIndexes[2] = rand.nextInt(questions_info[2].length);
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            } else {
                                subIndexes[2] = rand.nextInt(questions_info[2].length);
                                if(typeInt!=3) {
                                    while (!type[2][subIndexes[2]].equals(typeops[typeInt])) {
                                        subIndexes[2] = rand.nextInt(questions_info[2].length);
                                    }
                                }
                            }
                            retried = true;
                        } while (done3.contains(subIndexes[2]));
                    }else{
                        done3 = new ArrayList<Integer>();
                        subIndexes[2] = rand.nextInt(questions_info[2].length);
                        if(typeInt!=3) {
                            while (!type[2][subIndexes[2]].equals(typeops[typeInt])) {
                                subIndexes[2] = rand.nextInt(questions_info[2].length);
                            }
                        }
                    }
                    // New layout for the next question. correctPosition (1 to 3) is the button with
                    // the right answer, and otherOrder (1 to 2) picks which wrong option goes on
                    // which of the other two. That gives 3 × 2 = 6 layouts.
                    correctPosition=rand.nextInt(3)+1;
                    otherOrder=rand.nextInt(2)+1;
                    // Marks the index about to be shown as used. In mixed mode only the chosen
                    // row's list grows, so candidates drawn in the other rows stay free for later.
                    if(dificulty!=3) {
                        done.add(qIndex);
                    }else{
                        if(category==0) {
                            done1.add(subIndexes[0]);
                        }else if(category==1){
                            done2.add(subIndexes[1]);
                        }else if(category==2){
                            done3.add(subIndexes[2]);
                        }
                    }
                    // Same normalisation as in onCreate. An index shown before already ends with
                    // "?", so only its first letter is upper-cased again.
                    if(dificulty!=3) {
                        if (questions[qIndex].split("")[questions[qIndex].split("").length - 1].equals("?") ||questions[qIndex].split("")[questions[qIndex].split("").length - 2].equals("?")) {
                            questions[qIndex] = questions[qIndex].substring(0, 1).toUpperCase() + questions[qIndex].substring(1);
                        } else {
                            questions[qIndex] = questions[qIndex].substring(0, 1).toUpperCase() + questions[qIndex].substring(1) + "?";
                        }
                        q.setText(questions[qIndex]);
                        qsdone.add(questions[qIndex]);
                        asdone.add(answers[qIndex]);
                        report.add(questions[qIndex]+"\nAnswer: "+answers[qIndex]);
                    }else{
                        // In mixed mode the normalisation is wrapped. An exception, for example
                        // from text too short for the second-to-last check, is printed and the
                        // text is shown unchanged.
                        try {
                            if (questions_info[category][subIndexes[category]].split("")[questions_info[category][subIndexes[category]].split("").length - 1].equals("?") || questions_info[category][subIndexes[category]].split("")[questions_info[category][subIndexes[category]].split("").length - 2].equals("?")) {
                                questions_info[category][subIndexes[category]] = questions_info[category][subIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][subIndexes[category]].substring(1);
                            } else {
                                questions_info[category][subIndexes[category]] = questions_info[category][subIndexes[category]].substring(0, 1).toUpperCase() + questions_info[category][subIndexes[category]].substring(1) + "?";
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        q.setText(questions_info[category][subIndexes[category]]);
                        qsdone.add(questions_info[category][subIndexes[category]]);
                        asdone.add(answers_info[category][subIndexes[category]]);
                        report.add(questions_info[category][subIndexes[category]]+"\nAnswer: "+answers_info[category][subIndexes[category]]);
                    }
                    // Reads the three options at the same index that was just shown and added to
                    // the report.
                    String answer;
                    String wrong_1;
                    String wrong_2;
                    if(dificulty!=3) {
                        answer = answers[qIndex];
                        wrong_1 = wrong1[qIndex];
                        wrong_2 = wrong2[qIndex];
                    }else{
                        answer=answers_info[category][subIndexes[category]];
                        wrong_1 = wrong1_info[category][subIndexes[category]];
                        wrong_2 = wrong2_info[category][subIndexes[category]];
                    }
                    // Same table as in onCreate. When otherOrder is 1, wrong1 goes on the
                    // lower-numbered of the two free buttons. Example: correctPosition == 2 and
                    // otherOrder == 1 puts wrong1 on b1 and wrong2 on b3.
                    if(correctPosition==1&&otherOrder==1){
                        b1.setText(answer);
                        b2.setText(wrong_1);
                        b3.setText(wrong_2);
                    }else if(correctPosition==1&&otherOrder==2){
                        b1.setText(answer);
                        b3.setText(wrong_1);
                        b2.setText(wrong_2);
                    }else if(correctPosition==2&&otherOrder==1){
                        b2.setText(answer);
                        b1.setText(wrong_1);
                        b3.setText(wrong_2);
                    }else if(correctPosition==2&&otherOrder==2){
                        b2.setText(answer);
                        b3.setText(wrong_1);
                        b1.setText(wrong_2);
                    }else if(correctPosition==3&&otherOrder==1){
                        b3.setText(answer);
                        b1.setText(wrong_1);
                        b2.setText(wrong_2);
                    }else if(correctPosition==3&&otherOrder==2) {
                        b3.setText(answer);
                        b2.setText(wrong_1);
                        b1.setText(wrong_2);
                    }
                }
            }, time);
        }
    }

    /**
     * A first back press only warns and sets back to 1. A second press within five seconds opens
     * MainMenu. The timer resets back to 0 after 5000 ms, and its one-second ticks do nothing.
     */
    @Override
    public void onBackPressed(){
        if(back==0){
            Toast.makeText(this,"Press back again to exit",Toast.LENGTH_LONG).show();
            back=1;
            new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {

                }
                public void onFinish() {
                    back=0;
                }
            }.start();
        }else{
            // Starts MainMenu without calling finish() on this activity, and keeps no game state.
            Intent i = new Intent(this, MainMenu.class);
            startActivity(i);
        }
    }


    /**
     * Only calls the superclass, so a configuration change delivered here leaves the game state
     * and views as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Handles a tap on one of the three answer buttons for the player at turn. It colours the
     * tapped button, and on a wrong tap also the right one, then calls newQuestion. Taps are
     * ignored while disabled is true, which blocks double taps during the one-second pause.
     */
    @Override
    public void onClick(View v) {
        if(!disabled) {
            if (v == b1) {
                // Right or wrong is decided only by correctPosition, the position of the answer set
                // in the layout table, never by the button text.
                if(correctPosition==1) {
                    b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    // turn still names the player who answered, because newQuestion has not run
                    // yet. The matching score view is updated at once; in singleplayer turn 0
                    // writes into the hidden view one, and the visible score is set later by
                    // newQuestion.
                    scores.set(turn, scores.get(turn)+1);
                    if (turn == 0) {
                        one.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 1) {
                        two.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 2) {
                        three.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 3) {
                        four.setText(Integer.toString(scores.get(turn)));
                    }
                }else{
                    // A wrong tap paints the tapped button with colours_info[4] and the right
                    // button with colours_info[3], and no score changes.
                    b1.setBackgroundColor(Color.parseColor(colours_info[4]));
                    if(correctPosition==2){
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }else if(correctPosition==3){
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                }
            } else if (v == b2) {
                if(correctPosition==2) {
                    b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    scores.set(turn, scores.get(turn)+1);
                    if (turn == 0) {
                        one.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 1) {
                        two.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 2) {
                        three.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 3) {
                        four.setText(Integer.toString(scores.get(turn)));
                    }
                }else{
                    b2.setBackgroundColor(Color.parseColor(colours_info[4]));
                    if(correctPosition==1){
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }else if(correctPosition==3){
                        b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                }
            } else if (v == b3) {
                if(correctPosition==3) {
                    b3.setBackgroundColor(Color.parseColor(colours_info[3]));
                    scores.set(turn, scores.get(turn)+1);
                    if (turn == 0) {
                        one.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 1) {
                        two.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 2) {
                        three.setText(Integer.toString(scores.get(turn)));
                    } else if (turn == 3) {
                        four.setText(Integer.toString(scores.get(turn)));
                    }
                }else{
                    b3.setBackgroundColor(Color.parseColor(colours_info[4]));
                    if(correctPosition==1){
                        b1.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }else if(correctPosition==2){
                        b2.setBackgroundColor(Color.parseColor(colours_info[3]));
                    }
                }
            }
            // Every tap that gets past disabled moves the game on, right or wrong, so each
            // question takes exactly one answer.
            newQuestion();
        }
    }


}
