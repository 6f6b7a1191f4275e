/*
 * Counts five-second ticks while the socket is connected; once the tick limit is reached, it
 * resets the counter to -1 and sends EndDriverLocate.
 */
package norsaria.driver.mobileapp.socket

import kotlinx.coroutines.delay

suspend fun RealSocketClient.beginDriverLocateLoop() {
    while(true) {
        if(socket?.isConnected == true) {
            isBeginLocateCount += 1
        }
        else {
            // A disconnect returns early, skipping the reset and the end packet.
            return
        }
        delay(5000)
        // Stop after 30 minutes of 5-second ticks
        if(isBeginLocateCount * 5000 >= TM_1_MINUTE * 30) {
            break
        }
    }
    isBeginLocateCount = -1
    sendPacket(RealPacket.EndDriverLocate())
}
