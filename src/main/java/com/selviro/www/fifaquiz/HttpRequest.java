/*
 * Runs one form POST off the main thread and reports a short status string back to a delegate on
 * the UI thread. doInBackground takes the URL and the already-encoded body, and onPostExecute
 * passes the result to AsyncResponse.processFinish.
 */
package com.selviro.www.fifaquiz;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest extends AsyncTask<String, Void, String>
{
    public interface AsyncResponse {
        void processFinish(String output);
    }

    /**
     * Must be set before execute, because onPostExecute calls it without checking for null.
     */
    public AsyncResponse delegate =null;




    @Override
    protected void onPostExecute(String result)
    {
        delegate.processFinish(result);
    }





    /**
     * urls[0] is the endpoint and urls[1] the body; both must be present. Returns ok only for HTTP
     * 200, Error: plus the status message for other codes, and a fixed error text when any
     * exception occurs.
     */
    @Override
    protected String doInBackground(String[] urls)
    {
        String output="";
        HttpURLConnection con = null;

        try {

            URL url = new URL(urls[0]);

            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            String urlParameters = urls[1];

            // Send post request
            con.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the body must already be ASCII,
            // as URL-encoded form data is.
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();

            con.connect();

            // Reading the response code is the step that waits for the server's reply.
            int responseCode = con.getResponseCode();

            if (responseCode==HttpURLConnection.HTTP_OK)
            {
                output="ok";

            }

            else
            {
                output="Error: " + con.getResponseMessage();

            }
        }

        catch (Exception e)
        {
            e.printStackTrace();
            output="Error. Maybe update the app?";
        }
        finally
        {
            // Closes the socket on every path, a failed write included.
            if (con != null) con.disconnect();
        }




        return output;

    }



}
