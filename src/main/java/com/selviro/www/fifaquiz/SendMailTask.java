/*
 * Sends one mail for the Contact screen off the main thread. onPreExecute shows Contact's progress
 * view. doInBackground builds an authenticating JavaMail session from the user and password
 * arguments, sends, and returns "ok" or an "Error: " string. AsyncTask hands that string to
 * onPostExecute on the main thread, which hides the progress view again and toasts the outcome.
 */
package com.selviro.www.fifaquiz;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one plain-text mail over SMTP for the feedback page. Arguments: user, password, to,
 * subject, body. The SMTP host and port come from the mail.smtp.host and mail.smtp.port system
 * properties.
 */
public class SendMailTask extends AsyncTask<String, Void, String> {

    private final Contact contact;

    public SendMailTask(Contact contact) {
        this.contact = contact;
    }

    @Override
    protected void onPreExecute() {
        contact.progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(String... args) {
        final String user = args[0];
        final String password = args[1];
        // mail.smtp.host and mail.smtp.port are read through to the system properties.
        Properties props = new Properties(System.getProperties());
        // Set on the wrapper only, so the system properties stay unchanged; every other key still
        // falls back to them, such as a port a test set for the SMTP server it started.
        props.setProperty("mail.smtp.auth", "true");
        // getInstance builds a new Session on each run instead of a shared default, so host or
        // port changes made between sends are seen; the authenticator answers with the same user
        // that is also the sender address.
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        try {
            MimeMessage mail = new MimeMessage(session);
            mail.setFrom(new InternetAddress(user));
            // parse accepts a comma-separated list and throws on bad syntax, which the catch below
            // turns into an error result.
            mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(args[2]));
            mail.setSubject(args[3]);
            mail.setText(args[4]);
            Transport.send(mail);
            return "ok";
        } catch (Exception e) {
            e.printStackTrace();
            // Address, connection and authentication failures all end here as a string beginning
            // "Error: "; a null exception message gives "Error: null".
            return "Error: " + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        contact.progress.setVisibility(View.INVISIBLE);
        // Only the exact string "ok" maps to "Thanks!"; any other result becomes the toast text
        // itself.
        Toast.makeText(contact, result.equals("ok") ? "Thanks!" : result, Toast.LENGTH_LONG).show();
    }
}
