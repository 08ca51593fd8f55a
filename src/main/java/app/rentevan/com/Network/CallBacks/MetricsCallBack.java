/*
 * Receives the fetched metric once a metrics request completes.
 */
package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.Metric;

public interface MetricsCallBack {
    public void fetchMetricsCompleted (Metric metric);
}
