package norsaria.driver.mobileapp.event;

import norsaria.driver.mobileapp.protocol_sync.NETHEAD;

/**
 * What the legacy sync-server connection reports to its owner.
 */
public interface ISocketEventSyncServer {
    void onSocketConnectFail();

    void onSocketConnectSuccess();

    void onSocketError(String _msg);

    void onSocketDisconnected();

    void onSocketRecvPacket(NETHEAD _recv_head, byte[] _recv_body, int _recv_body_length);
}
