/*
 * Part of the player stand-ins (libVLC's MediaPlayer and ijkplayer's IjkMediaPlayer, which stand in
 * for a renderer): one opening of a stream URL. A reader thread opens it with the given request
 * headers and counts the bytes that arrive, 1,000 bytes being one second of media, waiting while
 * it is READ_AHEAD_MS ahead of the player's position; the player is told on the main looper when
 * the stream opened, or that it failed before any answer.
 */
package standin.player;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public abstract class StreamReader implements Runnable {
    public static final long BYTES_PER_SECOND = 1000;
    private static final long READ_AHEAD_MS = 10000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final Map<String, String> headers;
    /** Content-Length in bytes, -1 while unknown. */
    public volatile long length = -1;
    public volatile long bytes;
    /** The bytes have run out (or the opening failed). */
    public volatile boolean done;
    public volatile boolean closed;
    private volatile URLConnection connection;
    /** Player state kept with the opening: the answer was reported, the end was reported. */
    public boolean answered;
    public boolean ended;

    protected StreamReader(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** The player's position in this stream, in ms; the reader stays READ_AHEAD_MS ahead of it. */
    protected abstract long positionMs();

    /** On the main looper: the server answered and bytes are coming. */
    protected abstract void opened();

    /** On the main looper: the stream could not be opened. */
    protected abstract void failed();

    public long readMs() {
        return bytes * 1000 / BYTES_PER_SECOND;
    }

    @Override
    public void run() {
        boolean opened = false;
        try {
            URLConnection c = new URL(url).openConnection();
            connection = c;
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                c.setRequestProperty(header.getKey(), header.getValue());
            }
            int status = c instanceof HttpURLConnection ? ((HttpURLConnection) c).getResponseCode() : 200;
            if (status < 200 || status > 299) {
                throw new IOException("HTTP status " + status);
            }
            length = c.getContentLengthLong();
            try (InputStream in = c.getInputStream()) {
                opened = true;
                main.post(this::opened);
                byte[] buffer = new byte[4096];
                for (int n; !closed && (n = in.read(buffer)) != -1; ) {
                    bytes += n;
                    synchronized (this) {
                        while (!closed && readMs() - positionMs() >= READ_AHEAD_MS) {
                            wait();
                        }
                    }
                }
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            // Before the answer this is the error; after it, the bytes have run out.
        } finally {
            done = true;
            if (!opened && !closed) {
                main.post(this::failed);
            }
        }
    }

    public synchronized void wake() {
        notifyAll();
    }

    public void close() {
        closed = true;
        wake();
        URLConnection c = connection;
        if (c instanceof HttpURLConnection) {
            ((HttpURLConnection) c).disconnect();
        }
    }
}
