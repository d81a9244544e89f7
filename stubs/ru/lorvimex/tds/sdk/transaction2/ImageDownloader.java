// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.transaction2;

import android.os.AsyncTask;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.lorvimex.tds.sdk.http.HttpClientHolder;
import ru.lorvimex.tds.sdk.image.ImageDownloadTask;
import ru.lorvimex.tds.sdk.message.Image;

/** Downloads the issuer and payment-system logos of a transaction into the cache folder. */
public final class ImageDownloader {
    public enum ImageKind { ISSUER_LOGO, PS_LOGO }

    /** The downloaded files; closing deletes them. */
    public static final class ImageCache implements Closeable {
        private final List<File> files = new ArrayList<>();

        synchronized void add(File file) {
            files.add(file);
        }

        @Override
        public synchronized void close() {
            for (File file : files) {
                file.delete();
            }
            files.clear();
        }
    }

    public final String directory;
    public final int densityDpi;
    public final HttpClientHolder httpClient;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final ImageCache cache = new ImageCache();

    public ImageDownloader(String directory, int densityDpi, HttpClientHolder httpClient) {
        this.directory = directory;
        this.densityDpi = densityDpi;
        this.httpClient = httpClient;
    }

    /** The URL for this screen's density: medium up to 160 dpi, high up to 320, else extra high. */
    public String resolveImageUrl(Image image) {
        String url = densityDpi <= 160 ? image.medium : densityDpi <= 320 ? image.high : image.extraHigh;
        if (url == null || url.isEmpty()) {
            url = image.high != null ? image.high : image.medium != null ? image.medium : image.extraHigh;
        }
        return url;
    }

    /** Starts the download; the task's result is the file's path, or null. */
    public AsyncTask<String, Void, String> download(String url, String sdkTransId, ImageKind kind) {
        String fileName = sdkTransId + "_" + kind.name().toLowerCase();
        cache.add(new File(directory, fileName));
        return new ImageDownloadTask(directory, fileName, httpClient).executeOnExecutor(executor, url);
    }
}
