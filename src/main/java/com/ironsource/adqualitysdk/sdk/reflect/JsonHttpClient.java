/*
 * Opens the URL in args[0], sets the configured request timeout for both connecting and reading,
 * and reads the whole answer into a UTF-8 string before disconnecting. The body, status, message
 * and current time form the returned JsonRecord, and getBody gives back its JSON text.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL's content for ContentFetchTask and gives it as a JsonRecord: the body, the HTTP
 * status with its message, and the time of the answer.
 */
final class JsonHttpClient {

    private JsonHttpClient() {
    }

    /**
     * args: the URL to fetch. Returns the JsonRecord of the answer.
     */
    static Object execute(Object[] args, int selector, int complement, int noise) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL((String) args[0]).openConnection();
        try {
            int timeout = AdQualityConfig.getInstance().getRequestTimeout();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // getResponseCode sends the request, so the timeouts must be set before it; statuses
            // of 400 and above are read from the error stream.
            int status = connection.getResponseCode();
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            // The error stream can be null when the server sent no body, which leaves body null in
            // the record.
            if (stream != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int count;
                    while ((count = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                } finally {
                    stream.close();
                }
            }
            return new JsonRecord(body, status, connection.getResponseMessage(), System.currentTimeMillis());
        } finally {
            connection.disconnect();
        }
    }

    static String getBody(JsonRecord record) {
        return record.getJson();
    }
}
