/*
 * Static helpers for reading streams fully and for getting file extensions and sizes.
 */
package nz.co.fenrevel.common.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Locale;

@Instrumented
public class FileUtil {
	@NonNull
    public static byte[] read(@NonNull InputStream in) throws IOException {
		int readSize;
		byte[] buffer = new byte[ 8192 ];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Copies in 8192-byte chunks until read returns -1; the stream is not closed here, so the
		// caller still owns it.
		while ((readSize = in.read( buffer )) != -1) {
			baos.write( buffer, 0, readSize );
		}
		return baos.toByteArray();
    }

	public static String getFileExtension(String path) {
		if (StringUtil.isEmpty(path)) {
			return null;
		}

		// Takes the text after the last dot, lower-cased with Locale.ROOT: Photo.Tar.GZ gives gz,
		// and a name without a dot gives null.
		int lastIndexOf = path.lastIndexOf( "." );
		if (lastIndexOf != -1) {
			return path.substring( lastIndexOf + 1 ).toLowerCase( Locale.ROOT );
		}

		return null;
	}

	public static long getFileSize(String uri) {
		if (StringUtil.isEmpty( uri )) {
			return -1;
		}

		try {
			// Errors from parsing the URI or converting it to a File, which accepts only absolute
			// file: URIs, are caught below and return -1.
			URI uriObject = new URI( uri );
			File file = new File( uriObject );
			return file.length();
		} catch (Exception e) {
			return -1;
		}
	}

	public static float getFileSizeInMB(final long fileSizeLongValue) {
		return fileSizeLongValue / (1024.0f * 1024.0f);
	}
}
