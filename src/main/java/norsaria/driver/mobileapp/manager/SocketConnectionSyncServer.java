package norsaria.driver.mobileapp.manager;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import norsaria.driver.mobileapp.event.ISocketEventSyncServer;
import norsaria.driver.mobileapp.protocol_sync.NETHEAD;

/**
 * The legacy sync server's TCP connection. makeConnection connects on its own thread and then runs
 * the same frame loop as SyncSocketClient: an 8-byte header (resynced byte by byte on a bad start
 * marker), then a body of at most 4096 bytes, each frame handed to the listener. The listener
 * hears connect success or failure and, when the loop ends without releaseConnection, the loss.
 */
public class SocketConnectionSyncServer {
	private static final int HEAD_LENGTH = 8;
	private static final int BODY_MAX = 4096;

	private final ISocketEventSyncServer m_listener;
	private Socket m_socket = null;
	private InputStream m_input = null;
	private OutputStream m_output = null;
	private Thread m_thread = null;
	private volatile boolean m_is_released = false;
	private final Object m_lock = new Object();

	public SocketConnectionSyncServer(ISocketEventSyncServer _listener) {
		m_listener = _listener;
	}

	public boolean isConnected() {
		Socket socket = m_socket;
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	public void makeConnection(final String _ip, final int _port) {
		releaseConnection();
		m_is_released = false;
		m_thread = new Thread(new Runnable() {
			@Override
			public void run() {
				runConnection(_ip, _port);
			}
		}, "sync.connection.norsaria.driver.mobileapp");
		m_thread.start();
	}

	private void runConnection(String _ip, int _port) {
		Socket socket = new Socket();
		synchronized (m_lock) {
			if (m_is_released) return;
			m_socket = socket;
		}
		try {
			socket.setKeepAlive(true);
			// The watchdog sends an alive packet about every 50 s; silence beyond 90 s ends the loop.
			socket.setSoTimeout(90000);
			socket.connect(new InetSocketAddress(_ip, _port), 30000);
			synchronized (m_lock) {
				if (m_socket != socket) {
					closeQuietly(socket);
					return;
				}
				m_input = socket.getInputStream();
				m_output = socket.getOutputStream();
			}
		} catch (Exception _e) {
			Log.e("SocketConnection", "connect: " + _e.getMessage());
			closeQuietly(socket);
			if (!m_is_released) m_listener.onSocketConnectFail();
			return;
		}

		m_listener.onSocketConnectSuccess();

		byte[] head_buffer = new byte[HEAD_LENGTH];
		byte[] body_buffer = new byte[BODY_MAX];
		int head_count = 0;
		NETHEAD head = new NETHEAD();
		try {
			while (isConnected()) {
				int read = readData(head_buffer, head_count, HEAD_LENGTH - head_count);
				if (read <= 0) break;
				head_count += read;
				head.parsingBuffer(head_buffer, 0);
				// Drop the first byte and resync until the start marker matches
				if (head.data_soh != -3299) {
					head_count--;
					System.arraycopy(head_buffer, 1, head_buffer, 0, head_count);
					continue;
				}
				int body_length = Math.min(Math.max(head.data_len, 0), BODY_MAX);
				if (body_length > 0 && readData(body_buffer, 0, body_length) <= 0) break;

				NETHEAD recv_head = new NETHEAD();
				recv_head.parsingBuffer(head_buffer, 0);
				byte[] recv_body = new byte[BODY_MAX];
				System.arraycopy(body_buffer, 0, recv_body, 0, body_length);
				m_listener.onSocketRecvPacket(recv_head, recv_body, body_length);

				head_count = 0;
			}
		} catch (Exception _e) {
			Log.e("SocketConnection", "read: " + _e.getMessage());
		}

		closeQuietly(socket);
		if (!m_is_released && m_socket == socket) {
			m_socket = null;
			m_listener.onSocketDisconnected();
		}
	}

	/**
	 * Reads exactly _length bytes at _offset; -1 on end of stream, timeout or error.
	 */
	private int readData(byte[] _buffer, int _offset, int _length) {
		InputStream input = m_input;
		if (input == null) return -1;
		int total = 0;
		try {
			while (total < _length) {
				int read = input.read(_buffer, _offset + total, _length - total);
				if (read <= 0) return -1;
				total += read;
			}
		} catch (Exception _e) {
			return -1;
		}
		return total;
	}

	public synchronized boolean sendData(byte[] _buffer, int _length) {
		OutputStream output = m_output;
		if (output == null || !isConnected() || _buffer == null) return false;
		try {
			output.write(_buffer, 0, _length);
			output.flush();
			return true;
		} catch (Exception _e) {
			m_listener.onSocketError(_e.getMessage());
			closeQuietly(m_socket);
			return false;
		}
	}

	/**
	 * Closes the socket without reporting a loss; the read thread ends on its own.
	 */
	public void releaseConnection() {
		Socket socket;
		synchronized (m_lock) {
			m_is_released = true;
			socket = m_socket;
			m_socket = null;
			m_input = null;
			m_output = null;
		}
		closeQuietly(socket);
	}

	private static void closeQuietly(Socket _socket) {
		try {
			if (_socket != null) _socket.close();
		} catch (Exception _e) {
		}
	}
}
