/*
 * Downloads one image over HTTP on an AsyncTask background thread and streams the response body
 * into a file, giving back that file's path or null. The target directory and file name are fixed
 * at construction, and the URL arrives as the first argument to execute. The request runs on the
 * shared OkHttp client held in the holder's client field.
 */
package ru.lorvimex.tds.sdk.image;

import android.os.AsyncTask;


import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileOutputStream;

import ru.lorvimex.tds.sdk.http.HttpClientHolder;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;

public class ImageDownloadTask extends AsyncTask<String, Void, String> {

    public final String fileName;
    public final String directory;
    public final HttpClientHolder httpSource;

    public ImageDownloadTask(String directory, String fileName, HttpClientHolder httpSource) {
        this.directory = directory;
        this.fileName = fileName;
        this.httpSource = httpSource;
    }

    @Override
    public String doInBackground(String[] urls) {
        String imagePath;

        try {
            Request.Builder builder = new Request.Builder();
            builder.url(urls[0]);
            Request request = builder.build();
            // try-with-resources closes the response and frees its connection on every path,
            // including the early null return.
            try (Response response = httpSource.client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    File file = new File(directory, fileName);
                    try (BufferedSink sink = Okio.buffer(
                            Okio.sink(new FileOutputStream(file, false)))) {
                        sink.writeAll(response.body().source());
                        imagePath = file.getPath();
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            Logger.log(LogLevel.ERROR, "Error downloading image", e);
            return null;
        }

        return imagePath;
    }

}
