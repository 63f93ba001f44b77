/*
 * Stores and looks up downloaded images as files in one directory, each named by SignUtils.md5 of
 * its URL. The same URL always maps to the same file, and a new write replaces it. getFile returns
 * null unless a regular file exists under that name.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloaded images on disk, one file per URL (named by its md5).
 */
public class ImageCache {
    public final File dir;

    public ImageCache(File dir) {
        this.dir = dir;
    }

    public File getFile(String url) {
        File file = new File(dir, SignUtils.md5(url));
        return file.isFile() ? file : null;
    }

    public void putBitmap(String url, Bitmap bitmap) throws IOException {
        // The directory is created on each write, so a deleted cache directory comes back.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, SignUtils.md5(url)))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // Copies the stream (closing it) through the buffer, or a new one when it is null; the file
    // shows up only once the whole stream is in.
    public void putStream(String url, InputStream in, byte[] buffer) throws IOException {
        if (buffer == null) {
            buffer = new byte[8192];
        }
        File part = new File(dir, SignUtils.md5(url) + ".part");
        dir.mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(part)) {
            int length;
            while ((length = input.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        // The rename makes the finished file appear under its final name in one step. A failure
        // inside the copy loop leaves only the .part file, which getFile never returns.
        part.renameTo(new File(dir, SignUtils.md5(url)));
    }
}
