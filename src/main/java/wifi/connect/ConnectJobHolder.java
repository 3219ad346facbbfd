/*
 * Process-wide slot for the connection Job, replaced on each WifiConnector attempt.
 */
package wifi.connect;

import kotlinx.coroutines.Job;

public final class ConnectJobHolder {
    public static Job connectJob;
}
