/*
 * Declares a readable source: open a request, read into a buffer range, report its URI, and close.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
   long open(DataRequest dataSpec) throws IOException;

   int read(byte[] buffer, int offset, int readLength) throws IOException;

   Uri getUri();

   void close() throws IOException;
}
