/*
 * The work starts in the constructor. A background thread named update.download runs download,
 * which streams the file and then calls install. Every path through download and install ends in
 * exactly one finish call, which is sent from that thread and delivered on the handler's own
 * looper.
 */
package norsaria.driver.mobileapp.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK from _down_url into the cache folder as _file_name, then opens the package
 * installer on it. The handler then gets what 1, or what 0 with a message when the download or the
 * installer start fails.
 */
public class UpdateManager {
	private final Activity m_activity;
	private final Handler m_handler;

	public UpdateManager(Activity _activity, String _down_url, String _file_name, Handler _handler) {
		m_activity = _activity;
		m_handler = _handler;
		final String url = _down_url;
		// Only the last path segment is kept, so "a/b/new.apk" is saved as "new.apk" directly in
		// the cache folder. A null or blank name falls back to update.apk.
		final String file_name = (_file_name == null || _file_name.trim().isEmpty()) ? "update.apk" : new File(_file_name).getName();
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(url, file_name);
			}
		}, "update.download").start();
	}

	private void download(String _url, String _file_name) {
		// install passes this file to FileProvider under the authority package name plus
		// ".provider". That provider's paths have to cover the cache folder, or getUriForFile
		// throws and the install failure text is sent.
		File file = new File(m_activity.getCacheDir(), _file_name);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(_url).openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(60000);
			// getResponseCode sends the request; any status other than 200 is reported as a failed
			// download.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				finish(0, "업데이트 파일을 받을 수 없습니다.");
				return;
			}
			// try-with-resources closes both streams before install runs, so the whole file is
			// written out first.
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
			}
		} catch (Exception _e) {
			finish(0, "업데이트 파일을 받을 수 없습니다.");
			return;
		} finally {
			// Runs on every path, including the early returns, and before install starts.
			if (connection != null) connection.disconnect();
		}
		install(file);
	}

	private void install(File _file) {
		try {
			Uri uri = FileProvider.getUriForFile(m_activity, m_activity.getPackageName() + ".provider", _file);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			// The read grant lets the installer open the content URI. NEW_TASK is added to the
			// intent before it is started from this Activity.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
			m_activity.startActivity(intent);
			// what 1 only means the installer screen was started, not that the update was
			// installed.
			finish(1, "");
		} catch (Exception _e) {
			finish(0, "업데이트를 설치할 수 없습니다.");
		}
	}

	private void finish(int _what, String _msg) {
		// Message.obtain puts the text in obj and the what code in what; with no handler the
		// outcome is dropped.
		if (m_handler != null) m_handler.sendMessage(Message.obtain(m_handler, _what, _msg));
	}
}
