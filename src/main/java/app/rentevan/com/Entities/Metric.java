/*
 * Serializable set of user figures (level, waste, CO2, average CO2, saved trees and exchanges)
 * together with an ok flag and a status code, all exposed through getters only.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Metric implements Serializable{

    private int level;
    private float waste;
    private float co2;
    private float co2Avg;
    private float savedTrees;
    private float exchanges;
    private boolean ok ;
    private int status;

    public Metric() {
        // Level and status default to -1, while the float figures default to 0 and ok defaults to
        // false.
        this.level = -1;
        this.waste = 0;
        this.co2 = 0;
        this.co2Avg = 0;
        this.savedTrees = 0;
        this.exchanges = 0;
        this.ok = false;
        this.status = -1;
    }

    public int getLevel() {
        return level;
    }

    public float getWaste() {
        return waste;
    }

    public float getCo2() {
        return co2;
    }

    public float getCo2Avg() {
        return co2Avg;
    }

    public float getSavedTrees() {
        return savedTrees;
    }

    public float getExchanges() {
        return exchanges;
    }

    public boolean isOk() {
        return ok;
    }

    public int getStatus() {
        return status;
    }

}
