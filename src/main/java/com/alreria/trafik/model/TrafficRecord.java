/*
 * Holds nine strings given at construction, each field taking the argument of the same name. It
 * has no getters and no behaviour, so only code in com.alreria.trafik.model can read them.
 */
package com.alreria.trafik.model;

public class TrafficRecord {
    String originName;
    String morning;
    String trafficLine;
    String stopCount;
    String stamp;
    String destinationName;
    String interCity;
    String destinationCodeName;
    String yourCodeName;

    public TrafficRecord(String originName, String morning, String trafficLine, String stopCount, String stamp,
                         String destinationName, String interCity, String destinationCodeName, String yourCodeName) {
        this.originName = originName;
        this.morning = morning;
        this.trafficLine = trafficLine;
        this.stopCount = stopCount;
        this.stamp = stamp;
        this.destinationName = destinationName;
        this.interCity = interCity;
        this.destinationCodeName = destinationCodeName;
        this.yourCodeName = yourCodeName;
    }
}
