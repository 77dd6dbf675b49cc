/*
 * Fills the three user forms and checks what arrives. AddQuestion and ReportQuestion post to a
 * local QuizServer, whose recorded forms give each path and its decoded fields. Contact mails
 * through a GreenMail SMTP server that SendMailTask finds through system properties. Each test
 * taps a screen's send button, sees the progress view appear, and then awaitToast() idles the main
 * looper until the background task's toast arrives. startServer() and stopServers() run around
 * every test.
 */
package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import quizserver.QuizServer;

/** Add a question, Report a question and Contact, each posting what the user typed to its server. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created on port 0 so the system picks a free port, which link() reads back through port().
     */
    private QuizServer server;
    /**
     * Only the mail tests start it, so it may still be null when stopServers runs.
     */
    private GreenMail mail;

    @Before
    public void startServer() throws Exception {
        server = new QuizServer(0);
    }

    @After
    public void stopServers() throws Exception {
        server.stop();
        if (mail != null) {
            mail.stop();
        }
        // SendMailTask reads these through the system properties, so leaving them set would point
        // later tests at a stopped server.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    private String link() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Waits (bounded) for the background task to end in a toast, idling the main looper. */
    private static String awaitToast() throws InterruptedException {
        // Runs at most 300 rounds of 20 ms, about six seconds, and idling lets onPostExecute run
        // and post its toast. One more idle after the loop runs whatever was posted last; the
        // result is null if no toast came.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a TopMenu button and builds the screen from the Intent it starts. */
    private <T extends Activity> T fromTopMenu(int button, Class<T> screen) {
        // Built without an intent, as the launcher would start it.
        TopMenu menu = Robolectric.buildActivity(TopMenu.class).setup().get();
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Checks that the button opens the expected screen before building it from that same
        // Intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** ReportQuestion as a score screen's Report button starts it. */
    private ReportQuestion report(String... questions) {
        Intent intent = new Intent(app, ReportQuestion.class)
                .putStringArrayListExtra("report", new ArrayList<>(Arrays.asList(questions)));
        ReportQuestion screen = Robolectric.buildActivity(ReportQuestion.class, intent).setup().get();
        // Redirects the screen's posts to the local server.
        screen.link = link();
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Map<String, String> fields(String... pairs) {
        // Map equality ignores order, so the insertion order kept here only makes failure messages
        // readable.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void addQuestionPostsEveryFieldEncodedAndThanks() throws Exception {
        AddQuestion add = fromTopMenu(R.id.button8, AddQuestion.class);
        add.link = link();
        // The texts carry &, =, +, a colon and non-ASCII letters, so the server's decoded fields
        // match only if each value was encoded as a single form field.
        type(add, R.id.editText4, "Messi & Ronaldo: who is rated 94?");
        type(add, R.id.editText, "Messi");
        type(add, R.id.editText3, "Ronaldo=93");
        type(add, R.id.editText5, "Mbappé + Neymar");
        // Spinner positions 1 and 2 are posted as "quality" and "hard", as the expected fields
        // below show.
        add.typespn.setSelection(1);
        add.dropdown.setSelection(2);

        add.findViewById(R.id.button7).performClick();
        // The progress view is visible straight after the tap, before the task has finished.
        assertEquals(View.VISIBLE, add.progress.getVisibility());

        assertEquals("Thanks!", awaitToast());
        assertEquals(View.INVISIBLE, add.progress.getVisibility());
        assertEquals(1, server.forms().size());
        assertEquals("/football/addpending.php", server.forms().get(0).path);
        assertEquals(fields("q", "Messi & Ronaldo: who is rated 94?", "a", "Messi", "w1", "Ronaldo=93",
                "w2", "Mbappé + Neymar", "t", "quality", "d", "hard"), server.forms().get(0).fields);
    }

    @Test
    public void addQuestionWithAnEmptyBoxSendsNothing() {
        AddQuestion add = fromTopMenu(R.id.button8, AddQuestion.class);
        add.link = link();
        type(add, R.id.editText4, "Who is rated 94?");
        type(add, R.id.editText, "Messi");
        type(add, R.id.editText3, "Ronaldo");

        // The fourth answer box is left empty, so the send is refused before any task starts and
        // one idle is enough for the toast.
        add.findViewById(R.id.button7).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Don't leave any boxes empty", ShadowToast.getTextOfLatestToast());
        assertTrue(add.progress.getVisibility() != View.VISIBLE);
        assertTrue(server.forms().isEmpty());
    }

    @Test
    public void reportPostsTheChosenQuestionAndReason() throws Exception {
        ReportQuestion report = report("What rating is Eden Hazard?\nAnswer: 91",
                "What overall rating is César Azpilicueta?\nAnswer: 85");
        // Selects the second of the two questions; its whole text, newline included, is posted as
        // q.
        report.qtoreport.setSelection(1);
        type(report, R.id.editText7, "It is 84 & not 85");

        report.findViewById(R.id.button30).performClick();
        assertEquals(View.VISIBLE, report.progress.getVisibility());

        assertEquals("Thanks!", awaitToast());
        assertEquals(View.INVISIBLE, report.progress.getVisibility());
        assertEquals(1, server.forms().size());
        assertEquals("/football/report.php", server.forms().get(0).path);
        assertEquals(fields("q", "What overall rating is César Azpilicueta?\nAnswer: 85",
                "r", "It is 84 & not 85"), server.forms().get(0).fields);
    }

    @Test
    public void reportShowsAnErrorAnswerAndAnUnreachableServer() throws Exception {
        ReportQuestion report = report("What rating is Eden Hazard?\nAnswer: 91");
        // The unknown path makes the server answer 404, and its reason phrase ends up in the
        // toast.
        report.link = link() + "/missing";
        type(report, R.id.editText7, "Wrong");
        report.findViewById(R.id.button30).performClick();
        assertEquals("Error: Not Found", awaitToast());
        assertEquals(View.INVISIBLE, report.progress.getVisibility());

        // Without the reset, awaitToast would return the previous toast at once.
        ShadowToast.reset();
        // With the server stopped the connection itself fails, which gives a different message
        // from an error answer.
        server.stop();
        report.link = link();
        report.findViewById(R.id.button30).performClick();
        assertEquals("Error. Maybe update the app?", awaitToast());
        // Neither the 404 nor the refused connection recorded a form.
        assertTrue(server.forms().isEmpty());
    }

    private void startMail() {
        // A dynamic port avoids clashes, and with authentication disabled the server accepts
        // whatever user and password the task sends.
        mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort())
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        // SendMailTask builds its session on these system properties.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
    }

    @Test
    public void contactMailsTheSubjectAndBodyItBuilds() throws Exception {
        startMail();
        Contact contact = fromTopMenu(R.id.button9, Contact.class);
        type(contact, R.id.editText4, "fan@example.org");
        type(contact, R.id.editText, "Crash");
        type(contact, R.id.editText3, "It closes\nafter round 3");

        contact.findViewById(R.id.button7).performClick();
        assertEquals(View.VISIBLE, contact.progress.getVisibility());

        assertEquals("Thanks!", awaitToast());
        assertEquals(View.INVISIBLE, contact.progress.getVisibility());
        MimeMessage[] received = mail.getReceivedMessages();
        assertEquals(1, received.length);
        String subject = received[0].getSubject();
        // Only the end of the subject is fixed; any prefix Contact adds is not checked.
        assertTrue(subject, subject.endsWith(" QUIZ: Crash"));
        // The body is the typed address, a blank line, then the message. SMTP delivers CRLF line
        // ends, so they are normalised and the trailing newline is trimmed.
        assertEquals("fan@example.org\n\nIt closes\nafter round 3",
                received[0].getContent().toString().replace("\r\n", "\n").trim());
    }

    @Test
    public void contactRefusesAnEmptyMessageAndToastsASendError() throws Exception {
        startMail();
        Contact contact = fromTopMenu(R.id.button9, Contact.class);
        type(contact, R.id.editText, "Crash");
        // Only a subject is typed, so the empty message is refused without a send.
        contact.findViewById(R.id.button7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Don't leave the message empty", ShadowToast.getTextOfLatestToast());
        assertTrue(contact.progress.getVisibility() != View.VISIBLE);
        assertEquals(0, mail.getReceivedMessages().length);

        ShadowToast.reset();
        // Binds a free port and closes it again, so the mail setting now names a port with nothing
        // listening and the send fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("mail.smtp.port", String.valueOf(closed.getLocalPort()));
        }
        type(contact, R.id.editText3, "Hello");
        contact.findViewById(R.id.button7).performClick();
        String toast = awaitToast();
        // The exact text comes from the mail library's exception, so only the prefix is checked.
        assertTrue(toast, toast.startsWith("Error: "));
        assertEquals(View.INVISIBLE, contact.progress.getVisibility());
    }
}
